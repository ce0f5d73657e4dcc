/*
 * Binds the view_loading_plane layout, exposing a container FrameLayout, an ImageView, and the
 * FrameLayout root, which appears both through getRoot and as loadingView. Inflation is detached
 * and delegated to bind. bind looks up the container and then the image, and reports the first
 * absent one by resource name in a NullPointerException.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class ViewLoadingPlaneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoadingPlaneContainer;

  @NonNull
  public final ImageView ivLoadingFire;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final FrameLayout loadingView;

  private ViewLoadingPlaneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoadingPlaneContainer, @NonNull ImageView ivLoadingFire,
      @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.flLoadingPlaneContainer = flLoadingPlaneContainer;
    this.ivLoadingFire = ivLoadingFire;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; attachToParent true calls addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loading_plane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingPlaneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_loading_plane_container;
      FrameLayout flLoadingPlaneContainer = rootView.findViewById(id);
      if (flLoadingPlaneContainer == null) {
        break missingId;
      }

      id = R.id.iv_loading_fire;
      ImageView ivLoadingFire = rootView.findViewById(id);
      if (ivLoadingFire == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so an absent child is reported before a
      // root of the wrong type can throw ClassCastException.
      FrameLayout loadingView = (FrameLayout) rootView;

      return new ViewLoadingPlaneBinding((FrameLayout) rootView, flLoadingPlaneContainer,
          ivLoadingFire, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
