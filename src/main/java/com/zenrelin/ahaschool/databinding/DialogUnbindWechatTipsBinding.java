/*
 * Binds the dialog_unbind_wechat_tips layout, whose root is the custom OutLineLinearLayout, to a
 * holder exposing one ImageView and one OutLineTextView. The inflate overloads create the tree and
 * hand it to bind. bind checks both ids in turn and throws a NullPointerException naming the first
 * one missing.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogUnbindWechatTipsBinding implements ViewBinding {
  @NonNull
  private final OutLineLinearLayout rootView;

  @NonNull
  public final ImageView ivUnbindWechatTipsClose;

  @NonNull
  public final OutLineTextView tvUnbindWechatTipsSure;

  private DialogUnbindWechatTipsBinding(@NonNull OutLineLinearLayout rootView,
      @NonNull ImageView ivUnbindWechatTipsClose,
      @NonNull OutLineTextView tvUnbindWechatTipsSure) {
    this.rootView = rootView;
    this.ivUnbindWechatTipsClose = ivUnbindWechatTipsClose;
    this.tvUnbindWechatTipsSure = tvUnbindWechatTipsSure;
  }

  @Override
  @NonNull
  public OutLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindWechatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindWechatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root comes back; attachToParent true adds
    // it to parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unbind_wechat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindWechatTipsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_unbind_wechat_tips_close;
      ImageView ivUnbindWechatTipsClose = rootView.findViewById(id);
      if (ivUnbindWechatTipsClose == null) {
        break missingId;
      }

      id = R.id.tv_unbind_wechat_tips_sure;
      OutLineTextView tvUnbindWechatTipsSure = rootView.findViewById(id);
      if (tvUnbindWechatTipsSure == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails with ClassCastException for any
      // other root type.
      return new DialogUnbindWechatTipsBinding((OutLineLinearLayout) rootView,
          ivUnbindWechatTipsClose, tvUnbindWechatTipsSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
