/*
 * Wraps the feedback screen's layout: one of the two inflate methods creates the view tree, then
 * bind looks up fifteen child views by id and stores them in public final fields. Only bind calls
 * the private constructor, so every instance holds all sixteen views, root included, and none is
 * null. inflate never lets the inflater attach the tree. It adds the root to the parent itself, so
 * that bind always receives the layout's own root. A view missing from the layout ends binding
 * with a NullPointerException that names that view's resource id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityTvPlayFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it is given to ConstraintLayout, so a root
   * of any other type throws ClassCastException, but only after all fifteen lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final ChipGroup chipGroupTvPlayQuestionContainer;

  /**
   * bind finds the three chips by their own ids anywhere under the root. It does not check that
   * they sit inside chipGroupTvPlayQuestionContainer.
   */
  @NonNull
  public final Chip chipTvPlayQuestion1;

  @NonNull
  public final Chip chipTvPlayQuestion2;

  @NonNull
  public final Chip chipTvPlayQuestion3;

  @NonNull
  public final EditText etTvPlayFeedbackBoxBrand;

  @NonNull
  public final EditText etTvPlayFeedbackQus;

  @NonNull
  public final EditText etTvPlayFeedbackTvBrand;

  @NonNull
  public final LinearLayout llBoxBrandContainer;

  @NonNull
  public final LinearLayout llQuestionDesContainer;

  @NonNull
  public final LinearLayout llTvBrandContainer;

  @NonNull
  public final TextView tvQuestionDes;

  @NonNull
  public final OutLineTextView tvTvPlayDeviceListFeedback;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Reached only from bind, after every argument has been checked for null, so callers can use the
   * fields without null checks.
   */
  private ActivityTvPlayFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull ChipGroup chipGroupTvPlayQuestionContainer,
      @NonNull Chip chipTvPlayQuestion1, @NonNull Chip chipTvPlayQuestion2,
      @NonNull Chip chipTvPlayQuestion3, @NonNull EditText etTvPlayFeedbackBoxBrand,
      @NonNull EditText etTvPlayFeedbackQus, @NonNull EditText etTvPlayFeedbackTvBrand,
      @NonNull LinearLayout llBoxBrandContainer, @NonNull LinearLayout llQuestionDesContainer,
      @NonNull LinearLayout llTvBrandContainer, @NonNull TextView tvQuestionDes,
      @NonNull OutLineTextView tvTvPlayDeviceListFeedback, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.chipGroupTvPlayQuestionContainer = chipGroupTvPlayQuestionContainer;
    this.chipTvPlayQuestion1 = chipTvPlayQuestion1;
    this.chipTvPlayQuestion2 = chipTvPlayQuestion2;
    this.chipTvPlayQuestion3 = chipTvPlayQuestion3;
    this.etTvPlayFeedbackBoxBrand = etTvPlayFeedbackBoxBrand;
    this.etTvPlayFeedbackQus = etTvPlayFeedbackQus;
    this.etTvPlayFeedbackTvBrand = etTvPlayFeedbackTvBrand;
    this.llBoxBrandContainer = llBoxBrandContainer;
    this.llQuestionDesContainer = llQuestionDesContainer;
    this.llTvBrandContainer = llTvBrandContainer;
    this.tvQuestionDes = tvQuestionDes;
    this.tvTvPlayDeviceListFeedback = tvTvPlayDeviceListFeedback;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvPlayFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters from, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvPlayFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment on, it would return the parent
    // rather than the layout root, and bind would then run its lookups against the wrong view.
    View root = inflater.inflate(R.layout.activity_tv_play_feedback, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. When it is false, a non-null parent only supplies layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvPlayFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. Only a run in which every view is found reaches the return inside the block.
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.chip_group_tv_play_question_container;
      ChipGroup chipGroupTvPlayQuestionContainer = rootView.findViewById(id);
      if (chipGroupTvPlayQuestionContainer == null) {
        break missingId;
      }

      // If chip_tv_play_question_1 is found but chip_tv_play_question_2 is not, the block is left
      // here with id set to R.id.chip_tv_play_question_2. Later ids are never looked up, so only
      // this one is reported, even if others are also absent.
      id = R.id.chip_tv_play_question_1;
      Chip chipTvPlayQuestion1 = rootView.findViewById(id);
      if (chipTvPlayQuestion1 == null) {
        break missingId;
      }

      id = R.id.chip_tv_play_question_2;
      Chip chipTvPlayQuestion2 = rootView.findViewById(id);
      if (chipTvPlayQuestion2 == null) {
        break missingId;
      }

      id = R.id.chip_tv_play_question_3;
      Chip chipTvPlayQuestion3 = rootView.findViewById(id);
      if (chipTvPlayQuestion3 == null) {
        break missingId;
      }

      id = R.id.et_tv_play_feedback_box_brand;
      EditText etTvPlayFeedbackBoxBrand = rootView.findViewById(id);
      if (etTvPlayFeedbackBoxBrand == null) {
        break missingId;
      }

      id = R.id.et_tv_play_feedback_qus;
      EditText etTvPlayFeedbackQus = rootView.findViewById(id);
      if (etTvPlayFeedbackQus == null) {
        break missingId;
      }

      id = R.id.et_tv_play_feedback_tv_brand;
      EditText etTvPlayFeedbackTvBrand = rootView.findViewById(id);
      if (etTvPlayFeedbackTvBrand == null) {
        break missingId;
      }

      id = R.id.ll_box_brand_container;
      LinearLayout llBoxBrandContainer = rootView.findViewById(id);
      if (llBoxBrandContainer == null) {
        break missingId;
      }

      id = R.id.ll_question_des_container;
      LinearLayout llQuestionDesContainer = rootView.findViewById(id);
      if (llQuestionDesContainer == null) {
        break missingId;
      }

      id = R.id.ll_tv_brand_container;
      LinearLayout llTvBrandContainer = rootView.findViewById(id);
      if (llTvBrandContainer == null) {
        break missingId;
      }

      id = R.id.tv_question_des;
      TextView tvQuestionDes = rootView.findViewById(id);
      if (tvQuestionDes == null) {
        break missingId;
      }

      id = R.id.tv_tv_play_device_list_feedback;
      OutLineTextView tvTvPlayDeviceListFeedback = rootView.findViewById(id);
      if (tvTvPlayDeviceListFeedback == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast here, not at the start, so a root of the wrong type fails only once all
      // fifteen views have been found.
      return new ActivityTvPlayFeedbackBinding((ConstraintLayout) rootView, ahakidTitleBar,
          chipGroupTvPlayQuestionContainer, chipTvPlayQuestion1, chipTvPlayQuestion2,
          chipTvPlayQuestion3, etTvPlayFeedbackBoxBrand, etTvPlayFeedbackQus,
          etTvPlayFeedbackTvBrand, llBoxBrandContainer, llQuestionDesContainer, llTvBrandContainer,
          tvQuestionDes, tvTvPlayDeviceListFeedback, viewLine1, viewLine2);
    }
    // getResourceName turns the int id into its package:type/entry form, for example
    // package:id/view_line2 when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed prefix, and the failure surfaces as a
    // NullPointerException rather than a binding-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
