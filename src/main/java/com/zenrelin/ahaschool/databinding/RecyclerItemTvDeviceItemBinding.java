/*
 * Gives typed access to the one name text view of the recycler_item_tv_device_item layout, whose
 * root is a LinearLayout. inflate creates the layout and delegates to bind. bind looks up the text
 * view and returns a binding only if it is present.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemTvDeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListVideoTvItemName;

  /**
   * Private, so instances come from bind with the text view already found.
   */
  private RecyclerItemTvDeviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvListVideoTvItemName) {
    this.rootView = rootView;
    this.tvListVideoTvItemName = tvListVideoTvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTvDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTvDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a given parent only contributes layout params.
    View root = inflater.inflate(R.layout.recycler_item_tv_device_item, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTvDeviceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any break means tv_list_video_tv_item_name is absent from the tree.
    missingId: {
      id = R.id.tv_list_video_tv_item_name;
      TextView tvListVideoTvItemName = rootView.findViewById(id);
      if (tvListVideoTvItemName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new RecyclerItemTvDeviceItemBinding((LinearLayout) rootView, tvListVideoTvItemName);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
