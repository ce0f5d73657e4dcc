/*
 * Wraps the inflated dialog_unlock_lesson_share layout and exposes its root ConstraintLayout, one
 * ImageView and two TextViews as final fields. An instance comes from either inflate overload,
 * which inflates the layout and hands the result to bind, or from bind called directly on an
 * existing view. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogUnlockLessonShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnlockLessonShareGuideImage;

  @NonNull
  public final TextView tvUnlockLessonShareWechat;

  @NonNull
  public final TextView tvUnlockLessonShareWechatCircle;

  private DialogUnlockLessonShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnlockLessonShareGuideImage,
      @NonNull TextView tvUnlockLessonShareWechat,
      @NonNull TextView tvUnlockLessonShareWechatCircle) {
    this.rootView = rootView;
    this.ivUnlockLessonShareGuideImage = ivUnlockLessonShareGuideImage;
    this.tvUnlockLessonShareWechat = tvUnlockLessonShareWechat;
    this.tvUnlockLessonShareWechatCircle = tvUnlockLessonShareWechatCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockLessonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockLessonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view, and the view is added below only on request. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_unlock_lesson_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockLessonShareBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the first view not
    // found. For example, a null second lookup leaves id at R.id.tv_unlock_lesson_share_wechat.
    missingId: {
      id = R.id.iv_unlock_lesson_share_guide_image;
      ImageView ivUnlockLessonShareGuideImage = rootView.findViewById(id);
      if (ivUnlockLessonShareGuideImage == null) {
        break missingId;
      }

      id = R.id.tv_unlock_lesson_share_wechat;
      TextView tvUnlockLessonShareWechat = rootView.findViewById(id);
      if (tvUnlockLessonShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_unlock_lesson_share_wechat_circle;
      TextView tvUnlockLessonShareWechatCircle = rootView.findViewById(id);
      if (tvUnlockLessonShareWechatCircle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new DialogUnlockLessonShareBinding((ConstraintLayout) rootView,
          ivUnlockLessonShareGuideImage, tvUnlockLessonShareWechat, tvUnlockLessonShareWechatCircle
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
