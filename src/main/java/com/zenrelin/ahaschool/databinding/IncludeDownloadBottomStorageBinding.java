/*
 * Binds the download storage bar layout, a LinearLayout root with two text views, to typed fields.
 * The inflate methods create the layout and pass it to bind. bind finds both children by id under
 * the root and stores them with the root, and it can also take a view inflated elsewhere.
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

public final class IncludeDownloadBottomStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDownloadStorageSelect;

  @NonNull
  public final TextView tvDownloadStorageSize;

  private IncludeDownloadBottomStorageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDownloadStorageSelect, @NonNull TextView tvDownloadStorageSize) {
    this.rootView = rootView;
    this.tvDownloadStorageSelect = tvDownloadStorageSelect;
    this.tvDownloadStorageSize = tvDownloadStorageSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDownloadBottomStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDownloadBottomStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward means attachToParent=true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_download_bottom_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDownloadBottomStorageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, and a missing view breaks out of the labeled block. The
    // code after the block turns that id into a resource name for the exception; for example, a
    // missing size view reports tv_download_storage_size.
    int id;
    missingId: {
      id = R.id.tv_download_storage_select;
      TextView tvDownloadStorageSelect = rootView.findViewById(id);
      if (tvDownloadStorageSelect == null) {
        break missingId;
      }

      id = R.id.tv_download_storage_size;
      TextView tvDownloadStorageSize = rootView.findViewById(id);
      if (tvDownloadStorageSize == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new IncludeDownloadBottomStorageBinding((LinearLayout) rootView,
          tvDownloadStorageSelect, tvDownloadStorageSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
