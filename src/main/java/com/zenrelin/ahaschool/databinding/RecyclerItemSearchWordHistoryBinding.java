/*
 * Wraps the recycler_item_search_word_history layout, whose root is itself an OutLineTextView, so
 * the holder's one child field and its root are the same view. inflate builds the tree and bind
 * only casts it; no ID lookup happens.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class RecyclerItemSearchWordHistoryBinding implements ViewBinding {
  @NonNull
  private final OutLineTextView rootView;

  @NonNull
  public final OutLineTextView tvCourseSearchHistory;

  private RecyclerItemSearchWordHistoryBinding(@NonNull OutLineTextView rootView,
      @NonNull OutLineTextView tvCourseSearchHistory) {
    this.rootView = rootView;
    this.tvCourseSearchHistory = tvCourseSearchHistory;
  }

  @Override
  @NonNull
  public OutLineTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSearchWordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSearchWordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; adding to it happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_search_word_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSearchWordHistoryBinding bind(@NonNull View rootView) {
    // Needed because bind only casts, and a cast lets null through, so without this check the
    // holder would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    OutLineTextView tvCourseSearchHistory = (OutLineTextView) rootView;

    return new RecyclerItemSearchWordHistoryBinding((OutLineTextView) rootView,
        tvCourseSearchHistory);
  }
}
