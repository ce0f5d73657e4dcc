/*
 * Binds the dialog_open_course_update_remind layout to its RelativeLayout root and three typed
 * children. The inflate overloads inflate the layout and pass its root to bind, which also works
 * on a view inflated elsewhere. bind finds ivDialogClose, tvCourseUpdateNotificationTitle and
 * tvCourseUpdateRemind in that order. It returns a holder whose fields are final and non-null, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogOpenCourseUpdateRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvCourseUpdateNotificationTitle;

  @NonNull
  public final OutLineTextView tvCourseUpdateRemind;

  private DialogOpenCourseUpdateRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvCourseUpdateNotificationTitle,
      @NonNull OutLineTextView tvCourseUpdateRemind) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvCourseUpdateNotificationTitle = tvCourseUpdateNotificationTitle;
    this.tvCourseUpdateRemind = tvCourseUpdateRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenCourseUpdateRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenCourseUpdateRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent; attaching happens via addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_course_update_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenCourseUpdateRemindBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id always holds the view being searched for, so a break reports exactly the first absent
      // one; if only the remind text is missing, id is R.id.tv_course_update_remind.
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_course_update_notification_title;
      TextView tvCourseUpdateNotificationTitle = rootView.findViewById(id);
      if (tvCourseUpdateNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_update_remind;
      OutLineTextView tvCourseUpdateRemind = rootView.findViewById(id);
      if (tvCourseUpdateRemind == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException unless the layout's root is
      // a RelativeLayout.
      return new DialogOpenCourseUpdateRemindBinding((RelativeLayout) rootView, ivDialogClose,
          tvCourseUpdateNotificationTitle, tvCourseUpdateRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
