/*
 * Wraps the account-management confirmation layout: a root LinearLayout with a RadioGroup and two
 * RadioButtons, one for deleting the account and one for logging out. inflate builds the tree and
 * passes it to bind, which finds the group and both buttons by id. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ViewAccountManageConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById searches the whole tree under the root, so bind only requires the three ids to
   * exist somewhere beneath it. It does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAccountManageConfirmDeleteAccount;

  @NonNull
  public final RadioButton rbAccountManageConfirmLogout;

  private ViewAccountManageConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAccountManageConfirmDeleteAccount,
      @NonNull RadioButton rbAccountManageConfirmLogout) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbAccountManageConfirmDeleteAccount = rbAccountManageConfirmDeleteAccount;
    this.rbAccountManageConfirmLogout = rbAccountManageConfirmLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountManageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountManageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under the flag's control; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_account_manage_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountManageConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The order is group, delete button, logout button. With the group present but both buttons
    // absent, id holds the delete button's id when the block is left.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_account_manage_confirm_delete_account;
      RadioButton rbAccountManageConfirmDeleteAccount = rootView.findViewById(id);
      if (rbAccountManageConfirmDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rb_account_manage_confirm_logout;
      RadioButton rbAccountManageConfirmLogout = rootView.findViewById(id);
      if (rbAccountManageConfirmLogout == null) {
        break missingId;
      }

      return new ViewAccountManageConfirmBinding((LinearLayout) rootView, radioGroup,
          rbAccountManageConfirmDeleteAccount, rbAccountManageConfirmLogout);
    }
    // The message carries the id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
