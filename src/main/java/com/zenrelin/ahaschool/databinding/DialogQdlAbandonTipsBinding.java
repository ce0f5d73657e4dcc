/*
 * Binds the dialog_qdl_abandon_tips layout: a close image, a LinearLayout container and two
 * outlined text buttons under a FrameLayout root. The inflate overloads turn the layout into views
 * and pass the root to bind. bind resolves the four children in a fixed order and either returns a
 * fully populated instance or throws with the first missing id. No state is kept beyond the view
 * references, so a new instance is needed for each inflated view tree.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogQdlAbandonTipsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, so the caller can add it to a dialog without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's OutLineImageView, so the view with this id must be that class or a
   * subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final OutLineImageView ivQdlAbandonTipsClose;

  @NonNull
  public final LinearLayout llAudioNoPermissionContainer;

  @NonNull
  public final OutLineTextView tvQdlAbandonTipsNegativeButton;

  @NonNull
  public final OutLineTextView tvQdlAbandonTipsPositiveButton;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogQdlAbandonTipsBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineImageView ivQdlAbandonTipsClose,
      @NonNull LinearLayout llAudioNoPermissionContainer,
      @NonNull OutLineTextView tvQdlAbandonTipsNegativeButton,
      @NonNull OutLineTextView tvQdlAbandonTipsPositiveButton) {
    this.rootView = rootView;
    this.ivQdlAbandonTipsClose = ivQdlAbandonTipsClose;
    this.llAudioNoPermissionContainer = llAudioNoPermissionContainer;
    this.tvQdlAbandonTipsNegativeButton = tvQdlAbandonTipsNegativeButton;
    this.tvQdlAbandonTipsPositiveButton = tvQdlAbandonTipsPositiveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQdlAbandonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root's layout parameters are then left
    // for the code that later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQdlAbandonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams; passing false keeps the returned
    // view the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_qdl_abandon_tips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQdlAbandonTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order close, container, negative, positive. If the container is absent,
      // the close image is found, the break fires on the container and neither button is looked
      // up, so the error names ll_audio_no_permission_container.
      id = R.id.iv_qdl_abandon_tips_close;
      OutLineImageView ivQdlAbandonTipsClose = rootView.findViewById(id);
      if (ivQdlAbandonTipsClose == null) {
        break missingId;
      }

      id = R.id.ll_audio_no_permission_container;
      LinearLayout llAudioNoPermissionContainer = rootView.findViewById(id);
      if (llAudioNoPermissionContainer == null) {
        break missingId;
      }

      id = R.id.tv_qdl_abandon_tips_negative_button;
      OutLineTextView tvQdlAbandonTipsNegativeButton = rootView.findViewById(id);
      if (tvQdlAbandonTipsNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_qdl_abandon_tips_positive_button;
      OutLineTextView tvQdlAbandonTipsPositiveButton = rootView.findViewById(id);
      if (tvQdlAbandonTipsPositiveButton == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a layout with a different top-level type fails here.
      return new DialogQdlAbandonTipsBinding((FrameLayout) rootView, ivQdlAbandonTipsClose,
          llAudioNoPermissionContainer, tvQdlAbandonTipsNegativeButton,
          tvQdlAbandonTipsPositiveButton);
    }
    // getResourceName gives the full package:id/name string, which makes the message easier to
    // read than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
