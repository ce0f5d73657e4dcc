/*
 * Holds typed references to the views of the activity_interactive_course_detail layout, so callers
 * need no lookups of their own. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or from bind directly on a root that is already inflated. bind
 * resolves each view by id inside that root, in field order. It calls the private constructor only
 * when every lookup succeeds; the first missing id aborts with an exception that names it. Once
 * built, the object only stores the references and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityInteractiveCourseDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a layout with any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clArtInteractiveCourseDetailTabContainer;

  /**
   * Not a child view: bind assigns the root itself here, so dataContainer and getRoot() are the
   * same object.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flAiCourseDetailMaterialBagContainer;

  @NonNull
  public final FrameLayout flInteractiveCourseDetailWeekTabContainer;

  @NonNull
  public final ImageView ivArtInteractiveCourseDetailBg2;

  @NonNull
  public final ImageView ivArtInteractiveCourseDetailTabBg;

  @NonNull
  public final ImageView ivArtInteractiveCourseDetailTabSelected1;

  @NonNull
  public final ImageView ivArtInteractiveCourseDetailTabSelected2;

  @NonNull
  public final OutLineImageView ivTitleBarBack;

  @NonNull
  public final OutLineLinearLayout llAiCourseDetailMaterialBagBtn;

  @NonNull
  public final LinearLayout llArtInteractiveCourseDetailTitleContainer;

  @NonNull
  public final LinearLayout llCourseBuyGuideContainer;

  /**
   * Typed as the SwipeRecyclerView library class, while the week tab list below is a plain
   * RecyclerView; the assignment in bind enforces each declared type at lookup.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewWeekTab;

  @NonNull
  public final OutLineTextView tvAiCourseDetailMaterialBagBuyAgain;

  @NonNull
  public final TextView tvArtInteractiveCourseDetailTab1;

  @NonNull
  public final TextView tvArtInteractiveCourseDetailTab2;

  @NonNull
  public final TextView tvCourseBuyGuideUnlock;

  @NonNull
  public final OutLineTextView tvFeaturedProductWall;

  @NonNull
  public final TextView tvInteractiveCourseDetailTime;

  @NonNull
  public final TextView tvTitleBarText;

  /**
   * Private, so instances come only from bind, called directly or via inflate, which has already
   * checked every argument for null.
   */
  private ActivityInteractiveCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clArtInteractiveCourseDetailTabContainer,
      @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout flAiCourseDetailMaterialBagContainer,
      @NonNull FrameLayout flInteractiveCourseDetailWeekTabContainer,
      @NonNull ImageView ivArtInteractiveCourseDetailBg2,
      @NonNull ImageView ivArtInteractiveCourseDetailTabBg,
      @NonNull ImageView ivArtInteractiveCourseDetailTabSelected1,
      @NonNull ImageView ivArtInteractiveCourseDetailTabSelected2,
      @NonNull OutLineImageView ivTitleBarBack, @NonNull OutLineLinearLayout llAiCourseDetailMaterialBagBtn,
      @NonNull LinearLayout llArtInteractiveCourseDetailTitleContainer,
      @NonNull LinearLayout llCourseBuyGuideContainer, @NonNull SwipeRecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewWeekTab,
      @NonNull OutLineTextView tvAiCourseDetailMaterialBagBuyAgain,
      @NonNull TextView tvArtInteractiveCourseDetailTab1,
      @NonNull TextView tvArtInteractiveCourseDetailTab2, @NonNull TextView tvCourseBuyGuideUnlock,
      @NonNull OutLineTextView tvFeaturedProductWall,
      @NonNull TextView tvInteractiveCourseDetailTime, @NonNull TextView tvTitleBarText) {
    // Plain assignments with no checks; the non-null contract rests entirely on bind having
    // verified each view.
    this.rootView = rootView;
    this.clArtInteractiveCourseDetailTabContainer = clArtInteractiveCourseDetailTabContainer;
    this.dataContainer = dataContainer;
    this.flAiCourseDetailMaterialBagContainer = flAiCourseDetailMaterialBagContainer;
    this.flInteractiveCourseDetailWeekTabContainer = flInteractiveCourseDetailWeekTabContainer;
    this.ivArtInteractiveCourseDetailBg2 = ivArtInteractiveCourseDetailBg2;
    this.ivArtInteractiveCourseDetailTabBg = ivArtInteractiveCourseDetailTabBg;
    this.ivArtInteractiveCourseDetailTabSelected1 = ivArtInteractiveCourseDetailTabSelected1;
    this.ivArtInteractiveCourseDetailTabSelected2 = ivArtInteractiveCourseDetailTabSelected2;
    this.ivTitleBarBack = ivTitleBarBack;
    this.llAiCourseDetailMaterialBagBtn = llAiCourseDetailMaterialBagBtn;
    this.llArtInteractiveCourseDetailTitleContainer = llArtInteractiveCourseDetailTitleContainer;
    this.llCourseBuyGuideContainer = llCourseBuyGuideContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewWeekTab = recyclerViewWeekTab;
    this.tvAiCourseDetailMaterialBagBuyAgain = tvAiCourseDetailMaterialBagBuyAgain;
    this.tvArtInteractiveCourseDetailTab1 = tvArtInteractiveCourseDetailTab1;
    this.tvArtInteractiveCourseDetailTab2 = tvArtInteractiveCourseDetailTab2;
    this.tvCourseBuyGuideUnlock = tvCourseBuyGuideUnlock;
    this.tvFeaturedProductWall = tvFeaturedProductWall;
    this.tvInteractiveCourseDetailTime = tvInteractiveCourseDetailTime;
    this.tvTitleBarText = tvTitleBarText;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent is supplied, so the root gets no layout
   * params generated from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityInteractiveCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityInteractiveCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type
    // without adding the view; attaching, when asked for, is done by hand on the next step.
    View root = inflater.inflate(R.layout.activity_interactive_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the same root is returned through getRoot whether or
    // not it was added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source; it must be a RelativeLayout that contains all 20 looked-up
   * ids, otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static ActivityInteractiveCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, while success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_art_interactive_course_detail_tab_container;
      // findViewById searches this root and its descendants; the generic result is checked against
      // the declared type on assignment, so a view with this id but another class raises
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clArtInteractiveCourseDetailTabContainer = rootView.findViewById(id);
      if (clArtInteractiveCourseDetailTabContainer == null) {
        break missingId;
      }

      // No lookup here and id stays unchanged; the cast throws ClassCastException if the root is
      // not a RelativeLayout, and it runs only after the first lookup has passed.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_ai_course_detail_material_bag_container;
      FrameLayout flAiCourseDetailMaterialBagContainer = rootView.findViewById(id);
      if (flAiCourseDetailMaterialBagContainer == null) {
        break missingId;
      }

      id = R.id.fl_interactive_course_detail_week_tab_container;
      FrameLayout flInteractiveCourseDetailWeekTabContainer = rootView.findViewById(id);
      if (flInteractiveCourseDetailWeekTabContainer == null) {
        break missingId;
      }

      id = R.id.iv_art_interactive_course_detail_bg2;
      ImageView ivArtInteractiveCourseDetailBg2 = rootView.findViewById(id);
      if (ivArtInteractiveCourseDetailBg2 == null) {
        break missingId;
      }

      id = R.id.iv_art_interactive_course_detail_tab_bg;
      ImageView ivArtInteractiveCourseDetailTabBg = rootView.findViewById(id);
      if (ivArtInteractiveCourseDetailTabBg == null) {
        break missingId;
      }

      id = R.id.iv_art_interactive_course_detail_tab_selected1;
      ImageView ivArtInteractiveCourseDetailTabSelected1 = rootView.findViewById(id);
      if (ivArtInteractiveCourseDetailTabSelected1 == null) {
        break missingId;
      }

      id = R.id.iv_art_interactive_course_detail_tab_selected2;
      ImageView ivArtInteractiveCourseDetailTabSelected2 = rootView.findViewById(id);
      if (ivArtInteractiveCourseDetailTabSelected2 == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_back;
      // If only this view were missing, id would still hold R.id.iv_title_bar_back at the break,
      // and the message would end with a name of the form <package>:id/iv_title_bar_back.
      OutLineImageView ivTitleBarBack = rootView.findViewById(id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.ll_ai_course_detail_material_bag_btn;
      OutLineLinearLayout llAiCourseDetailMaterialBagBtn = rootView.findViewById(id);
      if (llAiCourseDetailMaterialBagBtn == null) {
        break missingId;
      }

      id = R.id.ll_art_interactive_course_detail_title_container;
      LinearLayout llArtInteractiveCourseDetailTitleContainer = rootView.findViewById(id);
      if (llArtInteractiveCourseDetailTitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_course_buy_guide_container;
      LinearLayout llCourseBuyGuideContainer = rootView.findViewById(id);
      if (llCourseBuyGuideContainer == null) {
        break missingId;
      }

      // The recycler_view id is also used by the other layouts bound below; the search stays
      // inside this root and returns its first match.
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_week_tab;
      RecyclerView recyclerViewWeekTab = rootView.findViewById(id);
      if (recyclerViewWeekTab == null) {
        break missingId;
      }

      id = R.id.tv_ai_course_detail_material_bag_buy_again;
      OutLineTextView tvAiCourseDetailMaterialBagBuyAgain = rootView.findViewById(id);
      if (tvAiCourseDetailMaterialBagBuyAgain == null) {
        break missingId;
      }

      id = R.id.tv_art_interactive_course_detail_tab1;
      TextView tvArtInteractiveCourseDetailTab1 = rootView.findViewById(id);
      if (tvArtInteractiveCourseDetailTab1 == null) {
        break missingId;
      }

      id = R.id.tv_art_interactive_course_detail_tab2;
      TextView tvArtInteractiveCourseDetailTab2 = rootView.findViewById(id);
      if (tvArtInteractiveCourseDetailTab2 == null) {
        break missingId;
      }

      id = R.id.tv_course_buy_guide_unlock;
      TextView tvCourseBuyGuideUnlock = rootView.findViewById(id);
      if (tvCourseBuyGuideUnlock == null) {
        break missingId;
      }

      id = R.id.tv_featured_product_wall;
      OutLineTextView tvFeaturedProductWall = rootView.findViewById(id);
      if (tvFeaturedProductWall == null) {
        break missingId;
      }

      id = R.id.tv_interactive_course_detail_time;
      TextView tvInteractiveCourseDetailTime = rootView.findViewById(id);
      if (tvInteractiveCourseDetailTime == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 20 lookups found a view of the expected
      // type.
      id = R.id.tv_title_bar_text;
      TextView tvTitleBarText = rootView.findViewById(id);
      if (tvTitleBarText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and dataContainer hold the same
      // instance.
      return new ActivityInteractiveCourseDetailBinding((RelativeLayout) rootView,
          clArtInteractiveCourseDetailTabContainer, dataContainer,
          flAiCourseDetailMaterialBagContainer, flInteractiveCourseDetailWeekTabContainer,
          ivArtInteractiveCourseDetailBg2, ivArtInteractiveCourseDetailTabBg,
          ivArtInteractiveCourseDetailTabSelected1, ivArtInteractiveCourseDetailTabSelected2,
          ivTitleBarBack, llAiCourseDetailMaterialBagBtn, llArtInteractiveCourseDetailTitleContainer,
          llCourseBuyGuideContainer, recyclerView, recyclerViewWeekTab,
          tvAiCourseDetailMaterialBagBuyAgain, tvArtInteractiveCourseDetailTab1,
          tvArtInteractiveCourseDetailTab2, tvCourseBuyGuideUnlock, tvFeaturedProductWall,
          tvInteractiveCourseDetailTime, tvTitleBarText);
    }
    // Reached only through a break, so id still names the lookup that failed; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it and it propagates
    // straight to whoever requested the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
