/*
 * Binds the dialog_dora_more layout, which needs a single LinearLayout child under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and then call bind. bind either
 * returns a complete binding or throws.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

/**
 * Dora更多菜单
 */
public final class DialogDoraMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDoraMoreFeedback;

  private DialogDoraMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDoraMoreFeedback) {
    this.rootView = rootView;
    this.llDoraMoreFeedback = llDoraMoreFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoraMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoraMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is passed; the parent is attached manually below and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dora_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoraMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_dora_more_feedback;
      LinearLayout llDoraMoreFeedback = rootView.findViewById(id);
      if (llDoraMoreFeedback == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means ll_dora_more_feedback was found. The cast
      // requires the layout root to be a ConstraintLayout.
      return new DialogDoraMoreBinding((ConstraintLayout) rootView, llDoraMoreFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
