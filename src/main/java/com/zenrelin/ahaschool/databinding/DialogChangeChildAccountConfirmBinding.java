/*
 * Inflates R.layout.dialog_change_child_account_confirm and binds its root ConstraintLayout to
 * five children: an ImageView, two OutLineTextViews and two plain TextViews. Both inflate
 * overloads delegate to bind, which resolves every child by id in a fixed order and constructs the
 * object only if none is missing. Callers place getRoot and then work with the children through
 * the public final fields. A missing id produces an exception that names it.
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
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogChangeChildAccountConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OutLineTextView tvChangeChildAccountCancel;

  @NonNull
  public final TextView tvChangeChildAccountContent;

  @NonNull
  public final OutLineTextView tvChangeChildAccountSure;

  @NonNull
  public final TextView tvChangeChildAccountTitle;

  private DialogChangeChildAccountConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull OutLineTextView tvChangeChildAccountCancel,
      @NonNull TextView tvChangeChildAccountContent, @NonNull OutLineTextView tvChangeChildAccountSure,
      @NonNull TextView tvChangeChildAccountTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvChangeChildAccountCancel = tvChangeChildAccountCancel;
    this.tvChangeChildAccountContent = tvChangeChildAccountContent;
    this.tvChangeChildAccountSure = tvChangeChildAccountSure;
    this.tvChangeChildAccountTitle = tvChangeChildAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeChildAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and left unattached. Its root therefore has no
    // parent-specific layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeChildAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater returns this layout's own root. With true it would return the
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_change_child_account_confirm, parent, false);
    if (attachToParent) {
      // This runs only when the caller asked for attachment, and it requires that the caller also
      // passed a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeChildAccountConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The label marks the block that a failed lookup breaks out of. For example, if
    // tv_change_child_account_content is absent, the sure and title lookups are skipped and the
    // content id is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_change_child_account_cancel;
      OutLineTextView tvChangeChildAccountCancel = rootView.findViewById(id);
      if (tvChangeChildAccountCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_child_account_content;
      TextView tvChangeChildAccountContent = rootView.findViewById(id);
      if (tvChangeChildAccountContent == null) {
        break missingId;
      }

      id = R.id.tv_change_child_account_sure;
      OutLineTextView tvChangeChildAccountSure = rootView.findViewById(id);
      if (tvChangeChildAccountSure == null) {
        break missingId;
      }

      id = R.id.tv_change_child_account_title;
      TextView tvChangeChildAccountTitle = rootView.findViewById(id);
      if (tvChangeChildAccountTitle == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The cast still throws
      // ClassCastException when the root is not a ConstraintLayout.
      return new DialogChangeChildAccountConfirmBinding((ConstraintLayout) rootView, ivClose,
          tvChangeChildAccountCancel, tvChangeChildAccountContent, tvChangeChildAccountSure,
          tvChangeChildAccountTitle);
    }
    // The numeric id is converted to its resource name so that the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
