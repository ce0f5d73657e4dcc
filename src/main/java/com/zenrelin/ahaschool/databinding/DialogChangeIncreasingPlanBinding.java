/*
 * Inflates R.layout.dialog_change_increasing_plan and binds its root RelativeLayout to seven
 * children. These are an OutLineConstraintLayout, a nested RelativeLayout, a FrameLayout, two
 * ImageViews, a RecyclerView and an OutLineTextView. Either inflate overload ends in bind, which
 * looks up all seven by id in a fixed order and calls the private constructor only after every
 * lookup returns a view. Callers attach getRoot and use the fields, and an incomplete layout is
 * rejected with an exception naming the first absent id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogChangeIncreasingPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clIncreasingPlanChangeGrade;

  /**
   * A RelativeLayout found by id inside the root, kept separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flChangeGrade;

  @NonNull
  public final ImageView ivChangeGradePic;

  @NonNull
  public final ImageView ivIncreasingPlanCoverPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OutLineTextView tvIncreasingPlanChange;

  private DialogChangeIncreasingPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull OutLineConstraintLayout clIncreasingPlanChangeGrade,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flChangeGrade,
      @NonNull ImageView ivChangeGradePic, @NonNull ImageView ivIncreasingPlanCoverPic,
      @NonNull RecyclerView recyclerView, @NonNull OutLineTextView tvIncreasingPlanChange) {
    this.rootView = rootView;
    this.clIncreasingPlanChangeGrade = clIncreasingPlanChangeGrade;
    this.dataContainer = dataContainer;
    this.flChangeGrade = flChangeGrade;
    this.ivChangeGradePic = ivChangeGradePic;
    this.ivIncreasingPlanCoverPic = ivIncreasingPlanCoverPic;
    this.recyclerView = recyclerView;
    this.tvIncreasingPlanChange = tvIncreasingPlanChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout cast in bind, not dataContainer, even though both are
    // RelativeLayouts.
    return rootView;
  }

  @NonNull
  public static DialogChangeIncreasingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params are not built for
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeIncreasingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params. false keeps the returned view as this
    // layout's root, so bind searches and casts the right tree.
    View root = inflater.inflate(R.layout.dialog_change_increasing_plan, parent, false);
    if (attachToParent) {
      // Adding happens after inflation, and a caller passing true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeIncreasingPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Seven lookups run in this order, and the first null result breaks out of the block. For
    // example, with both fl_change_grade and recycler_view absent, fl_change_grade is reported
    // because it is searched first.
    missingId: {
      id = R.id.cl_increasing_plan_change_grade;
      OutLineConstraintLayout clIncreasingPlanChangeGrade = rootView.findViewById(id);
      if (clIncreasingPlanChangeGrade == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fl_change_grade;
      FrameLayout flChangeGrade = rootView.findViewById(id);
      if (flChangeGrade == null) {
        break missingId;
      }

      id = R.id.iv_change_grade_pic;
      ImageView ivChangeGradePic = rootView.findViewById(id);
      if (ivChangeGradePic == null) {
        break missingId;
      }

      id = R.id.iv_increasing_plan_cover_pic;
      ImageView ivIncreasingPlanCoverPic = rootView.findViewById(id);
      if (ivIncreasingPlanCoverPic == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The search is limited to this root's subtree, so the recycler_view id used by other
      // layouts cannot match a view outside it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_change;
      OutLineTextView tvIncreasingPlanChange = rootView.findViewById(id);
      if (tvIncreasingPlanChange == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new DialogChangeIncreasingPlanBinding((RelativeLayout) rootView,
          clIncreasingPlanChangeGrade, dataContainer, flChangeGrade, ivChangeGradePic,
          ivIncreasingPlanCoverPic, recyclerView, tvIncreasingPlanChange);
    }
    // The first id that could not be found is turned into its resource name and added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
