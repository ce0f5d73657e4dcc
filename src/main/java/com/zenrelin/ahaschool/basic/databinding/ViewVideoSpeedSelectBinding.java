/*
 * Wraps the video speed select layout, whose root is a FrameLayout, and gives typed access to a
 * ConstraintLayout and a RecyclerView inside it, plus the root under a second name. inflate builds
 * R.layout.view_video_speed_select, optionally adds it to the parent and hands the root to bind.
 * bind finds the two children by ID and throws with the missing ID's name if either is absent.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class ViewVideoSpeedSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoSpeedSelectDataContainer;

  /**
   * The same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final FrameLayout flVideoSpeedSelectRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewVideoSpeedSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clVideoSpeedSelectDataContainer,
      @NonNull FrameLayout flVideoSpeedSelectRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clVideoSpeedSelectDataContainer = clVideoSpeedSelectDataContainer;
    this.flVideoSpeedSelectRoot = flVideoSpeedSelectRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_speed_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoSpeedSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If recycler_view
    // is absent, for example, the container lookup has already passed and the message names
    // R.id.recycler_view.
    missingId: {
      id = R.id.cl_video_speed_select_data_container;
      ConstraintLayout clVideoSpeedSelectDataContainer = rootView.findViewById(id);
      if (clVideoSpeedSelectDataContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; no null check is needed because
      // rootView is non-null.
      FrameLayout flVideoSpeedSelectRoot = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewVideoSpeedSelectBinding((FrameLayout) rootView, clVideoSpeedSelectDataContainer,
          flVideoSpeedSelectRoot, recyclerView);
    }
    // Reached only after a break; the message carries the resource name of the last ID that was
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
