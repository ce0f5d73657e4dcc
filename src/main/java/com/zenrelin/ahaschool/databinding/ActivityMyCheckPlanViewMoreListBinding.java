/*
 * Binds a screen that shows a data container and a RecyclerView under a LinearLayout root. inflate
 * creates the tree and calls bind, which finds both children by ID. bind returns a binding when
 * both are found and otherwise throws with the missing ID's resource name.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityMyCheckPlanViewMoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMyCheckPlanViewMoreListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCheckPlanViewMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCheckPlanViewMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added afterwards,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_my_check_plan_view_more_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCheckPlanViewMoreListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id set to the failing ID, which the
    // lines after the block report.
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached once both lookups have returned views.
      return new ActivityMyCheckPlanViewMoreListBinding((LinearLayout) rootView, dataContainer,
          recyclerView);
    }
    // The error path: it names the unresolved ID in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
