/*
 * Binds the check-plan screen, which has a LinearLayout root, a RelativeLayout data container and
 * a horizontal scroller holding a module container. inflate builds the layout and calls bind; bind
 * looks up the three child IDs in order. It returns a binding only when all of them are present,
 * and otherwise throws naming the first missing ID.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityMyCheckPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llMyCheckPlanModuleContainer;

  private ActivityMyCheckPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout llMyCheckPlanModuleContainer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.llMyCheckPlanModuleContainer = llMyCheckPlanModuleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCheckPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCheckPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; adding to the parent
    // is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_check_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCheckPlanBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves this block with id holding the ID that was not found.
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_my_check_plan_module_container;
      LinearLayout llMyCheckPlanModuleContainer = rootView.findViewById(id);
      if (llMyCheckPlanModuleContainer == null) {
        break missingId;
      }

      return new ActivityMyCheckPlanBinding((LinearLayout) rootView, dataContainer,
          horizontalScrollView, llMyCheckPlanModuleContainer);
    }
    // Converts that ID to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
