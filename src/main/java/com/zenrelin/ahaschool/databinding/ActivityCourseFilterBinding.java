/*
 * Binds the activity_course_filter layout, whose root is a LinearLayout, to fourteen typed view
 * fields. Unlike the other bindings here, every field other than the root comes from an ID lookup,
 * so each one can trigger the missing-view exception. inflate inflates the layout and forwards the
 * root to bind. bind checks each ID in declaration order and either constructs the instance with
 * all views present or throws naming the first ID it could not find. The three RecyclerViews and
 * the TabLayout are exposed as plain references; any adapters or listeners are attached elsewhere.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityCourseFilterBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to LinearLayout only at the final construction step, after all
   * lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clSearchContainer;

  @NonNull
  public final FrameLayout flCourseFilterContainer;

  /**
   * Declared as ConstraintLayout. findViewById returns whatever view carries this ID, and
   * assigning it to this type in bind throws ClassCastException if the view is of another class.
   */
  @NonNull
  public final ConstraintLayout flCourseSearchTitleContainer;

  @NonNull
  public final MonitorHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivCourseFilterBillboard;

  @NonNull
  public final OutLineImageView ivCourseSearchIcon;

  @NonNull
  public final ConstraintLayout listToTopContainer;

  @NonNull
  public final OutLineLinearLayout llTabFilterContainer;

  /**
   * One of three separate RecyclerViews, each found under its own ID. They are not
   * interchangeable, because bind resolves each by a distinct resource.
   */
  @NonNull
  public final RecyclerView rvAge;

  @NonNull
  public final RecyclerView rvAudioCategory;

  @NonNull
  public final RecyclerView rvCourseCategory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCourseSearchContent;

  @NonNull
  public final OutLineTextView tvTabFilterText;

  /**
   * Private, so the only way to build an instance is through bind's checks. Every argument is
   * non-null by the time it arrives here.
   */
  private ActivityCourseFilterBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineConstraintLayout clSearchContainer,
      @NonNull FrameLayout flCourseFilterContainer,
      @NonNull ConstraintLayout flCourseSearchTitleContainer,
      @NonNull MonitorHorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivCourseFilterBillboard, @NonNull OutLineImageView ivCourseSearchIcon,
      @NonNull ConstraintLayout listToTopContainer,
      @NonNull OutLineLinearLayout llTabFilterContainer, @NonNull RecyclerView rvAge,
      @NonNull RecyclerView rvAudioCategory, @NonNull RecyclerView rvCourseCategory,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCourseSearchContent,
      @NonNull OutLineTextView tvTabFilterText) {
    this.rootView = rootView;
    this.clSearchContainer = clSearchContainer;
    this.flCourseFilterContainer = flCourseFilterContainer;
    this.flCourseSearchTitleContainer = flCourseSearchTitleContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.ivCourseFilterBillboard = ivCourseFilterBillboard;
    this.ivCourseSearchIcon = ivCourseSearchIcon;
    this.listToTopContainer = listToTopContainer;
    this.llTabFilterContainer = llTabFilterContainer;
    this.rvAge = rvAge;
    this.rvAudioCategory = rvAudioCategory;
    this.rvCourseCategory = rvCourseCategory;
    this.tabLayout = tabLayout;
    this.tvCourseSearchContent = tvCourseSearchContent;
    this.tvTabFilterText = tvTabFilterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout parameters.
   */
  @NonNull
  public static ActivityCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout parameters but never attaches the root itself. When
   * attachToParent is true, addView does the attaching, and parent must be non-null.
   */
  @NonNull
  public static ActivityCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the ID is written to id, and a null result breaks out of the labelled
   * block, so id then names the failing view. Example: if the first twelve views are present but
   * tv_course_search_content is absent, the thirteenth step breaks with id equal to
   * R.id.tv_course_search_content, and tv_tab_filter_text is never looked up.
   */
  @NonNull
  public static ActivityCourseFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_search_container;
      OutLineConstraintLayout clSearchContainer = rootView.findViewById(id);
      if (clSearchContainer == null) {
        break missingId;
      }

      id = R.id.fl_course_filter_container;
      FrameLayout flCourseFilterContainer = rootView.findViewById(id);
      if (flCourseFilterContainer == null) {
        break missingId;
      }

      id = R.id.fl_course_search_title_container;
      ConstraintLayout flCourseSearchTitleContainer = rootView.findViewById(id);
      if (flCourseSearchTitleContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      MonitorHorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_course_filter_billboard;
      ImageView ivCourseFilterBillboard = rootView.findViewById(id);
      if (ivCourseFilterBillboard == null) {
        break missingId;
      }

      id = R.id.iv_course_search_icon;
      OutLineImageView ivCourseSearchIcon = rootView.findViewById(id);
      if (ivCourseSearchIcon == null) {
        break missingId;
      }

      id = R.id.list_to_top_container;
      ConstraintLayout listToTopContainer = rootView.findViewById(id);
      if (listToTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab_filter_container;
      OutLineLinearLayout llTabFilterContainer = rootView.findViewById(id);
      if (llTabFilterContainer == null) {
        break missingId;
      }

      id = R.id.rv_age;
      RecyclerView rvAge = rootView.findViewById(id);
      if (rvAge == null) {
        break missingId;
      }

      id = R.id.rv_audio_category;
      RecyclerView rvAudioCategory = rootView.findViewById(id);
      if (rvAudioCategory == null) {
        break missingId;
      }

      id = R.id.rv_course_category;
      RecyclerView rvCourseCategory = rootView.findViewById(id);
      if (rvCourseCategory == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_search_content;
      TextView tvCourseSearchContent = rootView.findViewById(id);
      if (tvCourseSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_tab_filter_text;
      OutLineTextView tvTabFilterText = rootView.findViewById(id);
      if (tvTabFilterText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view exception.
      return new ActivityCourseFilterBinding((LinearLayout) rootView, clSearchContainer,
          flCourseFilterContainer, flCourseSearchTitleContainer, horizontalScrollView,
          ivCourseFilterBillboard, ivCourseSearchIcon, listToTopContainer, llTabFilterContainer,
          rvAge, rvAudioCategory, rvCourseCategory, tabLayout, tvCourseSearchContent,
          tvTabFilterText);
    }
    // The numeric ID is resolved to its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
