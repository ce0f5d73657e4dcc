/*
 * Holds typed references to the views of the fragment_new_home layout, whose root is a
 * ConstraintLayout. inflate inflates the layout detached, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each required child ID in field order and throws a
 * NullPointerException naming the first one it cannot find. The list-to-top container is the root
 * itself, taken by a cast, while the data container is a child found by ID. The child info include
 * is exposed as an IncludeNewHomeChildInfoBinding built from the include's root view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.view.widget.HomeHorizontalScrollView;
import com.zenrelin.ahaschool.view.widget.HomeTopConstraintLayout;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeTopConstraintLayout clNewHomeTopBarContainer;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flLoginTipsContainer;

  @NonNull
  public final ImageView ivHomeMembershipImage;

  @NonNull
  public final ImageView ivNewHomePagerPlanetTransition;

  /**
   * Same object as rootView, since bind casts the root instead of looking it up; changes made
   * through one are made to the other.
   */
  @NonNull
  public final ConstraintLayout listToTopContainer;

  @NonNull
  public final OutLineLinearLayout llHomeMembership;

  @NonNull
  public final OutLineLinearLayout llHomeParentCenter;

  @NonNull
  public final LinearLayout llNewHomeMainContentContainer;

  @NonNull
  public final RecyclerView rvNewHomeTopTabs;

  @NonNull
  public final HomeHorizontalScrollView scrollView;

  /**
   * Nested binding for the child info include; the include's children are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final IncludeNewHomeChildInfoBinding vNewHomeChildInfoContainer;

  /**
   * Private, so every instance comes from bind, which reaches this call only after all lookups
   * succeed.
   */
  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTopConstraintLayout clNewHomeTopBarContainer,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flLoginTipsContainer,
      @NonNull ImageView ivHomeMembershipImage, @NonNull ImageView ivNewHomePagerPlanetTransition,
      @NonNull ConstraintLayout listToTopContainer, @NonNull OutLineLinearLayout llHomeMembership,
      @NonNull OutLineLinearLayout llHomeParentCenter,
      @NonNull LinearLayout llNewHomeMainContentContainer, @NonNull RecyclerView rvNewHomeTopTabs,
      @NonNull HomeHorizontalScrollView scrollView,
      @NonNull IncludeNewHomeChildInfoBinding vNewHomeChildInfoContainer) {
    this.rootView = rootView;
    this.clNewHomeTopBarContainer = clNewHomeTopBarContainer;
    this.dataContainer = dataContainer;
    this.flLoginTipsContainer = flLoginTipsContainer;
    this.ivHomeMembershipImage = ivHomeMembershipImage;
    this.ivNewHomePagerPlanetTransition = ivNewHomePagerPlanetTransition;
    this.listToTopContainer = listToTopContainer;
    this.llHomeMembership = llHomeMembership;
    this.llHomeParentCenter = llHomeParentCenter;
    this.llNewHomeMainContentContainer = llNewHomeMainContentContainer;
    this.rvNewHomeTopTabs = rvNewHomeTopTabs;
    this.scrollView = scrollView;
    this.vNewHomeChildInfoContainer = vNewHomeChildInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root for bind; parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing the message names the
    // earliest; for example, cl_new_home_top_bar_container is reported before data_container.
    missingId: {
      id = R.id.cl_new_home_top_bar_container;
      HomeTopConstraintLayout clNewHomeTopBarContainer = rootView.findViewById(id);
      if (clNewHomeTopBarContainer == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fl_login_tips_container;
      FrameLayout flLoginTipsContainer = rootView.findViewById(id);
      if (flLoginTipsContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_membership_image;
      ImageView ivHomeMembershipImage = rootView.findViewById(id);
      if (ivHomeMembershipImage == null) {
        break missingId;
      }

      id = R.id.iv_new_home_pager_planet_transition;
      ImageView ivNewHomePagerPlanetTransition = rootView.findViewById(id);
      if (ivNewHomePagerPlanetTransition == null) {
        break missingId;
      }

      // No ID lookup and no null check: the root is reused, so this step cannot break out, and a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout listToTopContainer = (ConstraintLayout) rootView;

      id = R.id.ll_home_membership;
      OutLineLinearLayout llHomeMembership = rootView.findViewById(id);
      if (llHomeMembership == null) {
        break missingId;
      }

      id = R.id.ll_home_parent_center;
      OutLineLinearLayout llHomeParentCenter = rootView.findViewById(id);
      if (llHomeParentCenter == null) {
        break missingId;
      }

      id = R.id.ll_new_home_main_content_container;
      LinearLayout llNewHomeMainContentContainer = rootView.findViewById(id);
      if (llNewHomeMainContentContainer == null) {
        break missingId;
      }

      id = R.id.rv_new_home_top_tabs;
      RecyclerView rvNewHomeTopTabs = rootView.findViewById(id);
      if (rvNewHomeTopTabs == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HomeHorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.v_new_home_child_info_container;
      // Looked up as a plain View and then wrapped, so the nested bind below receives the
      // include's root.
      View vNewHomeChildInfoContainer = rootView.findViewById(id);
      if (vNewHomeChildInfoContainer == null) {
        break missingId;
      }
      // The nested bind does its own lookups and may throw for a view missing inside the include.
      IncludeNewHomeChildInfoBinding binding_vNewHomeChildInfoContainer = IncludeNewHomeChildInfoBinding.bind(vNewHomeChildInfoContainer);

      return new FragmentNewHomeBinding((ConstraintLayout) rootView, clNewHomeTopBarContainer,
          dataContainer, flLoginTipsContainer, ivHomeMembershipImage,
          ivNewHomePagerPlanetTransition, listToTopContainer, llHomeMembership, llHomeParentCenter,
          llNewHomeMainContentContainer, rvNewHomeTopTabs, scrollView,
          binding_vNewHomeChildInfoContainer);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
