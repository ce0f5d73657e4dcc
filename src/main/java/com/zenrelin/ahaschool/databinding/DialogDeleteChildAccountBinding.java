/*
 * Binds the views of the dialog_delete_child_account layout under a ConstraintLayout root. Both
 * inflate overloads inflate that layout and then hand the root to bind. bind looks up all five
 * child views by id and throws if any is absent, so a returned binding never holds a null view.
 * The public fields are final, so callers read the views directly.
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

/**
 * 删除子账号
 */
public final class DialogDeleteChildAccountBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding root
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OutLineTextView tvDeleteChildAccountCancel;

  @NonNull
  public final TextView tvDeleteChildAccountContent;

  @NonNull
  public final OutLineTextView tvDeleteChildAccountSure;

  @NonNull
  public final TextView tvDeleteChildAccountTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogDeleteChildAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull OutLineTextView tvDeleteChildAccountCancel,
      @NonNull TextView tvDeleteChildAccountContent,
      @NonNull OutLineTextView tvDeleteChildAccountSure,
      @NonNull TextView tvDeleteChildAccountTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDeleteChildAccountCancel = tvDeleteChildAccountCancel;
    this.tvDeleteChildAccountContent = tvDeleteChildAccountContent;
    this.tvDeleteChildAccountSure = tvDeleteChildAccountSure;
    this.tvDeleteChildAccountTitle = tvDeleteChildAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static DialogDeleteChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater use it only for the root's
    // layout params. Attaching happens below instead, so attachToParent set to true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_delete_child_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteChildAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_delete_child_account_cancel;
      OutLineTextView tvDeleteChildAccountCancel = rootView.findViewById(id);
      if (tvDeleteChildAccountCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_child_account_content;
      TextView tvDeleteChildAccountContent = rootView.findViewById(id);
      if (tvDeleteChildAccountContent == null) {
        break missingId;
      }

      id = R.id.tv_delete_child_account_sure;
      OutLineTextView tvDeleteChildAccountSure = rootView.findViewById(id);
      if (tvDeleteChildAccountSure == null) {
        break missingId;
      }

      id = R.id.tv_delete_child_account_title;
      TextView tvDeleteChildAccountTitle = rootView.findViewById(id);
      if (tvDeleteChildAccountTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogDeleteChildAccountBinding((ConstraintLayout) rootView, ivClose,
          tvDeleteChildAccountCancel, tvDeleteChildAccountContent, tvDeleteChildAccountSure,
          tvDeleteChildAccountTitle);
    }
    // Turns the numeric id into its resource name so the message names the missing view, for
    // example the name ending in iv_close when the close image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
