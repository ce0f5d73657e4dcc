/*
 * Inflates R.layout.dialog_billboard and binds its root ConstraintLayout and two ImageViews. The
 * inflate overloads hand the tree to bind, which looks up both images by id and throws if either
 * is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogBillboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBillboardClose;

  @NonNull
  public final ImageView ivBillboardPicture;

  private DialogBillboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBillboardClose, @NonNull ImageView ivBillboardPicture) {
    this.rootView = rootView;
    this.ivBillboardClose = ivBillboardClose;
    this.ivBillboardPicture = ivBillboardPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. Attachment, if
    // requested, happens separately on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_billboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only two lookups run here. If iv_billboard_close is absent, iv_billboard_picture is never
    // searched for, and the close id is the one reported.
    missingId: {
      id = R.id.iv_billboard_close;
      ImageView ivBillboardClose = rootView.findViewById(id);
      if (ivBillboardClose == null) {
        break missingId;
      }

      id = R.id.iv_billboard_picture;
      ImageView ivBillboardPicture = rootView.findViewById(id);
      if (ivBillboardPicture == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogBillboardBinding((ConstraintLayout) rootView, ivBillboardClose,
          ivBillboardPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
