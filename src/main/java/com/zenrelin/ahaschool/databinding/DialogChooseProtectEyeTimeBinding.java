/*
 * Holds typed references to the views of the dialog_choose_protect_eye_time layout: a
 * PickerAgeView, two OutLineTextViews and two TextViews under an OutLineConstraintLayout root.
 * Either inflate overload ends in bind, and bind can also be handed a tree that is already
 * inflated. bind looks up each required view in a fixed order and builds an instance only when all
 * five are found, so the public fields of any instance are non-null; otherwise it throws and names
 * the first missing ID.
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
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.PickerAgeView;

public final class DialogChooseProtectEyeTimeBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final PickerAgeView pickerViewProtectEye;

  @NonNull
  public final OutLineTextView tvCancel;

  @NonNull
  public final OutLineTextView tvChangeRemindTime;

  @NonNull
  public final TextView tvProtectRemindContent;

  @NonNull
  public final TextView tvProtectRemindTitle;

  private DialogChooseProtectEyeTimeBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull PickerAgeView pickerViewProtectEye, @NonNull OutLineTextView tvCancel,
      @NonNull OutLineTextView tvChangeRemindTime, @NonNull TextView tvProtectRemindContent,
      @NonNull TextView tvProtectRemindTitle) {
    this.rootView = rootView;
    this.pickerViewProtectEye = pickerViewProtectEye;
    this.tvCancel = tvCancel;
    this.tvChangeRemindTime = tvChangeRemindTime;
    this.tvProtectRemindContent = tvProtectRemindContent;
    this.tvProtectRemindTitle = tvProtectRemindTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the
   * OutLineConstraintLayout without casting.
   */
  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseProtectEyeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseProtectEyeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without attaching it, and makes inflate return the inflated root rather than
    // parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.dialog_choose_protect_eye_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseProtectEyeTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so after a break id still names the view
    // that was missing; if tv_cancel is absent, for example, id equals R.id.tv_cancel when control
    // reaches the throw.
    missingId: {
      id = R.id.picker_view_protect_eye;
      PickerAgeView pickerViewProtectEye = rootView.findViewById(id);
      if (pickerViewProtectEye == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      OutLineTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_remind_time;
      OutLineTextView tvChangeRemindTime = rootView.findViewById(id);
      if (tvChangeRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_protect_remind_content;
      TextView tvProtectRemindContent = rootView.findViewById(id);
      if (tvProtectRemindContent == null) {
        break missingId;
      }

      id = R.id.tv_protect_remind_title;
      TextView tvProtectRemindTitle = rootView.findViewById(id);
      if (tvProtectRemindTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be an OutLineConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogChooseProtectEyeTimeBinding((OutLineConstraintLayout) rootView,
          pickerViewProtectEye, tvCancel, tvChangeRemindTime, tvProtectRemindContent,
          tvProtectRemindTitle);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/tv_cancel, which is easier to read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
