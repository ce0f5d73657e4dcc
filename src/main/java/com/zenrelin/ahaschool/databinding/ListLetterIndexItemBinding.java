/*
 * Wraps a list_letter_index_item layout whose root is itself the TextView being bound, so no child
 * lookup by ID takes place.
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

public final class ListLetterIndexItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvListLetterIndexText;

  private ListLetterIndexItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvListLetterIndexText) {
    this.rootView = rootView;
    this.tvListLetterIndexText = tvListLetterIndexText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLetterIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLetterIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_letter_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLetterIndexItemBinding bind(@NonNull View rootView) {
    // Explicit check despite the NonNull annotation, so a null argument fails with a clear
    // NullPointerException message instead of failing on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView view = (TextView) rootView;
    // Both the root and tvListLetterIndexText refer to the same TextView, so changing one changes
    // what getRoot returns.
    return new ListLetterIndexItemBinding((TextView) rootView, view);
  }
}
