/*
 * Exposes the eight named views of the dialog_course_purchase layout under a plain
 * ConstraintLayout root: two OutLineConstraintLayout containers, a RelativeLayout, a LinearLayout,
 * an ImageView, an OutLineImageView and two TextViews. inflate creates the tree and bind fills the
 * fields. bind checks the IDs one at a time in the order the constructor takes them, and builds
 * the instance only once all eight are found. The first missing ID ends the search with
 * NullPointerException, so any instance that exists has every field set and non-null.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

/**
 * The views named here are the ones bound by ID; the layout may contain others, which the binding
 * does not reference.
 */
public final class DialogCoursePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clCoursePurchaseMemberBuy;

  @NonNull
  public final OutLineConstraintLayout clCoursePurchaseSingleBuy;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivCoursePurchaseCloseBtn;

  @NonNull
  public final OutLineImageView ivCoursePurchasePic;

  @NonNull
  public final LinearLayout llCoursePurchaseBtnContainer;

  @NonNull
  public final TextView tvCoursePurchaseMemberBuy;

  @NonNull
  public final TextView tvCoursePurchaseSingleBuy;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private DialogCoursePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCoursePurchaseMemberBuy,
      @NonNull OutLineConstraintLayout clCoursePurchaseSingleBuy,
      @NonNull RelativeLayout dataContainer, @NonNull ImageView ivCoursePurchaseCloseBtn,
      @NonNull OutLineImageView ivCoursePurchasePic,
      @NonNull LinearLayout llCoursePurchaseBtnContainer,
      @NonNull TextView tvCoursePurchaseMemberBuy, @NonNull TextView tvCoursePurchaseSingleBuy) {
    this.rootView = rootView;
    this.clCoursePurchaseMemberBuy = clCoursePurchaseMemberBuy;
    this.clCoursePurchaseSingleBuy = clCoursePurchaseSingleBuy;
    this.dataContainer = dataContainer;
    this.ivCoursePurchaseCloseBtn = ivCoursePurchaseCloseBtn;
    this.ivCoursePurchasePic = ivCoursePurchasePic;
    this.llCoursePurchaseBtnContainer = llCoursePurchaseBtnContainer;
    this.tvCoursePurchaseMemberBuy = tvCoursePurchaseMemberBuy;
    this.tvCoursePurchaseSingleBuy = tvCoursePurchaseSingleBuy;
  }

  /**
   * Narrows the return type to ConstraintLayout, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoursePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoursePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the returned View is the layout root; parent, when
    // present, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_course_purchase, parent, false);
    // With true, parent must be non-null, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoursePurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Works as a chain of early exits: each step records its ID and breaks on null. For example,
    // if both cl_ containers exist but data_container does not, the third check breaks with id
    // equal to R.id.data_container, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.cl_course_purchase_member_buy;
      OutLineConstraintLayout clCoursePurchaseMemberBuy = rootView.findViewById(id);
      if (clCoursePurchaseMemberBuy == null) {
        break missingId;
      }

      id = R.id.cl_course_purchase_single_buy;
      OutLineConstraintLayout clCoursePurchaseSingleBuy = rootView.findViewById(id);
      if (clCoursePurchaseSingleBuy == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_purchase_close_btn;
      ImageView ivCoursePurchaseCloseBtn = rootView.findViewById(id);
      if (ivCoursePurchaseCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_course_purchase_pic;
      OutLineImageView ivCoursePurchasePic = rootView.findViewById(id);
      if (ivCoursePurchasePic == null) {
        break missingId;
      }

      id = R.id.ll_course_purchase_btn_container;
      LinearLayout llCoursePurchaseBtnContainer = rootView.findViewById(id);
      if (llCoursePurchaseBtnContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_purchase_member_buy;
      TextView tvCoursePurchaseMemberBuy = rootView.findViewById(id);
      if (tvCoursePurchaseMemberBuy == null) {
        break missingId;
      }

      id = R.id.tv_course_purchase_single_buy;
      TextView tvCoursePurchaseSingleBuy = rootView.findViewById(id);
      if (tvCoursePurchaseSingleBuy == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout or a subclass of it.
      return new DialogCoursePurchaseBinding((ConstraintLayout) rootView, clCoursePurchaseMemberBuy,
          clCoursePurchaseSingleBuy, dataContainer, ivCoursePurchaseCloseBtn, ivCoursePurchasePic,
          llCoursePurchaseBtnContainer, tvCoursePurchaseMemberBuy, tvCoursePurchaseSingleBuy);
    }
    // The message reports only the first missing view, so fixing it can reveal another missing one
    // on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
