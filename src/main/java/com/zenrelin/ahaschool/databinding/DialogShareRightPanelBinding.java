/*
 * Binds the dialog_share_right_panel layout, a FrameLayout holding a RecyclerView and a guide text
 * view. Inflation goes through the inflate overloads into bind, and callers that already have the
 * view can call bind directly. bind requires both children and throws with the first missing id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogShareRightPanelBinding implements ViewBinding {
  /**
   * Exposed through getRoot; fixed for the life of the instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRightShareGuideText;

  /**
   * Called only from bind, once both views have been found.
   */
  private DialogShareRightPanelBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvRightShareGuideText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvRightShareGuideText = tvRightShareGuideText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareRightPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareRightPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment false so the inflated root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.dialog_share_right_panel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareRightPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The same R.id.recycler_view id appears in other layouts, but the search covers only this
      // root and its descendants.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_right_share_guide_text;
      TextView tvRightShareGuideText = rootView.findViewById(id);
      if (tvRightShareGuideText == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other type throws ClassCastException.
      return new DialogShareRightPanelBinding((FrameLayout) rootView, recyclerView,
          tvRightShareGuideText);
    }
    // If the RecyclerView is missing, the guide text is never looked up and the message names
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
