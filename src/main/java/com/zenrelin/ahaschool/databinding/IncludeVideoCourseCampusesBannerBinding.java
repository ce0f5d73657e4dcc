/*
 * Binds a ConstraintLayout that holds a RecyclerView and an UltraViewPager; inflate builds it, and
 * bind finds both by ID and returns a binding only when both exist.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.ultraviewpager.UltraViewPager;

public final class IncludeVideoCourseCampusesBannerBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the given root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the plain RecyclerView, so any subclass carrying recycler_view in this layout
   * binds without a cast error.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UltraViewPager viewPager;

  private IncludeVideoCourseCampusesBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull UltraViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoCourseCampusesBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params; attaching with addView afterwards keeps
   * the inflated root as the value passed to bind.
   */
  @NonNull
  public static IncludeVideoCourseCampusesBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_video_course_campuses_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoCourseCampusesBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      UltraViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new IncludeVideoCourseCampusesBannerBinding((ConstraintLayout) rootView, recyclerView,
          viewPager);
    }
    // If only view_pager is absent, recycler_view was found first, id holds view_pager, and the
    // message ends with ':id/view_pager'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
