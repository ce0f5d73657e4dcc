/*
 * Wraps the root LinearLayout of include_course_category_list_footer with no child fields, so this
 * binding supplies only getRoot and the same inflate and bind entry points as the other bindings.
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

public final class IncludeCourseCategoryListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeCourseCategoryListFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseCategoryListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourseCategoryListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result, so bind receives it directly. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_course_category_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourseCategoryListFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root. The cast
    // below then requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeCourseCategoryListFooterBinding((LinearLayout) rootView);
  }
}
