/*
 * Wraps one inflated list_attend_class_course_outline_child layout, whose root is a LinearLayout,
 * and keeps direct references to nine of its child views so callers skip repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds every child by ID and only
 * then calls the private constructor. Code that already holds an inflated row can call bind
 * directly. Each reference is final and set once, so a binding stays tied to the single view tree
 * it was built from.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ListAttendClassCourseOutlineChildBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns. Callers add it to a container or
   * use it as the list item view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttendClassAudioLessonTag;

  @NonNull
  public final ImageView ivAttendClassCourseFreeWatch;

  @NonNull
  public final ImageView ivAttendClassCourseOutlineChildDownloaded;

  @NonNull
  public final ImageView ivAttendClassCourseOutlineChildLock;

  @NonNull
  public final ImageView ivAttendClassOutlineChildBg;

  @NonNull
  public final TextView tvAttendClassCourseOutlineChildContinue;

  @NonNull
  public final TextView tvAttendClassCourseOutlineChildCourseName;

  @NonNull
  public final TextView tvAttendClassCourseOutlineChildCourseNumber;

  /**
   * bind assigns this from findViewById without an explicit cast, so the view with this ID must be
   * an OutLineTextView or a subclass. Anything else fails at runtime with ClassCastException.
   */
  @NonNull
  public final OutLineTextView tvAttendClassCourseOutlineChildLearned;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ListAttendClassCourseOutlineChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttendClassAudioLessonTag,
      @NonNull ImageView ivAttendClassCourseFreeWatch,
      @NonNull ImageView ivAttendClassCourseOutlineChildDownloaded,
      @NonNull ImageView ivAttendClassCourseOutlineChildLock,
      @NonNull ImageView ivAttendClassOutlineChildBg,
      @NonNull TextView tvAttendClassCourseOutlineChildContinue,
      @NonNull TextView tvAttendClassCourseOutlineChildCourseName,
      @NonNull TextView tvAttendClassCourseOutlineChildCourseNumber,
      @NonNull OutLineTextView tvAttendClassCourseOutlineChildLearned) {
    this.rootView = rootView;
    this.ivAttendClassAudioLessonTag = ivAttendClassAudioLessonTag;
    this.ivAttendClassCourseFreeWatch = ivAttendClassCourseFreeWatch;
    this.ivAttendClassCourseOutlineChildDownloaded = ivAttendClassCourseOutlineChildDownloaded;
    this.ivAttendClassCourseOutlineChildLock = ivAttendClassCourseOutlineChildLock;
    this.ivAttendClassOutlineChildBg = ivAttendClassOutlineChildBg;
    this.tvAttendClassCourseOutlineChildContinue = tvAttendClassCourseOutlineChildContinue;
    this.tvAttendClassCourseOutlineChildCourseName = tvAttendClassCourseOutlineChildCourseName;
    this.tvAttendClassCourseOutlineChildCourseNumber = tvAttendClassCourseOutlineChildCourseNumber;
    this.tvAttendClassCourseOutlineChildLearned = tvAttendClassCourseOutlineChildLearned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttendClassCourseOutlineChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML layout parameters of the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttendClassCourseOutlineChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but with attach set to false. The inflater can then build layout
    // params that match the parent's type, and attaching is left to the next step. When
    // attachToParent is true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.list_attend_class_course_outline_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttendClassCourseOutlineChildBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. After a break it still names the view that was not
    // found, and the error message below reports that view.
    int id;
    // Lookups run in a fixed order, and the first null result leaves the block. Only the earliest
    // missing view is reported, even if several are absent. For example, if the lock icon is
    // absent, id holds iv_attend_class_course_outline_child_lock when control reaches the message
    // lines.
    missingId: {
      id = R.id.iv_attend_class_audio_lesson_tag;
      ImageView ivAttendClassAudioLessonTag = rootView.findViewById(id);
      if (ivAttendClassAudioLessonTag == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_course_free_watch;
      ImageView ivAttendClassCourseFreeWatch = rootView.findViewById(id);
      if (ivAttendClassCourseFreeWatch == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_course_outline_child_downloaded;
      ImageView ivAttendClassCourseOutlineChildDownloaded = rootView.findViewById(id);
      if (ivAttendClassCourseOutlineChildDownloaded == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_course_outline_child_lock;
      ImageView ivAttendClassCourseOutlineChildLock = rootView.findViewById(id);
      if (ivAttendClassCourseOutlineChildLock == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_outline_child_bg;
      ImageView ivAttendClassOutlineChildBg = rootView.findViewById(id);
      if (ivAttendClassOutlineChildBg == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_outline_child_continue;
      TextView tvAttendClassCourseOutlineChildContinue = rootView.findViewById(id);
      if (tvAttendClassCourseOutlineChildContinue == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_outline_child_course_name;
      TextView tvAttendClassCourseOutlineChildCourseName = rootView.findViewById(id);
      if (tvAttendClassCourseOutlineChildCourseName == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_outline_child_course_number;
      TextView tvAttendClassCourseOutlineChildCourseNumber = rootView.findViewById(id);
      if (tvAttendClassCourseOutlineChildCourseNumber == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_outline_child_learned;
      OutLineTextView tvAttendClassCourseOutlineChildLearned = rootView.findViewById(id);
      if (tvAttendClassCourseOutlineChildLearned == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException, which is not caught.
      return new ListAttendClassCourseOutlineChildBinding((LinearLayout) rootView,
          ivAttendClassAudioLessonTag, ivAttendClassCourseFreeWatch,
          ivAttendClassCourseOutlineChildDownloaded, ivAttendClassCourseOutlineChildLock,
          ivAttendClassOutlineChildBg, tvAttendClassCourseOutlineChildContinue,
          tvAttendClassCourseOutlineChildCourseName, tvAttendClassCourseOutlineChildCourseNumber,
          tvAttendClassCourseOutlineChildLearned);
    }
    // getResourceName gives the full package:type/entry name of the missing ID. It throws
    // Resources.NotFoundException if the ID has no name in the current resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
