/*
 * Binds a list_payment_way_item row, rooted in a RelativeLayout, to a divider, two images and a
 * text view. Inflation creates the tree and passes it to bind, which looks up each view by ID.
 * bind returns a binding only when all four are found. Otherwise it throws a NullPointerException
 * naming the first ID that was absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ListPaymentWayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the view with R.id.divider may be any widget class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPaymentWayCheckIcon;

  @NonNull
  public final ImageView ivPaymentWayIcon;

  @NonNull
  public final TextView tvPaymentWayText;

  private ListPaymentWayItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivPaymentWayCheckIcon, @NonNull ImageView ivPaymentWayIcon,
      @NonNull TextView tvPaymentWayText) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPaymentWayCheckIcon = ivPaymentWayCheckIcon;
    this.ivPaymentWayIcon = ivPaymentWayIcon;
    this.tvPaymentWayText = tvPaymentWayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout param creation, but attaching is done by addView only when asked.
    // That call requires a non-null parent.
    View root = inflater.inflate(R.layout.list_payment_way_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentWayItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup. After a break, it still names the missing view.
    int id;
    // The checks run in a fixed order. If the divider is missing, the first lookup breaks at once
    // and the message names divider, whatever else is missing.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_payment_way_check_icon;
      ImageView ivPaymentWayCheckIcon = rootView.findViewById(id);
      if (ivPaymentWayCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_payment_way_icon;
      ImageView ivPaymentWayIcon = rootView.findViewById(id);
      if (ivPaymentWayIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_way_text;
      TextView tvPaymentWayText = rootView.findViewById(id);
      if (tvPaymentWayText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ListPaymentWayItemBinding((RelativeLayout) rootView, divider,
          ivPaymentWayCheckIcon, ivPaymentWayIcon, tvPaymentWayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
