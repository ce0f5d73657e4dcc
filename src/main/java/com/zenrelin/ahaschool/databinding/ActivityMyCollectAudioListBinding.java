/*
 * Binds the audio-list screen: a title bar, a data container and a swipeable list under a
 * ConstraintLayout root. inflate builds the layout and calls bind, which looks up each child by ID
 * and throws on the first one missing. The list-to-top container is not looked up; it is the root
 * view itself.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMyCollectAudioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ConstraintLayout listToTopContainer;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private ActivityMyCollectAudioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar, @NonNull RelativeLayout dataContainer,
      @NonNull ConstraintLayout listToTopContainer, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.dataContainer = dataContainer;
    this.listToTopContainer = listToTopContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below and only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_collect_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectAudioListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that ID, for the message
    // below.
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      // No ID lookup and no null check: the root is reused as this container, so this step cannot
      // send control to the error path.
      ConstraintLayout listToTopContainer = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as listToTopContainer.
      return new ActivityMyCollectAudioListBinding((ConstraintLayout) rootView, ahakidTitleBar,
          dataContainer, listToTopContainer, recyclerView);
    }
    // Names the first missing ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
