/*
 * Binds the dialog_pay_lock layout, a RelativeLayout root holding ten required child views: a
 * ConstraintLayout container, two ImageViews, a LinearLayout, a RecyclerView and five TextViews.
 * inflate creates the tree and hands its root to bind, which looks the ten ids up one by one and
 * builds the binding only when every one is found. Fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views for its lifetime; binding new views
 * means calling bind again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogPayLockBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPayLockContainer;

  @NonNull
  public final ImageView ivPayLockClose;

  @NonNull
  public final ImageView ivResultDelete;

  @NonNull
  public final LinearLayout llCalculateResultContainer;

  /**
   * Bound by the id recycler_view, so the layout must give its list exactly that id or bind fails.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFirstRandomNumber;

  @NonNull
  public final TextView tvPayLockTitle;

  @NonNull
  public final TextView tvResultTensNumber;

  @NonNull
  public final TextView tvResultUnitsNumber;

  @NonNull
  public final TextView tvSecondRandomNumber;

  /**
   * Arguments follow the order bind resolves them, alphabetical by id; a view added to the layout
   * would need a parameter here and a matching lookup in bind.
   */
  private DialogPayLockBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPayLockContainer, @NonNull ImageView ivPayLockClose,
      @NonNull ImageView ivResultDelete, @NonNull LinearLayout llCalculateResultContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFirstRandomNumber,
      @NonNull TextView tvPayLockTitle, @NonNull TextView tvResultTensNumber,
      @NonNull TextView tvResultUnitsNumber, @NonNull TextView tvSecondRandomNumber) {
    this.rootView = rootView;
    this.clPayLockContainer = clPayLockContainer;
    this.ivPayLockClose = ivPayLockClose;
    this.ivResultDelete = ivResultDelete;
    this.llCalculateResultContainer = llCalculateResultContainer;
    this.recyclerView = recyclerView;
    this.tvFirstRandomNumber = tvFirstRandomNumber;
    this.tvPayLockTitle = tvPayLockTitle;
    this.tvResultTensNumber = tvResultTensNumber;
    this.tvResultUnitsNumber = tvResultUnitsNumber;
    this.tvSecondRandomNumber = tvSecondRandomNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's root itself; true would return parent, which
    // bind would then search and cast to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_pay_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayLockBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so at most one missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.cl_pay_lock_container;
      ConstraintLayout clPayLockContainer = rootView.findViewById(id);
      if (clPayLockContainer == null) {
        break missingId;
      }

      id = R.id.iv_pay_lock_close;
      ImageView ivPayLockClose = rootView.findViewById(id);
      if (ivPayLockClose == null) {
        break missingId;
      }

      id = R.id.iv_result_delete;
      ImageView ivResultDelete = rootView.findViewById(id);
      if (ivResultDelete == null) {
        break missingId;
      }

      id = R.id.ll_calculate_result_container;
      LinearLayout llCalculateResultContainer = rootView.findViewById(id);
      if (llCalculateResultContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_first_random_number;
      TextView tvFirstRandomNumber = rootView.findViewById(id);
      if (tvFirstRandomNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_lock_title;
      TextView tvPayLockTitle = rootView.findViewById(id);
      if (tvPayLockTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_tens_number;
      TextView tvResultTensNumber = rootView.findViewById(id);
      if (tvResultTensNumber == null) {
        break missingId;
      }

      id = R.id.tv_result_units_number;
      TextView tvResultUnitsNumber = rootView.findViewById(id);
      if (tvResultUnitsNumber == null) {
        break missingId;
      }

      id = R.id.tv_second_random_number;
      TextView tvSecondRandomNumber = rootView.findViewById(id);
      if (tvSecondRandomNumber == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; the cast still assumes the
      // root passed to bind is a RelativeLayout.
      return new DialogPayLockBinding((RelativeLayout) rootView, clPayLockContainer, ivPayLockClose,
          ivResultDelete, llCalculateResultContainer, recyclerView, tvFirstRandomNumber,
          tvPayLockTitle, tvResultTensNumber, tvResultUnitsNumber, tvSecondRandomNumber);
    }
    // Example: if recycler_view is missing, id equals R.id.recycler_view here, the five TextView
    // lookups after it never run, and the message appends that id's resource name in the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
