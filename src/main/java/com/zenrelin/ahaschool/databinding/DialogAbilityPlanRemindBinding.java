/*
 * Binds the dialog_ability_plan_remind layout to typed fields under a LinearLayout root: hour and
 * minute add/subtract images, two PickerAgeView pickers with their containers, a RecyclerView, and
 * several text and image views. inflate creates the tree and passes it to bind, and bind can also
 * be called on an existing tree. bind checks sixteen required IDs one at a time, in alphabetical
 * order of ID name. It returns a binding only when none is missing and otherwise throws a
 * NullPointerException that names the first gap.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.PickerAgeView;

/**
 * The private constructor limits creation to bind, so every public field refers to a view that was
 * checked as non-null.
 */
public final class DialogAbilityPlanRemindBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the given view to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivCloseStudyRemind;

  @NonNull
  public final ImageView ivHourAdd;

  @NonNull
  public final ImageView ivHourSub;

  @NonNull
  public final ImageView ivMinuteAdd;

  @NonNull
  public final ImageView ivMinuteSub;

  @NonNull
  public final OutLineLinearLayout llStudyRemindHourContainer;

  @NonNull
  public final OutLineLinearLayout llStudyRemindMinuteContainer;

  /**
   * The hour and minute pickers share the PickerAgeView type and are told apart only by their IDs,
   * picker_view_hour and picker_view_minute.
   */
  @NonNull
  public final PickerAgeView pickerViewHour;

  @NonNull
  public final PickerAgeView pickerViewMinute;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView studyPlanMiddleTime;

  @NonNull
  public final OutLineTextView tvSetRemindTime;

  @NonNull
  public final TextView tvStudyRemindContent;

  @NonNull
  public final TextView tvStudyRemindStudyTime;

  @NonNull
  public final TextView tvStudyRemindTime;

  /**
   * Takes the root plus sixteen child views in the same order that bind finds them.
   */
  private DialogAbilityPlanRemindBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull ImageView ivCloseStudyRemind,
      @NonNull ImageView ivHourAdd, @NonNull ImageView ivHourSub, @NonNull ImageView ivMinuteAdd,
      @NonNull ImageView ivMinuteSub, @NonNull OutLineLinearLayout llStudyRemindHourContainer,
      @NonNull OutLineLinearLayout llStudyRemindMinuteContainer,
      @NonNull PickerAgeView pickerViewHour, @NonNull PickerAgeView pickerViewMinute,
      @NonNull RecyclerView recyclerView, @NonNull ImageView studyPlanMiddleTime,
      @NonNull OutLineTextView tvSetRemindTime, @NonNull TextView tvStudyRemindContent,
      @NonNull TextView tvStudyRemindStudyTime, @NonNull TextView tvStudyRemindTime) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.ivCloseStudyRemind = ivCloseStudyRemind;
    this.ivHourAdd = ivHourAdd;
    this.ivHourSub = ivHourSub;
    this.ivMinuteAdd = ivMinuteAdd;
    this.ivMinuteSub = ivMinuteSub;
    this.llStudyRemindHourContainer = llStudyRemindHourContainer;
    this.llStudyRemindMinuteContainer = llStudyRemindMinuteContainer;
    this.pickerViewHour = pickerViewHour;
    this.pickerViewMinute = pickerViewMinute;
    this.recyclerView = recyclerView;
    this.studyPlanMiddleTime = studyPlanMiddleTime;
    this.tvSetRemindTime = tvSetRemindTime;
    this.tvStudyRemindContent = tvStudyRemindContent;
    this.tvStudyRemindStudyTime = tvStudyRemindStudyTime;
    this.tvStudyRemindTime = tvStudyRemindTime;
  }

  /**
   * Gives back the LinearLayout passed to bind, for use as the dialog's content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogAbilityPlanRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbilityPlanRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is used only to derive layout parameters, and
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.dialog_ability_plan_remind, parent, false);
    // With attachToParent true and parent null, the addView call throws, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbilityPlanRemindBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the failure path below can report it.
    int id;
    // Each failed lookup jumps past the return to the error path. If several views are missing,
    // only the first in this order is reported; with both pickers absent, the message names
    // picker_view_hour.
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_study_remind;
      ImageView ivCloseStudyRemind = rootView.findViewById(id);
      if (ivCloseStudyRemind == null) {
        break missingId;
      }

      id = R.id.iv_hour_add;
      ImageView ivHourAdd = rootView.findViewById(id);
      if (ivHourAdd == null) {
        break missingId;
      }

      id = R.id.iv_hour_sub;
      ImageView ivHourSub = rootView.findViewById(id);
      if (ivHourSub == null) {
        break missingId;
      }

      id = R.id.iv_minute_add;
      ImageView ivMinuteAdd = rootView.findViewById(id);
      if (ivMinuteAdd == null) {
        break missingId;
      }

      id = R.id.iv_minute_sub;
      ImageView ivMinuteSub = rootView.findViewById(id);
      if (ivMinuteSub == null) {
        break missingId;
      }

      id = R.id.ll_study_remind_hour_container;
      OutLineLinearLayout llStudyRemindHourContainer = rootView.findViewById(id);
      if (llStudyRemindHourContainer == null) {
        break missingId;
      }

      id = R.id.ll_study_remind_minute_container;
      OutLineLinearLayout llStudyRemindMinuteContainer = rootView.findViewById(id);
      if (llStudyRemindMinuteContainer == null) {
        break missingId;
      }

      id = R.id.picker_view_hour;
      PickerAgeView pickerViewHour = rootView.findViewById(id);
      if (pickerViewHour == null) {
        break missingId;
      }

      id = R.id.picker_view_minute;
      PickerAgeView pickerViewMinute = rootView.findViewById(id);
      if (pickerViewMinute == null) {
        break missingId;
      }

      // recycler_view is also looked up by DialogAgeCategorySelectBinding, but findViewById
      // searches only this root's own tree, so the two never collide.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.study_plan_middle_time;
      ImageView studyPlanMiddleTime = rootView.findViewById(id);
      if (studyPlanMiddleTime == null) {
        break missingId;
      }

      id = R.id.tv_set_remind_time;
      OutLineTextView tvSetRemindTime = rootView.findViewById(id);
      if (tvSetRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_study_remind_content;
      TextView tvStudyRemindContent = rootView.findViewById(id);
      if (tvStudyRemindContent == null) {
        break missingId;
      }

      id = R.id.tv_study_remind_study_time;
      TextView tvStudyRemindStudyTime = rootView.findViewById(id);
      if (tvStudyRemindStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_study_remind_time;
      TextView tvStudyRemindTime = rootView.findViewById(id);
      if (tvStudyRemindTime == null) {
        break missingId;
      }

      // Casting here makes a root that is not a LinearLayout fail with ClassCastException even
      // when all children were found.
      return new DialogAbilityPlanRemindBinding((LinearLayout) rootView, dataContainer,
          ivCloseStudyRemind, ivHourAdd, ivHourSub, ivMinuteAdd, ivMinuteSub,
          llStudyRemindHourContainer, llStudyRemindMinuteContainer, pickerViewHour, pickerViewMinute,
          recyclerView, studyPlanMiddleTime, tvSetRemindTime, tvStudyRemindContent,
          tvStudyRemindStudyTime, tvStudyRemindTime);
    }
    // getResourceName yields the package:type/entry form, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
