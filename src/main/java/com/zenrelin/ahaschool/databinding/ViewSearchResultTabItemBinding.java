/*
 * Wraps an inflated search-result tab item layout and exposes its root, image and text views as
 * typed final fields. inflate creates the view and hands it to bind, or bind can be called on a
 * view inflated elsewhere. bind checks each required child before the private constructor runs, so
 * a built instance holds no null view.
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

public final class ViewSearchResultTabItemBinding implements ViewBinding {
  @NonNull
  private final OutLineLinearLayout rootView;

  @NonNull
  public final ImageView ivSearchResultTabItem;

  @NonNull
  public final OutLineLinearLayout llSearchResultTabItem;

  @NonNull
  public final TextView tvSearchResultTabItem;

  private ViewSearchResultTabItemBinding(@NonNull OutLineLinearLayout rootView,
      @NonNull ImageView ivSearchResultTabItem, @NonNull OutLineLinearLayout llSearchResultTabItem,
      @NonNull TextView tvSearchResultTabItem) {
    this.rootView = rootView;
    this.ivSearchResultTabItem = ivSearchResultTabItem;
    this.llSearchResultTabItem = llSearchResultTabItem;
    this.tvSearchResultTabItem = tvSearchResultTabItem;
  }

  @Override
  @NonNull
  public OutLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchResultTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root, not parent; attaching is then done by hand. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_search_result_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultTabItemBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_search_result_tab_item;
      ImageView ivSearchResultTabItem = rootView.findViewById(id);
      if (ivSearchResultTabItem == null) {
        break missingId;
      }

      // The root itself serves as this view, so rootView and llSearchResultTabItem are the same
      // object; the cast throws ClassCastException if the root is another type.
      OutLineLinearLayout llSearchResultTabItem = (OutLineLinearLayout) rootView;

      id = R.id.tv_search_result_tab_item;
      TextView tvSearchResultTabItem = rootView.findViewById(id);
      if (tvSearchResultTabItem == null) {
        break missingId;
      }

      return new ViewSearchResultTabItemBinding((OutLineLinearLayout) rootView, ivSearchResultTabItem,
          llSearchResultTabItem, tvSearchResultTabItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
