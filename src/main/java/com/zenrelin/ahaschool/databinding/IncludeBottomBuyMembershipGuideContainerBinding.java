/*
 * Binds the include_bottom_buy_membership_guide_container layout, whose root LinearLayout is
 * itself the guide container, plus one required subscribe text view. inflate builds the tree and
 * calls bind, and bind needs just one lookup.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludeBottomBuyMembershipGuideContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomBuyMembershipGuideContainer;

  @NonNull
  public final OutLineTextView tvBottomBuyMembershipGuideSubscribe;

  private IncludeBottomBuyMembershipGuideContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomBuyMembershipGuideContainer,
      @NonNull OutLineTextView tvBottomBuyMembershipGuideSubscribe) {
    this.rootView = rootView;
    this.llBottomBuyMembershipGuideContainer = llBottomBuyMembershipGuideContainer;
    this.tvBottomBuyMembershipGuideSubscribe = tvBottomBuyMembershipGuideSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomBuyMembershipGuideContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomBuyMembershipGuideContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but is not attached, so the returned
    // view is the layout root. addView then attaches it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.include_bottom_buy_membership_guide_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomBuyMembershipGuideContainerBinding bind(@NonNull View rootView) {
    // No lookup is made here: the container field and rootView end up as the same view. A root
    // that is not a LinearLayout fails here with ClassCastException before the subscribe view is
    // searched for.
    LinearLayout llBottomBuyMembershipGuideContainer = (LinearLayout) rootView;

    int id = R.id.tv_bottom_buy_membership_guide_subscribe;
    OutLineTextView tvBottomBuyMembershipGuideSubscribe = rootView.findViewById(id);
    // With only one required view there is no labeled block. A missing ID throws at once, naming
    // the ID by its resource name.
    if (tvBottomBuyMembershipGuideSubscribe == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new IncludeBottomBuyMembershipGuideContainerBinding((LinearLayout) rootView,
        llBottomBuyMembershipGuideContainer, tvBottomBuyMembershipGuideSubscribe);
  }
}
