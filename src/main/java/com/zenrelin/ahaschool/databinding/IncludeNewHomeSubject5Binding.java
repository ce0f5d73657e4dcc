/*
 * Wraps one inflated include_new_home_subject_5 layout. It holds the ConstraintLayout root, an
 * OutLineImageView and a Space. Both inflate overloads build the tree and pass it to bind. bind
 * finds the two children and returns a binding with every field set, or throws at the first child
 * it cannot find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class IncludeNewHomeSubject5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivNewHomeSubject5Image;

  @NonNull
  public final Space space;

  private IncludeNewHomeSubject5Binding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivNewHomeSubject5Image, @NonNull Space space) {
    this.rootView = rootView;
    this.ivNewHomeSubject5Image = ivNewHomeSubject5Image;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewHomeSubject5Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewHomeSubject5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_new_home_subject_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewHomeSubject5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The image is looked up before the space, so if both are absent the exception names
    // iv_new_home_subject_5_image.
    missingId: {
      id = R.id.iv_new_home_subject_5_image;
      OutLineImageView ivNewHomeSubject5Image = rootView.findViewById(id);
      if (ivNewHomeSubject5Image == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The Space is required even though it only takes up room; the cast demands a
      // ConstraintLayout root or throws ClassCastException.
      return new IncludeNewHomeSubject5Binding((ConstraintLayout) rootView, ivNewHomeSubject5Image,
          space);
    }
    // Uses the id left by the failed lookup to build a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
