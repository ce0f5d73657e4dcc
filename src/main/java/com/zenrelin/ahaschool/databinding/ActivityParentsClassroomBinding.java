/*
 * Binds the parents-classroom layout and exposes its root ConstraintLayout, a toolbar and an entry
 * text view as typed fields. inflate inflates R.layout.activity_parents_classroom without
 * attaching it, adds it to parent only when asked, then calls bind. bind resolves both views by id
 * in order and throws NullPointerException naming the first missing one.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityParentsClassroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final OutLineTextView tvEnterParentClassroom;

  private ActivityParentsClassroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AhaschoolToolBar toolBar, @NonNull OutLineTextView tvEnterParentClassroom) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvEnterParentClassroom = tvEnterParentClassroom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentsClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.activity_parents_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsClassroomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // tool_bar is checked before tv_enter_parent_classroom, so when both are absent the error
    // names tool_bar.
    missingId: {
      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_enter_parent_classroom;
      // A view with this id that is not an OutLineTextView throws ClassCastException on assignment
      // instead of the missing-view error.
      OutLineTextView tvEnterParentClassroom = rootView.findViewById(id);
      if (tvEnterParentClassroom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and runs only after both
      // lookups have succeeded.
      return new ActivityParentsClassroomBinding((ConstraintLayout) rootView, toolBar,
          tvEnterParentClassroom);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
