/*
 * Binds the dialog_new_user_gift_receive_fail layout to three typed fields and its FrameLayout
 * root. The inflate overloads inflate the layout and hand the root to bind; bind can also be
 * called directly on an already inflated view. bind checks ivNewUserGiftReceiveClose,
 * tvNewUserGiftReceiveConfirm and tvNewUserGiftReceiveTitle in that order and wraps them in a
 * holder with final fields. If any one is absent, it throws a NullPointerException naming the
 * first missing id, so no holder is returned with a null field.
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

public final class DialogNewUserGiftReceiveFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineImageView ivNewUserGiftReceiveClose;

  @NonNull
  public final OutLineTextView tvNewUserGiftReceiveConfirm;

  @NonNull
  public final TextView tvNewUserGiftReceiveTitle;

  private DialogNewUserGiftReceiveFailBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineImageView ivNewUserGiftReceiveClose,
      @NonNull OutLineTextView tvNewUserGiftReceiveConfirm,
      @NonNull TextView tvNewUserGiftReceiveTitle) {
    this.rootView = rootView;
    this.ivNewUserGiftReceiveClose = ivNewUserGiftReceiveClose;
    this.tvNewUserGiftReceiveConfirm = tvNewUserGiftReceiveConfirm;
    this.tvNewUserGiftReceiveTitle = tvNewUserGiftReceiveTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserGiftReceiveFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserGiftReceiveFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent shapes the root's layout params; the
    // addView call does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_new_user_gift_receive_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGiftReceiveFailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Order matters only for reporting: when several views are missing, the id left in place is
      // the first one checked, here the close view.
      id = R.id.iv_new_user_gift_receive_close;
      OutLineImageView ivNewUserGiftReceiveClose = rootView.findViewById(id);
      if (ivNewUserGiftReceiveClose == null) {
        break missingId;
      }

      id = R.id.tv_new_user_gift_receive_confirm;
      OutLineTextView tvNewUserGiftReceiveConfirm = rootView.findViewById(id);
      if (tvNewUserGiftReceiveConfirm == null) {
        break missingId;
      }

      id = R.id.tv_new_user_gift_receive_title;
      TextView tvNewUserGiftReceiveTitle = rootView.findViewById(id);
      if (tvNewUserGiftReceiveTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new DialogNewUserGiftReceiveFailBinding((FrameLayout) rootView,
          ivNewUserGiftReceiveClose, tvNewUserGiftReceiveConfirm, tvNewUserGiftReceiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
