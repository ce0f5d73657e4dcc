/*
 * Binds the download bottom bar layout, a LinearLayout root with two text views, to typed fields.
 * Both inflate methods create the layout and hand it to bind, which looks up each child by id and
 * builds the instance. Callers can also use bind alone to wrap a view inflated elsewhere. Fields
 * are final, so an instance stays tied to one view tree.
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

public final class IncludeDownloadBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownloadBottomButtonContainer;

  @NonNull
  public final TextView tvDownloadBottomAllSelect;

  @NonNull
  public final TextView tvDownloadBottomDelete;

  private IncludeDownloadBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownloadBottomButtonContainer,
      @NonNull TextView tvDownloadBottomAllSelect, @NonNull TextView tvDownloadBottomDelete) {
    this.rootView = rootView;
    this.llDownloadBottomButtonContainer = llDownloadBottomButtonContainer;
    this.tvDownloadBottomAllSelect = tvDownloadBottomAllSelect;
    this.tvDownloadBottomDelete = tvDownloadBottomDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDownloadBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDownloadBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens through addView below. So parent must be
    // non-null whenever attachToParent is true, and a non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.include_download_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDownloadBottomButtonBinding bind(@NonNull View rootView) {
    // The container field is the root itself, cast without a lookup, so a root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout llDownloadBottomButtonContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_download_bottom_all_select;
      TextView tvDownloadBottomAllSelect = rootView.findViewById(id);
      if (tvDownloadBottomAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_download_bottom_delete;
      TextView tvDownloadBottomDelete = rootView.findViewById(id);
      if (tvDownloadBottomDelete == null) {
        break missingId;
      }

      return new IncludeDownloadBottomButtonBinding((LinearLayout) rootView,
          llDownloadBottomButtonContainer, tvDownloadBottomAllSelect, tvDownloadBottomDelete);
    }
    // id keeps the value of the failed lookup. If both text views are missing, the message names
    // only tv_download_bottom_all_select, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
