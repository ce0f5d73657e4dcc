/*
 * Binds the navigation screen's layout to typed views. inflate builds activity_navigation and
 * passes its root to bind, which finds the one required ViewPager2 by ID. The root RelativeLayout
 * is itself exposed as dataContainer, so getRoot and dataContainer return the same view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrelin.ahaschool.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // The root itself serves as dataContainer, so it needs no lookup or null check. A root that is
    // not a RelativeLayout throws ClassCastException here, before view_pager is searched.
    RelativeLayout dataContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNavigationBinding((RelativeLayout) rootView, dataContainer, viewPager);
    }
    // Reached only through the break, when view_pager was not found; the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
