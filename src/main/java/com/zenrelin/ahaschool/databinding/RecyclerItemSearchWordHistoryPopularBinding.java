/*
 * Inflates or wraps the recycler_item_search_word_history_popular layout, an OutLineLinearLayout
 * root with one ImageView and one TextView found by ID. bind looks up the icon before the text, so
 * when both are absent the icon's ID is the one reported. The holder is built only when both
 * lookups succeed. getRoot returns the root typed as OutLineLinearLayout.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class RecyclerItemSearchWordHistoryPopularBinding implements ViewBinding {
  @NonNull
  private final OutLineLinearLayout rootView;

  @NonNull
  public final ImageView ivSearchWordHistoryPopularIcon;

  @NonNull
  public final TextView tvSearchWordHistoryPopularText;

  private RecyclerItemSearchWordHistoryPopularBinding(@NonNull OutLineLinearLayout rootView,
      @NonNull ImageView ivSearchWordHistoryPopularIcon,
      @NonNull TextView tvSearchWordHistoryPopularText) {
    this.rootView = rootView;
    this.ivSearchWordHistoryPopularIcon = ivSearchWordHistoryPopularIcon;
    this.tvSearchWordHistoryPopularText = tvSearchWordHistoryPopularText;
  }

  @Override
  @NonNull
  public OutLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSearchWordHistoryPopularBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSearchWordHistoryPopularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent is handled by the addView below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.recycler_item_search_word_history_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSearchWordHistoryPopularBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_search_word_history_popular_icon;
      ImageView ivSearchWordHistoryPopularIcon = rootView.findViewById(id);
      if (ivSearchWordHistoryPopularIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_word_history_popular_text;
      TextView tvSearchWordHistoryPopularText = rootView.findViewById(id);
      if (tvSearchWordHistoryPopularText == null) {
        break missingId;
      }

      // Casting requires the layout's root to be an OutLineLinearLayout, otherwise
      // ClassCastException.
      return new RecyclerItemSearchWordHistoryPopularBinding((OutLineLinearLayout) rootView,
          ivSearchWordHistoryPopularIcon, tvSearchWordHistoryPopularText);
    }
    // Turns the numeric ID of the failed lookup into its package-qualified resource name, e.g.
    // that of tv_search_word_history_popular_text when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
