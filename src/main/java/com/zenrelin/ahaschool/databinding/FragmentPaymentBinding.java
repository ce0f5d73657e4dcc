/*
 * Wraps the payment screen's layout so callers reach its views as typed fields instead of repeated
 * lookups. The entry point is one of the inflate overloads or bind: inflate loads
 * R.layout.fragment_payment and hands the root to bind, which resolves each required child by id
 * and builds a holder whose fields are all final. bind fails fast with a NullPointerException
 * naming the first id it could not find, so a layout edit that drops or renames one of these ids
 * shows up at binding time rather than later as a null field. The root must be a RelativeLayout,
 * and that same object also serves as dataContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, and it is the same object stored
   * in dataContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPaymentCouponContainer;

  @NonNull
  public final ConstraintLayout clPaymentPostageContainer;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to one object.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final LinearLayout llPaymentInfoContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's OutLineTextView, so the view at tv_payment_confirm must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OutLineTextView tvPaymentConfirm;

  @NonNull
  public final TextView tvPaymentCouponName;

  @NonNull
  public final TextView tvPaymentInfoTitle;

  @NonNull
  public final TextView tvPaymentPayTypeText;

  @NonNull
  public final TextView tvPaymentPostagePrice;

  @NonNull
  public final TextView tvPaymentTotalAmount;

  @NonNull
  public final TextView tvPaymentTotalDiscount;

  /**
   * Private so that instances come only from bind, after every lookup has been checked non-null.
   */
  private FragmentPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPaymentCouponContainer,
      @NonNull ConstraintLayout clPaymentPostageContainer, @NonNull RelativeLayout dataContainer,
      @NonNull LinearLayout llPaymentInfoContainer, @NonNull RecyclerView recyclerView,
      @NonNull OutLineTextView tvPaymentConfirm, @NonNull TextView tvPaymentCouponName,
      @NonNull TextView tvPaymentInfoTitle, @NonNull TextView tvPaymentPayTypeText,
      @NonNull TextView tvPaymentPostagePrice, @NonNull TextView tvPaymentTotalAmount,
      @NonNull TextView tvPaymentTotalDiscount) {
    this.rootView = rootView;
    this.clPaymentCouponContainer = clPaymentCouponContainer;
    this.clPaymentPostageContainer = clPaymentPostageContainer;
    this.dataContainer = dataContainer;
    this.llPaymentInfoContainer = llPaymentInfoContainer;
    this.recyclerView = recyclerView;
    this.tvPaymentConfirm = tvPaymentConfirm;
    this.tvPaymentCouponName = tvPaymentCouponName;
    this.tvPaymentInfoTitle = tvPaymentInfoTitle;
    this.tvPaymentPayTypeText = tvPaymentPayTypeText;
    this.tvPaymentPostagePrice = tvPaymentPostagePrice;
    this.tvPaymentTotalAmount = tvPaymentTotalAmount;
    this.tvPaymentTotalDiscount = tvPaymentTotalDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays detached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root itself is returned; a non-null parent
    // still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The label lets each failed lookup jump past the constructor call while id keeps the id last
    // tried. For example, if tv_payment_pay_type_text is absent, the seven lookups before it
    // succeed, id is left at R.id.tv_payment_pay_type_text, and that name ends up in the message.
    missingId: {
      id = R.id.cl_payment_coupon_container;
      // findViewById searches rootView and its descendants; its generic return type is cast to
      // ConstraintLayout on assignment.
      ConstraintLayout clPaymentCouponContainer = rootView.findViewById(id);
      if (clPaymentCouponContainer == null) {
        break missingId;
      }

      id = R.id.cl_payment_postage_container;
      ConstraintLayout clPaymentPostageContainer = rootView.findViewById(id);
      if (clPaymentPostageContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused, and this cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.ll_payment_info_container;
      LinearLayout llPaymentInfoContainer = rootView.findViewById(id);
      if (llPaymentInfoContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_payment_confirm;
      OutLineTextView tvPaymentConfirm = rootView.findViewById(id);
      if (tvPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.tv_payment_coupon_name;
      TextView tvPaymentCouponName = rootView.findViewById(id);
      if (tvPaymentCouponName == null) {
        break missingId;
      }

      id = R.id.tv_payment_info_title;
      TextView tvPaymentInfoTitle = rootView.findViewById(id);
      if (tvPaymentInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_pay_type_text;
      TextView tvPaymentPayTypeText = rootView.findViewById(id);
      if (tvPaymentPayTypeText == null) {
        break missingId;
      }

      id = R.id.tv_payment_postage_price;
      TextView tvPaymentPostagePrice = rootView.findViewById(id);
      if (tvPaymentPostagePrice == null) {
        break missingId;
      }

      id = R.id.tv_payment_total_amount;
      TextView tvPaymentTotalAmount = rootView.findViewById(id);
      if (tvPaymentTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_total_discount;
      TextView tvPaymentTotalDiscount = rootView.findViewById(id);
      if (tvPaymentTotalDiscount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views; rootView is cast again for
      // the private root field.
      return new FragmentPaymentBinding((RelativeLayout) rootView, clPaymentCouponContainer,
          clPaymentPostageContainer, dataContainer, llPaymentInfoContainer, recyclerView,
          tvPaymentConfirm, tvPaymentCouponName, tvPaymentInfoTitle, tvPaymentPayTypeText,
          tvPaymentPostagePrice, tvPaymentTotalAmount, tvPaymentTotalDiscount);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
