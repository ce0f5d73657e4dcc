/*
 * Wraps one inflated include_new_home_subject_6 layout. It holds the ConstraintLayout root, a
 * RecyclerView, a Space and an UltraViewPager. The inflate overloads create the tree and hand it
 * to bind. bind looks up the three children in that order and gives them to the private
 * constructor. The first absent child raises a NullPointerException that names its id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.ultraviewpager.UltraViewPager;

public final class IncludeNewHomeSubject6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final UltraViewPager viewPager;

  private IncludeNewHomeSubject6Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Space space,
      @NonNull UltraViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.space = space;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewHomeSubject6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewHomeSubject6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout params; the attach below runs solely when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_new_home_subject_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewHomeSubject6Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // Looked up last, so this view is checked only if recycler_view and space were both found;
      // if it alone is absent, the message names view_pager.
      id = R.id.view_pager;
      UltraViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // replaces the missing-view error.
      return new IncludeNewHomeSubject6Binding((ConstraintLayout) rootView, recyclerView, space,
          viewPager);
    }
    // id still holds the lookup that failed, so the message names exactly one missing child even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
