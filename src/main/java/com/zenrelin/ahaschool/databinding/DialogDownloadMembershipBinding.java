/*
 * Binds the dialog_download_membership layout, whose root is an OutLineConstraintLayout. It holds
 * two ImageViews, an OutLineTextView and a TextView. bind is the single place where views are
 * resolved, and both inflate overloads run through it. The private constructor stores what bind
 * found, so every public field is non-null once a binding exists.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

/**
 * 下载提示
 */
public final class DialogDownloadMembershipBinding implements ViewBinding {
  /**
   * Typed as OutLineConstraintLayout rather than a plain layout, and getRoot returns that same
   * narrower type.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownloadMembershipClose;

  @NonNull
  public final ImageView ivDownloadMembershipHead;

  @NonNull
  public final OutLineTextView tvDialogMembershipSubscribed;

  @NonNull
  public final TextView tvDownloadMembershipDes;

  private DialogDownloadMembershipBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivDownloadMembershipClose, @NonNull ImageView ivDownloadMembershipHead,
      @NonNull OutLineTextView tvDialogMembershipSubscribed,
      @NonNull TextView tvDownloadMembershipDes) {
    this.rootView = rootView;
    this.ivDownloadMembershipClose = ivDownloadMembershipClose;
    this.ivDownloadMembershipHead = ivDownloadMembershipHead;
    this.tvDialogMembershipSubscribed = tvDialogMembershipSubscribed;
    this.tvDownloadMembershipDes = tvDownloadMembershipDes;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attachToParent decides separately whether the root is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_download_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadMembershipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_download_membership_close;
      ImageView ivDownloadMembershipClose = rootView.findViewById(id);
      if (ivDownloadMembershipClose == null) {
        break missingId;
      }

      id = R.id.iv_download_membership_head;
      ImageView ivDownloadMembershipHead = rootView.findViewById(id);
      if (ivDownloadMembershipHead == null) {
        break missingId;
      }

      id = R.id.tv_dialog_membership_subscribed;
      OutLineTextView tvDialogMembershipSubscribed = rootView.findViewById(id);
      if (tvDialogMembershipSubscribed == null) {
        break missingId;
      }

      id = R.id.tv_download_membership_des;
      TextView tvDownloadMembershipDes = rootView.findViewById(id);
      if (tvDownloadMembershipDes == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the inflated root to be an
      // OutLineConstraintLayout, or it throws ClassCastException.
      return new DialogDownloadMembershipBinding((OutLineConstraintLayout) rootView,
          ivDownloadMembershipClose, ivDownloadMembershipHead, tvDialogMembershipSubscribed,
          tvDownloadMembershipDes);
    }
    // Lookups run in the order close, head, subscribed, des, so with several views absent the
    // first in that order is reported. getResourceName gives its readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
