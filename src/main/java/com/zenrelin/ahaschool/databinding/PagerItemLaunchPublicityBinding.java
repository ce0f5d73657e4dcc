/*
 * Wraps a layout whose FrameLayout root holds one ImageView, exposed as ivLaunchPublicity. Both
 * inflate overloads lead into bind, which finds the image by id and either returns a binding
 * holding both views or throws, so no instance holds a missing view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class PagerItemLaunchPublicityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLaunchPublicity;

  private PagerItemLaunchPublicityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLaunchPublicity) {
    this.rootView = rootView;
    this.ivLaunchPublicity = ivLaunchPublicity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemLaunchPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemLaunchPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_item_launch_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemLaunchPublicityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the shared error path below; reaching the
    // return inside means the image was found.
    missingId: {
      ImageView ivLaunchPublicity = rootView.findViewById(R.id.iv_launch_publicity);
      if (ivLaunchPublicity == null) {
        id = R.id.iv_launch_publicity;
        break missingId;
      }
      // The root is cast without a check, so a root that is not a FrameLayout fails here with
      // ClassCastException rather than the missing-view exception.
      return new PagerItemLaunchPublicityBinding((FrameLayout) rootView, ivLaunchPublicity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
