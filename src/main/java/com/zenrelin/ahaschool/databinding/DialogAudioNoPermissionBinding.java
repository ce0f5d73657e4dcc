/*
 * Inflates R.layout.dialog_audio_no_permission and exposes its root FrameLayout together with two
 * OutLineConstraintLayouts, an OutLineImageView and two TextViews as final fields. Both inflate
 * overloads pass the inflated tree to bind, which resolves each child by id and builds the object
 * only when all five were found. Callers use getRoot to place the tree, then reach the children
 * through the fields. A layout that lacks any of these ids cannot be bound at all.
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

public final class DialogAudioNoPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private DialogAudioNoPermissionBinding(@NonNull FrameLayout rootView,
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
  public static DialogAudioNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent-derived layout params and is left
    // unattached; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is this layout's root and not the
    // parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.dialog_audio_no_permission, parent, false);
    // The view is attached only after inflation, so a caller passing true must also supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioNoPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup jumps past the constructor to the error path. For example, if
    // cl_audio_no_permission_btn is absent, the later four lookups never run and that id is the
    // one named.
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

      // The root must itself be a FrameLayout, otherwise this cast throws ClassCastException, even
      // though all five children were found.
      return new DialogAudioNoPermissionBinding((FrameLayout) rootView, clAudioNoPermissionBtn,
          ivAudioNoPermissionClose, llAudioNoPermissionContainer, tvAudioNoPermissionMessage,
          tvAudioNoPermissionTitle);
    }
    // The reported text is the resource name of the first id that returned null, in lookup order,
    // appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
