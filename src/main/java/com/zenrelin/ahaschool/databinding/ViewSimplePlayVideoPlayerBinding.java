/*
 * Binds a player layout whose root is a ConstraintLayout and whose one exposed child is the
 * ImageView ivVideoPreviewBack. inflate creates the layout and passes it to bind, which looks up
 * that child and either builds the binding or throws naming the missing id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ViewSimplePlayVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoPreviewBack;

  private ViewSimplePlayVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoPreviewBack) {
    this.rootView = rootView;
    this.ivVideoPreviewBack = ivVideoPreviewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimplePlayVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimplePlayVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than parent; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_simple_play_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimplePlayVideoPlayerBinding bind(@NonNull View rootView) {
    // Reports the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.iv_video_preview_back;
      ImageView ivVideoPreviewBack = rootView.findViewById(id);
      if (ivVideoPreviewBack == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after the lookup succeeds, so a missing child
      // is reported before a wrong root type would be.
      return new ViewSimplePlayVideoPlayerBinding((ConstraintLayout) rootView, ivVideoPreviewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
