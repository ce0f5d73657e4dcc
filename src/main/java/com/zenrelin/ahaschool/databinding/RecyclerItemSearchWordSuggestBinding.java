/*
 * Inflates or wraps the recycler_item_search_word_suggest layout, a LinearLayout root holding one
 * TextView. inflate routes through bind, which finds the text view by ID and throws with the ID's
 * name when it is missing; getRoot returns the LinearLayout.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemSearchWordSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchWordSuggestText;

  private RecyclerItemSearchWordSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchWordSuggestText) {
    this.rootView = rootView;
    this.tvSearchWordSuggestText = tvSearchWordSuggestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSearchWordSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSearchWordSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent; the view is attached below when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_search_word_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSearchWordSuggestBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_search_word_suggest_text;
      TextView tvSearchWordSuggestText = rootView.findViewById(id);
      if (tvSearchWordSuggestText == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RecyclerItemSearchWordSuggestBinding((LinearLayout) rootView,
          tvSearchWordSuggestText);
    }
    // With a single lookup, id here can only be tv_search_word_suggest_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
