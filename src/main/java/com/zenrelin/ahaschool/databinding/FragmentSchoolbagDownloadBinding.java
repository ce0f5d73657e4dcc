/*
 * Binds the download-list layout: a RelativeLayout root reused as dataContainer, plus a progress
 * bar, a SwipeRecyclerView and a storage text view found by id. inflate loads
 * R.layout.fragment_schoolbag_download and hands the root to bind. bind checks the three lookups
 * in order and throws a NullPointerException naming the first missing id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSchoolbagDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as SwipeRecyclerView from the com.yanzhenjie library, so the view at recycler_view must
   * be that class, not a plain RecyclerView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvSchoolbagDownloadStorage;

  private FragmentSchoolbagDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull ProgressBar progressBar,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvSchoolbagDownloadStorage) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvSchoolbagDownloadStorage = tvSchoolbagDownloadStorage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolbagDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolbagDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs as its
    // starting point.
    View root = inflater.inflate(R.layout.fragment_schoolbag_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolbagDownloadBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Lookups run progress_bar, recycler_view, tv_schoolbag_download_storage. If the first two
    // exist but the text view does not, id ends at R.id.tv_schoolbag_download_storage and that is
    // the name reported.
    missingId: {
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_schoolbag_download_storage;
      TextView tvSchoolbagDownloadStorage = rootView.findViewById(id);
      if (tvSchoolbagDownloadStorage == null) {
        break missingId;
      }

      // All three lookups returned non-null views by this point.
      return new FragmentSchoolbagDownloadBinding((RelativeLayout) rootView, dataContainer,
          progressBar, recyclerView, tvSchoolbagDownloadStorage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
