/*
 * Holds typed references to an image view and a text view inside a recycler row layout with a
 * LinearLayout root. inflate creates the layout unattached, optionally adds it to a parent, and
 * calls bind. bind finds the two views by id in order and throws a NullPointerException naming the
 * first one that is missing.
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

public final class RecyclerItemRecentStudyTimeLineBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecentStudyTimeLine;

  @NonNull
  public final TextView tvRecentStudyTimeLineText;

  private RecyclerItemRecentStudyTimeLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecentStudyTimeLine, @NonNull TextView tvRecentStudyTimeLineText) {
    this.rootView = rootView;
    this.ivRecentStudyTimeLine = ivRecentStudyTimeLine;
    this.tvRecentStudyTimeLineText = tvRecentStudyTimeLineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemRecentStudyTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemRecentStudyTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater create matching layout params, while attachToRoot
    // false leaves the adding to the check below.
    View root = inflater.inflate(R.layout.recycler_item_recent_study_time_line, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemRecentStudyTimeLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If iv_recent_study_time_line is absent, the block is left at once with id still at it, so
    // the second id is never searched.
    missingId: {
      id = R.id.iv_recent_study_time_line;
      ImageView ivRecentStudyTimeLine = rootView.findViewById(id);
      if (ivRecentStudyTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_recent_study_time_line_text;
      TextView tvRecentStudyTimeLineText = rootView.findViewById(id);
      if (tvRecentStudyTimeLineText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new RecyclerItemRecentStudyTimeLineBinding((LinearLayout) rootView,
          ivRecentStudyTimeLine, tvRecentStudyTimeLineText);
    }
    // getResourceName gives the readable name of the failing id for the message, or throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
