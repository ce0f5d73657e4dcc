/*
 * Binds the two named children of the dialog_custom_service layout, an ImageView and an
 * OutLineTextView, under a RelativeLayout root. inflate builds the tree and hands it to bind,
 * which looks up both IDs in order and either returns a populated instance or throws
 * NullPointerException naming the first one it could not find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogCustomServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseNoPermissionHeader;

  @NonNull
  public final OutLineTextView textView;

  private DialogCustomServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseNoPermissionHeader, @NonNull OutLineTextView textView) {
    this.rootView = rootView;
    this.ivCourseNoPermissionHeader = ivCourseNoPermissionHeader;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflater from attaching, so the returned View is the layout root that bind
    // searches.
    View root = inflater.inflate(R.layout.dialog_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomServiceBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the ID that was not found; if text_view is missing, it equals
    // R.id.text_view.
    missingId: {
      id = R.id.iv_course_no_permission_header;
      ImageView ivCourseNoPermissionHeader = rootView.findViewById(id);
      if (ivCourseNoPermissionHeader == null) {
        break missingId;
      }

      id = R.id.text_view;
      OutLineTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout for the cast to succeed.
      return new DialogCustomServiceBinding((RelativeLayout) rootView, ivCourseNoPermissionHeader,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
