/*
 * Binds the activity_chatting_detail layout: a data container, an image, a list and four text
 * views for course name, lesson name, lesson sequence and question count, all under a LinearLayout
 * root. inflate builds the tree and hands it to bind, which resolves seven children by ID in a
 * fixed order. id is assigned before each lookup so the code after the labeled block can report
 * the first one not found. The binding is created only when all seven resolve, so every public
 * field is non-null.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class ActivityChattingDetailBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID as a child rather than taken from the root, so it is a different view from
   * getRoot().
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final OutLineImageView ivChattingDetailImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChattingDetailCourseName;

  @NonNull
  public final TextView tvChattingDetailLessonName;

  @NonNull
  public final TextView tvChattingDetailLessonSequence;

  @NonNull
  public final TextView tvChattingDetailQuestionCount;

  private ActivityChattingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull OutLineImageView ivChattingDetailImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChattingDetailCourseName,
      @NonNull TextView tvChattingDetailLessonName,
      @NonNull TextView tvChattingDetailLessonSequence,
      @NonNull TextView tvChattingDetailQuestionCount) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.ivChattingDetailImage = ivChattingDetailImage;
    this.recyclerView = recyclerView;
    this.tvChattingDetailCourseName = tvChattingDetailCourseName;
    this.tvChattingDetailLessonName = tvChattingDetailLessonName;
    this.tvChattingDetailLessonSequence = tvChattingDetailLessonSequence;
    this.tvChattingDetailQuestionCount = tvChattingDetailQuestionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.activity_chatting_detail, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      // If the layout lacks both iv_chatting_detail_image and recycler_view, the check here breaks
      // first and only iv_chatting_detail_image is reported.
      id = R.id.iv_chatting_detail_image;
      OutLineImageView ivChattingDetailImage = rootView.findViewById(id);
      if (ivChattingDetailImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_chatting_detail_course_name;
      TextView tvChattingDetailCourseName = rootView.findViewById(id);
      if (tvChattingDetailCourseName == null) {
        break missingId;
      }

      id = R.id.tv_chatting_detail_lesson_name;
      TextView tvChattingDetailLessonName = rootView.findViewById(id);
      if (tvChattingDetailLessonName == null) {
        break missingId;
      }

      id = R.id.tv_chatting_detail_lesson_sequence;
      TextView tvChattingDetailLessonSequence = rootView.findViewById(id);
      if (tvChattingDetailLessonSequence == null) {
        break missingId;
      }

      id = R.id.tv_chatting_detail_question_count;
      TextView tvChattingDetailQuestionCount = rootView.findViewById(id);
      if (tvChattingDetailQuestionCount == null) {
        break missingId;
      }

      // All seven lookups passed; a root that is not a LinearLayout fails on this cast with
      // ClassCastException rather than the NullPointerException below.
      return new ActivityChattingDetailBinding((LinearLayout) rootView, dataContainer,
          ivChattingDetailImage, recyclerView, tvChattingDetailCourseName,
          tvChattingDetailLessonName, tvChattingDetailLessonSequence, tvChattingDetailQuestionCount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
