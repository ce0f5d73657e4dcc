/*
 * Binds the question-and-answer item of the chatting detail list: a ConstraintLayout root holding
 * two images and two text views. Callers either inflate the layout, optionally against a parent,
 * or pass an already inflated view to bind, and both paths end in the same id lookups. The
 * constructor is private, so every instance comes out of bind with all four children present.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemChattingDetailQaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChattingDetailLinkLine;

  @NonNull
  public final ImageView ivChattingDetailQaQuestionIcon;

  @NonNull
  public final TextView tvChattingDetailQaAnswer;

  @NonNull
  public final TextView tvChattingDetailQaQuestion;

  /**
   * Takes views that bind has already resolved and stores them unchanged; it does no checks of its
   * own.
   */
  private RecyclerItemChattingDetailQaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChattingDetailLinkLine,
      @NonNull ImageView ivChattingDetailQaQuestionIcon, @NonNull TextView tvChattingDetailQaAnswer,
      @NonNull TextView tvChattingDetailQaQuestion) {
    this.rootView = rootView;
    this.ivChattingDetailLinkLine = ivChattingDetailLinkLine;
    this.ivChattingDetailQaQuestionIcon = ivChattingDetailQaQuestionIcon;
    this.tvChattingDetailQaAnswer = tvChattingDetailQaAnswer;
    this.tvChattingDetailQaQuestion = tvChattingDetailQaQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemChattingDetailQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root carries no container layout params until
    // something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemChattingDetailQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; attaching is done by hand below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_chatting_detail_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChattingDetailQaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, link line first and question text last. If both text views were
    // absent, only the answer id would be reported, because the block stops at the first null.
    missingId: {
      id = R.id.iv_chatting_detail_link_line;
      ImageView ivChattingDetailLinkLine = (ImageView) rootView.findViewById(id);
      if (ivChattingDetailLinkLine == null) {
        break missingId;
      }

      id = R.id.iv_chatting_detail_qa_question_icon;
      ImageView ivChattingDetailQaQuestionIcon = (ImageView) rootView.findViewById(id);
      if (ivChattingDetailQaQuestionIcon == null) {
        break missingId;
      }

      id = R.id.tv_chatting_detail_qa_answer;
      TextView tvChattingDetailQaAnswer = (TextView) rootView.findViewById(id);
      if (tvChattingDetailQaAnswer == null) {
        break missingId;
      }

      id = R.id.tv_chatting_detail_qa_question;
      TextView tvChattingDetailQaQuestion = (TextView) rootView.findViewById(id);
      if (tvChattingDetailQaQuestion == null) {
        break missingId;
      }

      return new RecyclerItemChattingDetailQaBinding((ConstraintLayout) rootView,
          ivChattingDetailLinkLine, ivChattingDetailQaQuestionIcon, tvChattingDetailQaAnswer,
          tvChattingDetailQaQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and reaches the caller of bind or inflate directly; no partly
    // filled or null binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
