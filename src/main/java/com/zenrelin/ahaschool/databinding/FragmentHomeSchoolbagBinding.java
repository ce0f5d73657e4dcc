/*
 * Binds the fragment_home_schoolbag layout: a RelativeLayout root that doubles as dataContainer, a
 * MonitorHorizontalScrollView, and a LinearLayout with id ll_schoolbag_container. inflate builds
 * the tree and bind runs two id lookups. Only a tree with both ids yields a binding; otherwise
 * bind throws, naming the first absent id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;

public final class FragmentHomeSchoolbagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as getRoot(); bind never looks it up by id.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final MonitorHorizontalScrollView horizontalScrollview;

  @NonNull
  public final LinearLayout llSchoolbagContainer;

  private FragmentHomeSchoolbagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull MonitorHorizontalScrollView horizontalScrollview,
      @NonNull LinearLayout llSchoolbagContainer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.horizontalScrollview = horizontalScrollview;
    this.llSchoolbagContainer = llSchoolbagContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSchoolbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSchoolbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the root take layout params from that container;
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_schoolbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSchoolbagBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      // Reusing the root here leaves horizontal_scrollview as the first id that can fail, so a
      // tree lacking both children reports horizontal_scrollview.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.horizontal_scrollview;
      MonitorHorizontalScrollView horizontalScrollview = rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.ll_schoolbag_container;
      LinearLayout llSchoolbagContainer = rootView.findViewById(id);
      if (llSchoolbagContainer == null) {
        break missingId;
      }

      // The casts here and above both require a RelativeLayout root; any other root type throws
      // ClassCastException before a binding exists.
      return new FragmentHomeSchoolbagBinding((RelativeLayout) rootView, dataContainer,
          horizontalScrollview, llSchoolbagContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
