/*
 * Binds recycler_item_home_campuses_age_category, whose root view is itself the only bound view,
 * an OutLineTextView. bind performs no child lookup: it casts the root once and stores it as both
 * rootView and textView.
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

public final class RecyclerItemHomeCampusesAgeCategoryBinding implements ViewBinding {
  @NonNull
  private final OutLineTextView rootView;

  @NonNull
  public final OutLineTextView textView;

  private RecyclerItemHomeCampusesAgeCategoryBinding(@NonNull OutLineTextView rootView,
      @NonNull OutLineTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public OutLineTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeCampusesAgeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeCampusesAgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_home_campuses_age_category, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeCampusesAgeCategoryBinding bind(@NonNull View rootView) {
    // With no child lookup there is nothing else to fail on a null root, so this explicit check
    // names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an OutLineTextView. rootView and textView end
    // up as one object, so changes through either field show in both.
    OutLineTextView textView = (OutLineTextView) rootView;

    return new RecyclerItemHomeCampusesAgeCategoryBinding((OutLineTextView) rootView, textView);
  }
}
