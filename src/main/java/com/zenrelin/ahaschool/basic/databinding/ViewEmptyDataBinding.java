/*
 * Binds the view_empty_data layout, whose ConstraintLayout root is exposed twice: through getRoot
 * and as emptyDataView. bind takes the root as emptyDataView without a lookup, then requires an
 * ImageView, an OutLineTextView and a TextView among its descendants. The first one not found
 * stops the build, and its resource name goes into a NullPointerException. The inflate overloads
 * only inflate the layout detached and delegate to bind.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ViewEmptyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout emptyDataView;

  @NonNull
  public final ImageView ivEmptyDataImage;

  @NonNull
  public final OutLineTextView tvEmptyDataButton;

  @NonNull
  public final TextView tvEmptyDataText;

  private ViewEmptyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyDataView, @NonNull ImageView ivEmptyDataImage,
      @NonNull OutLineTextView tvEmptyDataButton, @NonNull TextView tvEmptyDataText) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.ivEmptyDataImage = ivEmptyDataImage;
    this.tvEmptyDataButton = tvEmptyDataButton;
    this.tvEmptyDataText = tvEmptyDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching, if asked, happens through addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is set, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout emptyDataView = (ConstraintLayout) rootView;

      id = R.id.iv_empty_data_image;
      ImageView ivEmptyDataImage = rootView.findViewById(id);
      if (ivEmptyDataImage == null) {
        break missingId;
      }

      id = R.id.tv_empty_data_button;
      // The assignment casts the found view to OutLineTextView, so a view with this id of another
      // type throws ClassCastException.
      OutLineTextView tvEmptyDataButton = rootView.findViewById(id);
      if (tvEmptyDataButton == null) {
        break missingId;
      }

      id = R.id.tv_empty_data_text;
      TextView tvEmptyDataText = rootView.findViewById(id);
      if (tvEmptyDataText == null) {
        break missingId;
      }

      return new ViewEmptyDataBinding((ConstraintLayout) rootView, emptyDataView, ivEmptyDataImage,
          tvEmptyDataButton, tvEmptyDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
