/*
 * Binds the dialog_sleep_audio_play_list layout, a LinearLayout holding a RelativeLayout
 * container, a RecyclerView and two text views. Both inflate overloads pass the inflated root to
 * bind, which finds each child by id. A populated instance is returned only when all four children
 * are found; otherwise bind throws with the first missing id. The instance holds only view
 * references, and filling the list and texts is up to the caller.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogSleepAudioPlayListBinding implements ViewBinding {
  /**
   * The same LinearLayout passed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RelativeLayout or a subclass; a view of another class under data_container throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSleepAudioPlayListNum;

  @NonNull
  public final TextView tvSleepAudioPlayListRepeatMode;

  /**
   * Invoked only by bind, after every lookup has succeeded.
   */
  private DialogSleepAudioPlayListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSleepAudioPlayListNum,
      @NonNull TextView tvSleepAudioPlayListRepeatMode) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.recyclerView = recyclerView;
    this.tvSleepAudioPlayListNum = tvSleepAudioPlayListNum;
    this.tvSleepAudioPlayListRepeatMode = tvSleepAudioPlayListRepeatMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepAudioPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepAudioPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes LayoutParams; attaching is done below so that the returned view
    // is the inflated root.
    View root = inflater.inflate(R.layout.dialog_sleep_audio_play_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepAudioPlayListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The search is limited to this root's subtree, so the shared recycler_view id does not pick
      // up lists from other layouts.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sleep_audio_play_list_num;
      TextView tvSleepAudioPlayListNum = rootView.findViewById(id);
      if (tvSleepAudioPlayListNum == null) {
        break missingId;
      }

      id = R.id.tv_sleep_audio_play_list_repeat_mode;
      TextView tvSleepAudioPlayListRepeatMode = rootView.findViewById(id);
      if (tvSleepAudioPlayListRepeatMode == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise the cast throws.
      return new DialogSleepAudioPlayListBinding((LinearLayout) rootView, dataContainer,
          recyclerView, tvSleepAudioPlayListNum, tvSleepAudioPlayListRepeatMode);
    }
    // For example, with the container and list present but the count text absent, the message
    // names tv_sleep_audio_play_list_num and the repeat-mode view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
