/*
 * Binds the recycler_item_course_category_module_list layout, a LinearLayout root holding a
 * HomeModuleTitleLayout and a RecyclerView, to typed fields. Both inflate overloads route through
 * bind, which finds the two children in order and throws if either is absent. The fields are final
 * and set once, so a binding keeps pointing at the views it was built from.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.HomeModuleTitleLayout;

public final class RecyclerItemCourseCategoryModuleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeModuleTitleLayout moduleTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerItemCourseCategoryModuleListBinding(@NonNull LinearLayout rootView,
      @NonNull HomeModuleTitleLayout moduleTitleLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moduleTitleLayout = moduleTitleLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCourseCategoryModuleListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCourseCategoryModuleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters without being attached by the inflater. That way the
    // item root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.recycler_item_course_category_module_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCourseCategoryModuleListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the failure path names the missing view. If
    // module_title_layout is absent, recycler_view is never looked up.
    missingId: {
      id = R.id.module_title_layout;
      HomeModuleTitleLayout moduleTitleLayout = rootView.findViewById(id);
      if (moduleTitleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root and throws ClassCastException for any other root
      // class.
      return new RecyclerItemCourseCategoryModuleListBinding((LinearLayout) rootView,
          moduleTitleLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
