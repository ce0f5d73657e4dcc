/*
 * Binds the dialog_new_user_gift_receive_success layout to its FrameLayout root and three typed
 * child fields. Both inflate overloads end in bind, which can also be used alone on a view
 * inflated elsewhere. bind finds ivNewUserGiftReceiveSuccessClose, then
 * tvNewUserGiftReceiveSuccessConfirm, then tvNewUserGiftReceiveSuccessTitle. Only when all three
 * are found does bind call the private constructor, which stores them once. A missing view ends
 * binding with a NullPointerException carrying that view's resource name.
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

public final class DialogNewUserGiftReceiveSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineImageView ivNewUserGiftReceiveSuccessClose;

  @NonNull
  public final OutLineTextView tvNewUserGiftReceiveSuccessConfirm;

  @NonNull
  public final TextView tvNewUserGiftReceiveSuccessTitle;

  private DialogNewUserGiftReceiveSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineImageView ivNewUserGiftReceiveSuccessClose,
      @NonNull OutLineTextView tvNewUserGiftReceiveSuccessConfirm,
      @NonNull TextView tvNewUserGiftReceiveSuccessTitle) {
    this.rootView = rootView;
    this.ivNewUserGiftReceiveSuccessClose = ivNewUserGiftReceiveSuccessClose;
    this.tvNewUserGiftReceiveSuccessConfirm = tvNewUserGiftReceiveSuccessConfirm;
    this.tvNewUserGiftReceiveSuccessTitle = tvNewUserGiftReceiveSuccessTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserGiftReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserGiftReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (attachToRoot false); when attachToParent is true the root is
    // added separately below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_new_user_gift_receive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGiftReceiveSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Before each lookup id is set to the view about to be searched for; a failed check breaks
      // out with that value still in place. If only the title is missing, id ends as
      // R.id.tv_new_user_gift_receive_success_title.
      id = R.id.iv_new_user_gift_receive_success_close;
      OutLineImageView ivNewUserGiftReceiveSuccessClose = rootView.findViewById(id);
      if (ivNewUserGiftReceiveSuccessClose == null) {
        break missingId;
      }

      id = R.id.tv_new_user_gift_receive_success_confirm;
      OutLineTextView tvNewUserGiftReceiveSuccessConfirm = rootView.findViewById(id);
      if (tvNewUserGiftReceiveSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.tv_new_user_gift_receive_success_title;
      TextView tvNewUserGiftReceiveSuccessTitle = rootView.findViewById(id);
      if (tvNewUserGiftReceiveSuccessTitle == null) {
        break missingId;
      }

      // Runs only after all three checks pass; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new DialogNewUserGiftReceiveSuccessBinding((FrameLayout) rootView,
          ivNewUserGiftReceiveSuccessClose, tvNewUserGiftReceiveSuccessConfirm,
          tvNewUserGiftReceiveSuccessTitle);
    }
    // Reached only through a break; getResourceName converts id to its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
