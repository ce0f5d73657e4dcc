/*
 * Binds the fifteen required views of the dialog_trial layout, under a FrameLayout root, to public
 * final fields. The inflate overloads create the tree from that resource and hand it to bind. bind
 * looks up each view by id and requires every one of them, throwing a NullPointerException that
 * names the first id with no match. Otherwise it builds the holder through the private
 * constructor. Views with the same role for the sku1 and sku2 slots are kept in separate fields,
 * so callers fill each slot explicitly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogTrialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTrialNoSkuContainer;

  @NonNull
  public final ConstraintLayout clTrialSku1Container;

  @NonNull
  public final ConstraintLayout clTrialSku2Container;

  @NonNull
  public final ConstraintLayout clTrialSkuContainer;

  @NonNull
  public final ImageView ivTrialSku1Img;

  @NonNull
  public final ImageView ivTrialSku2Img;

  @NonNull
  public final ImageView ivTrialSkuBg;

  @NonNull
  public final TextView tvTrialClose;

  /**
   * Declared as OutLineTextView, so bind rejects a plain TextView with this id through a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final OutLineTextView tvTrialNoSkuClose;

  @NonNull
  public final OutLineTextView tvTrialNoSkuSubscribe;

  @NonNull
  public final TextView tvTrialNoSkuTips;

  @NonNull
  public final TextView tvTrialSku1Price;

  @NonNull
  public final TextView tvTrialSku1PriceUnit;

  @NonNull
  public final TextView tvTrialSku2Price;

  @NonNull
  public final TextView tvTrialSku2PriceUnit;

  /**
   * Private, so only bind builds instances. The many same-typed parameters are matched by
   * position, so a swapped pair such as the two price fields would compile and bind the wrong
   * views.
   */
  private DialogTrialBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTrialNoSkuContainer,
      @NonNull ConstraintLayout clTrialSku1Container,
      @NonNull ConstraintLayout clTrialSku2Container,
      @NonNull ConstraintLayout clTrialSkuContainer, @NonNull ImageView ivTrialSku1Img,
      @NonNull ImageView ivTrialSku2Img, @NonNull ImageView ivTrialSkuBg,
      @NonNull TextView tvTrialClose, @NonNull OutLineTextView tvTrialNoSkuClose,
      @NonNull OutLineTextView tvTrialNoSkuSubscribe, @NonNull TextView tvTrialNoSkuTips,
      @NonNull TextView tvTrialSku1Price, @NonNull TextView tvTrialSku1PriceUnit,
      @NonNull TextView tvTrialSku2Price, @NonNull TextView tvTrialSku2PriceUnit) {
    this.rootView = rootView;
    this.clTrialNoSkuContainer = clTrialNoSkuContainer;
    this.clTrialSku1Container = clTrialSku1Container;
    this.clTrialSku2Container = clTrialSku2Container;
    this.clTrialSkuContainer = clTrialSkuContainer;
    this.ivTrialSku1Img = ivTrialSku1Img;
    this.ivTrialSku2Img = ivTrialSku2Img;
    this.ivTrialSkuBg = ivTrialSkuBg;
    this.tvTrialClose = tvTrialClose;
    this.tvTrialNoSkuClose = tvTrialNoSkuClose;
    this.tvTrialNoSkuSubscribe = tvTrialNoSkuSubscribe;
    this.tvTrialNoSkuTips = tvTrialNoSkuTips;
    this.tvTrialSku1Price = tvTrialSku1Price;
    this.tvTrialSku1PriceUnit = tvTrialSku1PriceUnit;
    this.tvTrialSku2Price = tvTrialSku2Price;
    this.tvTrialSku2PriceUnit = tvTrialSku2PriceUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root. When attachToParent is
    // true, the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrialBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are tried in field order. For example, if tv_trial_sku1_price and tv_trial_sku2_price
      // are both missing, the break happens at the first, and the message names only that one.
      id = R.id.cl_trial_no_sku_container;
      ConstraintLayout clTrialNoSkuContainer = rootView.findViewById(id);
      if (clTrialNoSkuContainer == null) {
        break missingId;
      }

      id = R.id.cl_trial_sku1_container;
      ConstraintLayout clTrialSku1Container = rootView.findViewById(id);
      if (clTrialSku1Container == null) {
        break missingId;
      }

      id = R.id.cl_trial_sku2_container;
      ConstraintLayout clTrialSku2Container = rootView.findViewById(id);
      if (clTrialSku2Container == null) {
        break missingId;
      }

      id = R.id.cl_trial_sku_container;
      ConstraintLayout clTrialSkuContainer = rootView.findViewById(id);
      if (clTrialSkuContainer == null) {
        break missingId;
      }

      id = R.id.iv_trial_sku1_img;
      ImageView ivTrialSku1Img = rootView.findViewById(id);
      if (ivTrialSku1Img == null) {
        break missingId;
      }

      id = R.id.iv_trial_sku2_img;
      ImageView ivTrialSku2Img = rootView.findViewById(id);
      if (ivTrialSku2Img == null) {
        break missingId;
      }

      id = R.id.iv_trial_sku_bg;
      ImageView ivTrialSkuBg = rootView.findViewById(id);
      if (ivTrialSkuBg == null) {
        break missingId;
      }

      id = R.id.tv_trial_close;
      // tvTrialClose is a plain TextView, so any TextView subclass with this id passes, unlike the
      // two OutLineTextView lookups that follow.
      TextView tvTrialClose = rootView.findViewById(id);
      if (tvTrialClose == null) {
        break missingId;
      }

      id = R.id.tv_trial_no_sku_close;
      OutLineTextView tvTrialNoSkuClose = rootView.findViewById(id);
      if (tvTrialNoSkuClose == null) {
        break missingId;
      }

      id = R.id.tv_trial_no_sku_subscribe;
      OutLineTextView tvTrialNoSkuSubscribe = rootView.findViewById(id);
      if (tvTrialNoSkuSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_trial_no_sku_tips;
      TextView tvTrialNoSkuTips = rootView.findViewById(id);
      if (tvTrialNoSkuTips == null) {
        break missingId;
      }

      id = R.id.tv_trial_sku1_price;
      TextView tvTrialSku1Price = rootView.findViewById(id);
      if (tvTrialSku1Price == null) {
        break missingId;
      }

      id = R.id.tv_trial_sku1_price_unit;
      TextView tvTrialSku1PriceUnit = rootView.findViewById(id);
      if (tvTrialSku1PriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_trial_sku2_price;
      TextView tvTrialSku2Price = rootView.findViewById(id);
      if (tvTrialSku2Price == null) {
        break missingId;
      }

      id = R.id.tv_trial_sku2_price_unit;
      TextView tvTrialSku2PriceUnit = rootView.findViewById(id);
      if (tvTrialSku2PriceUnit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast needs a FrameLayout root.
      return new DialogTrialBinding((FrameLayout) rootView, clTrialNoSkuContainer,
          clTrialSku1Container, clTrialSku2Container, clTrialSkuContainer, ivTrialSku1Img,
          ivTrialSku2Img, ivTrialSkuBg, tvTrialClose, tvTrialNoSkuClose, tvTrialNoSkuSubscribe,
          tvTrialNoSkuTips, tvTrialSku1Price, tvTrialSku1PriceUnit, tvTrialSku2Price,
          tvTrialSku2PriceUnit);
    }
    // Only reached through a break; id then holds the missing view's id, which is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
