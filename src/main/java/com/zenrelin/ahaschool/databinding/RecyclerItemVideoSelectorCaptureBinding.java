/*
 * Wraps the capture item layout of the video selector list, whose only bound view is its root
 * ConstraintLayout. inflate builds the tree, and bind wraps it without any child lookups.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemVideoSelectorCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecyclerItemVideoSelectorCaptureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoSelectorCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoSelectorCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, attachment follows attachToParent alone, while a non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.recycler_item_video_selector_capture, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoSelectorCaptureBinding bind(@NonNull View rootView) {
    // With no child ids to search, this check and the cast below are the only ways bind can fail;
    // the cast throws ClassCastException when the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerItemVideoSelectorCaptureBinding((ConstraintLayout) rootView);
  }
}
