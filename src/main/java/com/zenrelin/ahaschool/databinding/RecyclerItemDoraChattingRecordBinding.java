/*
 * Holds typed references for a ConstraintLayout-rooted list item containing two TextViews and two
 * plain Views. inflate builds the tree and calls bind. bind looks the four children up in a fixed
 * order and calls the private constructor only when all are found; otherwise it throws an
 * exception naming the first absent ID. All fields are final and set once in the constructor.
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

public final class RecyclerItemDoraChattingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDoraChattingRecordAnswer;

  @NonNull
  public final TextView tvDoraChattingRecordQuestion;

  /**
   * Declared as View, so any view class placed at this ID satisfies bind.
   */
  @NonNull
  public final View vDoraChattingRecordAnswerSpace;

  @NonNull
  public final View vDoraChattingRecordQuestionSpace;

  private RecyclerItemDoraChattingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDoraChattingRecordAnswer, @NonNull TextView tvDoraChattingRecordQuestion,
      @NonNull View vDoraChattingRecordAnswerSpace,
      @NonNull View vDoraChattingRecordQuestionSpace) {
    this.rootView = rootView;
    this.tvDoraChattingRecordAnswer = tvDoraChattingRecordAnswer;
    this.tvDoraChattingRecordQuestion = tvDoraChattingRecordQuestion;
    this.vDoraChattingRecordAnswerSpace = vDoraChattingRecordAnswerSpace;
    this.vDoraChattingRecordQuestionSpace = vDoraChattingRecordQuestionSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDoraChattingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDoraChattingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item view; attaching is done below if
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_dora_chatting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDoraChattingRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported: if both TextViews are absent, only the
    // answer view's ID appears in the message because it is checked first.
    missingId: {
      id = R.id.tv_dora_chatting_record_answer;
      TextView tvDoraChattingRecordAnswer = rootView.findViewById(id);
      if (tvDoraChattingRecordAnswer == null) {
        break missingId;
      }

      id = R.id.tv_dora_chatting_record_question;
      TextView tvDoraChattingRecordQuestion = rootView.findViewById(id);
      if (tvDoraChattingRecordQuestion == null) {
        break missingId;
      }

      id = R.id.v_dora_chatting_record_answer_space;
      View vDoraChattingRecordAnswerSpace = rootView.findViewById(id);
      if (vDoraChattingRecordAnswerSpace == null) {
        break missingId;
      }

      id = R.id.v_dora_chatting_record_question_space;
      View vDoraChattingRecordQuestionSpace = rootView.findViewById(id);
      if (vDoraChattingRecordQuestionSpace == null) {
        break missingId;
      }

      return new RecyclerItemDoraChattingRecordBinding((ConstraintLayout) rootView,
          tvDoraChattingRecordAnswer, tvDoraChattingRecordQuestion,
          vDoraChattingRecordAnswerSpace, vDoraChattingRecordQuestionSpace);
    }
    // Converts the stored ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
