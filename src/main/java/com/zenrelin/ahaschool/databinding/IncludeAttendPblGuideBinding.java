/*
 * Binds the include_attend_pbl_guide layout: a ConstraintLayout root holding an ImageView and a
 * LinearLayout found by id. Control goes from inflate to bind, which finds both children and
 * builds the instance through the private constructor, or throws when one is missing.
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

public final class IncludeAttendPblGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttendClassPblGuideClose;

  @NonNull
  public final LinearLayout llAttendClassPblContentContainer;

  private IncludeAttendPblGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttendClassPblGuideClose,
      @NonNull LinearLayout llAttendClassPblContentContainer) {
    this.rootView = rootView;
    this.ivAttendClassPblGuideClose = ivAttendClassPblGuideClose;
    this.llAttendClassPblContentContainer = llAttendClassPblContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttendPblGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttendPblGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so attaching to the parent happens only in the branch below
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_attend_pbl_guide, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAttendPblGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed check the break skips the constructor call and leaves id set to the view that
    // could not be found.
    missingId: {
      id = R.id.iv_attend_class_pbl_guide_close;
      ImageView ivAttendClassPblGuideClose = rootView.findViewById(id);
      if (ivAttendClassPblGuideClose == null) {
        break missingId;
      }

      id = R.id.ll_attend_class_pbl_content_container;
      LinearLayout llAttendClassPblContentContainer = rootView.findViewById(id);
      if (llAttendClassPblContentContainer == null) {
        break missingId;
      }

      // Reached only with both views found; rootView must be a ConstraintLayout or the cast
      // throws.
      return new IncludeAttendPblGuideBinding((ConstraintLayout) rootView,
          ivAttendClassPblGuideClose, llAttendClassPblContentContainer);
    }
    // The numeric id becomes a readable resource name, for example one ending in
    // id/ll_attend_class_pbl_content_container when only the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
