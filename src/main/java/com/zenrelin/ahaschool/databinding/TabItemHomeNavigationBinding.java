/*
 * Wraps the home navigation tab item layout: a root ConstraintLayout with an image container, a
 * divider, an icon and an OutLineImageView background. inflate produces the tree from the layout
 * resource and hands it to bind. bind resolves the four children by id in a fixed order and
 * constructs the holder only after every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id. All fields are final and set once, so a holder's views stay the
 * same after bind.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class TabItemHomeNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeNavigationImageContainer;

  /**
   * Typed as plain View, so the element with this id may be any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHomeNavigationIcon;

  /**
   * The element with this id must be an OutLineImageView or a subclass; findViewById's result is
   * cast on assignment in bind, so any other type fails there with ClassCastException.
   */
  @NonNull
  public final OutLineImageView ivHomeNavigationTabBg;

  private TabItemHomeNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeNavigationImageContainer, @NonNull View divider,
      @NonNull ImageView ivHomeNavigationIcon, @NonNull OutLineImageView ivHomeNavigationTabBg) {
    this.rootView = rootView;
    this.clHomeNavigationImageContainer = clHomeNavigationImageContainer;
    this.divider = divider;
    this.ivHomeNavigationIcon = ivHomeNavigationIcon;
    this.ivHomeNavigationTabBg = ivHomeNavigationTabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment is decided by the flag; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.tab_item_home_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemHomeNavigationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookup order decides which id is reported. With both the container and the divider missing,
    // id still holds the container id when the block is left.
    missingId: {
      id = R.id.cl_home_navigation_image_container;
      ConstraintLayout clHomeNavigationImageContainer = rootView.findViewById(id);
      if (clHomeNavigationImageContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_home_navigation_icon;
      ImageView ivHomeNavigationIcon = rootView.findViewById(id);
      if (ivHomeNavigationIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_navigation_tab_bg;
      OutLineImageView ivHomeNavigationTabBg = rootView.findViewById(id);
      if (ivHomeNavigationTabBg == null) {
        break missingId;
      }

      return new TabItemHomeNavigationBinding((ConstraintLayout) rootView,
          clHomeNavigationImageContainer, divider, ivHomeNavigationIcon, ivHomeNavigationTabBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
