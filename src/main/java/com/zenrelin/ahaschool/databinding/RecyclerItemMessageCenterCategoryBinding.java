/*
 * Connects the message center category row layout, whose root is a LinearLayout, to six typed
 * child views. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up each child by id in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names it. When every lookup succeeds, bind builds the binding through
 * the private constructor.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

/**
 * All fields are final and assigned once, so a binding refers to one view tree for its whole life.
 */
public final class RecyclerItemMessageCenterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMessageCenterCategoryIcon;

  @NonNull
  public final TextView tvMessageCenterCategoryLatestContent;

  @NonNull
  public final TextView tvMessageCenterCategoryLatestUnreadCount;

  @NonNull
  public final TextView tvMessageCenterCategoryTime;

  @NonNull
  public final TextView tvMessageCenterCategoryTitle;

  /**
   * Private, so instances come only from bind, which has already checked each reference for null.
   */
  private RecyclerItemMessageCenterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView ivMessageCenterCategoryIcon,
      @NonNull TextView tvMessageCenterCategoryLatestContent,
      @NonNull TextView tvMessageCenterCategoryLatestUnreadCount,
      @NonNull TextView tvMessageCenterCategoryTime,
      @NonNull TextView tvMessageCenterCategoryTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMessageCenterCategoryIcon = ivMessageCenterCategoryIcon;
    this.tvMessageCenterCategoryLatestContent = tvMessageCenterCategoryLatestContent;
    this.tvMessageCenterCategoryLatestUnreadCount = tvMessageCenterCategoryLatestUnreadCount;
    this.tvMessageCenterCategoryTime = tvMessageCenterCategoryTime;
    this.tvMessageCenterCategoryTitle = tvMessageCenterCategoryTitle;
  }

  /**
   * Returns the LinearLayout root typed as such, so callers need no cast.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached for the
   * caller to add.
   */
  @NonNull
  public static RecyclerItemMessageCenterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMessageCenterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row root and not the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_message_center_category, parent, false);
    // Attaching is done by hand; true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMessageCenterCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block to the throw below with id still set to the lookup
    // that failed; success returns from inside.
    missingId: {
      // The divider is looked up first, so a root missing several of these ids reports divider
      // before any other.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_message_center_category_icon;
      ImageView ivMessageCenterCategoryIcon = rootView.findViewById(id);
      if (ivMessageCenterCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_message_center_category_latest_content;
      TextView tvMessageCenterCategoryLatestContent = rootView.findViewById(id);
      if (tvMessageCenterCategoryLatestContent == null) {
        break missingId;
      }

      id = R.id.tv_message_center_category_latest_unread_count;
      TextView tvMessageCenterCategoryLatestUnreadCount = rootView.findViewById(id);
      if (tvMessageCenterCategoryLatestUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_message_center_category_time;
      TextView tvMessageCenterCategoryTime = rootView.findViewById(id);
      if (tvMessageCenterCategoryTime == null) {
        break missingId;
      }

      id = R.id.tv_message_center_category_title;
      TextView tvMessageCenterCategoryTitle = rootView.findViewById(id);
      if (tvMessageCenterCategoryTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all six lookups succeed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new RecyclerItemMessageCenterCategoryBinding((LinearLayout) rootView, divider,
          ivMessageCenterCategoryIcon, tvMessageCenterCategoryLatestContent,
          tvMessageCenterCategoryLatestUnreadCount, tvMessageCenterCategoryTime,
          tvMessageCenterCategoryTitle);
    }
    // The numeric id is turned into its full resource name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
