/*
 * Holds typed references to the views of the dialog_lession_play_complete_pbl layout, with a
 * ConstraintLayout root, a LinearLayout, a second ConstraintLayout, two TextViews and three
 * OutLineTextViews. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 * On success every public field is non-null and final, so callers read the views directly instead
 * of searching again.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogLessionPlayCompletePblBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tvPblCourseBtnsContainer;

  @NonNull
  public final ConstraintLayout tvPblCourseCountDownContainer;

  @NonNull
  public final TextView tvPblCourseCountDownSecond;

  @NonNull
  public final TextView tvPblCourseCountDownUnit;

  @NonNull
  public final OutLineTextView tvPblCourseLessonDesc;

  @NonNull
  public final OutLineTextView tvPblCourseLinkLearnNext;

  @NonNull
  public final OutLineTextView tvPblCourseLinkLearnPlay;

  /**
   * Private, so instances come only from bind, and bind calls this only after all seven lookups
   * succeed.
   */
  private DialogLessionPlayCompletePblBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tvPblCourseBtnsContainer,
      @NonNull ConstraintLayout tvPblCourseCountDownContainer,
      @NonNull TextView tvPblCourseCountDownSecond, @NonNull TextView tvPblCourseCountDownUnit,
      @NonNull OutLineTextView tvPblCourseLessonDesc,
      @NonNull OutLineTextView tvPblCourseLinkLearnNext,
      @NonNull OutLineTextView tvPblCourseLinkLearnPlay) {
    this.rootView = rootView;
    this.tvPblCourseBtnsContainer = tvPblCourseBtnsContainer;
    this.tvPblCourseCountDownContainer = tvPblCourseCountDownContainer;
    this.tvPblCourseCountDownSecond = tvPblCourseCountDownSecond;
    this.tvPblCourseCountDownUnit = tvPblCourseCountDownUnit;
    this.tvPblCourseLessonDesc = tvPblCourseLessonDesc;
    this.tvPblCourseLinkLearnNext = tvPblCourseLinkLearnNext;
    this.tvPblCourseLinkLearnPlay = tvPblCourseLinkLearnPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLessionPlayCompletePblBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessionPlayCompletePblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent. parent still supplies layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.dialog_lession_play_complete_pbl, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessionPlayCompletePblBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code with a single
    // break.
    missingId: {
      // Each id is stored before its lookup, so after a break id holds the view that was not
      // found. If several views are missing, the message names the first one in this order.
      id = R.id.tv_pbl_course_btns_container;
      LinearLayout tvPblCourseBtnsContainer = rootView.findViewById(id);
      if (tvPblCourseBtnsContainer == null) {
        break missingId;
      }

      id = R.id.tv_pbl_course_count_down_container;
      ConstraintLayout tvPblCourseCountDownContainer = rootView.findViewById(id);
      if (tvPblCourseCountDownContainer == null) {
        break missingId;
      }

      id = R.id.tv_pbl_course_count_down_second;
      TextView tvPblCourseCountDownSecond = rootView.findViewById(id);
      if (tvPblCourseCountDownSecond == null) {
        break missingId;
      }

      id = R.id.tv_pbl_course_count_down_unit;
      TextView tvPblCourseCountDownUnit = rootView.findViewById(id);
      if (tvPblCourseCountDownUnit == null) {
        break missingId;
      }

      id = R.id.tv_pbl_course_lesson_desc;
      OutLineTextView tvPblCourseLessonDesc = rootView.findViewById(id);
      if (tvPblCourseLessonDesc == null) {
        break missingId;
      }

      id = R.id.tv_pbl_course_link_learn_next;
      OutLineTextView tvPblCourseLinkLearnNext = rootView.findViewById(id);
      if (tvPblCourseLinkLearnNext == null) {
        break missingId;
      }

      id = R.id.tv_pbl_course_link_learn_play;
      OutLineTextView tvPblCourseLinkLearnPlay = rootView.findViewById(id);
      if (tvPblCourseLinkLearnPlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogLessionPlayCompletePblBinding((ConstraintLayout) rootView,
          tvPblCourseBtnsContainer, tvPblCourseCountDownContainer, tvPblCourseCountDownSecond,
          tvPblCourseCountDownUnit, tvPblCourseLessonDesc, tvPblCourseLinkLearnNext,
          tvPblCourseLinkLearnPlay);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
