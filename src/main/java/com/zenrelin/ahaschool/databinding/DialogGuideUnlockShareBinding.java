/*
 * Binds the dialog_guide_unlock_share layout, a FrameLayout root holding a close ImageView and an
 * image ImageView. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * both images by id and throws, naming the first missing id, if either is absent.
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

/**
 * 引导用户分享解锁
 */
public final class DialogGuideUnlockShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuideUnlockShareClose;

  @NonNull
  public final ImageView ivGuideUnlockShareImage;

  /**
   * Called only from bind, once both image lookups have returned views.
   */
  private DialogGuideUnlockShareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGuideUnlockShareClose, @NonNull ImageView ivGuideUnlockShareImage) {
    this.rootView = rootView;
    this.ivGuideUnlockShareClose = ivGuideUnlockShareClose;
    this.ivGuideUnlockShareImage = ivGuideUnlockShareImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideUnlockShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideUnlockShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached below only when
    // attachToParent is true, and then must be non-null.
    View root = inflater.inflate(R.layout.dialog_guide_unlock_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideUnlockShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The close image is looked up first, so if both images are missing the error names
    // iv_guide_unlock_share_close.
    missingId: {
      id = R.id.iv_guide_unlock_share_close;
      ImageView ivGuideUnlockShareClose = rootView.findViewById(id);
      if (ivGuideUnlockShareClose == null) {
        break missingId;
      }

      id = R.id.iv_guide_unlock_share_image;
      ImageView ivGuideUnlockShareImage = rootView.findViewById(id);
      if (ivGuideUnlockShareImage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new DialogGuideUnlockShareBinding((FrameLayout) rootView, ivGuideUnlockShareClose,
          ivGuideUnlockShareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
