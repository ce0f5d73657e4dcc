/*
 * Binds recycler_item_audio_story_subject: a LinearLayout root with an ImageView, a nested
 * RecyclerView and a TextView. inflate feeds bind, which finds the three children by ID in that
 * order and throws a NullPointerException naming the first missing one. The binding only exposes
 * the RecyclerView and sets no adapter or layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemAudioStorySubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioStorySubjectLeft;

  /**
   * Found under the recycler_view ID. If another view in this tree shares that ID, whichever one
   * findViewById reaches first is bound.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAudioStorySubjectName;

  private RecyclerItemAudioStorySubjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioStorySubjectLeft, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAudioStorySubjectName) {
    this.rootView = rootView;
    this.ivAudioStorySubjectLeft = ivAudioStorySubjectLeft;
    this.recyclerView = recyclerView;
    this.tvAudioStorySubjectName = tvAudioStorySubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAudioStorySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioStorySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_audio_story_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioStorySubjectBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The same id variable is overwritten before each lookup. A break skips the return and leaves
    // id at the ID that was just not found.
    missingId: {
      id = R.id.iv_audio_story_subject_left;
      ImageView ivAudioStorySubjectLeft = rootView.findViewById(id);
      if (ivAudioStorySubjectLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_audio_story_subject_name;
      TextView tvAudioStorySubjectName = rootView.findViewById(id);
      if (tvAudioStorySubjectName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RecyclerItemAudioStorySubjectBinding((LinearLayout) rootView,
          ivAudioStorySubjectLeft, recyclerView, tvAudioStorySubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
