/*
 * Binds the dialog_payment layout, whose ConstraintLayout root holds three required views (a
 * FrameLayout container, a close ImageView, a title TextView) and two optional ones. bind finds
 * each view by id. A missing required view stops it with an exception, while a missing optional
 * view is simply stored as null. Callers must null-check guideView and llDialogPaymentContainer
 * before use.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDialogPaymentFragmentContainer;

  /**
   * Null when the bound layout has no guide_view; unlike the required fields, bind never checks
   * it.
   */
  @Nullable
  public final View guideView;

  @NonNull
  public final ImageView ivDialogPaymentClose;

  @Nullable
  public final LinearLayout llDialogPaymentContainer;

  @NonNull
  public final TextView tvDialogPaymentTitle;

  private DialogPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDialogPaymentFragmentContainer, @Nullable View guideView,
      @NonNull ImageView ivDialogPaymentClose, @Nullable LinearLayout llDialogPaymentContainer,
      @NonNull TextView tvDialogPaymentTitle) {
    this.rootView = rootView;
    this.flDialogPaymentFragmentContainer = flDialogPaymentFragmentContainer;
    this.guideView = guideView;
    this.ivDialogPaymentClose = ivDialogPaymentClose;
    this.llDialogPaymentContainer = llDialogPaymentContainer;
    this.tvDialogPaymentTitle = tvDialogPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_dialog_payment_fragment_container;
      FrameLayout flDialogPaymentFragmentContainer = rootView.findViewById(id);
      if (flDialogPaymentFragmentContainer == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      id = R.id.guide_view;
      // No null check follows, so an absent guide_view neither stops the lookups nor reaches the
      // throw.
      View guideView = rootView.findViewById(id);

      // id is overwritten here before any further break, so the error message never names an
      // optional view even though one was just searched.
      id = R.id.iv_dialog_payment_close;
      ImageView ivDialogPaymentClose = rootView.findViewById(id);
      if (ivDialogPaymentClose == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants.
      id = R.id.ll_dialog_payment_container;
      // Stored as null when absent; the next assignment to id keeps a later failure report
      // pointing at tv_dialog_payment_title rather than at this optional lookup.
      LinearLayout llDialogPaymentContainer = rootView.findViewById(id);

      id = R.id.tv_dialog_payment_title;
      TextView tvDialogPaymentTitle = rootView.findViewById(id);
      if (tvDialogPaymentTitle == null) {
        break missingId;
      }

      // Only the three required views are known non-null here; the two optional arguments may be
      // null.
      return new DialogPaymentBinding((ConstraintLayout) rootView, flDialogPaymentFragmentContainer,
          guideView, ivDialogPaymentClose, llDialogPaymentContainer, tvDialogPaymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
