/*
 * Gives typed access to the dialog_short_video_login_guide layout: a close image, cancel and login
 * buttons using the app's outlined widgets, and a plain text view, all under a FrameLayout root.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks the four
 * children in a fixed order and constructs the instance only when all are present. The instance
 * keeps no state beyond these references, and click handling and text belong to the caller.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogShortVideoLoginGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout so the caller can use it directly as dialog content.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be an OutLineImageView in the layout; an ImageView of another class under this id makes
   * the lookup throw ClassCastException.
   */
  @NonNull
  public final OutLineImageView ivShortVideoLoginGuideClose;

  @NonNull
  public final OutLineTextView tvShortVideoLoginGuideCancel;

  @NonNull
  public final OutLineTextView tvShortVideoLoginGuideLogin;

  /**
   * Plain TextView, unlike the two outlined buttons, so any TextView subclass with this id is
   * accepted.
   */
  @NonNull
  public final TextView tvShortVideoLoginGuideText;

  /**
   * Private, so instances come only from bind with arguments already checked for null.
   */
  private DialogShortVideoLoginGuideBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineImageView ivShortVideoLoginGuideClose,
      @NonNull OutLineTextView tvShortVideoLoginGuideCancel,
      @NonNull OutLineTextView tvShortVideoLoginGuideLogin,
      @NonNull TextView tvShortVideoLoginGuideText) {
    this.rootView = rootView;
    this.ivShortVideoLoginGuideClose = ivShortVideoLoginGuideClose;
    this.tvShortVideoLoginGuideCancel = tvShortVideoLoginGuideCancel;
    this.tvShortVideoLoginGuideLogin = tvShortVideoLoginGuideLogin;
    this.tvShortVideoLoginGuideText = tvShortVideoLoginGuideText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, no parent LayoutParams on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, which is what bind and the manual add
    // below both need.
    View root = inflater.inflate(R.layout.dialog_short_video_login_guide, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoLoginGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_short_video_login_guide_close;
      // Order matters for the error message: close, cancel, login, then text. If cancel and text
      // are both missing, the message names tv_short_video_login_guide_cancel.
      OutLineImageView ivShortVideoLoginGuideClose = rootView.findViewById(id);
      if (ivShortVideoLoginGuideClose == null) {
        break missingId;
      }

      id = R.id.tv_short_video_login_guide_cancel;
      OutLineTextView tvShortVideoLoginGuideCancel = rootView.findViewById(id);
      if (tvShortVideoLoginGuideCancel == null) {
        break missingId;
      }

      id = R.id.tv_short_video_login_guide_login;
      OutLineTextView tvShortVideoLoginGuideLogin = rootView.findViewById(id);
      if (tvShortVideoLoginGuideLogin == null) {
        break missingId;
      }

      id = R.id.tv_short_video_login_guide_text;
      TextView tvShortVideoLoginGuideText = rootView.findViewById(id);
      if (tvShortVideoLoginGuideText == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different root type throws ClassCastException here.
      return new DialogShortVideoLoginGuideBinding((FrameLayout) rootView,
          ivShortVideoLoginGuideClose, tvShortVideoLoginGuideCancel, tvShortVideoLoginGuideLogin,
          tvShortVideoLoginGuideText);
    }
    // Converts the int id to its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
