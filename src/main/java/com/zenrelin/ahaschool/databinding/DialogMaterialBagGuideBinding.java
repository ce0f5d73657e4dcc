/*
 * Wraps the dialog_material_bag_guide layout, whose root is a FrameLayout, in an object that keeps
 * final references to four of its descendant views. Both inflate overloads end in bind. bind looks
 * each view up by id in a fixed order, then either builds the binding through the private
 * constructor or throws, naming the id it could not find. The fields keep pointing at the views
 * found during bind, for as long as the binding lives.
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

public final class DialogMaterialBagGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clAudioNoPermissionBtn;

  @NonNull
  public final OutLineImageView ivAudioNoPermissionClose;

  @NonNull
  public final OutLineConstraintLayout llAudioNoPermissionContainer;

  @NonNull
  public final TextView tvAudioNoPermissionTitle;

  private DialogMaterialBagGuideBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineConstraintLayout clAudioNoPermissionBtn,
      @NonNull OutLineImageView ivAudioNoPermissionClose,
      @NonNull OutLineConstraintLayout llAudioNoPermissionContainer,
      @NonNull TextView tvAudioNoPermissionTitle) {
    this.rootView = rootView;
    this.clAudioNoPermissionBtn = clAudioNoPermissionBtn;
    this.ivAudioNoPermissionClose = ivAudioNoPermissionClose;
    this.llAudioNoPermissionContainer = llAudioNoPermissionContainer;
    this.tvAudioNoPermissionTitle = tvAudioNoPermissionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialBagGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialBagGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it build layout params for that parent while
    // attachment stays under this method's control. When attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.dialog_material_bag_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialBagGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; the last looked-up id is reported.
    int id;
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

      id = R.id.tv_audio_no_permission_title;
      TextView tvAudioNoPermissionTitle = rootView.findViewById(id);
      if (tvAudioNoPermissionTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new DialogMaterialBagGuideBinding((FrameLayout) rootView, clAudioNoPermissionBtn,
          ivAudioNoPermissionClose, llAudioNoPermissionContainer, tvAudioNoPermissionTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if the
    // button is found but the close image is not, the message names iv_audio_no_permission_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
