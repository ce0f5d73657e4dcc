/*
 * Wraps the recycler_item_select_country_code_index_item layout, whose root is a lone TextView, so
 * the holder's root and its text field are one and the same object. bind casts the given view
 * instead of searching for an ID, so it fails only on null or a root that is not a TextView.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemSelectCountryCodeIndexItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvListSelectCountryCodeIndexText;

  private RecyclerItemSelectCountryCodeIndexItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvListSelectCountryCodeIndexText) {
    this.rootView = rootView;
    this.tvListSelectCountryCodeIndexText = tvListSelectCountryCodeIndexText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeIndexItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeIndexItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_select_country_code_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSelectCountryCodeIndexItemBinding bind(@NonNull View rootView) {
    // Without this check a null view would cast to null and yield a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    TextView tvListSelectCountryCodeIndexText = (TextView) rootView;

    return new RecyclerItemSelectCountryCodeIndexItemBinding((TextView) rootView,
        tvListSelectCountryCodeIndexText);
  }
}
