/*
 * Turns the dialog_home_campuses_open_notification layout into a typed handle on its views. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds the close ImageView
 * and the open OutLineTextView by id and stores them with the FrameLayout root, so each view is
 * looked up once per binding.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogHomeCampusesOpenNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHomeCampusesNotificationClose;

  @NonNull
  public final OutLineTextView tvHomeCampusesNotificationOpen;

  private DialogHomeCampusesOpenNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivHomeCampusesNotificationClose,
      @NonNull OutLineTextView tvHomeCampusesNotificationOpen) {
    this.rootView = rootView;
    this.ivHomeCampusesNotificationClose = ivHomeCampusesNotificationClose;
    this.tvHomeCampusesNotificationOpen = tvHomeCampusesNotificationOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCampusesOpenNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container; callers that
    // need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCampusesOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so bind always receives the layout's own
    // root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_campuses_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCampusesOpenNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and the first null stops the search: if only the open text view
    // is absent, id still holds R.id.tv_home_campuses_notification_open when the block exits.
    missingId: {
      id = R.id.iv_home_campuses_notification_close;
      ImageView ivHomeCampusesNotificationClose = rootView.findViewById(id);
      if (ivHomeCampusesNotificationClose == null) {
        break missingId;
      }

      id = R.id.tv_home_campuses_notification_open;
      OutLineTextView tvHomeCampusesNotificationOpen = rootView.findViewById(id);
      if (tvHomeCampusesNotificationOpen == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a FrameLayout; any other root fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogHomeCampusesOpenNotificationBinding((FrameLayout) rootView,
          ivHomeCampusesNotificationClose, tvHomeCampusesNotificationOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
