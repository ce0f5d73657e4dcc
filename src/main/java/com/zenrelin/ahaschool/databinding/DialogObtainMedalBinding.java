/*
 * Binds the dialog_obtain_medal layout: a ConstraintLayout root, a nested ConstraintLayout
 * container, six ImageViews and a title TextView. Both inflate overloads inflate the layout and
 * pass its root to bind; bind can also wrap an already inflated view. bind looks up all eight
 * children by id in field order and builds the holder with final fields only when every one is
 * present. The first absent child makes bind throw a NullPointerException naming its id.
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

public final class DialogObtainMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id inside the tree, distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clMedalContainer;

  @NonNull
  public final ImageView ivMedalBook;

  @NonNull
  public final ImageView ivMedalCover;

  @NonNull
  public final ImageView ivMedalDiverge;

  @NonNull
  public final ImageView ivMedalHalo;

  @NonNull
  public final ImageView ivMedalPic;

  @NonNull
  public final ImageView ivMedalReceive;

  @NonNull
  public final TextView tvMedalTitle;

  private DialogObtainMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMedalContainer, @NonNull ImageView ivMedalBook,
      @NonNull ImageView ivMedalCover, @NonNull ImageView ivMedalDiverge,
      @NonNull ImageView ivMedalHalo, @NonNull ImageView ivMedalPic,
      @NonNull ImageView ivMedalReceive, @NonNull TextView tvMedalTitle) {
    this.rootView = rootView;
    this.clMedalContainer = clMedalContainer;
    this.ivMedalBook = ivMedalBook;
    this.ivMedalCover = ivMedalCover;
    this.ivMedalDiverge = ivMedalDiverge;
    this.ivMedalHalo = ivMedalHalo;
    this.ivMedalPic = ivMedalPic;
    this.ivMedalReceive = ivMedalReceive;
    this.tvMedalTitle = tvMedalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObtainMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and no container-derived layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObtainMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the explicit addView does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_obtain_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObtainMedalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id tracks the view currently being searched for, so the break leaves the first missing
      // one. For example, with the container and book image present but iv_medal_cover absent, the
      // exception names iv_medal_cover and the later five lookups are skipped.
      id = R.id.cl_medal_container;
      ConstraintLayout clMedalContainer = rootView.findViewById(id);
      if (clMedalContainer == null) {
        break missingId;
      }

      id = R.id.iv_medal_book;
      ImageView ivMedalBook = rootView.findViewById(id);
      if (ivMedalBook == null) {
        break missingId;
      }

      id = R.id.iv_medal_cover;
      ImageView ivMedalCover = rootView.findViewById(id);
      if (ivMedalCover == null) {
        break missingId;
      }

      id = R.id.iv_medal_diverge;
      ImageView ivMedalDiverge = rootView.findViewById(id);
      if (ivMedalDiverge == null) {
        break missingId;
      }

      id = R.id.iv_medal_halo;
      ImageView ivMedalHalo = rootView.findViewById(id);
      if (ivMedalHalo == null) {
        break missingId;
      }

      id = R.id.iv_medal_pic;
      ImageView ivMedalPic = rootView.findViewById(id);
      if (ivMedalPic == null) {
        break missingId;
      }

      id = R.id.iv_medal_receive;
      ImageView ivMedalReceive = rootView.findViewById(id);
      if (ivMedalReceive == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      TextView tvMedalTitle = rootView.findViewById(id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogObtainMedalBinding((ConstraintLayout) rootView, clMedalContainer, ivMedalBook,
          ivMedalCover, ivMedalDiverge, ivMedalHalo, ivMedalPic, ivMedalReceive, tvMedalTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
