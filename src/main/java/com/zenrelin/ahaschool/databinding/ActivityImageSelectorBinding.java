/*
 * Wraps the image-selector layout, whose only required child is the frame under R.id.fmImageList
 * inside a LinearLayout root. Both inflate methods build R.layout.activity_image_selector and pass
 * it to bind, which throws with the id's resource name when that frame is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityImageSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmImageList;

  private ActivityImageSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmImageList) {
    this.rootView = rootView;
    this.fmImageList = fmImageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; a true attachToParent then adds it to a
    // parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fmImageList;
      FrameLayout fmImageList = rootView.findViewById(id);
      if (fmImageList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other class throws ClassCastException.
      return new ActivityImageSelectorBinding((LinearLayout) rootView, fmImageList);
    }
    // With only one lookup, id here is always R.id.fmImageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
