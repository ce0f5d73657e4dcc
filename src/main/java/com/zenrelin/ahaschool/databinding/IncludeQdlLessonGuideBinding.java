/*
 * Binds the include_qdl_lesson_guide layout, whose root is a RelativeLayout. It exposes the root a
 * second time as dataContainer, plus one FrameLayout child. bind performs a single ID lookup and
 * throws a NullPointerException naming the resource when that child is absent. Both inflate
 * overloads reach bind after building the tree.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeQdlLessonGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flQdlLessonGuideWebContainer;

  private IncludeQdlLessonGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flQdlLessonGuideWebContainer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flQdlLessonGuideWebContainer = flQdlLessonGuideWebContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQdlLessonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQdlLessonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.include_qdl_lesson_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQdlLessonGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dataContainer is the root view itself, not a looked-up child, so it cannot be missing. It
      // holds the same object as rootView. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      // This FrameLayout is the only child resolved by ID, so it is the only view that can trigger
      // the missing-view error.
      id = R.id.fl_qdl_lesson_guide_web_container;
      FrameLayout flQdlLessonGuideWebContainer = rootView.findViewById(id);
      if (flQdlLessonGuideWebContainer == null) {
        break missingId;
      }

      return new IncludeQdlLessonGuideBinding((RelativeLayout) rootView, dataContainer,
          flQdlLessonGuideWebContainer);
    }
    // Reached only when the FrameLayout lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
