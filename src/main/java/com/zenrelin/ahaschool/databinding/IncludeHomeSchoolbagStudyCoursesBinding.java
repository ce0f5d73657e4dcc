/*
 * Gives typed access to the include_home_schoolbag_study_courses layout: a root LinearLayout, a
 * nested empty-state binding, a plain RecyclerView and a guide text view. It mirrors the schoolbag
 * courses binding and uses the same three child ids; the only difference is the list's declared
 * type, RecyclerView instead of SwipeRecyclerView. Both inflate overloads feed bind, which returns
 * a complete instance or throws, so no field is null.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeHomeSchoolbagStudyCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSchoolbagCourseEmptyBinding includeSchoolbagEmpty;

  /**
   * Declared as RecyclerView, so any RecyclerView subclass placed under recycler_view passes the
   * cast in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIncreasingPlanGuideModule;

  private IncludeHomeSchoolbagStudyCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSchoolbagCourseEmptyBinding includeSchoolbagEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvIncreasingPlanGuideModule) {
    this.rootView = rootView;
    this.includeSchoolbagEmpty = includeSchoolbagEmpty;
    this.recyclerView = recyclerView;
    this.tvIncreasingPlanGuideModule = tvIncreasingPlanGuideModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeSchoolbagStudyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeSchoolbagStudyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching so that addView can honor the flag; a true flag with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.include_home_schoolbag_study_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeSchoolbagStudyCoursesBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.include_schoolbag_empty;
      View includeSchoolbagEmpty = rootView.findViewById(id);
      if (includeSchoolbagEmpty == null) {
        break missingId;
      }
      // The include's root is handed to the empty-state binding's own bind, and any exception it
      // raises propagates unchanged.
      ViewSchoolbagCourseEmptyBinding binding_includeSchoolbagEmpty = ViewSchoolbagCourseEmptyBinding.bind(includeSchoolbagEmpty);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_guide_module;
      TextView tvIncreasingPlanGuideModule = rootView.findViewById(id);
      if (tvIncreasingPlanGuideModule == null) {
        break missingId;
      }

      return new IncludeHomeSchoolbagStudyCoursesBinding((LinearLayout) rootView,
          binding_includeSchoolbagEmpty, recyclerView, tvIncreasingPlanGuideModule);
    }
    // Reached only through break; id names the first lookup that failed, for example
    // R.id.recycler_view when the include was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
