/*
 * Inflates or wraps the recycler_item_select_country_code_normal_item layout, a LinearLayout root
 * with one TextView found by ID. Both inflate overloads hand the new tree to bind. bind builds the
 * holder only if that view exists and otherwise throws naming the missing ID.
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

public final class RecyclerItemSelectCountryCodeNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListSelectCountryCodeNormalText;

  private RecyclerItemSelectCountryCodeNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListSelectCountryCodeNormalText) {
    this.rootView = rootView;
    this.tvListSelectCountryCodeNormalText = tvListSelectCountryCodeNormalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeNormalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeNormalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_select_country_code_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeNormalItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_list_select_country_code_normal_text;
      // findViewById searches the root and its descendants, so the text view may sit at any depth
      // under the LinearLayout.
      TextView tvListSelectCountryCodeNormalText = rootView.findViewById(id);
      if (tvListSelectCountryCodeNormalText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecyclerItemSelectCountryCodeNormalItemBinding((LinearLayout) rootView,
          tvListSelectCountryCodeNormalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
