/*
 * Binds the dialog_choose_resource_fragment layout: an OutLineLinearLayout root holding two
 * TextViews and an OutLineTextView. inflate builds the view tree and passes it to bind, which
 * fetches the three children by ID in a fixed order. bind either returns a fully populated
 * instance or throws NullPointerException naming the first ID it could not find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogChooseResourceFragmentBinding implements ViewBinding {
  @NonNull
  private final OutLineLinearLayout rootView;

  @NonNull
  public final TextView tvChooseResourceAlbum;

  @NonNull
  public final OutLineTextView tvChooseResourceCancel;

  @NonNull
  public final TextView tvChooseResourceVideo;

  private DialogChooseResourceFragmentBinding(@NonNull OutLineLinearLayout rootView,
      @NonNull TextView tvChooseResourceAlbum, @NonNull OutLineTextView tvChooseResourceCancel,
      @NonNull TextView tvChooseResourceVideo) {
    this.rootView = rootView;
    this.tvChooseResourceAlbum = tvChooseResourceAlbum;
    this.tvChooseResourceCancel = tvChooseResourceCancel;
    this.tvChooseResourceVideo = tvChooseResourceVideo;
  }

  /**
   * The root is kept private and returned here typed as OutLineLinearLayout rather than as a plain
   * View.
   */
  @Override
  @NonNull
  public OutLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseResourceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseResourceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the parent only supplies
    // layout params, and attaching happens in the step below.
    View root = inflater.inflate(R.layout.dialog_choose_resource_fragment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseResourceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes every failed lookup jump to the single throw below, and id carries
    // the failing ID out of the block with it.
    missingId: {
      id = R.id.tv_choose_resource_album;
      TextView tvChooseResourceAlbum = rootView.findViewById(id);
      if (tvChooseResourceAlbum == null) {
        break missingId;
      }

      id = R.id.tv_choose_resource_cancel;
      OutLineTextView tvChooseResourceCancel = rootView.findViewById(id);
      if (tvChooseResourceCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_resource_video;
      TextView tvChooseResourceVideo = rootView.findViewById(id);
      if (tvChooseResourceVideo == null) {
        break missingId;
      }

      // The root must be an OutLineLinearLayout for this cast to succeed.
      return new DialogChooseResourceFragmentBinding((OutLineLinearLayout) rootView,
          tvChooseResourceAlbum, tvChooseResourceCancel, tvChooseResourceVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
