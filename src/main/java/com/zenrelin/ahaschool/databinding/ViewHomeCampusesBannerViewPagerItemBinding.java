/*
 * Binds the campus banner pager item layout. inflate builds the view tree and bind checks for its
 * single image child, then wraps that child and the root in an immutable holder. The root must be
 * an OutLineConstraintLayout, and a missing image child raises a NullPointerException that names
 * the id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class ViewHomeCampusesBannerViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivHomeCampusesBannerImg;

  private ViewHomeCampusesBannerViewPagerItemBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineImageView ivHomeCampusesBannerImg) {
    this.rootView = rootView;
    this.ivHomeCampusesBannerImg = ivHomeCampusesBannerImg;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCampusesBannerViewPagerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCampusesBannerViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent is used only for layout params here. Attaching happens below, and only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_campuses_banner_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCampusesBannerViewPagerItemBinding bind(@NonNull View rootView) {
    // This is the only required child, so no labelled block is needed; a failed lookup throws
    // right away with the resolved resource name.
    int id = R.id.iv_home_campuses_banner_img;
    OutLineImageView ivHomeCampusesBannerImg = rootView.findViewById(id);
    if (ivHomeCampusesBannerImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root view is of any other type.
    return new ViewHomeCampusesBannerViewPagerItemBinding((OutLineConstraintLayout) rootView,
        ivHomeCampusesBannerImg);
  }
}
