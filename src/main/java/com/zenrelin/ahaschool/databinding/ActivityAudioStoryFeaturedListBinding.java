/*
 * Holds typed references to the views of the activity_audio_story_featured_list layout, from the
 * title bar and cover area to the horizontal scroller, images, back-to-top container and list.
 * Both inflate overloads build the tree and pass it to bind, which looks up nine children by ID in
 * a fixed order. It constructs the instance only when all of them exist. The root itself doubles
 * as dataContainer, so that field and getRoot return the same RelativeLayout. A failed lookup ends
 * in a NullPointerException carrying the resource name of the first missing ID.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityAudioStoryFeaturedListBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final ConstraintLayout clAudioStoryCover;

  /**
   * Same object as rootView: bind assigns it from the root instead of a lookup, so work on one's
   * children is work on the other's.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final MonitorHorizontalScrollView horizontalScrollView;

  @NonNull
  public final OutLineImageView ivAudioStoryCover;

  @NonNull
  public final ImageView ivAudioStoryFeaturedBg;

  @NonNull
  public final ImageView ivAudioStoryHeaderCover;

  @NonNull
  public final ImageView ivAudioStoryListContentBg;

  @NonNull
  public final OutLineConstraintLayout listToTopContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAudioStoryFeaturedListBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull ConstraintLayout clAudioStoryCover,
      @NonNull RelativeLayout dataContainer,
      @NonNull MonitorHorizontalScrollView horizontalScrollView,
      @NonNull OutLineImageView ivAudioStoryCover, @NonNull ImageView ivAudioStoryFeaturedBg,
      @NonNull ImageView ivAudioStoryHeaderCover, @NonNull ImageView ivAudioStoryListContentBg,
      @NonNull OutLineConstraintLayout listToTopContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clAudioStoryCover = clAudioStoryCover;
    this.dataContainer = dataContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.ivAudioStoryCover = ivAudioStoryCover;
    this.ivAudioStoryFeaturedBg = ivAudioStoryFeaturedBg;
    this.ivAudioStoryHeaderCover = ivAudioStoryHeaderCover;
    this.ivAudioStoryListContentBg = ivAudioStoryListContentBg;
    this.listToTopContainer = listToTopContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioStoryFeaturedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply to the root, and the caller is left to
    // attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioStoryFeaturedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent; the parent
    // only lends layout params here.
    View root = inflater.inflate(R.layout.activity_audio_story_featured_list, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioStoryFeaturedListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The order of checks decides which ID is reported when several are missing: if both
      // ahakid_title_bar and recycler_view are absent, the title bar check breaks first and only
      // it is named.
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_audio_story_cover;
      ConstraintLayout clAudioStoryCover = rootView.findViewById(id);
      if (clAudioStoryCover == null) {
        break missingId;
      }

      // There is no lookup for data_container: the root is taken as that view, so this cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.horizontal_scroll_view;
      MonitorHorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_cover;
      OutLineImageView ivAudioStoryCover = rootView.findViewById(id);
      if (ivAudioStoryCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_featured_bg;
      ImageView ivAudioStoryFeaturedBg = rootView.findViewById(id);
      if (ivAudioStoryFeaturedBg == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_header_cover;
      ImageView ivAudioStoryHeaderCover = rootView.findViewById(id);
      if (ivAudioStoryHeaderCover == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_list_content_bg;
      ImageView ivAudioStoryListContentBg = rootView.findViewById(id);
      if (ivAudioStoryListContentBg == null) {
        break missingId;
      }

      id = R.id.list_to_top_container;
      OutLineConstraintLayout listToTopContainer = rootView.findViewById(id);
      if (listToTopContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each final field is non-null.
      return new ActivityAudioStoryFeaturedListBinding((RelativeLayout) rootView, ahakidTitleBar,
          clAudioStoryCover, dataContainer, horizontalScrollView, ivAudioStoryCover,
          ivAudioStoryFeaturedBg, ivAudioStoryHeaderCover, ivAudioStoryListContentBg,
          listToTopContainer, recyclerView);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
