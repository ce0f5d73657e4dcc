/*
 * Wraps one inflated include_new_home_subject_3 layout. It holds the ConstraintLayout root plus a
 * HomeModuleTitleLayout and a RecyclerView, looked up in that order by bind. Both inflate
 * overloads create the view tree and then call bind. bind either returns a binding with every
 * field set, or throws at the first child it cannot find.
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
import com.zenrelin.ahaschool.view.widget.HomeModuleTitleLayout;

public final class IncludeNewHomeSubject3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeModuleTitleLayout moduleTitleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private IncludeNewHomeSubject3Binding(@NonNull ConstraintLayout rootView,
      @NonNull HomeModuleTitleLayout moduleTitleLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moduleTitleLayout = moduleTitleLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewHomeSubject3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewHomeSubject3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only shapes the layout params; attaching, when asked, is done by
    // the explicit addView so the root is attached before bind runs.
    View root = inflater.inflate(R.layout.include_new_home_subject_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewHomeSubject3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run module title first, then recycler view; if both are absent, only
    // module_title_layout is named in the exception.
    missingId: {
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

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new IncludeNewHomeSubject3Binding((ConstraintLayout) rootView, moduleTitleLayout,
          recyclerView);
    }
    // The exception carries the resource name of the id that failed, not its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
