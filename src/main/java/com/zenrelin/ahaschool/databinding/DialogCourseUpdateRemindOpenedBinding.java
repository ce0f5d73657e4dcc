/*
 * Holds the views of the dialog_course_update_remind_opened layout: a RelativeLayout root with a
 * close ImageView, a TextView for the course name and two OutLineTextViews. Both inflate overloads
 * end in bind, which resolves the four children in a fixed order and returns an instance only if
 * all of them exist. A missing view makes bind throw NullPointerException carrying that view's
 * resource name, so no instance is ever built with a null field.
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

public final class DialogCourseUpdateRemindOpenedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final OutLineTextView tvCancelNotification;

  @NonNull
  public final TextView tvOpenNotificationCourseName;

  @NonNull
  public final OutLineTextView tvOpenNotificationSure;

  private DialogCourseUpdateRemindOpenedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull OutLineTextView tvCancelNotification,
      @NonNull TextView tvOpenNotificationCourseName,
      @NonNull OutLineTextView tvOpenNotificationSure) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvCancelNotification = tvCancelNotification;
    this.tvOpenNotificationCourseName = tvOpenNotificationCourseName;
    this.tvOpenNotificationSure = tvOpenNotificationSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseUpdateRemindOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is then responsible for placing
    // the root, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseUpdateRemindOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the inflated root rather than parent;
    // the actual attachment, if requested, is done below.
    View root = inflater.inflate(R.layout.dialog_course_update_remind_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseUpdateRemindOpenedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path after it, and id tells that
    // path which view was missing.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel_notification;
      OutLineTextView tvCancelNotification = rootView.findViewById(id);
      if (tvCancelNotification == null) {
        break missingId;
      }

      // A missing course-name text stops the search here, so tv_open_notification_sure is not
      // checked and only tv_open_notification_course_name is reported.
      id = R.id.tv_open_notification_course_name;
      TextView tvOpenNotificationCourseName = rootView.findViewById(id);
      if (tvOpenNotificationCourseName == null) {
        break missingId;
      }

      id = R.id.tv_open_notification_sure;
      OutLineTextView tvOpenNotificationSure = rootView.findViewById(id);
      if (tvOpenNotificationSure == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new DialogCourseUpdateRemindOpenedBinding((RelativeLayout) rootView, ivDialogClose,
          tvCancelNotification, tvOpenNotificationCourseName, tvOpenNotificationSure);
    }
    // Uses the resource name rather than the number so the exception states the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
