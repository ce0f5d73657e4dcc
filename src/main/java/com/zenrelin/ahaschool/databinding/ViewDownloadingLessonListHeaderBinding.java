/*
 * Binds the view_downloading_lesson_list_header layout, whose OutLineConstraintLayout root is the
 * button container, to typed fields for an icon and a label inside it. inflate inflates the layout
 * and passes its root to bind. bind casts the root, looks up the child ids in order and throws a
 * NullPointerException naming the first that is absent.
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

public final class ViewDownloadingLessonListHeaderBinding implements ViewBinding {
  /**
   * Same object as clDownloadingListButtonContainer; getRoot returns it.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clDownloadingListButtonContainer;

  @NonNull
  public final ImageView ivDownloadingListButton;

  @NonNull
  public final TextView tvDownloadingListButton;

  private ViewDownloadingLessonListHeaderBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clDownloadingListButtonContainer,
      @NonNull ImageView ivDownloadingListButton, @NonNull TextView tvDownloadingListButton) {
    this.rootView = rootView;
    this.clDownloadingListButtonContainer = clDownloadingListButtonContainer;
    this.ivDownloadingListButton = ivDownloadingListButton;
    this.tvDownloadingListButton = tvDownloadingListButton;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadingLessonListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadingLessonListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_downloading_lesson_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadingLessonListHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is the container itself, so it is cast, not looked up. A root of any other class
      // throws a ClassCastException before the child lookups.
      OutLineConstraintLayout clDownloadingListButtonContainer = (OutLineConstraintLayout) rootView;

      id = R.id.iv_downloading_list_button;
      ImageView ivDownloadingListButton = rootView.findViewById(id);
      if (ivDownloadingListButton == null) {
        break missingId;
      }

      id = R.id.tv_downloading_list_button;
      TextView tvDownloadingListButton = rootView.findViewById(id);
      if (tvDownloadingListButton == null) {
        break missingId;
      }

      // rootView fills both the root slot and the container slot.
      return new ViewDownloadingLessonListHeaderBinding((OutLineConstraintLayout) rootView,
          clDownloadingListButtonContainer, ivDownloadingListButton, tvDownloadingListButton);
    }
    // Reports the failed lookup by resource name. If only the label is missing, for example, the
    // name ends in id/tv_downloading_list_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
