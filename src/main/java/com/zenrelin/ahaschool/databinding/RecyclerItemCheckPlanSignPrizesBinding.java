/*
 * Holds typed references to the views of the recycler_item_check_plan_sign_prizes layout, a
 * LinearLayout root with an ImageView and an OutLineTextView under it. Both inflate overloads
 * build the view tree and hand it to bind, which looks up each child by id and returns a binding
 * only if all are found. bind can also be called directly on a view inflated elsewhere, and the
 * binding keeps nothing beyond its final view references.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

/**
 * Instances come only from bind, since the constructor is private, so a binding never holds a
 * partly filled set of views.
 */
public final class RecyclerItemCheckPlanSignPrizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckPlanPrizes;

  @NonNull
  public final OutLineTextView tvCheckPlanPrizes;

  private RecyclerItemCheckPlanSignPrizesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckPlanPrizes, @NonNull OutLineTextView tvCheckPlanPrizes) {
    this.rootView = rootView;
    this.ivCheckPlanPrizes = ivCheckPlanPrizes;
    this.tvCheckPlanPrizes = tvCheckPlanPrizes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCheckPlanSignPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCheckPlanSignPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters to the root
    // without attaching it. Attaching, when asked for, is done by the addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_check_plan_sign_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCheckPlanSignPrizesBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_check_plan_prizes;
      ImageView ivCheckPlanPrizes = rootView.findViewById(id);
      if (ivCheckPlanPrizes == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_prizes;
      OutLineTextView tvCheckPlanPrizes = rootView.findViewById(id);
      if (tvCheckPlanPrizes == null) {
        break missingId;
      }

      return new RecyclerItemCheckPlanSignPrizesBinding((LinearLayout) rootView, ivCheckPlanPrizes,
          tvCheckPlanPrizes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
