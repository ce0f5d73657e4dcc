/*
 * Gives typed access to the two text views of the include_attend_class_bottom_quick_play layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind. bind looks each text view
 * up by id under the root, then either builds the binding or throws with the resource name of the
 * first id it could not find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeAttendClassBottomQuickPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAttendClassBottomQuickPlayCourseText;

  @NonNull
  public final TextView tvAttendClassBottomQuickPlayText;

  private IncludeAttendClassBottomQuickPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAttendClassBottomQuickPlayCourseText,
      @NonNull TextView tvAttendClassBottomQuickPlayText) {
    this.rootView = rootView;
    this.tvAttendClassBottomQuickPlayCourseText = tvAttendClassBottomQuickPlayCourseText;
    this.tvAttendClassBottomQuickPlayText = tvAttendClassBottomQuickPlayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttendClassBottomQuickPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttendClassBottomQuickPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the value handed to bind. Attaching happens
    // after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_attend_class_bottom_quick_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAttendClassBottomQuickPlayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. The
    // course text view is checked first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.tv_attend_class_bottom_quick_play_course_text;
      TextView tvAttendClassBottomQuickPlayCourseText = rootView.findViewById(id);
      if (tvAttendClassBottomQuickPlayCourseText == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_bottom_quick_play_text;
      TextView tvAttendClassBottomQuickPlayText = rootView.findViewById(id);
      if (tvAttendClassBottomQuickPlayText == null) {
        break missingId;
      }

      // The root's type is not checked before this point, so a root that is not a ConstraintLayout
      // fails with ClassCastException only after both lookups succeed.
      return new IncludeAttendClassBottomQuickPlayBinding((ConstraintLayout) rootView,
          tvAttendClassBottomQuickPlayCourseText, tvAttendClassBottomQuickPlayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
