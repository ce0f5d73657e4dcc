/*
 * Wraps a ranking row layout whose root is a single TextView, also exposed as tvCourseSort. bind
 * performs no id lookups. It only rejects a null root and casts it.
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

/**
 * rootView and tvCourseSort hold the same TextView object.
 */
public final class RecyclerItemMyCourseRankingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCourseSort;

  private RecyclerItemMyCourseRankingBinding(@NonNull TextView rootView,
      @NonNull TextView tvCourseSort) {
    this.rootView = rootView;
    this.tvCourseSort = tvCourseSort;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view's layout_ attributes are ignored and it is returned unattached.
   */
  @NonNull
  public static RecyclerItemMyCourseRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyCourseRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_my_course_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyCourseRankingBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of passing through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tvCourseSort = (TextView) rootView;

    return new RecyclerItemMyCourseRankingBinding((TextView) rootView, tvCourseSort);
  }
}
