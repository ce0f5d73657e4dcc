/*
 * Binds view_home_navigation_menu_guide, a ConstraintLayout tree with a top bar, a navigation tab
 * layout, action buttons and an included child-info section. inflate builds the tree, and bind
 * makes twelve id lookups in turn. bind then hands the included section's view to
 * IncludeNewHomeChildInfoBinding.bind and passes everything to the private constructor. A missing
 * id among the twelve ends in a NullPointerException naming it; the nested bind runs only after
 * all twelve have succeeded.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.view.widget.HomeTopConstraintLayout;
import com.zenrelin.ahaschool.view.widget.smarttablayout.SmartTabLayout;

public final class ViewHomeNavigationMenuGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ids such as fl_home_navigation_container and tb_home_navigation_menu are also used by
   * ViewHomeNavigationMenuBinding; lookups are scoped to rootView's tree, so each binding finds
   * its own layout's views.
   */
  @NonNull
  public final HomeTopConstraintLayout clNewHomeTopBarContainer;

  @NonNull
  public final FrameLayout flHomeNavigationContainer;

  @NonNull
  public final FrameLayout flNewHomeNavigationMenuContainer;

  @NonNull
  public final FrameLayout flNewHomeTopActionButtonsContainer;

  @NonNull
  public final OutLineImageView ivNewHomeParentCenter;

  @NonNull
  public final OutLineImageView ivNewHomeSearch;

  @NonNull
  public final LinearLayout llNewHomeColumnOperationButtonContainer;

  @NonNull
  public final LinearLayout llNewHomeSchoolbagOperationButtonContainer;

  @NonNull
  public final SmartTabLayout tbHomeNavigationMenu;

  @NonNull
  public final TextView tvNewHomeCheckPlan;

  @NonNull
  public final TextView tvNewHomeLearn;

  /**
   * Holds the nested binding built from the view found under v_new_home_child_info_container, not
   * that view itself.
   */
  @NonNull
  public final IncludeNewHomeChildInfoBinding vNewHomeChildInfoContainer;

  /**
   * Private and reached only from bind, after all twelve lookups and the nested bind have
   * returned.
   */
  private ViewHomeNavigationMenuGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTopConstraintLayout clNewHomeTopBarContainer,
      @NonNull FrameLayout flHomeNavigationContainer,
      @NonNull FrameLayout flNewHomeNavigationMenuContainer,
      @NonNull FrameLayout flNewHomeTopActionButtonsContainer,
      @NonNull OutLineImageView ivNewHomeParentCenter, @NonNull OutLineImageView ivNewHomeSearch,
      @NonNull LinearLayout llNewHomeColumnOperationButtonContainer,
      @NonNull LinearLayout llNewHomeSchoolbagOperationButtonContainer,
      @NonNull SmartTabLayout tbHomeNavigationMenu, @NonNull TextView tvNewHomeCheckPlan,
      @NonNull TextView tvNewHomeLearn, @NonNull IncludeNewHomeChildInfoBinding vNewHomeChildInfoContainer) {
    this.rootView = rootView;
    this.clNewHomeTopBarContainer = clNewHomeTopBarContainer;
    this.flHomeNavigationContainer = flHomeNavigationContainer;
    this.flNewHomeNavigationMenuContainer = flNewHomeNavigationMenuContainer;
    this.flNewHomeTopActionButtonsContainer = flNewHomeTopActionButtonsContainer;
    this.ivNewHomeParentCenter = ivNewHomeParentCenter;
    this.ivNewHomeSearch = ivNewHomeSearch;
    this.llNewHomeColumnOperationButtonContainer = llNewHomeColumnOperationButtonContainer;
    this.llNewHomeSchoolbagOperationButtonContainer = llNewHomeSchoolbagOperationButtonContainer;
    this.tbHomeNavigationMenu = tbHomeNavigationMenu;
    this.tvNewHomeCheckPlan = tvNewHomeCheckPlan;
    this.tvNewHomeLearn = tvNewHomeLearn;
    this.vNewHomeChildInfoContainer = vNewHomeChildInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNavigationMenuGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNavigationMenuGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_navigation_menu_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNavigationMenuGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_new_home_top_bar_container;
      // Assignments to app widget types such as HomeTopConstraintLayout and OutLineImageView cast
      // the found view, so a view of another class under that id throws ClassCastException.
      HomeTopConstraintLayout clNewHomeTopBarContainer = rootView.findViewById(id);
      if (clNewHomeTopBarContainer == null) {
        break missingId;
      }

      id = R.id.fl_home_navigation_container;
      FrameLayout flHomeNavigationContainer = rootView.findViewById(id);
      if (flHomeNavigationContainer == null) {
        break missingId;
      }

      id = R.id.fl_new_home_navigation_menu_container;
      FrameLayout flNewHomeNavigationMenuContainer = rootView.findViewById(id);
      if (flNewHomeNavigationMenuContainer == null) {
        break missingId;
      }

      id = R.id.fl_new_home_top_action_buttons_container;
      FrameLayout flNewHomeTopActionButtonsContainer = rootView.findViewById(id);
      if (flNewHomeTopActionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.iv_new_home_parent_center;
      OutLineImageView ivNewHomeParentCenter = rootView.findViewById(id);
      if (ivNewHomeParentCenter == null) {
        break missingId;
      }

      id = R.id.iv_new_home_search;
      OutLineImageView ivNewHomeSearch = rootView.findViewById(id);
      if (ivNewHomeSearch == null) {
        break missingId;
      }

      id = R.id.ll_new_home_column_operation_button_container;
      LinearLayout llNewHomeColumnOperationButtonContainer = rootView.findViewById(id);
      if (llNewHomeColumnOperationButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_new_home_schoolbag_operation_button_container;
      LinearLayout llNewHomeSchoolbagOperationButtonContainer = rootView.findViewById(id);
      if (llNewHomeSchoolbagOperationButtonContainer == null) {
        break missingId;
      }

      id = R.id.tb_home_navigation_menu;
      SmartTabLayout tbHomeNavigationMenu = rootView.findViewById(id);
      if (tbHomeNavigationMenu == null) {
        break missingId;
      }

      id = R.id.tv_new_home_check_plan;
      TextView tvNewHomeCheckPlan = rootView.findViewById(id);
      if (tvNewHomeCheckPlan == null) {
        break missingId;
      }

      id = R.id.tv_new_home_learn;
      TextView tvNewHomeLearn = rootView.findViewById(id);
      if (tvNewHomeLearn == null) {
        break missingId;
      }

      id = R.id.v_new_home_child_info_container;
      // Looked up as a plain View and checked for null like the others before it is handed to the
      // nested binding.
      View vNewHomeChildInfoContainer = rootView.findViewById(id);
      if (vNewHomeChildInfoContainer == null) {
        break missingId;
      }
      // Children of the included layout are resolved by the nested bind with this view as their
      // root; anything it throws leaves this method before the constructor runs, so no guide
      // binding exists with a partial child section.
      IncludeNewHomeChildInfoBinding binding_vNewHomeChildInfoContainer = IncludeNewHomeChildInfoBinding.bind(vNewHomeChildInfoContainer);

      // The cast requires the layout's top view to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new ViewHomeNavigationMenuGuideBinding((ConstraintLayout) rootView,
          clNewHomeTopBarContainer, flHomeNavigationContainer, flNewHomeNavigationMenuContainer,
          flNewHomeTopActionButtonsContainer, ivNewHomeParentCenter, ivNewHomeSearch,
          llNewHomeColumnOperationButtonContainer, llNewHomeSchoolbagOperationButtonContainer,
          tbHomeNavigationMenu, tvNewHomeCheckPlan, tvNewHomeLearn, binding_vNewHomeChildInfoContainer);
    }
    // Reports only failures among the twelve lookups above; a failure inside the nested bind does
    // not reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
