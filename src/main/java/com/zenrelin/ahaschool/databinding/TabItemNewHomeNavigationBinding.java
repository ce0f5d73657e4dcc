/*
 * Wraps the newer home navigation tab item layout. Its root ConstraintLayout holds an image
 * container, an icon ImageView, an OutLineImageView background and a title TextView. inflate
 * builds the tree and delegates to bind, which searches the root and its descendants for the four
 * ids in a fixed order. bind returns a holder only when all four are present; the first missing id
 * ends the search and is reported in a NullPointerException. Unlike the older tab binding, this
 * one has no divider field and adds a title text view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class TabItemNewHomeNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeNavigationImageContainer;

  @NonNull
  public final ImageView ivHomeNavigationIcon;

  /**
   * Must be an OutLineImageView or a subclass in the layout; bind's assignment casts the found
   * view, so any other type throws ClassCastException.
   */
  @NonNull
  public final OutLineImageView ivHomeNavigationTabBg;

  /**
   * Text view bound by the tv_home_navigation_title id; its absence alone is enough to make bind
   * throw.
   */
  @NonNull
  public final TextView tvHomeNavigationTitle;

  private TabItemNewHomeNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeNavigationImageContainer,
      @NonNull ImageView ivHomeNavigationIcon, @NonNull OutLineImageView ivHomeNavigationTabBg,
      @NonNull TextView tvHomeNavigationTitle) {
    this.rootView = rootView;
    this.clHomeNavigationImageContainer = clHomeNavigationImageContainer;
    this.ivHomeNavigationIcon = ivHomeNavigationIcon;
    this.ivHomeNavigationTabBg = ivHomeNavigationTabBg;
    this.tvHomeNavigationTitle = tvHomeNavigationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemNewHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemNewHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes the root's layout params,
    // and the flag below does the adding.
    View root = inflater.inflate(R.layout.tab_item_new_home_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemNewHomeNavigationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Checks run container, icon, background, then title. If only the title is missing, the three
    // earlier lookups succeed and the reported id is the title's.
    missingId: {
      id = R.id.cl_home_navigation_image_container;
      ConstraintLayout clHomeNavigationImageContainer = rootView.findViewById(id);
      if (clHomeNavigationImageContainer == null) {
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

      id = R.id.tv_home_navigation_title;
      TextView tvHomeNavigationTitle = rootView.findViewById(id);
      if (tvHomeNavigationTitle == null) {
        break missingId;
      }

      return new TabItemNewHomeNavigationBinding((ConstraintLayout) rootView,
          clHomeNavigationImageContainer, ivHomeNavigationIcon, ivHomeNavigationTabBg,
          tvHomeNavigationTitle);
    }
    // The resource name in package:type/entry form is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
