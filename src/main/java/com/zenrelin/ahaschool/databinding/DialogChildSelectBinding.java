/*
 * Wraps the dialog_child_select layout and exposes its root LinearLayout, an OutLineLinearLayout
 * and a RecyclerView. Either inflate overload builds the tree and passes it to bind. bind returns
 * a binding only when both children are found.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class DialogChildSelectBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull
  public final OutLineLinearLayout llChildSelectBtn;

  /**
   * Bound to the recycler_view id. The binding holds only the reference; nothing here sets an
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogChildSelectBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineLinearLayout llChildSelectBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llChildSelectBtn = llChildSelectBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, and parent only provides layout params. addView below attaches the
    // view when asked, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_child_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The OutLineLinearLayout is checked before the RecyclerView, so when both are missing the
    // exception names only ll_child_select_btn.
    missingId: {
      id = R.id.ll_child_select_btn;
      OutLineLinearLayout llChildSelectBtn = rootView.findViewById(id);
      if (llChildSelectBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogChildSelectBinding((LinearLayout) rootView, llChildSelectBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
