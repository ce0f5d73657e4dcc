/*
 * Binds the include_home_campuses_resource_type4 layout, a LinearLayout root that holds a module
 * title layout and a RecyclerView, both required. The inflate overloads produce the root and pass
 * it to bind. bind resolves the title first and the list second, and throws naming whichever id is
 * missing first.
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
import com.zenrelin.ahaschool.basic.widget.ModuleTitleLayout;

public final class IncludeHomeCampusesResourceType4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ModuleTitleLayout moduleTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private IncludeHomeCampusesResourceType4Binding(@NonNull LinearLayout rootView,
      @NonNull ModuleTitleLayout moduleTitleLayout, @NonNull RecyclerView recyclerView) {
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
  public static IncludeHomeCampusesResourceType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeCampusesResourceType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. Because attaching happens
    // afterwards, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_home_campuses_resource_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeCampusesResourceType4Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // A break skips the return and lands on the throw, with id still holding the failed lookup.
    // For example, a missing module_title_layout stops before recycler_view is tried.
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

      // The root is cast only after both lookups pass, so a root that is not a LinearLayout
      // surfaces as ClassCastException at this point.
      return new IncludeHomeCampusesResourceType4Binding((LinearLayout) rootView, moduleTitleLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
