/*
 * Binds the activity_course_search layout, whose root is a ConstraintLayout, to typed references
 * for its search input, clear and search icons, content containers and a background view. bind
 * first takes the root itself as one field, then looks up the remaining seven views by ID in
 * order, failing on the first one absent. inflate inflates the layout and forwards the root to
 * bind. Callers holding an inflated root can call bind directly.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class ActivityCourseSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clCourseSearchRoot;

  @NonNull
  public final EditText etCourseSearch;

  @NonNull
  public final FrameLayout flCourseSearchContentContainer;

  @NonNull
  public final OutLineConstraintLayout flCourseSearchSuggestContentContainer;

  @NonNull
  public final FrameLayout flCourseSearchTitleContainer;

  @NonNull
  public final ImageView ivCourseSearchClearInput;

  @NonNull
  public final OutLineImageView ivCourseSearchIcon;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vSearchResultListTabBg;

  private ActivityCourseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourseSearchRoot, @NonNull EditText etCourseSearch,
      @NonNull FrameLayout flCourseSearchContentContainer,
      @NonNull OutLineConstraintLayout flCourseSearchSuggestContentContainer,
      @NonNull FrameLayout flCourseSearchTitleContainer,
      @NonNull ImageView ivCourseSearchClearInput, @NonNull OutLineImageView ivCourseSearchIcon,
      @NonNull View vSearchResultListTabBg) {
    this.rootView = rootView;
    this.clCourseSearchRoot = clCourseSearchRoot;
    this.etCourseSearch = etCourseSearch;
    this.flCourseSearchContentContainer = flCourseSearchContentContainer;
    this.flCourseSearchSuggestContentContainer = flCourseSearchSuggestContentContainer;
    this.flCourseSearchTitleContainer = flCourseSearchTitleContainer;
    this.ivCourseSearchClearInput = ivCourseSearchClearInput;
    this.ivCourseSearchIcon = ivCourseSearchIcon;
    this.vSearchResultListTabBg = vSearchResultListTabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. When attachToParent is true, addView
   * attaches the root, and parent must be non-null.
   */
  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is stored in id before its lookup, and a null result breaks out of the labelled block,
   * so id names the failing view afterwards. Example: if et_course_search is found but
   * fl_course_search_content_container is not, id is R.id.fl_course_search_content_container when
   * the exception is built.
   */
  @NonNull
  public static ActivityCourseSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout clCourseSearchRoot = (ConstraintLayout) rootView;

      id = R.id.et_course_search;
      EditText etCourseSearch = rootView.findViewById(id);
      if (etCourseSearch == null) {
        break missingId;
      }

      id = R.id.fl_course_search_content_container;
      FrameLayout flCourseSearchContentContainer = rootView.findViewById(id);
      if (flCourseSearchContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_course_search_suggest_content_container;
      OutLineConstraintLayout flCourseSearchSuggestContentContainer = rootView.findViewById(id);
      if (flCourseSearchSuggestContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_course_search_title_container;
      FrameLayout flCourseSearchTitleContainer = rootView.findViewById(id);
      if (flCourseSearchTitleContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_search_clear_input;
      ImageView ivCourseSearchClearInput = rootView.findViewById(id);
      if (ivCourseSearchClearInput == null) {
        break missingId;
      }

      id = R.id.iv_course_search_icon;
      OutLineImageView ivCourseSearchIcon = rootView.findViewById(id);
      if (ivCourseSearchIcon == null) {
        break missingId;
      }

      // The last lookup. Passing it means all seven ID lookups succeeded and construction can go
      // ahead.
      id = R.id.v_search_result_list_tab_bg;
      View vSearchResultListTabBg = rootView.findViewById(id);
      if (vSearchResultListTabBg == null) {
        break missingId;
      }

      return new ActivityCourseSearchBinding((ConstraintLayout) rootView, clCourseSearchRoot,
          etCourseSearch, flCourseSearchContentContainer, flCourseSearchSuggestContentContainer,
          flCourseSearchTitleContainer, ivCourseSearchClearInput, ivCourseSearchIcon,
          vSearchResultListTabBg);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
