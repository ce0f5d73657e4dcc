/*
 * Binds the include_home_campuses_resource_type6 layout, a LinearLayout root with a required
 * module title layout and a required RecyclerView. Each inflate overload inflates the layout and
 * delegates to bind. bind searches for module_title_layout and then recycler_view, and throws
 * naming the first one it cannot find.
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

public final class IncludeHomeCampusesResourceType6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ModuleTitleLayout moduleTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private IncludeHomeCampusesResourceType6Binding(@NonNull LinearLayout rootView,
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
  public static IncludeHomeCampusesResourceType6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeCampusesResourceType6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back because attachToRoot is false. The manual addView
    // that follows means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_home_campuses_resource_type6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeCampusesResourceType6Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // Each id is stored before its lookup so that the code after this block can name it. If
    // recycler_view alone is missing, the title layout has already been found and the message
    // names recycler_view.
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

      // This is reached only when both children resolved. The cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new IncludeHomeCampusesResourceType6Binding((LinearLayout) rootView, moduleTitleLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
