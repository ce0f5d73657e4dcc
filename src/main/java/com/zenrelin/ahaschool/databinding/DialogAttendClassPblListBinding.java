/*
 * Inflates the R.layout.dialog_attend_class_pbl_list resource and keeps typed references to its
 * root ConstraintLayout, two ImageViews, a RecyclerView and two TextViews. Either inflate overload
 * ends in bind, which finds every child by id beneath the root before it calls the private
 * constructor. As a result, a returned instance holds all five children. bind can also be called
 * on a view tree that was inflated elsewhere, and any absent id ends binding with an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogAttendClassPblListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttendClassPblListClose;

  @NonNull
  public final ImageView ivAttendClassPblListIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAttendClassPblListTitle;

  @NonNull
  public final TextView tvAttendClassPblListTitleDesc;

  private DialogAttendClassPblListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttendClassPblListClose, @NonNull ImageView ivAttendClassPblListIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAttendClassPblListTitle,
      @NonNull TextView tvAttendClassPblListTitleDesc) {
    this.rootView = rootView;
    this.ivAttendClassPblListClose = ivAttendClassPblListClose;
    this.ivAttendClassPblListIcon = ivAttendClassPblListIcon;
    this.recyclerView = recyclerView;
    this.tvAttendClassPblListTitle = tvAttendClassPblListTitle;
    this.tvAttendClassPblListTitleDesc = tvAttendClassPblListTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendClassPblListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendClassPblListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind then searches and
    // casts; with true it would return the parent. The parent is still passed so that the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.dialog_attend_class_pbl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendClassPblListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the constructor, and id still holds the id that failed.
    // Because lookups run in this order, if both the icon and the title are absent, the icon's id
    // is the one reported.
    missingId: {
      id = R.id.iv_attend_class_pbl_list_close;
      ImageView ivAttendClassPblListClose = rootView.findViewById(id);
      if (ivAttendClassPblListClose == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_pbl_list_icon;
      ImageView ivAttendClassPblListIcon = rootView.findViewById(id);
      if (ivAttendClassPblListIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_pbl_list_title;
      TextView tvAttendClassPblListTitle = rootView.findViewById(id);
      if (tvAttendClassPblListTitle == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_pbl_list_title_desc;
      TextView tvAttendClassPblListTitleDesc = rootView.findViewById(id);
      if (tvAttendClassPblListTitleDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view other than a
      // ConstraintLayout, for example a child of the layout instead of its top view.
      return new DialogAttendClassPblListBinding((ConstraintLayout) rootView,
          ivAttendClassPblListClose, ivAttendClassPblListIcon, recyclerView, tvAttendClassPblListTitle,
          tvAttendClassPblListTitleDesc);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message shows an entry such as id/recycler_view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
