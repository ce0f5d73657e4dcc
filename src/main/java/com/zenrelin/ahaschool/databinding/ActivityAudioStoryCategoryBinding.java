/*
 * Wraps the inflated activity_audio_story_category layout and keeps direct references to its title
 * bar and category container, so callers reach them without their own lookups. Either inflate
 * builds the view tree and hands it to bind, or bind is called on a tree inflated elsewhere. bind
 * resolves each required child by ID and builds the instance only once all are found. A missing
 * child ends in a NullPointerException naming its resource, and a root that is not a LinearLayout
 * fails on the cast.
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
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityAudioStoryCategoryBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final FrameLayout flAudioCategoryContainer;

  private ActivityAudioStoryCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull FrameLayout flAudioCategoryContainer) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.flAudioCategoryContainer = flAudioCategoryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioStoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioStoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_audio_story_category, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioStoryCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_audio_category_container;
      FrameLayout flAudioCategoryContainer = rootView.findViewById(id);
      if (flAudioCategoryContainer == null) {
        break missingId;
      }

      return new ActivityAudioStoryCategoryBinding((LinearLayout) rootView, ahakidTitleBar,
          flAudioCategoryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
