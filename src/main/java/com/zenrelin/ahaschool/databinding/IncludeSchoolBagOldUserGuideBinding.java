/*
 * Gives typed access to the eight child views of the old-user school bag guide layout. The inflate
 * overloads create the layout and pass its root to bind, which searches it for each required ID in
 * a fixed order and constructs the binding only if none is missing, throwing otherwise. It reuses
 * several IDs of the new-user guide binding, such as both guide containers and the finish and next
 * buttons, but each bind searches only the tree it is given.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludeSchoolBagOldUserGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to ConstraintLayout, so a root of any
   * other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSchoolbagFirstGuide;

  @NonNull
  public final ConstraintLayout clSchoolbagSecondGuide;

  @NonNull
  public final ImageView ivSchoolBagFirstGuide;

  @NonNull
  public final ImageView ivSchoolBagGuideHighBg;

  @NonNull
  public final ImageView ivSchoolBagGuideSmallBg;

  @NonNull
  public final ImageView ivSchoolBagSecondGuide;

  @NonNull
  public final OutLineTextView tvSchoolBagGuideFinish;

  @NonNull
  public final OutLineTextView tvSchoolBagGuideNext;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private IncludeSchoolBagOldUserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSchoolbagFirstGuide,
      @NonNull ConstraintLayout clSchoolbagSecondGuide, @NonNull ImageView ivSchoolBagFirstGuide,
      @NonNull ImageView ivSchoolBagGuideHighBg, @NonNull ImageView ivSchoolBagGuideSmallBg,
      @NonNull ImageView ivSchoolBagSecondGuide,
      @NonNull OutLineTextView tvSchoolBagGuideFinish,
      @NonNull OutLineTextView tvSchoolBagGuideNext) {
    this.rootView = rootView;
    this.clSchoolbagFirstGuide = clSchoolbagFirstGuide;
    this.clSchoolbagSecondGuide = clSchoolbagSecondGuide;
    this.ivSchoolBagFirstGuide = ivSchoolBagFirstGuide;
    this.ivSchoolBagGuideHighBg = ivSchoolBagGuideHighBg;
    this.ivSchoolBagGuideSmallBg = ivSchoolBagGuideSmallBg;
    this.ivSchoolBagSecondGuide = ivSchoolBagSecondGuide;
    this.tvSchoolBagGuideFinish = tvSchoolBagGuideFinish;
    this.tvSchoolBagGuideNext = tvSchoolBagGuideNext;
  }

  /**
   * The layout's own top view; when it comes from the one-argument inflate, the caller must add it
   * to a container to show it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSchoolBagOldUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach left false and then calling addView gives the root layout params built
   * for the parent, while the value passed to bind stays the new view rather than the parent.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static IncludeSchoolBagOldUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_school_bag_old_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSchoolBagOldUserGuideBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can name the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_schoolbag_first_guide;
      ConstraintLayout clSchoolbagFirstGuide = rootView.findViewById(id);
      if (clSchoolbagFirstGuide == null) {
        break missingId;
      }

      id = R.id.cl_schoolbag_second_guide;
      ConstraintLayout clSchoolbagSecondGuide = rootView.findViewById(id);
      if (clSchoolbagSecondGuide == null) {
        break missingId;
      }

      id = R.id.iv_school_bag_first_guide;
      ImageView ivSchoolBagFirstGuide = rootView.findViewById(id);
      if (ivSchoolBagFirstGuide == null) {
        break missingId;
      }

      // This background is the only required view here with no counterpart in the new-user guide
      // binding.
      id = R.id.iv_school_bag_guide_high_bg;
      ImageView ivSchoolBagGuideHighBg = rootView.findViewById(id);
      if (ivSchoolBagGuideHighBg == null) {
        break missingId;
      }

      id = R.id.iv_school_bag_guide_small_bg;
      ImageView ivSchoolBagGuideSmallBg = rootView.findViewById(id);
      if (ivSchoolBagGuideSmallBg == null) {
        break missingId;
      }

      id = R.id.iv_school_bag_second_guide;
      ImageView ivSchoolBagSecondGuide = rootView.findViewById(id);
      if (ivSchoolBagSecondGuide == null) {
        break missingId;
      }

      id = R.id.tv_school_bag_guide_finish;
      OutLineTextView tvSchoolBagGuideFinish = rootView.findViewById(id);
      if (tvSchoolBagGuideFinish == null) {
        break missingId;
      }

      id = R.id.tv_school_bag_guide_next;
      OutLineTextView tvSchoolBagGuideNext = rootView.findViewById(id);
      if (tvSchoolBagGuideNext == null) {
        break missingId;
      }

      return new IncludeSchoolBagOldUserGuideBinding((ConstraintLayout) rootView,
          clSchoolbagFirstGuide, clSchoolbagSecondGuide, ivSchoolBagFirstGuide,
          ivSchoolBagGuideHighBg, ivSchoolBagGuideSmallBg, ivSchoolBagSecondGuide,
          tvSchoolBagGuideFinish, tvSchoolBagGuideNext);
    }
    // A missing high background, for instance, leaves id at iv_school_bag_guide_high_bg, so the
    // message ends in ':id/iv_school_bag_guide_high_bg' and the four later IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
