/*
 * Wraps the floating audio window layout. A root FrameLayout holds an OutLineConstraintLayout
 * container, close and logo ImageViews, an OutLineImageView picture and a title TextView. inflate
 * builds the tree from the layout resource and passes the root to bind. bind looks up the five
 * children by id in a fixed order and returns a holder only when all are found. The first missing
 * one ends the search with a NullPointerException carrying its resource name. The fields are
 * final, so the holder keeps the same five views for its whole life.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class ViewAudioFloatWindowBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout whose top element is not a FrameLayout or
   * subclass fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container and the picture use OutLine widget types; the layout elements for these ids must
   * be those classes or subclasses, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final OutLineConstraintLayout clAudioFloatContainer;

  @NonNull
  public final ImageView ivAudioFloatClose;

  @NonNull
  public final ImageView ivAudioFloatLogo;

  @NonNull
  public final OutLineImageView ivAudioFloatPic;

  @NonNull
  public final TextView tvAudioFloatTitle;

  private ViewAudioFloatWindowBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineConstraintLayout clAudioFloatContainer,
      @NonNull ImageView ivAudioFloatClose, @NonNull ImageView ivAudioFloatLogo,
      @NonNull OutLineImageView ivAudioFloatPic, @NonNull TextView tvAudioFloatTitle) {
    this.rootView = rootView;
    this.clAudioFloatContainer = clAudioFloatContainer;
    this.ivAudioFloatClose = ivAudioFloatClose;
    this.ivAudioFloatLogo = ivAudioFloatLogo;
    this.ivAudioFloatPic = ivAudioFloatPic;
    this.tvAudioFloatTitle = tvAudioFloatTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent supplies layout params, and the flag alone
    // decides whether the root is added to it.
    View root = inflater.inflate(R.layout.view_audio_float_window, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioFloatWindowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Order is container, close, logo, picture, title. Example: if only the logo and title are
    // missing, the container and close lookups pass and the logo id is reported, so the title
    // lookup never runs.
    missingId: {
      id = R.id.cl_audio_float_container;
      OutLineConstraintLayout clAudioFloatContainer = rootView.findViewById(id);
      if (clAudioFloatContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio_float_close;
      ImageView ivAudioFloatClose = rootView.findViewById(id);
      if (ivAudioFloatClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_float_logo;
      ImageView ivAudioFloatLogo = rootView.findViewById(id);
      if (ivAudioFloatLogo == null) {
        break missingId;
      }

      id = R.id.iv_audio_float_pic;
      OutLineImageView ivAudioFloatPic = rootView.findViewById(id);
      if (ivAudioFloatPic == null) {
        break missingId;
      }

      id = R.id.tv_audio_float_title;
      TextView tvAudioFloatTitle = rootView.findViewById(id);
      if (tvAudioFloatTitle == null) {
        break missingId;
      }

      return new ViewAudioFloatWindowBinding((FrameLayout) rootView, clAudioFloatContainer,
          ivAudioFloatClose, ivAudioFloatLogo, ivAudioFloatPic, tvAudioFloatTitle);
    }
    // getResourceName maps the numeric id to package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
