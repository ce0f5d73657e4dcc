/*
 * Binds the dialog_order_unpaid layout: a FrameLayout root plus a close icon, two OutLineTextView
 * buttons and a message TextView, each exposed as a final field. Callers either inflate the layout
 * here or pass an already inflated tree to bind. Both paths end in bind, which resolves all four
 * ids in the order declared and either returns a complete binding or throws.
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
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogOrderUnpaidBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to FrameLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final OutLineTextView tvOrderUnpaidCancel;

  @NonNull
  public final OutLineTextView tvOrderUnpaidContinue;

  @NonNull
  public final TextView tvOrderUnpaidMessage;

  private DialogOrderUnpaidBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull OutLineTextView tvOrderUnpaidCancel,
      @NonNull OutLineTextView tvOrderUnpaidContinue, @NonNull TextView tvOrderUnpaidMessage) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvOrderUnpaidCancel = tvOrderUnpaidCancel;
    this.tvOrderUnpaidContinue = tvOrderUnpaidContinue;
    this.tvOrderUnpaidMessage = tvOrderUnpaidMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the root then has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_unpaid, parent, false);
    // The view is added here rather than by the inflater, so bind always receives the layout's own
    // root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderUnpaidBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each check runs only if the one before it passed, so the first absent view is the one
    // reported.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_order_unpaid_cancel;
      OutLineTextView tvOrderUnpaidCancel = rootView.findViewById(id);
      if (tvOrderUnpaidCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_unpaid_continue;
      OutLineTextView tvOrderUnpaidContinue = rootView.findViewById(id);
      if (tvOrderUnpaidContinue == null) {
        break missingId;
      }

      id = R.id.tv_order_unpaid_message;
      TextView tvOrderUnpaidMessage = rootView.findViewById(id);
      if (tvOrderUnpaidMessage == null) {
        break missingId;
      }

      return new DialogOrderUnpaidBinding((FrameLayout) rootView, ivDialogClose, tvOrderUnpaidCancel,
          tvOrderUnpaidContinue, tvOrderUnpaidMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
