/*
 * Binds the dialog_right_share layout, whose root must be a FrameLayout, and exposes a
 * RecyclerView and a guide TextView. inflate builds the layout and passes the root to bind. bind
 * checks recycler_view, then tv_right_share_guide_text, and builds the object only when both
 * exist.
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

public final class DialogRightShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRightShareGuideText;

  private DialogRightShareBinding(@NonNull FrameLayout rootView,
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
  public static DialogRightShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRightShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_right_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the inflate call above used
      // parent for layout params but did not attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRightShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_right_share_guide_text;
      // If recycler_view is absent this line is never reached, so only the first missing id is
      // reported.
      TextView tvRightShareGuideText = rootView.findViewById(id);
      if (tvRightShareGuideText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DialogRightShareBinding((FrameLayout) rootView, recyclerView,
          tvRightShareGuideText);
    }
    // id is whichever of the two lookups failed, e.g. R.id.tv_right_share_guide_text when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
