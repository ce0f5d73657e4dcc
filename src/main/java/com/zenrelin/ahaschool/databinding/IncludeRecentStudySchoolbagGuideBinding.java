/*
 * Binds the include_recent_study_schoolbag_guide layout, a LinearLayout root with three required
 * children, to typed fields. inflate creates the tree and passes its root to bind. bind looks up
 * each child by ID in order and builds the instance only when all three are found. Otherwise it
 * throws a NullPointerException with the resource name of the first ID that was not found.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludeRecentStudySchoolbagGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as OutLineTextView, so the view with this ID must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final OutLineTextView ivAttendClassAddSchoolbag;

  @NonNull
  public final OutLineLinearLayout llRecentStudySchoolbagContainer;

  @NonNull
  public final OutLineTextView tvRecentStudySchoolbagGuideKnow;

  private IncludeRecentStudySchoolbagGuideBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineTextView ivAttendClassAddSchoolbag,
      @NonNull OutLineLinearLayout llRecentStudySchoolbagContainer,
      @NonNull OutLineTextView tvRecentStudySchoolbagGuideKnow) {
    this.rootView = rootView;
    this.ivAttendClassAddSchoolbag = ivAttendClassAddSchoolbag;
    this.llRecentStudySchoolbagContainer = llRecentStudySchoolbagContainer;
    this.tvRecentStudySchoolbagGuideKnow = tvRecentStudySchoolbagGuideKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecentStudySchoolbagGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecentStudySchoolbagGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while forcing attach to false lets parent supply layout params while bind
    // still receives the inflated root. Attaching then happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_recent_study_schoolbag_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecentStudySchoolbagGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block carries the ID that failed.
    missingId: {
      id = R.id.iv_attend_class_add_schoolbag;
      OutLineTextView ivAttendClassAddSchoolbag = rootView.findViewById(id);
      if (ivAttendClassAddSchoolbag == null) {
        break missingId;
      }

      id = R.id.ll_recent_study_schoolbag_container;
      OutLineLinearLayout llRecentStudySchoolbagContainer = rootView.findViewById(id);
      if (llRecentStudySchoolbagContainer == null) {
        break missingId;
      }

      id = R.id.tv_recent_study_schoolbag_guide_know;
      OutLineTextView tvRecentStudySchoolbagGuideKnow = rootView.findViewById(id);
      if (tvRecentStudySchoolbagGuideKnow == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a non-LinearLayout root passes the
      // lookups and then fails with ClassCastException.
      return new IncludeRecentStudySchoolbagGuideBinding((LinearLayout) rootView,
          ivAttendClassAddSchoolbag, llRecentStudySchoolbagContainer, tvRecentStudySchoolbagGuideKnow);
    }
    // Example: if tv_recent_study_schoolbag_guide_know is missing, the first two lookups succeed,
    // id holds that constant, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
