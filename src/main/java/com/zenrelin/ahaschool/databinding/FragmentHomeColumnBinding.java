/*
 * Binds the fragment_home_column layout, whose ConstraintLayout root also acts as
 * listToTopContainer, while dataContainer is a RelativeLayout child found by id. bind walks
 * data_container, ll_home_column_module_container, scroll_view and space in that order and fails
 * on the first one that is absent. Otherwise it returns a binding in which the root and
 * listToTopContainer are the same object.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;

public final class FragmentHomeColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  /**
   * Refers to the root rather than a child, so it is always the ConstraintLayout that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout listToTopContainer;

  @NonNull
  public final LinearLayout llHomeColumnModuleContainer;

  @NonNull
  public final MonitorHorizontalScrollView scrollView;

  /**
   * A Space view, kept as a required reference even though Space draws nothing; bind still fails
   * when it is absent.
   */
  @NonNull
  public final Space space;

  private FragmentHomeColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull ConstraintLayout listToTopContainer,
      @NonNull LinearLayout llHomeColumnModuleContainer,
      @NonNull MonitorHorizontalScrollView scrollView, @NonNull Space space) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.listToTopContainer = listToTopContainer;
    this.llHomeColumnModuleContainer = llHomeColumnModuleContainer;
    this.scrollView = scrollView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeColumnBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      // Casting the root instead of searching by id means this entry cannot fail the missing-view
      // check; the earlier data_container lookup can, and when it fails id still names
      // data_container.
      ConstraintLayout listToTopContainer = (ConstraintLayout) rootView;

      id = R.id.ll_home_column_module_container;
      LinearLayout llHomeColumnModuleContainer = rootView.findViewById(id);
      if (llHomeColumnModuleContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MonitorHorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Final required lookup; when it fails, id names space, and all three views before it were
      // already found.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      return new FragmentHomeColumnBinding((ConstraintLayout) rootView, dataContainer,
          listToTopContainer, llHomeColumnModuleContainer, scrollView, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
