/*
 * Connects the message center latest news row layout to five typed child views under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and hands it to bind.
 * bind looks up each child by id in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find, and otherwise builds the binding through the private constructor.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

/**
 * Fields are final and set once in the constructor, tying each binding to a single view tree.
 */
public final class RecyclerItemMessageCenterLatestNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivMessageCenterLatestNewsImage;

  @NonNull
  public final TextView tvMessageCenterLatestNewsTime;

  @NonNull
  public final TextView tvMessageCenterLatestNewsTitle;

  @NonNull
  public final TextView tvMessageCenterLatestNewsViewDetail;

  @NonNull
  public final View vMessageCenterLatestNewsUnread;

  /**
   * Private, so bind is the only caller and every reference passed in has already been checked for
   * null.
   */
  private RecyclerItemMessageCenterLatestNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivMessageCenterLatestNewsImage,
      @NonNull TextView tvMessageCenterLatestNewsTime,
      @NonNull TextView tvMessageCenterLatestNewsTitle,
      @NonNull TextView tvMessageCenterLatestNewsViewDetail,
      @NonNull View vMessageCenterLatestNewsUnread) {
    this.rootView = rootView;
    this.ivMessageCenterLatestNewsImage = ivMessageCenterLatestNewsImage;
    this.tvMessageCenterLatestNewsTime = tvMessageCenterLatestNewsTime;
    this.tvMessageCenterLatestNewsTitle = tvMessageCenterLatestNewsTitle;
    this.tvMessageCenterLatestNewsViewDetail = tvMessageCenterLatestNewsViewDetail;
    this.vMessageCenterLatestNewsUnread = vMessageCenterLatestNewsUnread;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root's layout_ attributes are ignored and the view is returned
   * unattached.
   */
  @NonNull
  public static RecyclerItemMessageCenterLatestNewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMessageCenterLatestNewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this row's root; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_message_center_latest_news, parent, false);
    // Attaching happens here instead, so true with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMessageCenterLatestNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps to the throw below with id holding the failed lookup; a
    // full pass returns from inside.
    missingId: {
      id = R.id.iv_message_center_latest_news_image;
      // findViewById infers its return type from the assignment, so a view with this id that is
      // not an OutLineImageView throws ClassCastException here rather than reaching the null
      // check.
      OutLineImageView ivMessageCenterLatestNewsImage = rootView.findViewById(id);
      if (ivMessageCenterLatestNewsImage == null) {
        break missingId;
      }

      id = R.id.tv_message_center_latest_news_time;
      TextView tvMessageCenterLatestNewsTime = rootView.findViewById(id);
      if (tvMessageCenterLatestNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_message_center_latest_news_title;
      TextView tvMessageCenterLatestNewsTitle = rootView.findViewById(id);
      if (tvMessageCenterLatestNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_center_latest_news_view_detail;
      TextView tvMessageCenterLatestNewsViewDetail = rootView.findViewById(id);
      if (tvMessageCenterLatestNewsViewDetail == null) {
        break missingId;
      }

      id = R.id.v_message_center_latest_news_unread;
      View vMessageCenterLatestNewsUnread = rootView.findViewById(id);
      if (vMessageCenterLatestNewsUnread == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed; a root of another type
      // fails with ClassCastException.
      return new RecyclerItemMessageCenterLatestNewsBinding((ConstraintLayout) rootView,
          ivMessageCenterLatestNewsImage, tvMessageCenterLatestNewsTime,
          tvMessageCenterLatestNewsTitle, tvMessageCenterLatestNewsViewDetail,
          vMessageCenterLatestNewsUnread);
    }
    // Resolves the numeric id to its resource name so the error names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
