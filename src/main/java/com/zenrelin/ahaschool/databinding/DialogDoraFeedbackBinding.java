/*
 * Binds the dialog_dora_feedback layout, whose root is a FrameLayout holding one EditText, an
 * OutLineImageView and two OutLineTextViews. Inflation and binding share one path: both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order before the private
 * constructor runs. A missing child stops binding with a NullPointerException that names its id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

/**
 * Dora意见反馈
 */
public final class DialogDoraFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etDoraFeedback;

  @NonNull
  public final OutLineImageView ivDoraFeedbackClose;

  @NonNull
  public final OutLineTextView tvDoraFeedbackCancel;

  @NonNull
  public final OutLineTextView tvDoraFeedbackSubmit;

  /**
   * Only bind calls this, and only once all four lookups have returned non-null views.
   */
  private DialogDoraFeedbackBinding(@NonNull FrameLayout rootView, @NonNull EditText etDoraFeedback,
      @NonNull OutLineImageView ivDoraFeedbackClose,
      @NonNull OutLineTextView tvDoraFeedbackCancel,
      @NonNull OutLineTextView tvDoraFeedbackSubmit) {
    this.rootView = rootView;
    this.etDoraFeedback = etDoraFeedback;
    this.ivDoraFeedbackClose = ivDoraFeedbackClose;
    this.tvDoraFeedbackCancel = tvDoraFeedbackCancel;
    this.tvDoraFeedbackSubmit = tvDoraFeedbackSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoraFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoraFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dora_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoraFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so if both the EditText and the close image are missing,
    // the error names et_dora_feedback rather than the later id.
    missingId: {
      id = R.id.et_dora_feedback;
      EditText etDoraFeedback = rootView.findViewById(id);
      if (etDoraFeedback == null) {
        break missingId;
      }

      id = R.id.iv_dora_feedback_close;
      OutLineImageView ivDoraFeedbackClose = rootView.findViewById(id);
      if (ivDoraFeedbackClose == null) {
        break missingId;
      }

      id = R.id.tv_dora_feedback_cancel;
      OutLineTextView tvDoraFeedbackCancel = rootView.findViewById(id);
      if (tvDoraFeedbackCancel == null) {
        break missingId;
      }

      id = R.id.tv_dora_feedback_submit;
      OutLineTextView tvDoraFeedbackSubmit = rootView.findViewById(id);
      if (tvDoraFeedbackSubmit == null) {
        break missingId;
      }

      // The root must be a FrameLayout; bind fails with ClassCastException if the layout root is
      // any other type.
      return new DialogDoraFeedbackBinding((FrameLayout) rootView, etDoraFeedback,
          ivDoraFeedbackClose, tvDoraFeedbackCancel, tvDoraFeedbackSubmit);
    }
    // id still holds the value from the failed lookup, so getResourceName reports exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
