/*
 * Binds the fragment_landscape_payment layout. inflate builds the tree from the layout resource
 * and passes its root to bind, which collects one container and four required children into a
 * holder of final fields returned to the caller. dataContainer is not looked up: bind takes it as
 * the root view itself, so dataContainer and getRoot return the same RelativeLayout. Lookups run
 * in a fixed order, and the first absent id aborts binding with a NullPointerException naming it.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class FragmentLandscapePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to this field directly.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final LinearLayout llLandscapePaymentContentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPaymentConfirm;

  @NonNull
  public final TextView tvPaymentCouponText;

  private FragmentLandscapePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull LinearLayout llLandscapePaymentContentContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPaymentConfirm,
      @NonNull TextView tvPaymentCouponText) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.llLandscapePaymentContentContainer = llLandscapePaymentContentContainer;
    this.recyclerView = recyclerView;
    this.tvPaymentConfirm = tvPaymentConfirm;
    this.tvPaymentCouponText = tvPaymentCouponText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandscapePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no parent layout params, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandscapePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the parent only lends layout params here;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_landscape_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandscapePaymentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that returned null.
    int id;
    missingId: {
      // The root doubles as dataContainer, so it needs no findViewById and is never reported
      // missing; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.ll_landscape_payment_content_container;
      LinearLayout llLandscapePaymentContentContainer = (LinearLayout) rootView.findViewById(id);
      if (llLandscapePaymentContentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_payment_confirm;
      TextView tvPaymentConfirm = (TextView) rootView.findViewById(id);
      if (tvPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.tv_payment_coupon_text;
      TextView tvPaymentCouponText = (TextView) rootView.findViewById(id);
      if (tvPaymentCouponText == null) {
        break missingId;
      }

      return new FragmentLandscapePaymentBinding((RelativeLayout) rootView, dataContainer,
          llLandscapePaymentContentContainer, recyclerView, tvPaymentConfirm, tvPaymentCouponText);
    }
    // For example, if tv_payment_confirm is absent, id is R.id.tv_payment_confirm at the break and
    // the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
