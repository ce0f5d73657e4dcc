/*
 * Gives the attend-class screen typed, non-null references to the views of its layout, so callers
 * need no lookups of their own. Both inflate overloads create the view tree and pass it to bind.
 * bind resolves each required view by ID, wraps the two included sections in their own binding
 * classes, and hands everything to the private constructor. One missing view stops the whole bind
 * with an exception naming that view, and the layout root must be a RelativeLayout because bind
 * casts it.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityAttendClassBinding implements ViewBinding {
  /**
   * Backing field for getRoot. It holds the same RelativeLayout that dataContainer exposes,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final ConstraintLayout clAttendClassContainer;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivAttendClassShareGuideIcon;

  @NonNull
  public final OutLineLinearLayout llViewAttendClassCourseDetailInfoContainer;

  @NonNull
  public final OutLineLinearLayout llViewAttendClassCourseOutlineContainer;

  /**
   * A binding for an included section rather than a view. It is built from the include's root only
   * after bind has confirmed that root exists.
   */
  @NonNull
  public final IncludeAttendClassCourseDetailInfoBinding viewAttendClassCourseDetailInfoContainer;

  @NonNull
  public final IncludeAttendClassCourseOutlineBinding viewAttendClassCourseOutlineContainer;

  private ActivityAttendClassBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull ConstraintLayout clAttendClassContainer,
      @NonNull RelativeLayout dataContainer, @NonNull ImageView ivAttendClassShareGuideIcon,
      @NonNull OutLineLinearLayout llViewAttendClassCourseDetailInfoContainer,
      @NonNull OutLineLinearLayout llViewAttendClassCourseOutlineContainer,
      @NonNull IncludeAttendClassCourseDetailInfoBinding viewAttendClassCourseDetailInfoContainer,
      @NonNull IncludeAttendClassCourseOutlineBinding viewAttendClassCourseOutlineContainer) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clAttendClassContainer = clAttendClassContainer;
    this.dataContainer = dataContainer;
    this.ivAttendClassShareGuideIcon = ivAttendClassShareGuideIcon;
    this.llViewAttendClassCourseDetailInfoContainer = llViewAttendClassCourseDetailInfoContainer;
    this.llViewAttendClassCourseOutlineContainer = llViewAttendClassCourseOutlineContainer;
    this.viewAttendClassCourseDetailInfoContainer = viewAttendClassCourseDetailInfoContainer;
    this.viewAttendClassCourseOutlineContainer = viewAttendClassCourseOutlineContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, but it still receives parent so it can derive
   * layout params for the root from it. Attaching is then done here with addView. When
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAttendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attend_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendClassBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it holds the ID of the first view that was not
    // found, and later views are never looked up.
    int id;
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(R.id.ahakid_title_bar);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_attend_class_container;
      ConstraintLayout clAttendClassContainer = rootView.findViewById(R.id.cl_attend_class_container);
      if (clAttendClassContainer == null) {
        break missingId;
      }

      // The root itself is the data container, so no lookup or null check is needed and id is left
      // unchanged. A root of another type fails here with ClassCastException, not with the
      // missing-view message.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.iv_attend_class_share_guide_icon;
      ImageView ivAttendClassShareGuideIcon = rootView.findViewById(R.id.iv_attend_class_share_guide_icon);
      if (ivAttendClassShareGuideIcon == null) {
        break missingId;
      }

      id = R.id.ll_view_attend_class_course_detail_info_container;
      OutLineLinearLayout llViewAttendClassCourseDetailInfoContainer = rootView.findViewById(R.id.ll_view_attend_class_course_detail_info_container);
      if (llViewAttendClassCourseDetailInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_view_attend_class_course_outline_container;
      OutLineLinearLayout llViewAttendClassCourseOutlineContainer = rootView.findViewById(R.id.ll_view_attend_class_course_outline_container);
      if (llViewAttendClassCourseOutlineContainer == null) {
        break missingId;
      }

      id = R.id.view_attend_class_course_detail_info_container;
      // Checked before the nested bind, so a missing include is reported under this ID.
      View viewAttendClassCourseDetailInfoContainer = rootView.findViewById(R.id.view_attend_class_course_detail_info_container);
      if (viewAttendClassCourseDetailInfoContainer == null) {
        break missingId;
      }
      IncludeAttendClassCourseDetailInfoBinding binding_viewAttendClassCourseDetailInfoContainer = IncludeAttendClassCourseDetailInfoBinding.bind(viewAttendClassCourseDetailInfoContainer);

      id = R.id.view_attend_class_course_outline_container;
      View viewAttendClassCourseOutlineContainer = rootView.findViewById(R.id.view_attend_class_course_outline_container);
      if (viewAttendClassCourseOutlineContainer == null) {
        break missingId;
      }
      IncludeAttendClassCourseOutlineBinding binding_viewAttendClassCourseOutlineContainer = IncludeAttendClassCourseOutlineBinding.bind(viewAttendClassCourseOutlineContainer);

      return new ActivityAttendClassBinding((RelativeLayout) rootView, ahakidTitleBar,
          clAttendClassContainer, dataContainer, ivAttendClassShareGuideIcon,
          llViewAttendClassCourseDetailInfoContainer, llViewAttendClassCourseOutlineContainer,
          binding_viewAttendClassCourseDetailInfoContainer, binding_viewAttendClassCourseOutlineContainer);
    }
    // Reached only through a break. Example: if the share guide icon is absent, id holds
    // R.id.iv_attend_class_share_guide_icon, and getResourceName yields its
    // package:id/iv_attend_class_share_guide_icon form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
