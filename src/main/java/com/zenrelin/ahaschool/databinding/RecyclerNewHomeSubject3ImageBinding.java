/*
 * Binds a one-image list-item layout. inflate builds it and bind checks that the single required
 * image exists, then wraps it together with the OutLineConstraintLayout root.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerNewHomeSubject3ImageBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewHomeSubject3Image;

  private RecyclerNewHomeSubject3ImageBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivNewHomeSubject3Image) {
    this.rootView = rootView;
    this.ivNewHomeSubject3Image = ivNewHomeSubject3Image;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNewHomeSubject3ImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNewHomeSubject3ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root itself. Adding it to parent
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_new_home_subject_3_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewHomeSubject3ImageBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_new_home_subject_3_image;
      ImageView ivNewHomeSubject3Image = rootView.findViewById(id);
      if (ivNewHomeSubject3Image == null) {
        break missingId;
      }

      // The root is cast only after the image is found. A root that is not an
      // OutLineConstraintLayout throws ClassCastException.
      return new RecyclerNewHomeSubject3ImageBinding((OutLineConstraintLayout) rootView,
          ivNewHomeSubject3Image);
    }
    // With a single lookup, a missing view can only ever be reported as
    // iv_new_home_subject_3_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
