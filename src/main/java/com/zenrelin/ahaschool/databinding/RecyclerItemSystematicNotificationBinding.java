/*
 * Gives typed access to six views of the recycler_item_systematic_notification layout: an inner
 * OutLineConstraintLayout content container, an image, four text views, and a ConstraintLayout
 * root. inflate creates the tree and passes it to bind. bind looks the views up in a fixed order
 * and builds the binding only when all six exist. The fields are final, so a binding keeps
 * pointing at the one view tree it was built from.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class RecyclerItemSystematicNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container, separate from rootView; getRoot never returns it.
   */
  @NonNull
  public final OutLineConstraintLayout clSystematicNotificationContentContainer;

  @NonNull
  public final ImageView ivSystematicNotificationImage;

  @NonNull
  public final TextView tvSystematicNotificationDescription;

  /**
   * Declared as OutLineTextView, unlike the other three text views, so the view with this id must
   * be of that class.
   */
  @NonNull
  public final OutLineTextView tvSystematicNotificationTime;

  @NonNull
  public final TextView tvSystematicNotificationTitle;

  @NonNull
  public final TextView tvSystematicNotificationViewDetail;

  /**
   * Private, so callers get an instance only through inflate or bind.
   */
  private RecyclerItemSystematicNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clSystematicNotificationContentContainer,
      @NonNull ImageView ivSystematicNotificationImage,
      @NonNull TextView tvSystematicNotificationDescription,
      @NonNull OutLineTextView tvSystematicNotificationTime,
      @NonNull TextView tvSystematicNotificationTitle,
      @NonNull TextView tvSystematicNotificationViewDetail) {
    this.rootView = rootView;
    this.clSystematicNotificationContentContainer = clSystematicNotificationContentContainer;
    this.ivSystematicNotificationImage = ivSystematicNotificationImage;
    this.tvSystematicNotificationDescription = tvSystematicNotificationDescription;
    this.tvSystematicNotificationTime = tvSystematicNotificationTime;
    this.tvSystematicNotificationTitle = tvSystematicNotificationTitle;
    this.tvSystematicNotificationViewDetail = tvSystematicNotificationViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, which is the view to attach to a list or parent.
    return rootView;
  }

  @NonNull
  public static RecyclerItemSystematicNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives no parent, so no container's layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSystematicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, sets the root's layout params while the view stays detached until the
    // next step.
    View root = inflater.inflate(R.layout.recycler_item_systematic_notification, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSystematicNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits through a break at the first null lookup, leaving id on that view. If the
    // container, image and description are found but the time text is missing, the message names
    // tv_systematic_notification_time and the title and detail lookups never run.
    missingId: {
      id = R.id.cl_systematic_notification_content_container;
      // A view with this id that is not an OutLineConstraintLayout throws ClassCastException
      // instead of reaching the null check.
      OutLineConstraintLayout clSystematicNotificationContentContainer = rootView.findViewById(id);
      if (clSystematicNotificationContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_systematic_notification_image;
      ImageView ivSystematicNotificationImage = rootView.findViewById(id);
      if (ivSystematicNotificationImage == null) {
        break missingId;
      }

      id = R.id.tv_systematic_notification_description;
      TextView tvSystematicNotificationDescription = rootView.findViewById(id);
      if (tvSystematicNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tv_systematic_notification_time;
      // The time view must be an OutLineTextView; a plain TextView with this id fails the
      // assignment with ClassCastException.
      OutLineTextView tvSystematicNotificationTime = rootView.findViewById(id);
      if (tvSystematicNotificationTime == null) {
        break missingId;
      }

      id = R.id.tv_systematic_notification_title;
      TextView tvSystematicNotificationTitle = rootView.findViewById(id);
      if (tvSystematicNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_systematic_notification_view_detail;
      TextView tvSystematicNotificationViewDetail = rootView.findViewById(id);
      if (tvSystematicNotificationViewDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException at this
      // cast.
      return new RecyclerItemSystematicNotificationBinding((ConstraintLayout) rootView,
          clSystematicNotificationContentContainer, ivSystematicNotificationImage,
          tvSystematicNotificationDescription, tvSystematicNotificationTime,
          tvSystematicNotificationTitle, tvSystematicNotificationViewDetail);
    }
    // Reached only after a failed lookup. It resolves the numeric id to its full resource name for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
