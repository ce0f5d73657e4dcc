/*
 * Binds the dialog_personal_info_email_confirmation layout: a FrameLayout root with a close
 * ImageView, cancel and confirm OutLineTextViews, and an email TextView, all required. inflate and
 * bind follow one path: the tree is created, each of the four ids is looked up in turn, and the
 * binding is constructed only if all were found. The binding holds references only and neither
 * sets text nor attaches listeners, so callers fill the email TextView and wire the buttons
 * themselves.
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

public final class DialogPersonalInfoEmailConfirmationBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind; getRoot returns this same instance on every call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPersonalInfoEmailConfirmationClose;

  @NonNull
  public final OutLineTextView tvPersonalInfoEmailConfirmationCancel;

  @NonNull
  public final OutLineTextView tvPersonalInfoEmailConfirmationConfirm;

  @NonNull
  public final TextView tvPersonalInfoEmailConfirmationEmail;

  private DialogPersonalInfoEmailConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPersonalInfoEmailConfirmationClose,
      @NonNull OutLineTextView tvPersonalInfoEmailConfirmationCancel,
      @NonNull OutLineTextView tvPersonalInfoEmailConfirmationConfirm,
      @NonNull TextView tvPersonalInfoEmailConfirmationEmail) {
    this.rootView = rootView;
    this.ivPersonalInfoEmailConfirmationClose = ivPersonalInfoEmailConfirmationClose;
    this.tvPersonalInfoEmailConfirmationCancel = tvPersonalInfoEmailConfirmationCancel;
    this.tvPersonalInfoEmailConfirmationConfirm = tvPersonalInfoEmailConfirmationConfirm;
    this.tvPersonalInfoEmailConfirmationEmail = tvPersonalInfoEmailConfirmationEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalInfoEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); use the three-argument form when the root
    // needs layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalInfoEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attachment, if asked for, happens through
    // addView, so bind still gets the root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_personal_info_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalInfoEmailConfirmationBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Every required lookup pairs an id assignment with a null check that exits the block, so id
    // and the failing view always match.
    missingId: {
      id = R.id.iv_personal_info_email_confirmation_close;
      ImageView ivPersonalInfoEmailConfirmationClose = rootView.findViewById(id);
      if (ivPersonalInfoEmailConfirmationClose == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_email_confirmation_cancel;
      OutLineTextView tvPersonalInfoEmailConfirmationCancel = rootView.findViewById(id);
      if (tvPersonalInfoEmailConfirmationCancel == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_email_confirmation_confirm;
      OutLineTextView tvPersonalInfoEmailConfirmationConfirm = rootView.findViewById(id);
      if (tvPersonalInfoEmailConfirmationConfirm == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_email_confirmation_email;
      TextView tvPersonalInfoEmailConfirmationEmail = rootView.findViewById(id);
      if (tvPersonalInfoEmailConfirmationEmail == null) {
        break missingId;
      }

      return new DialogPersonalInfoEmailConfirmationBinding((FrameLayout) rootView,
          ivPersonalInfoEmailConfirmationClose, tvPersonalInfoEmailConfirmationCancel,
          tvPersonalInfoEmailConfirmationConfirm, tvPersonalInfoEmailConfirmationEmail);
    }
    // getResourceName turns the numeric id into a readable resource name, so the
    // NullPointerException text identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
