/*
 * Inflates R.layout.dialog_certificate_update_nickname and binds its root, which is an
 * OutLineConstraintLayout instead of a platform layout, along with an EditText, an ImageView and
 * an OutLineTextView. Both inflate overloads pass through bind, which finds the three children by
 * id and builds the object only once all are present. getRoot returns the custom root type, so
 * callers can use its own methods without casting.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogCertificateUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final EditText etEditNickName;

  @NonNull
  public final ImageView ivUpdateNicknameClose;

  @NonNull
  public final OutLineTextView tvUpdateNickname;

  private DialogCertificateUpdateNicknameBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull EditText etEditNickName, @NonNull ImageView ivUpdateNicknameClose,
      @NonNull OutLineTextView tvUpdateNickname) {
    this.rootView = rootView;
    this.etEditNickName = etEditNickName;
    this.ivUpdateNicknameClose = ivUpdateNicknameClose;
    this.tvUpdateNickname = tvUpdateNickname;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    // The return type narrows the ViewBinding contract to OutLineConstraintLayout, and the value
    // is the view that bind cast.
    return rootView;
  }

  @NonNull
  public static DialogCertificateUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Passing false keeps the returned view as this
    // layout's root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_certificate_update_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateUpdateNicknameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in this order: edit text, close image, text view. The first one that returns
    // null ends the block with its id kept for the message.
    missingId: {
      id = R.id.et_edit_nick_name;
      EditText etEditNickName = rootView.findViewById(id);
      if (etEditNickName == null) {
        break missingId;
      }

      id = R.id.iv_update_nickname_close;
      ImageView ivUpdateNicknameClose = rootView.findViewById(id);
      if (ivUpdateNicknameClose == null) {
        break missingId;
      }

      id = R.id.tv_update_nickname;
      OutLineTextView tvUpdateNickname = rootView.findViewById(id);
      if (tvUpdateNickname == null) {
        break missingId;
      }

      // The cast to OutLineConstraintLayout fails with ClassCastException if the bound view is any
      // other type, including a plain ConstraintLayout.
      return new DialogCertificateUpdateNicknameBinding((OutLineConstraintLayout) rootView,
          etEditNickName, ivUpdateNicknameClose, tvUpdateNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
