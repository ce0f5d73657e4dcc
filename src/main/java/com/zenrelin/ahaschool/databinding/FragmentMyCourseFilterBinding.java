/*
 * Binds fragment_my_course_filter. inflate builds the tree and passes the root to bind, which
 * looks up a NestedScrollView, a plain overlay View, a LinearLayout container and two
 * RecyclerViews. It then returns them with the RelativeLayout root. Any absent id stops bind with
 * a NullPointerException naming it, so every field of a returned binding is non-null. When several
 * ids are missing, the lookup order decides which one is reported.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class FragmentMyCourseFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as plain View, so any view class under R.id.overlay is accepted.
   */
  @NonNull
  public final View overlay;

  /**
   * Cast as LinearLayout in bind, so the view under this id must be a LinearLayout or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMyCourseFilterContainer;

  @NonNull
  public final RecyclerView rvMyCourseFilterAge;

  @NonNull
  public final RecyclerView rvMyCourseFilterCategory;

  private FragmentMyCourseFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull View overlay,
      @NonNull LinearLayout rlMyCourseFilterContainer,
      @NonNull RecyclerView rvMyCourseFilterAge,
      @NonNull RecyclerView rvMyCourseFilterCategory) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.overlay = overlay;
    this.rlMyCourseFilterContainer = rlMyCourseFilterContainer;
    this.rvMyCourseFilterAge = rvMyCourseFilterAge;
    this.rvMyCourseFilterCategory = rvMyCourseFilterCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCourseFilterBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, leaving the failing id in place after a break.
    int id;
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.overlay;
      // No cast is applied, so this lookup can fail only by returning null.
      View overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.rl_my_course_filter_container;
      LinearLayout rlMyCourseFilterContainer = (LinearLayout) rootView.findViewById(id);
      if (rlMyCourseFilterContainer == null) {
        break missingId;
      }

      id = R.id.rv_my_course_filter_age;
      RecyclerView rvMyCourseFilterAge = (RecyclerView) rootView.findViewById(id);
      if (rvMyCourseFilterAge == null) {
        break missingId;
      }

      id = R.id.rv_my_course_filter_category;
      RecyclerView rvMyCourseFilterCategory = (RecyclerView) rootView.findViewById(id);
      if (rvMyCourseFilterCategory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentMyCourseFilterBinding((RelativeLayout) rootView, nestedScrollView, overlay,
          rlMyCourseFilterContainer, rvMyCourseFilterAge, rvMyCourseFilterCategory);
    }
    // For example, if rv_my_course_filter_age is missing, id is R.id.rv_my_course_filter_age at
    // the break and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
