/*
 * Binds the view tree of the view_dora_panel layout to typed fields, so callers reach its child
 * views without repeated id lookups. A caller gets an instance from an inflate overload, which
 * inflates the layout and hands its root to bind, or from bind directly when the tree already
 * exists. bind looks up each required id under the root in a fixed order, stops at the first one
 * that is absent and throws a NullPointerException naming it, and otherwise passes every found
 * view to the private constructor. The root must be a FrameLayout, and it serves as both the
 * getRoot value and the flDoraPanelRoot field.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineFrameLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class ViewDoraPanelBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as flDoraPanelRoot, because
   * bind passes the one view into both slots.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once by the constructor and is non-null on any instance from bind,
   * since bind throws rather than construct with a missing view. Each field's type is what bind
   * assigns the findViewById result to, so a layout whose view at that id is of an incompatible
   * class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout clDoraPanelChattingRecordDataContainer;

  @NonNull
  public final ConstraintLayout clDoraPanelContentContainer;

  @NonNull
  public final LinearLayout clDoraPanelPersonaContainer;

  @NonNull
  public final FrameLayout flDoraPanelChattingRecord;

  @NonNull
  public final FrameLayout flDoraPanelQuestionDataContainer;

  @NonNull
  public final OutLineFrameLayout flDoraPanelRefreshRecommendQuestion;

  /**
   * Not found by id: bind fills this from the root view itself.
   */
  @NonNull
  public final FrameLayout flDoraPanelRoot;

  /**
   * Held as a LottieAnimationView, so callers can drive it through that library's animation API
   * rather than as a plain image.
   */
  @NonNull
  public final LottieAnimationView ivDoraPanelBubble;

  @NonNull
  public final ImageView ivDoraPanelClose;

  @NonNull
  public final ImageView ivDoraPanelFeedback;

  @NonNull
  public final ImageView ivDoraPanelPersonaAvatar;

  @NonNull
  public final ImageView ivDoraPanelPersonaTalking;

  @NonNull
  public final ImageView ivDoraPanelRecordingButton;

  @NonNull
  public final ImageView ivDoraPanelScrollUp;

  @NonNull
  public final ImageView ivDoraPanelSwitchButton;

  @NonNull
  public final LinearLayout llDoraPanelQuestionContainer;

  @NonNull
  public final OutLineLinearLayout llDoraPanelResponsibilityStatement;

  @NonNull
  public final LinearLayout llVoiceInteractionErrorToastForCenter;

  @NonNull
  public final RecyclerView rvDoraPanelChattingRecord;

  @NonNull
  public final RecyclerView rvDoraPanelQuestion;

  @NonNull
  public final TextView tvDoraPanelNoRecommendQuestionHint;

  @NonNull
  public final TextView tvDoraPanelRecordingText;

  @NonNull
  public final TextView tvVoiceInteractionErrorToastForCenter;

  @NonNull
  public final TextView tvVoiceRecordingButtonCountDown;

  /**
   * Typed as plain View, so bind accepts any view class at this id and only checks that it exists.
   */
  @NonNull
  public final View vDoraPanelBubbleGuideLine;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor only stores references and does no lookup of its own.
   */
  private ViewDoraPanelBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDoraPanelChattingRecordDataContainer,
      @NonNull ConstraintLayout clDoraPanelContentContainer,
      @NonNull LinearLayout clDoraPanelPersonaContainer,
      @NonNull FrameLayout flDoraPanelChattingRecord,
      @NonNull FrameLayout flDoraPanelQuestionDataContainer,
      @NonNull OutLineFrameLayout flDoraPanelRefreshRecommendQuestion,
      @NonNull FrameLayout flDoraPanelRoot, @NonNull LottieAnimationView ivDoraPanelBubble,
      @NonNull ImageView ivDoraPanelClose, @NonNull ImageView ivDoraPanelFeedback,
      @NonNull ImageView ivDoraPanelPersonaAvatar, @NonNull ImageView ivDoraPanelPersonaTalking,
      @NonNull ImageView ivDoraPanelRecordingButton, @NonNull ImageView ivDoraPanelScrollUp,
      @NonNull ImageView ivDoraPanelSwitchButton,
      @NonNull LinearLayout llDoraPanelQuestionContainer,
      @NonNull OutLineLinearLayout llDoraPanelResponsibilityStatement,
      @NonNull LinearLayout llVoiceInteractionErrorToastForCenter,
      @NonNull RecyclerView rvDoraPanelChattingRecord, @NonNull RecyclerView rvDoraPanelQuestion,
      @NonNull TextView tvDoraPanelNoRecommendQuestionHint,
      @NonNull TextView tvDoraPanelRecordingText,
      @NonNull TextView tvVoiceInteractionErrorToastForCenter,
      @NonNull TextView tvVoiceRecordingButtonCountDown, @NonNull View vDoraPanelBubbleGuideLine) {
    this.rootView = rootView;
    this.clDoraPanelChattingRecordDataContainer = clDoraPanelChattingRecordDataContainer;
    this.clDoraPanelContentContainer = clDoraPanelContentContainer;
    this.clDoraPanelPersonaContainer = clDoraPanelPersonaContainer;
    this.flDoraPanelChattingRecord = flDoraPanelChattingRecord;
    this.flDoraPanelQuestionDataContainer = flDoraPanelQuestionDataContainer;
    this.flDoraPanelRefreshRecommendQuestion = flDoraPanelRefreshRecommendQuestion;
    this.flDoraPanelRoot = flDoraPanelRoot;
    this.ivDoraPanelBubble = ivDoraPanelBubble;
    this.ivDoraPanelClose = ivDoraPanelClose;
    this.ivDoraPanelFeedback = ivDoraPanelFeedback;
    this.ivDoraPanelPersonaAvatar = ivDoraPanelPersonaAvatar;
    this.ivDoraPanelPersonaTalking = ivDoraPanelPersonaTalking;
    this.ivDoraPanelRecordingButton = ivDoraPanelRecordingButton;
    this.ivDoraPanelScrollUp = ivDoraPanelScrollUp;
    this.ivDoraPanelSwitchButton = ivDoraPanelSwitchButton;
    this.llDoraPanelQuestionContainer = llDoraPanelQuestionContainer;
    this.llDoraPanelResponsibilityStatement = llDoraPanelResponsibilityStatement;
    this.llVoiceInteractionErrorToastForCenter = llVoiceInteractionErrorToastForCenter;
    this.rvDoraPanelChattingRecord = rvDoraPanelChattingRecord;
    this.rvDoraPanelQuestion = rvDoraPanelQuestion;
    this.tvDoraPanelNoRecommendQuestionHint = tvDoraPanelNoRecommendQuestionHint;
    this.tvDoraPanelRecordingText = tvDoraPanelRecordingText;
    this.tvVoiceInteractionErrorToastForCenter = tvVoiceInteractionErrorToastForCenter;
    this.tvVoiceRecordingButtonCountDown = tvVoiceRecordingButtonCountDown;
    this.vDoraPanelBubbleGuideLine = vDoraPanelBubbleGuideLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers can use the root's own type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ViewDoraPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a container, and
    // the root is left detached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoraPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout's own root rather
    // than parent, which is the view bind needs; parent, when given, only supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.view_dora_panel, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one just inflated by this class, as long
   * as the root itself is a FrameLayout.
   */
  @NonNull
  public static ViewDoraPanelBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break missingId skips the return at the end of the block and falls through to the throw
    // below, with id still holding the failed lookup. Because lookups run in this fixed order,
    // when several views are missing only the first in order is reported.
    missingId: {
      id = R.id.cl_dora_panel_chatting_record_data_container;
      ConstraintLayout clDoraPanelChattingRecordDataContainer = rootView.findViewById(id);
      if (clDoraPanelChattingRecordDataContainer == null) {
        break missingId;
      }

      id = R.id.cl_dora_panel_content_container;
      ConstraintLayout clDoraPanelContentContainer = rootView.findViewById(id);
      if (clDoraPanelContentContainer == null) {
        break missingId;
      }

      id = R.id.cl_dora_panel_persona_container;
      LinearLayout clDoraPanelPersonaContainer = rootView.findViewById(id);
      if (clDoraPanelPersonaContainer == null) {
        break missingId;
      }

      id = R.id.fl_dora_panel_chatting_record;
      FrameLayout flDoraPanelChattingRecord = rootView.findViewById(id);
      if (flDoraPanelChattingRecord == null) {
        break missingId;
      }

      id = R.id.fl_dora_panel_question_data_container;
      FrameLayout flDoraPanelQuestionDataContainer = rootView.findViewById(id);
      if (flDoraPanelQuestionDataContainer == null) {
        break missingId;
      }

      id = R.id.fl_dora_panel_refresh_recommend_question;
      OutLineFrameLayout flDoraPanelRefreshRecommendQuestion = rootView.findViewById(id);
      if (flDoraPanelRefreshRecommendQuestion == null) {
        break missingId;
      }

      // The root is this view, so it needs no lookup. The cast throws a ClassCastException if the
      // root is not a FrameLayout, but only after the six lookups above have succeeded.
      FrameLayout flDoraPanelRoot = (FrameLayout) rootView;

      id = R.id.iv_dora_panel_bubble;
      LottieAnimationView ivDoraPanelBubble = rootView.findViewById(id);
      if (ivDoraPanelBubble == null) {
        break missingId;
      }

      id = R.id.iv_dora_panel_close;
      ImageView ivDoraPanelClose = rootView.findViewById(id);
      if (ivDoraPanelClose == null) {
        break missingId;
      }

      id = R.id.iv_dora_panel_feedback;
      ImageView ivDoraPanelFeedback = rootView.findViewById(id);
      if (ivDoraPanelFeedback == null) {
        break missingId;
      }

      id = R.id.iv_dora_panel_persona_avatar;
      ImageView ivDoraPanelPersonaAvatar = rootView.findViewById(id);
      if (ivDoraPanelPersonaAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dora_panel_persona_talking;
      ImageView ivDoraPanelPersonaTalking = rootView.findViewById(id);
      if (ivDoraPanelPersonaTalking == null) {
        break missingId;
      }

      id = R.id.iv_dora_panel_recording_button;
      ImageView ivDoraPanelRecordingButton = rootView.findViewById(id);
      if (ivDoraPanelRecordingButton == null) {
        break missingId;
      }

      id = R.id.iv_dora_panel_scroll_up;
      ImageView ivDoraPanelScrollUp = rootView.findViewById(id);
      if (ivDoraPanelScrollUp == null) {
        break missingId;
      }

      id = R.id.iv_dora_panel_switch_button;
      ImageView ivDoraPanelSwitchButton = rootView.findViewById(id);
      if (ivDoraPanelSwitchButton == null) {
        break missingId;
      }

      id = R.id.ll_dora_panel_question_container;
      LinearLayout llDoraPanelQuestionContainer = rootView.findViewById(id);
      if (llDoraPanelQuestionContainer == null) {
        break missingId;
      }

      id = R.id.ll_dora_panel_responsibility_statement;
      OutLineLinearLayout llDoraPanelResponsibilityStatement = rootView.findViewById(id);
      if (llDoraPanelResponsibilityStatement == null) {
        break missingId;
      }

      id = R.id.ll_voice_interaction_error_toast_for_center;
      LinearLayout llVoiceInteractionErrorToastForCenter = rootView.findViewById(id);
      if (llVoiceInteractionErrorToastForCenter == null) {
        break missingId;
      }

      id = R.id.rv_dora_panel_chatting_record;
      RecyclerView rvDoraPanelChattingRecord = rootView.findViewById(id);
      if (rvDoraPanelChattingRecord == null) {
        break missingId;
      }

      id = R.id.rv_dora_panel_question;
      RecyclerView rvDoraPanelQuestion = rootView.findViewById(id);
      if (rvDoraPanelQuestion == null) {
        break missingId;
      }

      id = R.id.tv_dora_panel_no_recommend_question_hint;
      TextView tvDoraPanelNoRecommendQuestionHint = rootView.findViewById(id);
      if (tvDoraPanelNoRecommendQuestionHint == null) {
        break missingId;
      }

      id = R.id.tv_dora_panel_recording_text;
      TextView tvDoraPanelRecordingText = rootView.findViewById(id);
      if (tvDoraPanelRecordingText == null) {
        break missingId;
      }

      id = R.id.tv_voice_interaction_error_toast_for_center;
      TextView tvVoiceInteractionErrorToastForCenter = rootView.findViewById(id);
      if (tvVoiceInteractionErrorToastForCenter == null) {
        break missingId;
      }

      id = R.id.tv_voice_recording_button_count_down;
      TextView tvVoiceRecordingButtonCountDown = rootView.findViewById(id);
      if (tvVoiceRecordingButtonCountDown == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required id resolved.
      id = R.id.v_dora_panel_bubble_guide_line;
      View vDoraPanelBubbleGuideLine = rootView.findViewById(id);
      if (vDoraPanelBubbleGuideLine == null) {
        break missingId;
      }

      // rootView is passed both as the binding root and as flDoraPanelRoot, so both fields name
      // the same view object.
      return new ViewDoraPanelBinding((FrameLayout) rootView, clDoraPanelChattingRecordDataContainer,
          clDoraPanelContentContainer, clDoraPanelPersonaContainer,
          flDoraPanelChattingRecord, flDoraPanelQuestionDataContainer,
          flDoraPanelRefreshRecommendQuestion, flDoraPanelRoot,
          ivDoraPanelBubble, ivDoraPanelClose, ivDoraPanelFeedback,
          ivDoraPanelPersonaAvatar, ivDoraPanelPersonaTalking,
          ivDoraPanelRecordingButton, ivDoraPanelScrollUp, ivDoraPanelSwitchButton,
          llDoraPanelQuestionContainer, llDoraPanelResponsibilityStatement,
          llVoiceInteractionErrorToastForCenter, rvDoraPanelChattingRecord, rvDoraPanelQuestion,
          tvDoraPanelNoRecommendQuestionHint, tvDoraPanelRecordingText,
          tvVoiceInteractionErrorToastForCenter, tvVoiceRecordingButtonCountDown,
          vDoraPanelBubbleGuideLine);
    }
    // Turns the failed integer id into its package-qualified resource name, so the message names
    // the layout id. For example, when the iv_dora_panel_close lookup returned null, the name ends
    // in id/iv_dora_panel_close.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never holds a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
