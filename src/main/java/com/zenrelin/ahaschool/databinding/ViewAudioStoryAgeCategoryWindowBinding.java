/*
 * Wraps the age category window layout of the audio story screen: a root ConstraintLayout holding
 * one RecyclerView. inflate builds the tree and calls bind. bind finds the RecyclerView by id and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ViewAudioStoryAgeCategoryWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bound; bind fails unless an element with the recycler_view id exists somewhere
   * under the root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ViewAudioStoryAgeCategoryWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioStoryAgeCategoryWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioStoryAgeCategoryWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment follows attachToParent, which needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.view_audio_story_age_category_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioStoryAgeCategoryWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // With a single lookup, the reported id, when there is one, is always the recycler view's.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout or subclass; otherwise it throws
      // ClassCastException.
      return new ViewAudioStoryAgeCategoryWindowBinding((ConstraintLayout) rootView, recyclerView);
    }
    // The message carries the id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
