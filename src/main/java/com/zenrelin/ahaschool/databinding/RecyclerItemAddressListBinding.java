/*
 * Wraps an address list item whose root is an OutLineConstraintLayout holding an ImageView, a
 * LinearLayout, three TextViews and a plain View. bind takes the container straight from the root,
 * then looks up the six children by id in field order and throws on the first missing one. As a
 * result, the same root view backs both getRoot and clMyAddressItemContainer.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerItemAddressListBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child, so changes made through either field affect the
   * one root view.
   */
  @NonNull
  public final OutLineConstraintLayout clMyAddressItemContainer;

  @NonNull
  public final ImageView ivAddressEdit;

  @NonNull
  public final LinearLayout llAddressUserInfo;

  @NonNull
  public final TextView tvMyAddressDetail;

  @NonNull
  public final TextView tvMyAddressName;

  @NonNull
  public final TextView tvMyAddressPhone;

  @NonNull
  public final View viewAddressLine;

  private RecyclerItemAddressListBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clMyAddressItemContainer, @NonNull ImageView ivAddressEdit,
      @NonNull LinearLayout llAddressUserInfo, @NonNull TextView tvMyAddressDetail,
      @NonNull TextView tvMyAddressName, @NonNull TextView tvMyAddressPhone,
      @NonNull View viewAddressLine) {
    this.rootView = rootView;
    this.clMyAddressItemContainer = clMyAddressItemContainer;
    this.ivAddressEdit = ivAddressEdit;
    this.llAddressUserInfo = llAddressUserInfo;
    this.tvMyAddressDetail = tvMyAddressDetail;
    this.tvMyAddressName = tvMyAddressName;
    this.tvMyAddressPhone = tvMyAddressPhone;
    this.viewAddressLine = viewAddressLine;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container needs no lookup because the root itself is used. A root that is not an
      // OutLineConstraintLayout therefore fails here with ClassCastException before any child is
      // checked.
      OutLineConstraintLayout clMyAddressItemContainer = (OutLineConstraintLayout) rootView;
      ImageView ivAddressEdit = rootView.findViewById(R.id.iv_address_edit);
      if (ivAddressEdit == null) {
        id = R.id.iv_address_edit;
        break missingId;
      }
      LinearLayout llAddressUserInfo = rootView.findViewById(R.id.ll_address_user_info);
      if (llAddressUserInfo == null) {
        id = R.id.ll_address_user_info;
        break missingId;
      }
      // The three text views are searched in the order detail, name, phone; if name and phone were
      // both absent, the message would name only tv_my_address_name.
      TextView tvMyAddressDetail = rootView.findViewById(R.id.tv_my_address_detail);
      if (tvMyAddressDetail == null) {
        id = R.id.tv_my_address_detail;
        break missingId;
      }
      TextView tvMyAddressName = rootView.findViewById(R.id.tv_my_address_name);
      if (tvMyAddressName == null) {
        id = R.id.tv_my_address_name;
        break missingId;
      }
      TextView tvMyAddressPhone = rootView.findViewById(R.id.tv_my_address_phone);
      if (tvMyAddressPhone == null) {
        id = R.id.tv_my_address_phone;
        break missingId;
      }
      // Typed as plain View, so whatever view carries this id is accepted; only its absence fails.
      View viewAddressLine = rootView.findViewById(R.id.view_address_line);
      if (viewAddressLine == null) {
        id = R.id.view_address_line;
        break missingId;
      }
      // Reached only after all six lookups succeed; the container argument is the same object as
      // the root argument.
      return new RecyclerItemAddressListBinding((OutLineConstraintLayout) rootView,
          clMyAddressItemContainer, ivAddressEdit, llAddressUserInfo, tvMyAddressDetail,
          tvMyAddressName, tvMyAddressPhone, viewAddressLine);
    }
    // The id recorded by the break becomes a package:id/entry style name, so the message points at
    // the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
