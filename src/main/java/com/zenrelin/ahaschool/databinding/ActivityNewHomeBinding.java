/*
 * Binds the views of the activity_new_home layout to typed fields, so the home activity can reach
 * its top bar, child-info panels, menu containers, images and ViewPager without repeated lookups.
 * Either inflate method inflates the layout and hands the root to bind; bind can also be called
 * directly on an already inflated root. bind finds twenty ids under the root, and the private
 * constructor runs only after all of them are found, so no public field is null. The root serves
 * both as the private rootView and as the public dataContainer. A missing id makes bind throw a
 * NullPointerException naming that resource.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineFrameLayout;
import com.zenrelin.ahaschool.view.widget.HomeTopConstraintLayout;

public final class ActivityNewHomeBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot as a RelativeLayout; it is the same object stored in
   * dataContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clNewHomeChildInfoLoginGuideContainer;

  @NonNull
  public final ConstraintLayout clNewHomeChildInfoProfileContainer;

  /**
   * Typed as HomeTopConstraintLayout and filled from the generic findViewById, so a view of
   * another class under this id fails bind with ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final HomeTopConstraintLayout clNewHomeTopBarContainer;

  /**
   * Not found by id: bind casts the root itself into this field, so dataContainer and getRoot()
   * always return one shared view.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final OutLineFrameLayout flNewHomeChildInfoLoginGuideTextContainer;

  @NonNull
  public final OutLineFrameLayout flNewHomeChildInfoProfileAgeContainer;

  @NonNull
  public final FrameLayout flNewHomeNavigationMenuContainer;

  @NonNull
  public final FrameLayout flNewHomeSchoolbagGuideContainer;

  @NonNull
  public final FrameLayout flNewHomeSideMenuContainer;

  @NonNull
  public final ImageView ivNewHomeBuoy;

  @NonNull
  public final ImageView ivNewHomeChildInfoLoginGuideAvatarBg;

  @NonNull
  public final ImageView ivNewHomeChildInfoProfileAvatar;

  @NonNull
  public final ImageView ivNewHomeChildInfoProfileAvatarBg;

  @NonNull
  public final ImageView ivNewHomeChildInfoProfileMembership;

  @NonNull
  public final ImageView ivNewHomeDoraEntrance;

  @NonNull
  public final ImageView ivNewHomeTopBillboard;

  @NonNull
  public final LinearLayout llNewHomeChildInfoContainer;

  @NonNull
  public final TextView tvNewHomeChildInfoProfileAge;

  @NonNull
  public final TextView tvNewHomeChildInfoProfileNickname;

  /**
   * This is the last lookup in bind, so its absence is reported only when every other id is
   * present.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so a binding can only be made by bind after every lookup has succeeded. Seven
   * arguments are ImageViews and three are FrameLayouts, so two swapped arguments would still
   * compile and silently cross the fields; keep the argument order matched to the assignments.
   */
  private ActivityNewHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clNewHomeChildInfoLoginGuideContainer,
      @NonNull ConstraintLayout clNewHomeChildInfoProfileContainer,
      @NonNull HomeTopConstraintLayout clNewHomeTopBarContainer,
      @NonNull RelativeLayout dataContainer,
      @NonNull OutLineFrameLayout flNewHomeChildInfoLoginGuideTextContainer,
      @NonNull OutLineFrameLayout flNewHomeChildInfoProfileAgeContainer,
      @NonNull FrameLayout flNewHomeNavigationMenuContainer,
      @NonNull FrameLayout flNewHomeSchoolbagGuideContainer,
      @NonNull FrameLayout flNewHomeSideMenuContainer, @NonNull ImageView ivNewHomeBuoy,
      @NonNull ImageView ivNewHomeChildInfoLoginGuideAvatarBg,
      @NonNull ImageView ivNewHomeChildInfoProfileAvatar,
      @NonNull ImageView ivNewHomeChildInfoProfileAvatarBg,
      @NonNull ImageView ivNewHomeChildInfoProfileMembership,
      @NonNull ImageView ivNewHomeDoraEntrance, @NonNull ImageView ivNewHomeTopBillboard,
      @NonNull LinearLayout llNewHomeChildInfoContainer,
      @NonNull TextView tvNewHomeChildInfoProfileAge,
      @NonNull TextView tvNewHomeChildInfoProfileNickname, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clNewHomeChildInfoLoginGuideContainer = clNewHomeChildInfoLoginGuideContainer;
    this.clNewHomeChildInfoProfileContainer = clNewHomeChildInfoProfileContainer;
    this.clNewHomeTopBarContainer = clNewHomeTopBarContainer;
    this.dataContainer = dataContainer;
    this.flNewHomeChildInfoLoginGuideTextContainer = flNewHomeChildInfoLoginGuideTextContainer;
    this.flNewHomeChildInfoProfileAgeContainer = flNewHomeChildInfoProfileAgeContainer;
    this.flNewHomeNavigationMenuContainer = flNewHomeNavigationMenuContainer;
    this.flNewHomeSchoolbagGuideContainer = flNewHomeSchoolbagGuideContainer;
    this.flNewHomeSideMenuContainer = flNewHomeSideMenuContainer;
    this.ivNewHomeBuoy = ivNewHomeBuoy;
    this.ivNewHomeChildInfoLoginGuideAvatarBg = ivNewHomeChildInfoLoginGuideAvatarBg;
    this.ivNewHomeChildInfoProfileAvatar = ivNewHomeChildInfoProfileAvatar;
    this.ivNewHomeChildInfoProfileAvatarBg = ivNewHomeChildInfoProfileAvatarBg;
    this.ivNewHomeChildInfoProfileMembership = ivNewHomeChildInfoProfileMembership;
    this.ivNewHomeDoraEntrance = ivNewHomeDoraEntrance;
    this.ivNewHomeTopBillboard = ivNewHomeTopBillboard;
    this.llNewHomeChildInfoContainer = llNewHomeChildInfoContainer;
    this.tvNewHomeChildInfoProfileAge = tvNewHomeChildInfoProfileAge;
    this.tvNewHomeChildInfoProfileNickname = tvNewHomeChildInfoProfileNickname;
    this.viewPager = viewPager;
  }

  /**
   * The covariant RelativeLayout return lets callers use the root's type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped, and the caller must attach
    // getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only to create layout params for the root, and attach
    // is always false. Attaching is done here by addView when requested, so bind sees the layout
    // root rather than the parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a null result exits the block through break
    // with id holding the view that could not be found. Lookups follow this order; for example, if
    // both cl_new_home_top_bar_container and view_pager are missing, the top bar is reported.
    missingId: {
      id = R.id.cl_new_home_child_info_login_guide_container;
      ConstraintLayout clNewHomeChildInfoLoginGuideContainer = rootView.findViewById(id);
      if (clNewHomeChildInfoLoginGuideContainer == null) {
        break missingId;
      }

      id = R.id.cl_new_home_child_info_profile_container;
      ConstraintLayout clNewHomeChildInfoProfileContainer = rootView.findViewById(id);
      if (clNewHomeChildInfoProfileContainer == null) {
        break missingId;
      }

      id = R.id.cl_new_home_top_bar_container;
      HomeTopConstraintLayout clNewHomeTopBarContainer = rootView.findViewById(id);
      if (clNewHomeTopBarContainer == null) {
        break missingId;
      }

      // The cast sits after three lookups, so if one of those ids is missing, that id is reported
      // before a root that is not a RelativeLayout fails with ClassCastException. No lookup is
      // needed because the root is used directly.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      // The OutLineFrameLayout and ImageView lookups below follow the same pattern: a view of the
      // wrong class under one of these ids throws ClassCastException at the assignment.
      id = R.id.fl_new_home_child_info_login_guide_text_container;
      OutLineFrameLayout flNewHomeChildInfoLoginGuideTextContainer = rootView.findViewById(id);
      if (flNewHomeChildInfoLoginGuideTextContainer == null) {
        break missingId;
      }

      id = R.id.fl_new_home_child_info_profile_age_container;
      OutLineFrameLayout flNewHomeChildInfoProfileAgeContainer = rootView.findViewById(id);
      if (flNewHomeChildInfoProfileAgeContainer == null) {
        break missingId;
      }

      id = R.id.fl_new_home_navigation_menu_container;
      FrameLayout flNewHomeNavigationMenuContainer = rootView.findViewById(id);
      if (flNewHomeNavigationMenuContainer == null) {
        break missingId;
      }

      id = R.id.fl_new_home_schoolbag_guide_container;
      FrameLayout flNewHomeSchoolbagGuideContainer = rootView.findViewById(id);
      if (flNewHomeSchoolbagGuideContainer == null) {
        break missingId;
      }

      id = R.id.fl_new_home_side_menu_container;
      FrameLayout flNewHomeSideMenuContainer = rootView.findViewById(id);
      if (flNewHomeSideMenuContainer == null) {
        break missingId;
      }

      id = R.id.iv_new_home_buoy;
      ImageView ivNewHomeBuoy = rootView.findViewById(id);
      if (ivNewHomeBuoy == null) {
        break missingId;
      }

      id = R.id.iv_new_home_child_info_login_guide_avatar_bg;
      ImageView ivNewHomeChildInfoLoginGuideAvatarBg = rootView.findViewById(id);
      if (ivNewHomeChildInfoLoginGuideAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_new_home_child_info_profile_avatar;
      ImageView ivNewHomeChildInfoProfileAvatar = rootView.findViewById(id);
      if (ivNewHomeChildInfoProfileAvatar == null) {
        break missingId;
      }

      id = R.id.iv_new_home_child_info_profile_avatar_bg;
      ImageView ivNewHomeChildInfoProfileAvatarBg = rootView.findViewById(id);
      if (ivNewHomeChildInfoProfileAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_new_home_child_info_profile_membership;
      ImageView ivNewHomeChildInfoProfileMembership = rootView.findViewById(id);
      if (ivNewHomeChildInfoProfileMembership == null) {
        break missingId;
      }

      id = R.id.iv_new_home_dora_entrance;
      ImageView ivNewHomeDoraEntrance = rootView.findViewById(id);
      if (ivNewHomeDoraEntrance == null) {
        break missingId;
      }

      id = R.id.iv_new_home_top_billboard;
      ImageView ivNewHomeTopBillboard = rootView.findViewById(id);
      if (ivNewHomeTopBillboard == null) {
        break missingId;
      }

      id = R.id.ll_new_home_child_info_container;
      LinearLayout llNewHomeChildInfoContainer = rootView.findViewById(id);
      if (llNewHomeChildInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_new_home_child_info_profile_age;
      TextView tvNewHomeChildInfoProfileAge = rootView.findViewById(id);
      if (tvNewHomeChildInfoProfileAge == null) {
        break missingId;
      }

      id = R.id.tv_new_home_child_info_profile_nickname;
      TextView tvNewHomeChildInfoProfileNickname = rootView.findViewById(id);
      if (tvNewHomeChildInfoProfileNickname == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only once all twenty lookups have returned views; the cast on rootView cannot fail
      // here, because the same cast already succeeded for dataContainer.
      return new ActivityNewHomeBinding((RelativeLayout) rootView,
          clNewHomeChildInfoLoginGuideContainer, clNewHomeChildInfoProfileContainer,
          clNewHomeTopBarContainer, dataContainer, flNewHomeChildInfoLoginGuideTextContainer,
          flNewHomeChildInfoProfileAgeContainer, flNewHomeNavigationMenuContainer,
          flNewHomeSchoolbagGuideContainer, flNewHomeSideMenuContainer, ivNewHomeBuoy,
          ivNewHomeChildInfoLoginGuideAvatarBg, ivNewHomeChildInfoProfileAvatar,
          ivNewHomeChildInfoProfileAvatarBg, ivNewHomeChildInfoProfileMembership,
          ivNewHomeDoraEntrance, ivNewHomeTopBillboard, llNewHomeChildInfoContainer,
          tvNewHomeChildInfoProfileAge, tvNewHomeChildInfoProfileNickname, viewPager);
    }
    // Converts the id left by the break into its resource name, such as
    // com.zenrelin.ahaschool:id/view_pager, so the exception message says which view the inflated
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
