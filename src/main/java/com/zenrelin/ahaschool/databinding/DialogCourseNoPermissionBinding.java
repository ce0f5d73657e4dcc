/*
 * Binds the dialog_course_no_permission layout, a RelativeLayout root holding two ImageViews and
 * an OutLineTextView. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind resolves the three children in order and builds an instance only when none is
 * missing, so callers can use the public fields without null checks.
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

public final class DialogCourseNoPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseNoPermissionHeader;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final OutLineTextView tvCourseNoPermissionBuy;

  private DialogCourseNoPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseNoPermissionHeader, @NonNull ImageView ivDialogClose,
      @NonNull OutLineTextView tvCourseNoPermissionBuy) {
    this.rootView = rootView;
    this.ivCourseNoPermissionHeader = ivCourseNoPermissionHeader;
    this.ivDialogClose = ivDialogClose;
    this.tvCourseNoPermissionBuy = tvCourseNoPermissionBuy;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseNoPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss; if the header image is missing, the close image and the buy
    // button are never searched for.
    missingId: {
      id = R.id.iv_course_no_permission_header;
      ImageView ivCourseNoPermissionHeader = rootView.findViewById(id);
      if (ivCourseNoPermissionHeader == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_course_no_permission_buy;
      OutLineTextView tvCourseNoPermissionBuy = rootView.findViewById(id);
      if (tvCourseNoPermissionBuy == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a RelativeLayout.
      return new DialogCourseNoPermissionBinding((RelativeLayout) rootView,
          ivCourseNoPermissionHeader, ivDialogClose, tvCourseNoPermissionBuy);
    }
    // Turns the failing integer ID into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
