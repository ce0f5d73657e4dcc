/*
 * Binds the course-list layout to typed fields, with a swipe-refresh container as its root.
 * inflate loads R.layout.fragment_pbl_course_list and passes the root to bind, which looks up five
 * children by id and throws a NullPointerException naming the first one it cannot find. Unlike the
 * other fields, swipeRefreshLayout is not looked up: it is the root view itself, so the layout's
 * root must be an AhaschoolSwipeRefreshLayout.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolSwipeRefreshLayout;

public final class FragmentPblCourseListBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout; getRoot returns it.
   */
  @NonNull
  private final AhaschoolSwipeRefreshLayout rootView;

  /**
   * Unlike the payment binding, this container is a child found by data_container, not the root.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final LinearLayout llPblCourseVersionControlContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AhaschoolSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvPblCourseVersionChange;

  @NonNull
  public final TextView tvPlbCourseVersionName;

  private FragmentPblCourseListBinding(@NonNull AhaschoolSwipeRefreshLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull LinearLayout llPblCourseVersionControlContainer,
      @NonNull RecyclerView recyclerView,
      @NonNull AhaschoolSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvPblCourseVersionChange, @NonNull TextView tvPlbCourseVersionName) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.llPblCourseVersionControlContainer = llPblCourseVersionControlContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPblCourseVersionChange = tvPblCourseVersionChange;
    this.tvPlbCourseVersionName = tvPlbCourseVersionName;
  }

  @Override
  @NonNull
  public AhaschoolSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPblCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPblCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; parent, if given, only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_pbl_course_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches addView on null, so callers pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPblCourseListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Lookups run in field order; the first missing view stops binding before any later id is
    // searched.
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.ll_pbl_course_version_control_container;
      LinearLayout llPblCourseVersionControlContainer = rootView.findViewById(id);
      if (llPblCourseVersionControlContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast rather than lookup; throws ClassCastException if the root is another type, and gives
      // swipeRefreshLayout the same reference that getRoot() returns.
      AhaschoolSwipeRefreshLayout swipeRefreshLayout = (AhaschoolSwipeRefreshLayout) rootView;

      id = R.id.tv_pbl_course_version_change;
      TextView tvPblCourseVersionChange = rootView.findViewById(id);
      if (tvPblCourseVersionChange == null) {
        break missingId;
      }

      id = R.id.tv_plb_course_version_name;
      TextView tvPlbCourseVersionName = rootView.findViewById(id);
      if (tvPlbCourseVersionName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new FragmentPblCourseListBinding((AhaschoolSwipeRefreshLayout) rootView, dataContainer,
          llPblCourseVersionControlContainer, recyclerView, swipeRefreshLayout,
          tvPblCourseVersionChange, tvPlbCourseVersionName);
    }
    // id still holds the failed lookup's value; for example, a layout lacking
    // tv_pbl_course_version_change reports that name, since the three lookups before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
