/*
 * Binds the recycler_item_image_selector_folder layout to a holder for two image views and two
 * text views under a LinearLayout root. inflate creates the tree and hands its root to bind. bind
 * resolves the four children in order and builds the binding only when every one is present;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing
 * child.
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

public final class RecyclerItemImageSelectorFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImageNum;

  private RecyclerItemImageSelectorFolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicator, @NonNull ImageView ivFolder, @NonNull TextView tvFolderName,
      @NonNull TextView tvImageNum) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivFolder = ivFolder;
    this.tvFolderName = tvFolderName;
    this.tvImageNum = tvImageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImageSelectorFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImageSelectorFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated LinearLayout itself rather than parent, which is
    // what bind and the root cast require.
    View root = inflater.inflate(R.layout.recycler_item_image_selector_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImageSelectorFolderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so every break reports the view that was just searched
      // for.
      id = R.id.indicator;
      ImageView indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFolder;
      ImageView ivFolder = rootView.findViewById(R.id.ivFolder);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = rootView.findViewById(R.id.tvFolderName);
      if (tvFolderName == null) {
        break missingId;
      }

      // tvImageNum is checked last; if only it is missing, the three earlier lookups succeed and
      // the message names tvImageNum.
      id = R.id.tvImageNum;
      TextView tvImageNum = rootView.findViewById(R.id.tvImageNum);
      if (tvImageNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails here with
      // ClassCastException even when all four children exist.
      return new RecyclerItemImageSelectorFolderBinding((LinearLayout) rootView, indicator, ivFolder,
          tvFolderName, tvImageNum);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
