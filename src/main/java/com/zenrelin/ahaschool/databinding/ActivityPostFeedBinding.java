/*
 * Binds the views of the activity_post_feed layout, whose root is a RelativeLayout, to typed final
 * fields. The inflate overloads build the tree and hand the root to bind. bind performs nine id
 * lookups in order and stops at the first failure with a named error. It also stores the root a
 * second time as dataContainer, and then builds the binding through the private constructor.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class ActivityPostFeedBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; it must be a RelativeLayout because bind casts it to
   * that type twice.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clPostFeedChooseResourceContainer;

  @NonNull
  public final OutLineConstraintLayout clPostFeedVideoContainer;

  /**
   * The same object as rootView: bind assigns the cast root here without a lookup, so it can never
   * be reported as missing.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final EditText etPostFeed;

  @NonNull
  public final EditText etPostFeedTitle;

  @NonNull
  public final OutLineImageView ivChooseResource;

  @NonNull
  public final ImageView ivPostFeedVideoDelete;

  @NonNull
  public final ImageView ivPostFeedVideoThumb;

  @NonNull
  public final RecyclerView rvChoosePicture;

  @NonNull
  public final AhaschoolToolBar toolBar;

  /**
   * Private so construction goes only through bind, which has verified each argument is non-null.
   */
  private ActivityPostFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull OutLineConstraintLayout clPostFeedChooseResourceContainer,
      @NonNull OutLineConstraintLayout clPostFeedVideoContainer,
      @NonNull RelativeLayout dataContainer, @NonNull EditText etPostFeed,
      @NonNull EditText etPostFeedTitle, @NonNull OutLineImageView ivChooseResource,
      @NonNull ImageView ivPostFeedVideoDelete, @NonNull ImageView ivPostFeedVideoThumb,
      @NonNull RecyclerView rvChoosePicture, @NonNull AhaschoolToolBar toolBar) {
    this.rootView = rootView;
    this.clPostFeedChooseResourceContainer = clPostFeedChooseResourceContainer;
    this.clPostFeedVideoContainer = clPostFeedVideoContainer;
    this.dataContainer = dataContainer;
    this.etPostFeed = etPostFeed;
    this.etPostFeedTitle = etPostFeedTitle;
    this.ivChooseResource = ivChooseResource;
    this.ivPostFeedVideoDelete = ivPostFeedVideoDelete;
    this.ivPostFeedVideoThumb = ivPostFeedVideoThumb;
    this.rvChoosePicture = rvChoosePicture;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root detached without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so parent only shapes the root's layout params; the
    // explicit addView below does the attaching, and root stays the value passed to bind.
    View root = inflater.inflate(R.layout.activity_post_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks out here with id holding the failing id. Example: if
    // et_post_feed_title is absent, the earlier lookups and the dataContainer assignment have
    // already run, but the views from iv_choose_resource onward are skipped.
    missingId: {
      id = R.id.cl_post_feed_choose_resource_container;
      OutLineConstraintLayout clPostFeedChooseResourceContainer = rootView.findViewById(id);
      if (clPostFeedChooseResourceContainer == null) {
        break missingId;
      }

      id = R.id.cl_post_feed_video_container;
      OutLineConstraintLayout clPostFeedVideoContainer = rootView.findViewById(id);
      if (clPostFeedVideoContainer == null) {
        break missingId;
      }

      // No id is recorded because nothing is searched; a non-RelativeLayout root makes this cast
      // throw ClassCastException instead of the named error below.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.et_post_feed;
      EditText etPostFeed = rootView.findViewById(id);
      if (etPostFeed == null) {
        break missingId;
      }

      id = R.id.et_post_feed_title;
      EditText etPostFeedTitle = rootView.findViewById(id);
      if (etPostFeedTitle == null) {
        break missingId;
      }

      id = R.id.iv_choose_resource;
      OutLineImageView ivChooseResource = rootView.findViewById(id);
      if (ivChooseResource == null) {
        break missingId;
      }

      id = R.id.iv_post_feed_video_delete;
      ImageView ivPostFeedVideoDelete = rootView.findViewById(id);
      if (ivPostFeedVideoDelete == null) {
        break missingId;
      }

      id = R.id.iv_post_feed_video_thumb;
      ImageView ivPostFeedVideoThumb = rootView.findViewById(id);
      if (ivPostFeedVideoThumb == null) {
        break missingId;
      }

      id = R.id.rv_choose_picture;
      RecyclerView rvChoosePicture = rootView.findViewById(id);
      if (rvChoosePicture == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new ActivityPostFeedBinding((RelativeLayout) rootView,
          clPostFeedChooseResourceContainer, clPostFeedVideoContainer, dataContainer, etPostFeed,
          etPostFeedTitle, ivChooseResource, ivPostFeedVideoDelete, ivPostFeedVideoThumb,
          rvChoosePicture, toolBar);
    }
    // Resolves the int id to its package:id/entry name so the NullPointerException message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
