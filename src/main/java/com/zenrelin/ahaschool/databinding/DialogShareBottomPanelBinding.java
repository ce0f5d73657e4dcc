/*
 * Gives typed access to the dialog_share_bottom_panel layout: a divider view, a RecyclerView and a
 * cancel text under a ConstraintLayout root. The inflate overloads create the views and pass the
 * root to bind. bind finds each child by id and returns a populated instance, or throws with the
 * name of the first missing id. An instance holds only view references and no other state.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogShareBottomPanelBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShareCancel;

  /**
   * Only bind constructs instances, after all lookups have succeeded.
   */
  private DialogShareBottomPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvShareCancel) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.tvShareCancel = tvShareCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; the add is done separately so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_share_bottom_panel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // R.id.recycler_view is an app-wide id, but findViewById searches only this root's subtree,
      // so same-named views in other layouts do not interfere.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = rootView.findViewById(id);
      if (tvShareCancel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogShareBottomPanelBinding((ConstraintLayout) rootView, divider, recyclerView,
          tvShareCancel);
    }
    // For example, a missing cancel text yields a message ending in id/tv_share_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
