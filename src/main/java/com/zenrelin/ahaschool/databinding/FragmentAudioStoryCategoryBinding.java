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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentAudioStoryCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ConstraintLayout listToTopContainer;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private FragmentAudioStoryCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull ConstraintLayout listToTopContainer,
      @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.listToTopContainer = listToTopContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioStoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioStoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_story_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioStoryCategoryBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // dataContainer needs no lookup because it is the root itself. A root that is not a
      // RelativeLayout throws ClassCastException before any id check runs.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      // Lookup order matters for reporting: if both ids are missing, only list_to_top_container
      // appears in the message.
      id = R.id.list_to_top_container;
      ConstraintLayout listToTopContainer = rootView.findViewById(id);
      if (listToTopContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The recycler_view entry must be a SwipeRecyclerView or a subclass; a plain RecyclerView
      // under this id fails on assignment.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAudioStoryCategoryBinding((RelativeLayout) rootView, dataContainer,
          listToTopContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
