/*
 * Binds the activity_audio_story_module_detail layout, keeping references to its title bar,
 * back-to-top container and a SwipeRecyclerView list. inflate builds the tree and delegates to
 * bind, which finds those three children by ID in order. It stops at the first missing one with a
 * NullPointerException naming it. dataContainer is not looked up but is the RelativeLayout root
 * itself.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityAudioStoryModuleDetailBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  /**
   * Points at the same view as rootView.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ConstraintLayout listToTopContainer;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private ActivityAudioStoryModuleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull RelativeLayout dataContainer,
      @NonNull ConstraintLayout listToTopContainer, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.dataContainer = dataContainer;
    this.listToTopContainer = listToTopContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioStoryModuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioStoryModuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.activity_audio_story_module_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioStoryModuleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it can never be reported missing; a root that is
      // not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.list_to_top_container;
      ConstraintLayout listToTopContainer = rootView.findViewById(id);
      if (listToTopContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAudioStoryModuleDetailBinding((RelativeLayout) rootView, ahakidTitleBar,
          dataContainer, listToTopContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
