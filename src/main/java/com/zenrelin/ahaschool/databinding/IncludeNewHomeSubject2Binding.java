/*
 * Wraps one inflated include_new_home_subject_2 layout. It holds the ConstraintLayout root and
 * thirteen children: a FrameLayout and a LinearLayout named as question containers, four
 * ImageViews, two Space views and five TextViews. Callers get an instance only through inflate or
 * bind, and both inflate overloads end in bind. bind looks up every child in a fixed order and
 * hands all of them to the private constructor. The first child it cannot find ends binding with a
 * NullPointerException that names that id. All fields are final, so a binding always points at the
 * one view tree it was built from.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeNewHomeSubject2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNewHomeSubject2QuestionContainer;

  @NonNull
  public final ImageView ivNewHomeSubject2Image;

  @NonNull
  public final ImageView ivNewHomeSubject2Spaceship;

  @NonNull
  public final ImageView ivNewHomeSubject2Status;

  @NonNull
  public final ImageView ivNewHomeSubject2Title;

  @NonNull
  public final LinearLayout llNewHomeSubject2QuestionContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvNewHomeSubject2Finish;

  @NonNull
  public final TextView tvNewHomeSubject2JoinedCount;

  @NonNull
  public final TextView tvNewHomeSubject2Question;

  @NonNull
  public final TextView tvNewHomeSubject2Result;

  @NonNull
  public final TextView tvNewHomeSubject2ViewMore;

  /**
   * Private, so bind is the only way to create an instance; it stores the fourteen references as
   * given, without checks, because bind has already rejected every null lookup.
   */
  private IncludeNewHomeSubject2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNewHomeSubject2QuestionContainer,
      @NonNull ImageView ivNewHomeSubject2Image, @NonNull ImageView ivNewHomeSubject2Spaceship,
      @NonNull ImageView ivNewHomeSubject2Status, @NonNull ImageView ivNewHomeSubject2Title,
      @NonNull LinearLayout llNewHomeSubject2QuestionContainer, @NonNull Space space,
      @NonNull Space space2, @NonNull TextView tvNewHomeSubject2Finish,
      @NonNull TextView tvNewHomeSubject2JoinedCount,
      @NonNull TextView tvNewHomeSubject2Question, @NonNull TextView tvNewHomeSubject2Result,
      @NonNull TextView tvNewHomeSubject2ViewMore) {
    this.rootView = rootView;
    this.flNewHomeSubject2QuestionContainer = flNewHomeSubject2QuestionContainer;
    this.ivNewHomeSubject2Image = ivNewHomeSubject2Image;
    this.ivNewHomeSubject2Spaceship = ivNewHomeSubject2Spaceship;
    this.ivNewHomeSubject2Status = ivNewHomeSubject2Status;
    this.ivNewHomeSubject2Title = ivNewHomeSubject2Title;
    this.llNewHomeSubject2QuestionContainer = llNewHomeSubject2QuestionContainer;
    this.space = space;
    this.space2 = space2;
    this.tvNewHomeSubject2Finish = tvNewHomeSubject2Finish;
    this.tvNewHomeSubject2JoinedCount = tvNewHomeSubject2JoinedCount;
    this.tvNewHomeSubject2Question = tvNewHomeSubject2Question;
    this.tvNewHomeSubject2Result = tvNewHomeSubject2Result;
    this.tvNewHomeSubject2ViewMore = tvNewHomeSubject2ViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind; after inflate, this is the freshly inflated
    // layout that callers attach or place in their own hierarchy.
    return rootView;
  }

  @NonNull
  public static IncludeNewHomeSubject2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root receives no layout params from a container and
    // is not in any view tree yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewHomeSubject2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only supplies layout params,
    // and the attach below is done by hand.
    View root = inflater.inflate(R.layout.include_new_home_subject_2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at this point throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewHomeSubject2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break jumps past the return to the lines after this block, with id still holding the
    // lookup that failed; reaching the block's end normally is impossible because it ends in
    // return.
    missingId: {
      id = R.id.fl_new_home_subject_2_question_container;
      FrameLayout flNewHomeSubject2QuestionContainer = rootView.findViewById(id);
      if (flNewHomeSubject2QuestionContainer == null) {
        break missingId;
      }

      id = R.id.iv_new_home_subject_2_image;
      ImageView ivNewHomeSubject2Image = rootView.findViewById(id);
      if (ivNewHomeSubject2Image == null) {
        break missingId;
      }

      // This id and the title id below are spelled subject2 without the inner underscore, unlike
      // their neighbours; the layout must use exactly these names or the lookup returns null.
      id = R.id.iv_new_home_subject2_spaceship;
      ImageView ivNewHomeSubject2Spaceship = rootView.findViewById(id);
      if (ivNewHomeSubject2Spaceship == null) {
        break missingId;
      }

      id = R.id.iv_new_home_subject_2_status;
      ImageView ivNewHomeSubject2Status = rootView.findViewById(id);
      if (ivNewHomeSubject2Status == null) {
        break missingId;
      }

      id = R.id.iv_new_home_subject2_title;
      ImageView ivNewHomeSubject2Title = rootView.findViewById(id);
      if (ivNewHomeSubject2Title == null) {
        break missingId;
      }

      id = R.id.ll_new_home_subject_2_question_container;
      LinearLayout llNewHomeSubject2QuestionContainer = rootView.findViewById(id);
      if (llNewHomeSubject2QuestionContainer == null) {
        break missingId;
      }

      // The two Space views are required like every other child, so removing either from the
      // layout makes binding fail here even though they only take up room.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_new_home_subject_2_finish;
      TextView tvNewHomeSubject2Finish = rootView.findViewById(id);
      if (tvNewHomeSubject2Finish == null) {
        break missingId;
      }

      id = R.id.tv_new_home_subject_2_joined_count;
      TextView tvNewHomeSubject2JoinedCount = rootView.findViewById(id);
      if (tvNewHomeSubject2JoinedCount == null) {
        break missingId;
      }

      id = R.id.tv_new_home_subject_2_question;
      TextView tvNewHomeSubject2Question = rootView.findViewById(id);
      if (tvNewHomeSubject2Question == null) {
        break missingId;
      }

      id = R.id.tv_new_home_subject_2_result;
      TextView tvNewHomeSubject2Result = rootView.findViewById(id);
      if (tvNewHomeSubject2Result == null) {
        break missingId;
      }

      id = R.id.tv_new_home_subject_2_view_more;
      TextView tvNewHomeSubject2ViewMore = rootView.findViewById(id);
      if (tvNewHomeSubject2ViewMore == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several share a type, so
      // swapping two ImageViews or TextViews would compile and bind them to the wrong fields.
      return new IncludeNewHomeSubject2Binding((ConstraintLayout) rootView,
          flNewHomeSubject2QuestionContainer, ivNewHomeSubject2Image, ivNewHomeSubject2Spaceship,
          ivNewHomeSubject2Status, ivNewHomeSubject2Title, llNewHomeSubject2QuestionContainer,
          space, space2, tvNewHomeSubject2Finish, tvNewHomeSubject2JoinedCount,
          tvNewHomeSubject2Question, tvNewHomeSubject2Result, tvNewHomeSubject2ViewMore);
    }
    // If, say, only tv_new_home_subject_2_result were absent, id would hold that id here and the
    // message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
