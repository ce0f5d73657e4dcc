/*
 * Wraps a layout whose root is itself a single TextView, so the binding has no child fields and
 * getRoot hands back the text view directly.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeInteractiveCourseCopyrightFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IncludeInteractiveCourseCopyrightFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInteractiveCourseCopyrightFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the TextView gets no parent layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInteractiveCourseCopyrightFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_interactive_course_copyright_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInteractiveCourseCopyrightFooterBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below unchecked and yield an instance whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new IncludeInteractiveCourseCopyrightFooterBinding((TextView) rootView);
  }
}
