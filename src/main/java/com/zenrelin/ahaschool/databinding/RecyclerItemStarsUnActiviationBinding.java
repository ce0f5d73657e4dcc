/*
 * Binds the recycler_item_stars_un_activiation layout, whose root is itself the single ImageView.
 * No child lookup is done. The root and ivCourseVideoPlayStarIcon are always the same object.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemStarsUnActiviationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCourseVideoPlayStarIcon;

  private RecyclerItemStarsUnActiviationBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCourseVideoPlayStarIcon) {
    this.rootView = rootView;
    this.ivCourseVideoPlayStarIcon = ivCourseVideoPlayStarIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemStarsUnActiviationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemStarsUnActiviationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.recycler_item_stars_un_activiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemStarsUnActiviationBinding bind(@NonNull View rootView) {
    // An explicit check is needed here, because no findViewById call runs that would otherwise
    // fail first on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the icon, so the cast throws ClassCastException if the view is not an ImageView.
    ImageView ivCourseVideoPlayStarIcon = (ImageView) rootView;

    // The same view is passed twice, once as root and once as the icon.
    return new RecyclerItemStarsUnActiviationBinding((ImageView) rootView, ivCourseVideoPlayStarIcon);
  }
}
