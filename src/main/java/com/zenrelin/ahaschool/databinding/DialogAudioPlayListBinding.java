/*
 * Inflates R.layout.dialog_audio_play_list and binds its root ConstraintLayout, a RecyclerView and
 * two TextViews into final fields. Both inflate overloads delegate to bind, which looks up the
 * three children by id in a fixed order and constructs the object only after all three succeed.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogAudioPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAudioPlayListRepeatMode;

  @NonNull
  public final TextView tvAudioPlayListTitle;

  private DialogAudioPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAudioPlayListRepeatMode,
      @NonNull TextView tvAudioPlayListTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAudioPlayListRepeatMode = tvAudioPlayListRepeatMode;
    this.tvAudioPlayListTitle = tvAudioPlayListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root. The parent is passed only so the
    // root gets matching layout params.
    View root = inflater.inflate(R.layout.dialog_audio_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPlayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // findViewById searches from rootView downward, so the shared-looking recycler_view id
    // resolves within this tree alone. The first null result breaks out with its id kept.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_audio_play_list_repeat_mode;
      TextView tvAudioPlayListRepeatMode = rootView.findViewById(id);
      if (tvAudioPlayListRepeatMode == null) {
        break missingId;
      }

      id = R.id.tv_audio_play_list_title;
      TextView tvAudioPlayListTitle = rootView.findViewById(id);
      if (tvAudioPlayListTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, and ClassCastException follows
      // otherwise. Reaching this line means all three lookups returned views.
      return new DialogAudioPlayListBinding((ConstraintLayout) rootView, recyclerView,
          tvAudioPlayListRepeatMode, tvAudioPlayListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
