/*
 * Wraps the include_attend_class_near_expire layout, whose root is a LinearLayout, in typed fields
 * for one OutLineTextView and one TextView. Either inflate overload creates the views and hands
 * the root to bind. bind resolves both children by ID in order. If both exist, it builds the
 * binding. If either lookup returns null, it throws a NullPointerException with that ID's resource
 * name.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludeAttendClassNearExpireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineTextView tvAttendClassAdventTip;

  @NonNull
  public final TextView tvAttendClassCourseUpdateProgress;

  private IncludeAttendClassNearExpireBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineTextView tvAttendClassAdventTip,
      @NonNull TextView tvAttendClassCourseUpdateProgress) {
    this.rootView = rootView;
    this.tvAttendClassAdventTip = tvAttendClassAdventTip;
    this.tvAttendClassCourseUpdateProgress = tvAttendClassCourseUpdateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttendClassNearExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the new view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttendClassNearExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.include_attend_class_near_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAttendClassNearExpireBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still holds that ID, so the message names the first missing child.
    missingId: {
      id = R.id.tv_attend_class_advent_tip;
      OutLineTextView tvAttendClassAdventTip = rootView.findViewById(id);
      if (tvAttendClassAdventTip == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_update_progress;
      TextView tvAttendClassCourseUpdateProgress = rootView.findViewById(id);
      if (tvAttendClassCourseUpdateProgress == null) {
        break missingId;
      }

      // Both children were found. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new IncludeAttendClassNearExpireBinding((LinearLayout) rootView,
          tvAttendClassAdventTip, tvAttendClassCourseUpdateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing required children end here as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
