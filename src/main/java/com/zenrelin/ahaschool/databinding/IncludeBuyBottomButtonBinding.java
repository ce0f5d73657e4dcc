/*
 * Wraps the include_buy_bottom_button layout, a LinearLayout root holding several containers and
 * four text views, as ten typed final fields. The inflate overloads create the layout and pass its
 * root to bind. bind runs nine ID lookups in a fixed order and takes the root container straight
 * from the root view. bind throws on the first required view it cannot find, so a binding is only
 * built once every looked-up field is non-null.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludeBuyBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBuyBottomButtonBuyContainer;

  @NonNull
  public final OutLineLinearLayout llBuyBottomButtonJoinMembershipContainer;

  /**
   * Not found by ID: bind assigns the root view here, so this field and rootView refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llBuyBottomButtonRootContainer;

  @NonNull
  public final OutLineLinearLayout llBuyBottomButtonSingleBuyContainer;

  @NonNull
  public final LinearLayout llBuyBottomButtonSoldOut;

  @NonNull
  public final LinearLayout llBuyBottomButtonStudyContainer;

  @NonNull
  public final TextView tvBuyBottomButtonJoinMembership;

  @NonNull
  public final TextView tvBuyBottomButtonSingleBuyPrice;

  @NonNull
  public final OutLineTextView tvBuyBottomButtonSoldOut;

  @NonNull
  public final OutLineTextView tvBuyBottomButtonStudy;

  private IncludeBuyBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBuyBottomButtonBuyContainer,
      @NonNull OutLineLinearLayout llBuyBottomButtonJoinMembershipContainer,
      @NonNull LinearLayout llBuyBottomButtonRootContainer,
      @NonNull OutLineLinearLayout llBuyBottomButtonSingleBuyContainer,
      @NonNull LinearLayout llBuyBottomButtonSoldOut,
      @NonNull LinearLayout llBuyBottomButtonStudyContainer,
      @NonNull TextView tvBuyBottomButtonJoinMembership,
      @NonNull TextView tvBuyBottomButtonSingleBuyPrice,
      @NonNull OutLineTextView tvBuyBottomButtonSoldOut,
      @NonNull OutLineTextView tvBuyBottomButtonStudy) {
    this.rootView = rootView;
    this.llBuyBottomButtonBuyContainer = llBuyBottomButtonBuyContainer;
    this.llBuyBottomButtonJoinMembershipContainer = llBuyBottomButtonJoinMembershipContainer;
    this.llBuyBottomButtonRootContainer = llBuyBottomButtonRootContainer;
    this.llBuyBottomButtonSingleBuyContainer = llBuyBottomButtonSingleBuyContainer;
    this.llBuyBottomButtonSoldOut = llBuyBottomButtonSoldOut;
    this.llBuyBottomButtonStudyContainer = llBuyBottomButtonStudyContainer;
    this.tvBuyBottomButtonJoinMembership = tvBuyBottomButtonJoinMembership;
    this.tvBuyBottomButtonSingleBuyPrice = tvBuyBottomButtonSingleBuyPrice;
    this.tvBuyBottomButtonSoldOut = tvBuyBottomButtonSoldOut;
    this.tvBuyBottomButtonStudy = tvBuyBottomButtonStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBuyBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBuyBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false keeps the layout root as the return value
    // while still giving it layout params from parent. bind relies on this, since it searches from
    // that root.
    View root = inflater.inflate(R.layout.include_buy_bottom_button, parent, false);
    // Callers passing true must also pass a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBuyBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, leaving id set to the ID that
    // failed. The lookups after it are skipped, so only the first missing view in this order is
    // named.
    missingId: {
      id = R.id.ll_buy_bottom_button_buy_container;
      LinearLayout llBuyBottomButtonBuyContainer = rootView.findViewById(id);
      if (llBuyBottomButtonBuyContainer == null) {
        break missingId;
      }

      id = R.id.ll_buy_bottom_button_join_membership_container;
      OutLineLinearLayout llBuyBottomButtonJoinMembershipContainer = rootView.findViewById(id);
      if (llBuyBottomButtonJoinMembershipContainer == null) {
        break missingId;
      }

      // Taken by casting the root, so it cannot be missing and needs no null check. Because the
      // cast sits between lookups, a root that is not a LinearLayout throws ClassCastException
      // only after the buy and join-membership containers have been found. A missing one of those
      // two is reported first instead.
      LinearLayout llBuyBottomButtonRootContainer = (LinearLayout) rootView;

      id = R.id.ll_buy_bottom_button_single_buy_container;
      OutLineLinearLayout llBuyBottomButtonSingleBuyContainer = rootView.findViewById(id);
      if (llBuyBottomButtonSingleBuyContainer == null) {
        break missingId;
      }

      id = R.id.ll_buy_bottom_button_sold_out;
      LinearLayout llBuyBottomButtonSoldOut = rootView.findViewById(id);
      if (llBuyBottomButtonSoldOut == null) {
        break missingId;
      }

      id = R.id.ll_buy_bottom_button_study_container;
      LinearLayout llBuyBottomButtonStudyContainer = rootView.findViewById(id);
      if (llBuyBottomButtonStudyContainer == null) {
        break missingId;
      }

      id = R.id.tv_buy_bottom_button_join_membership;
      TextView tvBuyBottomButtonJoinMembership = rootView.findViewById(id);
      if (tvBuyBottomButtonJoinMembership == null) {
        break missingId;
      }

      id = R.id.tv_buy_bottom_button_single_buy_price;
      TextView tvBuyBottomButtonSingleBuyPrice = rootView.findViewById(id);
      if (tvBuyBottomButtonSingleBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_bottom_button_sold_out;
      OutLineTextView tvBuyBottomButtonSoldOut = rootView.findViewById(id);
      if (tvBuyBottomButtonSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_buy_bottom_button_study;
      OutLineTextView tvBuyBottomButtonStudy = rootView.findViewById(id);
      if (tvBuyBottomButtonStudy == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The first and fourth arguments are the
      // same root view, cast here and at the root-container step.
      return new IncludeBuyBottomButtonBinding((LinearLayout) rootView,
          llBuyBottomButtonBuyContainer, llBuyBottomButtonJoinMembershipContainer,
          llBuyBottomButtonRootContainer, llBuyBottomButtonSingleBuyContainer,
          llBuyBottomButtonSoldOut, llBuyBottomButtonStudyContainer,
          tvBuyBottomButtonJoinMembership, tvBuyBottomButtonSingleBuyPrice,
          tvBuyBottomButtonSoldOut, tvBuyBottomButtonStudy);
    }
    // Reached only through a break. getResourceName turns the remembered numeric ID into a
    // readable name, such as one whose entry is tv_buy_bottom_button_study.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
