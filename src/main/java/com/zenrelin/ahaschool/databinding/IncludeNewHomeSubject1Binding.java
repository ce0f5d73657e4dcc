/*
 * Wraps one inflated include_new_home_subject_1 layout. It holds the ConstraintLayout root and
 * three children found by id: an OutLineImageView, a HomeModuleTitleLayout and a RecyclerView.
 * Both inflate overloads end in bind, which looks up each child and builds the instance through
 * the private constructor, so every public field is set once and is not null. Binding stops with a
 * NullPointerException at the first child that is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.view.widget.HomeModuleTitleLayout;

public final class IncludeNewHomeSubject1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivNewHomeSubject1Entrance;

  @NonNull
  public final HomeModuleTitleLayout moduleTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private IncludeNewHomeSubject1Binding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivNewHomeSubject1Entrance,
      @NonNull HomeModuleTitleLayout moduleTitleLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivNewHomeSubject1Entrance = ivNewHomeSubject1Entrance;
    this.moduleTitleLayout = moduleTitleLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewHomeSubject1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewHomeSubject1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; the optional attach
    // happens next, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_new_home_subject_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewHomeSubject1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_new_home_subject_1_entrance;
      OutLineImageView ivNewHomeSubject1Entrance = rootView.findViewById(id);
      if (ivNewHomeSubject1Entrance == null) {
        break missingId;
      }

      id = R.id.module_title_layout;
      HomeModuleTitleLayout moduleTitleLayout = rootView.findViewById(id);
      if (moduleTitleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException here instead of the missing-view error.
      return new IncludeNewHomeSubject1Binding((ConstraintLayout) rootView, ivNewHomeSubject1Entrance,
          moduleTitleLayout, recyclerView);
    }
    // getResourceName turns the int id into its full resource name, for example one ending in
    // id/recycler_view when only the third lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
