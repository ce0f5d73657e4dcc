/*
 * Binds the views of the dialog_star_poster layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * four required children by id and then either wraps them with the root in an immutable instance
 * or throws a NullPointerException naming the first one absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class DialogStarPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clStarPosterShareWechat;

  @NonNull
  public final OutLineConstraintLayout clStarPosterShareWechatMoment;

  @NonNull
  public final ImageView ivStarPosterClose;

  @NonNull
  public final ImageView ivStarPosterImage;

  /**
   * Private, so bind is the only way to build one, and no field can end up null.
   */
  private DialogStarPosterBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineConstraintLayout clStarPosterShareWechat,
      @NonNull OutLineConstraintLayout clStarPosterShareWechatMoment,
      @NonNull ImageView ivStarPosterClose, @NonNull ImageView ivStarPosterImage) {
    this.rootView = rootView;
    this.clStarPosterShareWechat = clStarPosterShareWechat;
    this.clStarPosterShareWechatMoment = clStarPosterShareWechatMoment;
    this.ivStarPosterClose = ivStarPosterClose;
    this.ivStarPosterImage = ivStarPosterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root, while a
    // non-null parent still supplies its layout params. Attaching separately below keeps that true
    // when attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_star_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarPosterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_star_poster_share_wechat;
      OutLineConstraintLayout clStarPosterShareWechat = rootView.findViewById(id);
      if (clStarPosterShareWechat == null) {
        break missingId;
      }

      id = R.id.cl_star_poster_share_wechat_moment;
      OutLineConstraintLayout clStarPosterShareWechatMoment = rootView.findViewById(id);
      if (clStarPosterShareWechatMoment == null) {
        break missingId;
      }

      id = R.id.iv_star_poster_close;
      ImageView ivStarPosterClose = rootView.findViewById(id);
      if (ivStarPosterClose == null) {
        break missingId;
      }

      id = R.id.iv_star_poster_image;
      ImageView ivStarPosterImage = rootView.findViewById(id);
      if (ivStarPosterImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the tree's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new DialogStarPosterBinding((LinearLayout) rootView, clStarPosterShareWechat,
          clStarPosterShareWechatMoment, ivStarPosterClose, ivStarPosterImage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
