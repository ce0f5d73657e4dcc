/*
 * Binds the dialog_picture layout, a RelativeLayout root with a single required
 * SubsamplingScaleImageView, through the same inflate-then-bind path as the other dialog bindings.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.subscaleview.SubsamplingScaleImageView;

public final class DialogPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view bound; bind fails rather than returning a binding without it.
   */
  @NonNull
  public final SubsamplingScaleImageView ivPicture;

  private DialogPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull SubsamplingScaleImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the layout root, so the picture view must sit somewhere inside
    // dialog_picture.
    return bind(root);
  }

  @NonNull
  public static DialogPictureBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // With one lookup the labelled block has a single exit point: iv_picture missing means the
    // throw below always names iv_picture.
    missingId: {
      id = R.id.iv_picture;
      SubsamplingScaleImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root cast requires dialog_picture's top element to be a RelativeLayout.
      return new DialogPictureBinding((RelativeLayout) rootView, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
