/*
 * Binds the dialog_new_user_gift_welfare layout, whose root is a FrameLayout, to typed fields for
 * a close image, a confirm text and a title text. inflate builds the tree and delegates to bind.
 * bind checks the three child IDs in order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException that names the first absent ID's resource.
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

public final class DialogNewUserGiftWelfareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineImageView ivNewUserGiftReceiveClose;

  @NonNull
  public final OutLineTextView tvNewUserGiftReceiveConfirm;

  @NonNull
  public final TextView tvNewUserGiftReceiveTitle;

  private DialogNewUserGiftWelfareBinding(@NonNull FrameLayout rootView,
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
  public static DialogNewUserGiftWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserGiftWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflating. This way bind always receives the
    // FrameLayout root and not the parent group that inflate would return on attach.
    View root = inflater.inflate(R.layout.dialog_new_user_gift_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGiftWelfareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every missing view. A break jumps straight to the
    // error code with id naming the view that was not found.
    missingId: {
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

      // Reached only when all three lookups returned views. The root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new DialogNewUserGiftWelfareBinding((FrameLayout) rootView, ivNewUserGiftReceiveClose,
          tvNewUserGiftReceiveConfirm, tvNewUserGiftReceiveTitle);
    }
    // Converts the failing numeric ID into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
