/*
 * Binds view_home_navigation_menu, a ConstraintLayout root holding a FrameLayout, an ImageView and
 * a SmartTabLayout. inflate builds the tree, and bind looks up the three children by id in the
 * order container, icon, tab layout. bind then passes them to the private constructor. The first
 * absent id stops construction with a NullPointerException naming it.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.smarttablayout.SmartTabLayout;

public final class ViewHomeNavigationMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHomeNavigationContainer;

  @NonNull
  public final ImageView ivHomeNavigationExpend;

  /**
   * Typed as the app's SmartTabLayout, so the view under tb_home_navigation_menu must be that
   * class or a subclass, since bind's assignment casts it.
   */
  @NonNull
  public final SmartTabLayout tbHomeNavigationMenu;

  private ViewHomeNavigationMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHomeNavigationContainer, @NonNull ImageView ivHomeNavigationExpend,
      @NonNull SmartTabLayout tbHomeNavigationMenu) {
    this.rootView = rootView;
    this.flHomeNavigationContainer = flHomeNavigationContainer;
    this.ivHomeNavigationExpend = ivHomeNavigationExpend;
    this.tbHomeNavigationMenu = tbHomeNavigationMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNavigationMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_home_navigation_container;
      FrameLayout flHomeNavigationContainer = rootView.findViewById(id);
      if (flHomeNavigationContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_navigation_expend;
      ImageView ivHomeNavigationExpend = rootView.findViewById(id);
      if (ivHomeNavigationExpend == null) {
        break missingId;
      }

      id = R.id.tb_home_navigation_menu;
      SmartTabLayout tbHomeNavigationMenu = rootView.findViewById(id);
      if (tbHomeNavigationMenu == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException rather than the missing-view message.
      return new ViewHomeNavigationMenuBinding((ConstraintLayout) rootView,
          flHomeNavigationContainer, ivHomeNavigationExpend, tbHomeNavigationMenu);
    }
    // Reached only via a break, so id names the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
