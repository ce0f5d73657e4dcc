/*
 * Binds the include_attend_schoolbag_guide layout, giving typed access to an ImageView and a
 * LinearLayout under its ConstraintLayout root. inflate produces the view tree and passes it to
 * bind; bind can also run on a tree inflated elsewhere, as long as both ids are inside it. A
 * binding that comes back always has both fields set, because bind throws instead of returning
 * when a lookup fails.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

/**
 * Holds references only; the views belong to the tree that bind was given.
 */
public final class IncludeAttendSchoolbagGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttendClassSchoolbagGuideClose;

  @NonNull
  public final LinearLayout llAttendClassSchoolbagContentContainer;

  private IncludeAttendSchoolbagGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttendClassSchoolbagGuideClose,
      @NonNull LinearLayout llAttendClassSchoolbagContentContainer) {
    this.rootView = rootView;
    this.ivAttendClassSchoolbagGuideClose = ivAttendClassSchoolbagGuideClose;
    this.llAttendClassSchoolbagContentContainer = llAttendClassSchoolbagContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttendSchoolbagGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttendSchoolbagGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; adding the view to it waits for
    // the check below.
    View root = inflater.inflate(R.layout.include_attend_schoolbag_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAttendSchoolbagGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up before the container, so when neither view exists the error names
      // iv_attend_class_schoolbag_guide_close.
      id = R.id.iv_attend_class_schoolbag_guide_close;
      ImageView ivAttendClassSchoolbagGuideClose = rootView.findViewById(id);
      if (ivAttendClassSchoolbagGuideClose == null) {
        break missingId;
      }

      id = R.id.ll_attend_class_schoolbag_content_container;
      LinearLayout llAttendClassSchoolbagContentContainer = rootView.findViewById(id);
      if (llAttendClassSchoolbagContentContainer == null) {
        break missingId;
      }

      return new IncludeAttendSchoolbagGuideBinding((ConstraintLayout) rootView,
          ivAttendClassSchoolbagGuideClose, llAttendClassSchoolbagContentContainer);
    }
    // Reached only after a break, with id naming the missing view, which getResourceName renders
    // as package:id/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
