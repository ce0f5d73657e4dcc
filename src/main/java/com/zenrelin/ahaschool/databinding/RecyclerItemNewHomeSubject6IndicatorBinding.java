/*
 * Binds the recycler_item_new_home_subject_6_indicator layout, whose root is itself the single
 * ImageView, with no child lookups. bind casts the given view and stores it twice, once as the
 * root and once as ivNewHomeSubject6Indicator, so both fields refer to the same object.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemNewHomeSubject6IndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivNewHomeSubject6Indicator;

  private RecyclerItemNewHomeSubject6IndicatorBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivNewHomeSubject6Indicator) {
    this.rootView = rootView;
    this.ivNewHomeSubject6Indicator = ivNewHomeSubject6Indicator;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemNewHomeSubject6IndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNewHomeSubject6IndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_new_home_subject_6_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNewHomeSubject6IndicatorBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into an immediate
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the named view, so no findViewById call is needed. A root of another
    // class throws ClassCastException here.
    ImageView ivNewHomeSubject6Indicator = (ImageView) rootView;

    return new RecyclerItemNewHomeSubject6IndicatorBinding((ImageView) rootView,
        ivNewHomeSubject6Indicator);
  }
}
