/*
 * Binds the dialog_post_feed_exit layout: an OutLineConstraintLayout root with a title TextView
 * and two OutLineTextView buttons, cancel and sure. Both inflate overloads end in bind, which
 * checks the three ids in order and throws on the first one missing, so every field of a returned
 * binding is non-null.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogPostFeedExitBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final TextView tvEditPublishDailyTitle;

  @NonNull
  public final OutLineTextView tvPostFeedExitCancel;

  @NonNull
  public final OutLineTextView tvPostFeedExitSure;

  /**
   * Only bind calls this constructor, after every view has passed its null check.
   */
  private DialogPostFeedExitBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull TextView tvEditPublishDailyTitle, @NonNull OutLineTextView tvPostFeedExitCancel,
      @NonNull OutLineTextView tvPostFeedExitSure) {
    this.rootView = rootView;
    this.tvEditPublishDailyTitle = tvEditPublishDailyTitle;
    this.tvPostFeedExitCancel = tvPostFeedExitCancel;
    this.tvPostFeedExitSure = tvPostFeedExitSure;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostFeedExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostFeedExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's return is the layout root, since attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_post_feed_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostFeedExitBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order is title, cancel, sure; when several are missing, the earliest in this order is
    // the one named.
    missingId: {
      id = R.id.tv_edit_publish_daily_title;
      TextView tvEditPublishDailyTitle = rootView.findViewById(id);
      if (tvEditPublishDailyTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_feed_exit_cancel;
      OutLineTextView tvPostFeedExitCancel = rootView.findViewById(id);
      if (tvPostFeedExitCancel == null) {
        break missingId;
      }

      id = R.id.tv_post_feed_exit_sure;
      OutLineTextView tvPostFeedExitSure = rootView.findViewById(id);
      if (tvPostFeedExitSure == null) {
        break missingId;
      }

      // The cast to OutLineConstraintLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new DialogPostFeedExitBinding((OutLineConstraintLayout) rootView,
          tvEditPublishDailyTitle, tvPostFeedExitCancel, tvPostFeedExitSure);
    }
    // Example: a tree lacking tv_post_feed_exit_sure passes the first two checks and breaks at the
    // third, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
