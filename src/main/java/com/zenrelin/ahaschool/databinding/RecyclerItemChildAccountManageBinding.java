/*
 * Binds the recycler_item_child_account_manage layout, whose root is an OutLineConstraintLayout
 * holding an avatar, two images, an OutLineTextView and two text views. inflate builds the tree
 * with the parent's layout parameters, attaches it if asked, and passes it to bind. bind resolves
 * the six children in a fixed order and either returns a binding carrying all of them or throws.
 * The resulting object only stores final references to the views it found.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class RecyclerItemChildAccountManageBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivChildAvatar;

  @NonNull
  public final ImageView ivChildGender;

  @NonNull
  public final ImageView ivEditChildInfo;

  /**
   * Typed as OutLineTextView although its id starts with iv_, so text methods rather than image
   * methods apply to it.
   */
  @NonNull
  public final OutLineTextView ivSelectChildAccount;

  @NonNull
  public final TextView tvChildAge;

  @NonNull
  public final TextView tvChildNickname;

  private RecyclerItemChildAccountManageBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineImageView ivChildAvatar, @NonNull ImageView ivChildGender,
      @NonNull ImageView ivEditChildInfo, @NonNull OutLineTextView ivSelectChildAccount,
      @NonNull TextView tvChildAge, @NonNull TextView tvChildNickname) {
    this.rootView = rootView;
    this.ivChildAvatar = ivChildAvatar;
    this.ivChildGender = ivChildGender;
    this.ivEditChildInfo = ivEditChildInfo;
    this.ivSelectChildAccount = ivSelectChildAccount;
    this.tvChildAge = tvChildAge;
    this.tvChildNickname = tvChildNickname;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemChildAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so the root's
    // layout_ attributes from the XML are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemChildAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_child_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChildAccountManageBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding that lookup's resource id.
    missingId: {
      id = R.id.iv_child_avatar;
      OutLineImageView ivChildAvatar = rootView.findViewById(id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_child_gender;
      ImageView ivChildGender = rootView.findViewById(id);
      if (ivChildGender == null) {
        break missingId;
      }

      id = R.id.iv_edit_child_info;
      ImageView ivEditChildInfo = rootView.findViewById(id);
      if (ivEditChildInfo == null) {
        break missingId;
      }

      // findViewById takes its return type from the assignment, so a view with this id but of
      // another class fails with ClassCastException rather than at the null check.
      id = R.id.iv_select_child_account;
      OutLineTextView ivSelectChildAccount = rootView.findViewById(id);
      if (ivSelectChildAccount == null) {
        break missingId;
      }

      id = R.id.tv_child_age;
      TextView tvChildAge = rootView.findViewById(id);
      if (tvChildAge == null) {
        break missingId;
      }

      id = R.id.tv_child_nickname;
      TextView tvChildNickname = rootView.findViewById(id);
      if (tvChildNickname == null) {
        break missingId;
      }

      // The root is cast instead of being looked up by id, so a root that is not an
      // OutLineConstraintLayout throws ClassCastException here.
      return new RecyclerItemChildAccountManageBinding((OutLineConstraintLayout) rootView,
          ivChildAvatar, ivChildGender, ivEditChildInfo, ivSelectChildAccount, tvChildAge,
          tvChildNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
