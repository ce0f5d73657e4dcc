/*
 * Binds the dialog_member_discount_no_permission layout to typed fields: a LinearLayout root, two
 * TextViews and two OutLineTextViews. A caller either inflates the layout through one of the
 * inflate overloads or hands an existing root to bind. In both cases bind checks the four child
 * IDs one after another and builds the object only when every lookup returns a view. The first
 * lookup that finds nothing stops the sequence and raises a NullPointerException naming that
 * resource, so no partly filled binding is ever returned.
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
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogMemberDiscountNoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMemberDiscountNoPermissionMessage;

  @NonNull
  public final TextView tvMemberDiscountNoPermissionTitle;

  @NonNull
  public final OutLineTextView tvMemberDiscountNoPermissionViewMore;

  @NonNull
  public final OutLineTextView tvMemberDiscountNoPermissionViewSubscribe;

  private DialogMemberDiscountNoPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMemberDiscountNoPermissionMessage,
      @NonNull TextView tvMemberDiscountNoPermissionTitle,
      @NonNull OutLineTextView tvMemberDiscountNoPermissionViewMore,
      @NonNull OutLineTextView tvMemberDiscountNoPermissionViewSubscribe) {
    this.rootView = rootView;
    this.tvMemberDiscountNoPermissionMessage = tvMemberDiscountNoPermissionMessage;
    this.tvMemberDiscountNoPermissionTitle = tvMemberDiscountNoPermissionTitle;
    this.tvMemberDiscountNoPermissionViewMore = tvMemberDiscountNoPermissionViewMore;
    this.tvMemberDiscountNoPermissionViewSubscribe = tvMemberDiscountNoPermissionViewSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberDiscountNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the result is not
    // attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberDiscountNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can produce matching layout parameters. Attaching is
    // done by hand so that the returned root is the layout's own top view. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_member_discount_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberDiscountNoPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it identifies the view that could
    // not be found.
    missingId: {
      id = R.id.tv_member_discount_no_permission_message;
      TextView tvMemberDiscountNoPermissionMessage = rootView.findViewById(id);
      if (tvMemberDiscountNoPermissionMessage == null) {
        break missingId;
      }

      id = R.id.tv_member_discount_no_permission_title;
      TextView tvMemberDiscountNoPermissionTitle = rootView.findViewById(id);
      if (tvMemberDiscountNoPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_discount_no_permission_view_more;
      OutLineTextView tvMemberDiscountNoPermissionViewMore = rootView.findViewById(id);
      if (tvMemberDiscountNoPermissionViewMore == null) {
        break missingId;
      }

      // The two OutLineTextView lookups rely on the generic findViewById to infer the target type.
      // A view with this ID but of another type fails with a ClassCastException here, not with the
      // missing-view error.
      id = R.id.tv_member_discount_no_permission_view_subscribe;
      OutLineTextView tvMemberDiscountNoPermissionViewSubscribe = rootView.findViewById(id);
      if (tvMemberDiscountNoPermissionViewSubscribe == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a LinearLayout. Passing any other root view
      // throws a ClassCastException.
      return new DialogMemberDiscountNoPermissionBinding((LinearLayout) rootView,
          tvMemberDiscountNoPermissionMessage, tvMemberDiscountNoPermissionTitle,
          tvMemberDiscountNoPermissionViewMore, tvMemberDiscountNoPermissionViewSubscribe);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
