/*
 * Binds a list_landscape_payment_way_item row, rooted in a FrameLayout, to four child references.
 * Inflating goes through bind, which finds each child by ID in order. bind returns the binding
 * only when all four are present, and otherwise throws with the first missing ID's name.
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
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class ListLandscapePaymentWayItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPaymentWayIcon;

  /**
   * bind assigns this from findViewById, so the view with this ID must be an OutLineLinearLayout
   * or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final OutLineLinearLayout llPaymentWayDataContainer;

  @NonNull
  public final TextView tvPaymentWayBalance;

  @NonNull
  public final TextView tvPaymentWayText;

  private ListLandscapePaymentWayItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPaymentWayIcon,
      @NonNull OutLineLinearLayout llPaymentWayDataContainer,
      @NonNull TextView tvPaymentWayBalance, @NonNull TextView tvPaymentWayText) {
    this.rootView = rootView;
    this.ivPaymentWayIcon = ivPaymentWayIcon;
    this.llPaymentWayDataContainer = llPaymentWayDataContainer;
    this.tvPaymentWayBalance = tvPaymentWayBalance;
    this.tvPaymentWayText = tvPaymentWayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLandscapePaymentWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLandscapePaymentWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only through addView below. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.list_landscape_payment_way_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLandscapePaymentWayItemBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID so the error path can name whichever view was not found.
    int id;
    missingId: {
      id = R.id.iv_payment_way_icon;
      ImageView ivPaymentWayIcon = rootView.findViewById(id);
      if (ivPaymentWayIcon == null) {
        break missingId;
      }

      id = R.id.ll_payment_way_data_container;
      OutLineLinearLayout llPaymentWayDataContainer = rootView.findViewById(id);
      if (llPaymentWayDataContainer == null) {
        break missingId;
      }

      id = R.id.tv_payment_way_balance;
      TextView tvPaymentWayBalance = rootView.findViewById(id);
      if (tvPaymentWayBalance == null) {
        break missingId;
      }

      id = R.id.tv_payment_way_text;
      TextView tvPaymentWayText = rootView.findViewById(id);
      if (tvPaymentWayText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout with another root class fails here with
      // ClassCastException.
      return new ListLandscapePaymentWayItemBinding((FrameLayout) rootView, ivPaymentWayIcon,
          llPaymentWayDataContainer, tvPaymentWayBalance, tvPaymentWayText);
    }
    // Converts the missing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
