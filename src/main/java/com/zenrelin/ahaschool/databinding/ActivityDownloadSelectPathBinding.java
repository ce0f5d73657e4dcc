/*
 * Gives typed access to the views of the activity_download_select_path layout. The layout holds
 * two parallel groups, mobile storage and sdcard storage, and each group has a container, a select
 * image, a label text and a size text. A divider view sits between them. inflate turns the layout
 * into a view tree and calls bind, which finds all nine children by id in a fixed order. bind
 * returns a binding whose final fields stay tied to that tree, or it throws on the first id it
 * cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityDownloadSelectPathBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The mobile storage group has four fields, this container, its select image, its label and its
   * size text, and the sdcard group mirrors it with four more.
   */
  @NonNull
  public final ConstraintLayout clDownloadSelectPathMobileStorageContainer;

  @NonNull
  public final ConstraintLayout clDownloadSelectPathSdcardStorageContainer;

  @NonNull
  public final ImageView ivDownloadSelectPathMobileStorageSelect;

  @NonNull
  public final ImageView ivDownloadSelectPathSdcardStorageSelect;

  /**
   * Held as a plain View despite its tv prefix, so any view type at tv_download_select_path_line
   * satisfies bind.
   */
  @NonNull
  public final View tvDownloadSelectPathLine;

  @NonNull
  public final TextView tvDownloadSelectPathMobileStorage;

  @NonNull
  public final TextView tvDownloadSelectPathMobileStorageSize;

  @NonNull
  public final TextView tvDownloadSelectPathSdcardStorage;

  @NonNull
  public final TextView tvDownloadSelectPathSdcardStorageSize;

  private ActivityDownloadSelectPathBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDownloadSelectPathMobileStorageContainer,
      @NonNull ConstraintLayout clDownloadSelectPathSdcardStorageContainer,
      @NonNull ImageView ivDownloadSelectPathMobileStorageSelect,
      @NonNull ImageView ivDownloadSelectPathSdcardStorageSelect, @NonNull View tvDownloadSelectPathLine,
      @NonNull TextView tvDownloadSelectPathMobileStorage,
      @NonNull TextView tvDownloadSelectPathMobileStorageSize,
      @NonNull TextView tvDownloadSelectPathSdcardStorage,
      @NonNull TextView tvDownloadSelectPathSdcardStorageSize) {
    this.rootView = rootView;
    this.clDownloadSelectPathMobileStorageContainer = clDownloadSelectPathMobileStorageContainer;
    this.clDownloadSelectPathSdcardStorageContainer = clDownloadSelectPathSdcardStorageContainer;
    this.ivDownloadSelectPathMobileStorageSelect = ivDownloadSelectPathMobileStorageSelect;
    this.ivDownloadSelectPathSdcardStorageSelect = ivDownloadSelectPathSdcardStorageSelect;
    this.tvDownloadSelectPathLine = tvDownloadSelectPathLine;
    this.tvDownloadSelectPathMobileStorage = tvDownloadSelectPathMobileStorage;
    this.tvDownloadSelectPathMobileStorageSize = tvDownloadSelectPathMobileStorageSize;
    this.tvDownloadSelectPathSdcardStorage = tvDownloadSelectPathSdcardStorage;
    this.tvDownloadSelectPathSdcardStorageSize = tvDownloadSelectPathSdcardStorageSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadSelectPathBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadSelectPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching happens below only
    // if requested.
    View root = inflater.inflate(R.layout.activity_download_select_path, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadSelectPathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run mobile container, sdcard container, the two select images, the divider, then
    // the labels and sizes. id always holds the one most recently tried. If
    // iv_download_select_path_sdcard_storage_select is missing, the fourth step breaks, and the
    // message names that id while the last five are never searched.
    missingId: {
      id = R.id.cl_download_select_path_mobile_storage_container;
      // The assignment throws ClassCastException if the view at this id is not a ConstraintLayout
      // or a subclass, and the same holds for each typed lookup below.
      ConstraintLayout clDownloadSelectPathMobileStorageContainer = rootView.findViewById(id);
      if (clDownloadSelectPathMobileStorageContainer == null) {
        break missingId;
      }

      id = R.id.cl_download_select_path_sdcard_storage_container;
      ConstraintLayout clDownloadSelectPathSdcardStorageContainer = rootView.findViewById(id);
      if (clDownloadSelectPathSdcardStorageContainer == null) {
        break missingId;
      }

      id = R.id.iv_download_select_path_mobile_storage_select;
      ImageView ivDownloadSelectPathMobileStorageSelect = rootView.findViewById(id);
      if (ivDownloadSelectPathMobileStorageSelect == null) {
        break missingId;
      }

      id = R.id.iv_download_select_path_sdcard_storage_select;
      ImageView ivDownloadSelectPathSdcardStorageSelect = rootView.findViewById(id);
      if (ivDownloadSelectPathSdcardStorageSelect == null) {
        break missingId;
      }

      id = R.id.tv_download_select_path_line;
      View tvDownloadSelectPathLine = rootView.findViewById(id);
      if (tvDownloadSelectPathLine == null) {
        break missingId;
      }

      id = R.id.tv_download_select_path_mobile_storage;
      TextView tvDownloadSelectPathMobileStorage = rootView.findViewById(id);
      if (tvDownloadSelectPathMobileStorage == null) {
        break missingId;
      }

      id = R.id.tv_download_select_path_mobile_storage_size;
      TextView tvDownloadSelectPathMobileStorageSize = rootView.findViewById(id);
      if (tvDownloadSelectPathMobileStorageSize == null) {
        break missingId;
      }

      id = R.id.tv_download_select_path_sdcard_storage;
      TextView tvDownloadSelectPathSdcardStorage = rootView.findViewById(id);
      if (tvDownloadSelectPathSdcardStorage == null) {
        break missingId;
      }

      id = R.id.tv_download_select_path_sdcard_storage_size;
      TextView tvDownloadSelectPathSdcardStorageSize = rootView.findViewById(id);
      if (tvDownloadSelectPathSdcardStorageSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityDownloadSelectPathBinding((LinearLayout) rootView,
          clDownloadSelectPathMobileStorageContainer, clDownloadSelectPathSdcardStorageContainer,
          ivDownloadSelectPathMobileStorageSelect, ivDownloadSelectPathSdcardStorageSelect,
          tvDownloadSelectPathLine, tvDownloadSelectPathMobileStorage,
          tvDownloadSelectPathMobileStorageSize, tvDownloadSelectPathSdcardStorage,
          tvDownloadSelectPathSdcardStorageSize);
    }
    // Converts the failing numeric id into its package:id/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
