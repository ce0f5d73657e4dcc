/*
 * Binds the dialog_group_buy_poster_share layout under a ConstraintLayout root. The root holds two
 * OutLineConstraintLayout containers, two ImageViews and a TextView. Views are resolved only in
 * bind, which both inflate overloads call after inflating. bind either returns a binding with all
 * five views set, or throws a NullPointerException carrying the resource name of the first view it
 * could not find. Fields are final and assigned once in the private constructor.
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
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

/**
 * 拼团海报分享
 */
public final class DialogGroupBuyPosterShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These two fields are container layouts, not leaf views; bind finds them by id among the root's
   * descendants the same way it finds the image and text views.
   */
  @NonNull
  public final OutLineConstraintLayout clGroupBuyPosterShareWechat;

  @NonNull
  public final OutLineConstraintLayout clGroupBuyPosterShareWechatMoment;

  @NonNull
  public final ImageView ivGroupBuyPosterShareClose;

  @NonNull
  public final ImageView ivGroupBuyPosterShareImage;

  @NonNull
  public final TextView tvGroupBuyPosterShare;

  private DialogGroupBuyPosterShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clGroupBuyPosterShareWechat,
      @NonNull OutLineConstraintLayout clGroupBuyPosterShareWechatMoment,
      @NonNull ImageView ivGroupBuyPosterShareClose,
      @NonNull ImageView ivGroupBuyPosterShareImage, @NonNull TextView tvGroupBuyPosterShare) {
    this.rootView = rootView;
    this.clGroupBuyPosterShareWechat = clGroupBuyPosterShareWechat;
    this.clGroupBuyPosterShareWechatMoment = clGroupBuyPosterShareWechatMoment;
    this.ivGroupBuyPosterShareClose = ivGroupBuyPosterShareClose;
    this.ivGroupBuyPosterShareImage = ivGroupBuyPosterShareImage;
    this.tvGroupBuyPosterShare = tvGroupBuyPosterShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupBuyPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupBuyPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through LayoutInflater; when attachToParent is true, the root is
    // added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_group_buy_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupBuyPosterShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is wechat container, moment container, close image, poster image, text. If the
    // poster image and the text are both missing, id stops at iv_group_buy_poster_share_image and
    // that id is reported.
    missingId: {
      id = R.id.cl_group_buy_poster_share_wechat;
      OutLineConstraintLayout clGroupBuyPosterShareWechat = rootView.findViewById(id);
      if (clGroupBuyPosterShareWechat == null) {
        break missingId;
      }

      id = R.id.cl_group_buy_poster_share_wechat_moment;
      OutLineConstraintLayout clGroupBuyPosterShareWechatMoment = rootView.findViewById(id);
      if (clGroupBuyPosterShareWechatMoment == null) {
        break missingId;
      }

      id = R.id.iv_group_buy_poster_share_close;
      ImageView ivGroupBuyPosterShareClose = rootView.findViewById(id);
      if (ivGroupBuyPosterShareClose == null) {
        break missingId;
      }

      id = R.id.iv_group_buy_poster_share_image;
      ImageView ivGroupBuyPosterShareImage = rootView.findViewById(id);
      if (ivGroupBuyPosterShareImage == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_poster_share;
      TextView tvGroupBuyPosterShare = rootView.findViewById(id);
      if (tvGroupBuyPosterShare == null) {
        break missingId;
      }

      // Runs only after all five lookups are non-null; the cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogGroupBuyPosterShareBinding((ConstraintLayout) rootView,
          clGroupBuyPosterShareWechat, clGroupBuyPosterShareWechatMoment,
          ivGroupBuyPosterShareClose, ivGroupBuyPosterShareImage, tvGroupBuyPosterShare);
    }
    // Resolves the failed id to its resource name so the exception text identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
