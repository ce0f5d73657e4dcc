/*
 * Binds the include_my_check_plan_module layout, a LinearLayout root with a ModuleTitleLayout, a
 * RecyclerView and an included empty-data view. Inflation goes through bind, which finds the three
 * children by id and wraps the included one in its own ViewEmptyDataBinding. It throws with the
 * resource name of the first id it does not find.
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
import com.zenrelin.ahaschool.basic.databinding.ViewEmptyDataBinding;
import com.zenrelin.ahaschool.basic.widget.ModuleTitleLayout;

public final class IncludeMyCheckPlanModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ModuleTitleLayout moduleTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a nested binding rather than a View, so callers reach the empty-data layout's children
   * through it.
   */
  @NonNull
  public final ViewEmptyDataBinding viewEmptyDataContainer;

  private IncludeMyCheckPlanModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ModuleTitleLayout moduleTitleLayout, @NonNull RecyclerView recyclerView,
      @NonNull ViewEmptyDataBinding viewEmptyDataContainer) {
    this.rootView = rootView;
    this.moduleTitleLayout = moduleTitleLayout;
    this.recyclerView = recyclerView;
    this.viewEmptyDataContainer = viewEmptyDataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyCheckPlanModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyCheckPlanModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. The attach step below calls
    // addView on it, so it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.include_my_check_plan_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyCheckPlanModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.module_title_layout;
      ModuleTitleLayout moduleTitleLayout = rootView.findViewById(id);
      if (moduleTitleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_empty_data_container;
      // Found as a plain View and checked for null before it is handed to
      // ViewEmptyDataBinding.bind, which builds the nested binding from it.
      View viewEmptyDataContainer = rootView.findViewById(id);
      if (viewEmptyDataContainer == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_viewEmptyDataContainer = ViewEmptyDataBinding.bind(viewEmptyDataContainer);

      return new IncludeMyCheckPlanModuleBinding((LinearLayout) rootView, moduleTitleLayout,
          recyclerView, binding_viewEmptyDataContainer);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
