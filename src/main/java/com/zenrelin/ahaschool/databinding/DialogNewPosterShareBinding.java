/*
 * Binds the dialog_new_poster_share layout, rooted in a ConstraintLayout, to eight descendant
 * views: four text views, two FrameLayouts, an image view and an OutLineImageView. The inflate
 * overloads create the tree and pass it to bind. bind runs eight ordered id lookups, each a
 * separate search of the whole subtree, and stops at the first absent view. The result is either a
 * binding whose eight public final fields are all non-null or a NullPointerException naming the
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class DialogNewPosterShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so whatever view the layout gives this id must be a TextView or a
   * subclass, or bind's implicit cast throws ClassCastException.
   */
  @NonNull
  public final TextView clGroupBuyPosterShareWechat;

  @NonNull
  public final TextView clGroupBuyPosterShareWechatMoment;

  @NonNull
  public final FrameLayout flPosterShareBottomTextContainer;

  @NonNull
  public final FrameLayout flPosterShareMemberCourseText;

  @NonNull
  public final ImageView ivGroupBuyPosterShareClose;

  @NonNull
  public final OutLineImageView ivGroupBuyPosterShareImage;

  @NonNull
  public final TextView tvGroupBuyPosterShare;

  @NonNull
  public final TextView tvPosterShareMemberCourseText;

  /**
   * Takes the views in the same order bind looks them up. Several share the types TextView or
   * FrameLayout, so swapping two of the same type would still compile but would put views in the
   * wrong fields.
   */
  private DialogNewPosterShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clGroupBuyPosterShareWechat,
      @NonNull TextView clGroupBuyPosterShareWechatMoment,
      @NonNull FrameLayout flPosterShareBottomTextContainer,
      @NonNull FrameLayout flPosterShareMemberCourseText,
      @NonNull ImageView ivGroupBuyPosterShareClose,
      @NonNull OutLineImageView ivGroupBuyPosterShareImage,
      @NonNull TextView tvGroupBuyPosterShare,
      @NonNull TextView tvPosterShareMemberCourseText) {
    this.rootView = rootView;
    this.clGroupBuyPosterShareWechat = clGroupBuyPosterShareWechat;
    this.clGroupBuyPosterShareWechatMoment = clGroupBuyPosterShareWechatMoment;
    this.flPosterShareBottomTextContainer = flPosterShareBottomTextContainer;
    this.flPosterShareMemberCourseText = flPosterShareMemberCourseText;
    this.ivGroupBuyPosterShareClose = ivGroupBuyPosterShareClose;
    this.ivGroupBuyPosterShareImage = ivGroupBuyPosterShareImage;
    this.tvGroupBuyPosterShare = tvGroupBuyPosterShare;
    this.tvPosterShareMemberCourseText = tvPosterShareMemberCourseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is unattached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so it happens only on request; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object's getRoot() is the view that was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DialogNewPosterShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; the last looked-up id is reported.
    int id;
    missingId: {
      id = R.id.cl_group_buy_poster_share_wechat;
      // The assignment casts implicitly through findViewById's generic return type. A view with
      // this id that is not a TextView throws ClassCastException here, rather than taking the
      // missing-view path.
      TextView clGroupBuyPosterShareWechat = rootView.findViewById(id);
      if (clGroupBuyPosterShareWechat == null) {
        break missingId;
      }

      id = R.id.cl_group_buy_poster_share_wechat_moment;
      TextView clGroupBuyPosterShareWechatMoment = rootView.findViewById(id);
      if (clGroupBuyPosterShareWechatMoment == null) {
        break missingId;
      }

      id = R.id.fl_poster_share_bottom_text_container;
      FrameLayout flPosterShareBottomTextContainer = rootView.findViewById(id);
      if (flPosterShareBottomTextContainer == null) {
        break missingId;
      }

      id = R.id.fl_poster_share_member_course_text;
      FrameLayout flPosterShareMemberCourseText = rootView.findViewById(id);
      if (flPosterShareMemberCourseText == null) {
        break missingId;
      }

      id = R.id.iv_group_buy_poster_share_close;
      ImageView ivGroupBuyPosterShareClose = rootView.findViewById(id);
      if (ivGroupBuyPosterShareClose == null) {
        break missingId;
      }

      id = R.id.iv_group_buy_poster_share_image;
      OutLineImageView ivGroupBuyPosterShareImage = rootView.findViewById(id);
      if (ivGroupBuyPosterShareImage == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_poster_share;
      TextView tvGroupBuyPosterShare = rootView.findViewById(id);
      if (tvGroupBuyPosterShare == null) {
        break missingId;
      }

      id = R.id.tv_poster_share_member_course_text;
      TextView tvPosterShareMemberCourseText = rootView.findViewById(id);
      if (tvPosterShareMemberCourseText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Because this check comes after all eight
      // lookups, a tree with a wrong root but every id present fails here instead of at the first
      // lookup.
      return new DialogNewPosterShareBinding((ConstraintLayout) rootView,
          clGroupBuyPosterShareWechat, clGroupBuyPosterShareWechatMoment,
          flPosterShareBottomTextContainer, flPosterShareMemberCourseText,
          ivGroupBuyPosterShareClose, ivGroupBuyPosterShareImage, tvGroupBuyPosterShare,
          tvPosterShareMemberCourseText);
    }
    // Example: if the first seven lookups succeed and tv_poster_share_member_course_text is
    // absent, id holds that eighth id, the seven found views are discarded, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
