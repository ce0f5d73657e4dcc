/*
 * Binds the include_qdl_lesson_collect layout, a RelativeLayout root with one required FrameLayout
 * child. inflate hands the new root to bind. bind exposes the root as dataContainer and looks up
 * the FrameLayout by ID. A missing FrameLayout produces a NullPointerException naming its ID.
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

public final class IncludeQdlLessonCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flQdlLessonWebContainer;

  private IncludeQdlLessonCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flQdlLessonWebContainer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flQdlLessonWebContainer = flQdlLessonWebContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQdlLessonCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQdlLessonCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the inflated root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_qdl_lesson_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQdlLessonCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before the lookup.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_qdl_lesson_web_container;
      FrameLayout flQdlLessonWebContainer = rootView.findViewById(id);
      if (flQdlLessonWebContainer == null) {
        break missingId;
      }

      return new IncludeQdlLessonCollectBinding((RelativeLayout) rootView, dataContainer,
          flQdlLessonWebContainer);
    }
    // Reached only when fl_qdl_lesson_web_container is not found, so id always holds that constant
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
