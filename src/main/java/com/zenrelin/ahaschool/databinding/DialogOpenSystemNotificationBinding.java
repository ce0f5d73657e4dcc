/*
 * Holds the root of the dialog_open_system_notification layout and four of its child views as
 * typed fields. inflate builds the view tree and passes it to bind, which finds each child by id
 * and only then calls the private constructor. bind also works alone on a tree inflated elsewhere.
 * If any child is missing, bind throws instead of returning, so a built instance never holds a
 * null field.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogOpenSystemNotificationBinding implements ViewBinding {
  /**
   * bind casts the given root to this type, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final OutLineTextView tvOpenNotification;

  @NonNull
  public final TextView tvOpenSystemNotificationSubtitle;

  @NonNull
  public final TextView tvOpenSystemNotificationTitle;

  private DialogOpenSystemNotificationBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull OutLineTextView tvOpenNotification,
      @NonNull TextView tvOpenSystemNotificationSubtitle,
      @NonNull TextView tvOpenSystemNotificationTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvOpenNotification = tvOpenNotification;
    this.tvOpenSystemNotificationSubtitle = tvOpenSystemNotificationSubtitle;
    this.tvOpenSystemNotificationTitle = tvOpenSystemNotificationTitle;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from its layout attributes,
    // while false keeps it detached until the addView below. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_open_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenSystemNotificationBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out past the return to the throw, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_open_notification;
      OutLineTextView tvOpenNotification = rootView.findViewById(id);
      if (tvOpenNotification == null) {
        break missingId;
      }

      id = R.id.tv_open_system_notification_subtitle;
      TextView tvOpenSystemNotificationSubtitle = rootView.findViewById(id);
      if (tvOpenSystemNotificationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_open_system_notification_title;
      TextView tvOpenSystemNotificationTitle = rootView.findViewById(id);
      if (tvOpenSystemNotificationTitle == null) {
        break missingId;
      }

      return new DialogOpenSystemNotificationBinding((OutLineConstraintLayout) rootView,
          ivDialogClose, tvOpenNotification, tvOpenSystemNotificationSubtitle,
          tvOpenSystemNotificationTitle);
    }
    // Example: with tv_open_notification absent, the block exits after that lookup, the subtitle
    // and title are never searched, and the message names tv_open_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
