/*
 * Binds a check plan point item: a ConstraintLayout root holding a nested container, two outlined
 * images, a sign flag image, a title text and a plain top view. Both inflate overloads hand the
 * inflated root to bind, which finds the six children in field order and throws on the first one
 * missing. The resulting object is only a set of final references to those views; it holds no
 * other state.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemCheckPlanPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from rootView; both share a type, so only the id tells them
   * apart.
   */
  @NonNull
  public final ConstraintLayout clCheckPlanPointContainer;

  @NonNull
  public final OutLineImageView ivCheckPlanDetailBg;

  @NonNull
  public final OutLineImageView ivCheckPlanPointImage;

  @NonNull
  public final ImageView ivCheckPlanPointSignFlag;

  @NonNull
  public final TextView tvCheckPlanPointTitle;

  /**
   * Kept as a plain View because bind takes it without a cast, so a view of any class under
   * view_top satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private RecyclerItemCheckPlanPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckPlanPointContainer,
      @NonNull OutLineImageView ivCheckPlanDetailBg,
      @NonNull OutLineImageView ivCheckPlanPointImage,
      @NonNull ImageView ivCheckPlanPointSignFlag, @NonNull TextView tvCheckPlanPointTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clCheckPlanPointContainer = clCheckPlanPointContainer;
    this.ivCheckPlanDetailBg = ivCheckPlanDetailBg;
    this.ivCheckPlanPointImage = ivCheckPlanPointImage;
    this.ivCheckPlanPointSignFlag = ivCheckPlanPointSignFlag;
    this.tvCheckPlanPointTitle = tvCheckPlanPointTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCheckPlanPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCheckPlanPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the root is added by hand below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_check_plan_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCheckPlanPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in field order, from the point container to view_top. If only view_top were
    // missing, the five earlier views would all be found first and the exception would name
    // view_top.
    missingId: {
      id = R.id.cl_check_plan_point_container;
      ConstraintLayout clCheckPlanPointContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clCheckPlanPointContainer == null) {
        break missingId;
      }

      id = R.id.iv_check_plan_detail_bg;
      OutLineImageView ivCheckPlanDetailBg = (OutLineImageView) rootView.findViewById(id);
      if (ivCheckPlanDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_check_plan_point_image;
      OutLineImageView ivCheckPlanPointImage = (OutLineImageView) rootView.findViewById(id);
      if (ivCheckPlanPointImage == null) {
        break missingId;
      }

      id = R.id.iv_check_plan_point_sign_flag;
      ImageView ivCheckPlanPointSignFlag = (ImageView) rootView.findViewById(id);
      if (ivCheckPlanPointSignFlag == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_point_title;
      TextView tvCheckPlanPointTitle = (TextView) rootView.findViewById(id);
      if (tvCheckPlanPointTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      // No cast is needed because findViewById already returns View.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new RecyclerItemCheckPlanPointBinding((ConstraintLayout) rootView,
          clCheckPlanPointContainer, ivCheckPlanDetailBg, ivCheckPlanPointImage,
          ivCheckPlanPointSignFlag, tvCheckPlanPointTitle, viewTop);
    }
    // Builds the message from the resource name of the last id tried, which is the first required
    // view not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
