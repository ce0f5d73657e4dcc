/*
 * Gives typed access to the dialog_interactive_course_purchase_hint layout, a FrameLayout root
 * holding two OutLineConstraintLayouts, an OutLineImageView and two TextViews. inflate builds the
 * tree and calls bind. bind resolves the five children by id in declaration order and constructs
 * the binding only when all five exist. If any is absent, it throws a NullPointerException with
 * that id's resource name instead.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class DialogInteractiveCoursePurchaseHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both this field and llAudioNoPermissionContainer are OutLineConstraintLayout, so only their
   * ids distinguish them.
   */
  @NonNull
  public final OutLineConstraintLayout clAudioNoPermissionBtn;

  @NonNull
  public final OutLineImageView ivAudioNoPermissionClose;

  @NonNull
  public final OutLineConstraintLayout llAudioNoPermissionContainer;

  @NonNull
  public final TextView tvAudioNoPermissionMessage;

  @NonNull
  public final TextView tvAudioNoPermissionTitle;

  private DialogInteractiveCoursePurchaseHintBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineConstraintLayout clAudioNoPermissionBtn,
      @NonNull OutLineImageView ivAudioNoPermissionClose,
      @NonNull OutLineConstraintLayout llAudioNoPermissionContainer,
      @NonNull TextView tvAudioNoPermissionMessage, @NonNull TextView tvAudioNoPermissionTitle) {
    this.rootView = rootView;
    this.clAudioNoPermissionBtn = clAudioNoPermissionBtn;
    this.ivAudioNoPermissionClose = ivAudioNoPermissionClose;
    this.llAudioNoPermissionContainer = llAudioNoPermissionContainer;
    this.tvAudioNoPermissionMessage = tvAudioNoPermissionMessage;
    this.tvAudioNoPermissionTitle = tvAudioNoPermissionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInteractiveCoursePurchaseHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInteractiveCoursePurchaseHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_interactive_course_purchase_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInteractiveCoursePurchaseHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // For a layout lacking both text views, the search passes the three outline views and stops at
    // tv_audio_no_permission_message, leaving the title unchecked and unreported.
    missingId: {
      id = R.id.cl_audio_no_permission_btn;
      OutLineConstraintLayout clAudioNoPermissionBtn = rootView.findViewById(id);
      if (clAudioNoPermissionBtn == null) {
        break missingId;
      }

      id = R.id.iv_audio_no_permission_close;
      OutLineImageView ivAudioNoPermissionClose = rootView.findViewById(id);
      if (ivAudioNoPermissionClose == null) {
        break missingId;
      }

      id = R.id.ll_audio_no_permission_container;
      OutLineConstraintLayout llAudioNoPermissionContainer = rootView.findViewById(id);
      if (llAudioNoPermissionContainer == null) {
        break missingId;
      }

      id = R.id.tv_audio_no_permission_message;
      TextView tvAudioNoPermissionMessage = rootView.findViewById(id);
      if (tvAudioNoPermissionMessage == null) {
        break missingId;
      }

      id = R.id.tv_audio_no_permission_title;
      TextView tvAudioNoPermissionTitle = rootView.findViewById(id);
      if (tvAudioNoPermissionTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor; the pairs of same-typed views would compile if
      // swapped, so the order is what keeps each field on its intended view.
      return new DialogInteractiveCoursePurchaseHintBinding((FrameLayout) rootView,
          clAudioNoPermissionBtn, ivAudioNoPermissionClose, llAudioNoPermissionContainer,
          tvAudioNoPermissionMessage, tvAudioNoPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the first id that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
