/*
 * Holds typed references to the dialog_scan_code_pay layout: three image views (close, logo, QR
 * code) and one text view under a FrameLayout root. The inflate methods create the views and pass
 * them to bind. bind checks every required child in turn and only then constructs the instance.
 * Callers use getRoot as the dialog content and the public fields to set the images and text.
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

public final class DialogScanCodePayBinding implements ViewBinding {
  /**
   * Exposed through getRoot and never replaced after construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivScanCodePayClose;

  @NonNull
  public final ImageView ivScanCodePayLogo;

  /**
   * All three image fields are plain ImageView, so any ImageView subclass carrying the matching id
   * satisfies bind.
   */
  @NonNull
  public final ImageView ivScanCodePayQrcode;

  @NonNull
  public final TextView tvScanCodePayText;

  /**
   * Reached only from bind, so its arguments are already known to be non-null.
   */
  private DialogScanCodePayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivScanCodePayClose, @NonNull ImageView ivScanCodePayLogo,
      @NonNull ImageView ivScanCodePayQrcode, @NonNull TextView tvScanCodePayText) {
    this.rootView = rootView;
    this.ivScanCodePayClose = ivScanCodePayClose;
    this.ivScanCodePayLogo = ivScanCodePayLogo;
    this.ivScanCodePayQrcode = ivScanCodePayQrcode;
    this.tvScanCodePayText = tvScanCodePayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanCodePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers without a container: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanCodePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means inflate returns the inflated root, not the parent, and that root is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_scan_code_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanCodePayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_scan_code_pay_close;
      // findViewById searches this root and its descendants, and its generic return is cast to the
      // variable's type; a view of the wrong class under this id throws ClassCastException here
      // instead of breaking out.
      ImageView ivScanCodePayClose = rootView.findViewById(id);
      if (ivScanCodePayClose == null) {
        break missingId;
      }

      id = R.id.iv_scan_code_pay_logo;
      ImageView ivScanCodePayLogo = rootView.findViewById(id);
      if (ivScanCodePayLogo == null) {
        break missingId;
      }

      id = R.id.iv_scan_code_pay_qrcode;
      ImageView ivScanCodePayQrcode = rootView.findViewById(id);
      if (ivScanCodePayQrcode == null) {
        break missingId;
      }

      id = R.id.tv_scan_code_pay_text;
      TextView tvScanCodePayText = rootView.findViewById(id);
      if (tvScanCodePayText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException on this cast.
      return new DialogScanCodePayBinding((FrameLayout) rootView, ivScanCodePayClose,
          ivScanCodePayLogo, ivScanCodePayQrcode, tvScanCodePayText);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
