/*
 * Binds the dialog_material_bag_buy_again layout. inflate builds the tree and hands the root to
 * bind, which requires a close ImageView, a title TextView and an OutLineTextView. The first of
 * these that is missing, in that order, ends binding with a NullPointerException naming its id. A
 * returned object always holds all three views.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogMaterialBagBuyAgainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMaterialBagBuyClose;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final OutLineTextView tvMaterialBagBuyAgain;

  /**
   * Private, so instances come only from bind, and bind calls this once all three lookups have
   * found a view.
   */
  private DialogMaterialBagBuyAgainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMaterialBagBuyClose, @NonNull TextView tvBuyTitle,
      @NonNull OutLineTextView tvMaterialBagBuyAgain) {
    this.rootView = rootView;
    this.ivMaterialBagBuyClose = ivMaterialBagBuyClose;
    this.tvBuyTitle = tvBuyTitle;
    this.tvMaterialBagBuyAgain = tvMaterialBagBuyAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialBagBuyAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialBagBuyAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind casts.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_material_bag_buy_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialBagBuyAgainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves the missing view's id. For example, if
      // the title and the buy-again label are both absent, the title check breaks first and is the
      // one reported.
      id = R.id.iv_material_bag_buy_close;
      ImageView ivMaterialBagBuyClose = rootView.findViewById(id);
      if (ivMaterialBagBuyClose == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = rootView.findViewById(id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_material_bag_buy_again;
      OutLineTextView tvMaterialBagBuyAgain = rootView.findViewById(id);
      if (tvMaterialBagBuyAgain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogMaterialBagBuyAgainBinding((ConstraintLayout) rootView,
          ivMaterialBagBuyClose, tvBuyTitle, tvMaterialBagBuyAgain);
    }
    // getResourceName converts the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
