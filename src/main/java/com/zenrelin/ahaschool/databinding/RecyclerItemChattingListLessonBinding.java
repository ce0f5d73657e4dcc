/*
 * Binds a lesson row of the chatting list whose root is the app's OutLineLinearLayout and which
 * holds three text views for name, question count and sequence. bind looks up the three texts in
 * that order and casts the root to OutLineLinearLayout, and both inflate overloads return whatever
 * bind produces. Any missing child stops binding with an exception that names it.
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
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class RecyclerItemChattingListLessonBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other item bindings, this root is an
   * OutLineLinearLayout; getRoot returns that type, and the cast in bind depends on the layout's
   * root matching it.
   */
  @NonNull
  private final OutLineLinearLayout rootView;

  @NonNull
  public final TextView tvChattingListLessonName;

  @NonNull
  public final TextView tvChattingListLessonQuestionCount;

  @NonNull
  public final TextView tvChattingListLessonSequence;

  private RecyclerItemChattingListLessonBinding(@NonNull OutLineLinearLayout rootView,
      @NonNull TextView tvChattingListLessonName,
      @NonNull TextView tvChattingListLessonQuestionCount,
      @NonNull TextView tvChattingListLessonSequence) {
    this.rootView = rootView;
    this.tvChattingListLessonName = tvChattingListLessonName;
    this.tvChattingListLessonQuestionCount = tvChattingListLessonQuestionCount;
    this.tvChattingListLessonSequence = tvChattingListLessonSequence;
  }

  @Override
  @NonNull
  public OutLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemChattingListLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemChattingListLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only provides layout params; a true
    // attachToParent then adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_chatting_list_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChattingListLessonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the name and count views exist but the sequence view does not, the block exits at the
    // last check with id set to tv_chatting_list_lesson_sequence, and that name goes into the
    // exception.
    missingId: {
      id = R.id.tv_chatting_list_lesson_name;
      TextView tvChattingListLessonName = (TextView) rootView.findViewById(id);
      if (tvChattingListLessonName == null) {
        break missingId;
      }

      id = R.id.tv_chatting_list_lesson_question_count;
      TextView tvChattingListLessonQuestionCount = (TextView) rootView.findViewById(id);
      if (tvChattingListLessonQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_chatting_list_lesson_sequence;
      TextView tvChattingListLessonSequence = (TextView) rootView.findViewById(id);
      if (tvChattingListLessonSequence == null) {
        break missingId;
      }

      return new RecyclerItemChattingListLessonBinding((OutLineLinearLayout) rootView,
          tvChattingListLessonName, tvChattingListLessonQuestionCount, tvChattingListLessonSequence);
    }
    // The resource name makes the message point at the layout id that is missing instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
