/*
 * Wraps the include_schoolbag_my_course layout: a LinearLayout root holding one required
 * SwipeRecyclerView under recycler_view. inflate builds the layout without attaching it, adds the
 * root to parent only when asked, and calls bind. bind either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class IncludeSchoolbagMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind casts the view found under recycler_view, so a view of another class
   * there throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  private IncludeSchoolbagMyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSchoolbagMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSchoolbagMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true and a null parent, addView
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_schoolbag_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSchoolbagMyCourseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its id.
    int id;
    missingId: {
      // With a single lookup, only recycler_view can ever appear in the missing-view message.
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails at this cast with
      // ClassCastException.
      return new IncludeSchoolbagMyCourseBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
