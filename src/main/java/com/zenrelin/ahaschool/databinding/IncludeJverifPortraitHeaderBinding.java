/*
 * Binds the include_jverif_portrait_header layout. inflate builds the tree and passes its root to
 * bind, which resolves one ImageView and two TextViews. The root ConstraintLayout is exposed
 * twice, once privately through getRoot and once as the public llLoginHeaderContainer. If any
 * child is absent, bind throws an exception that names its id, so an instance is only returned
 * with all fields set.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeJverifPortraitHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJverifHeaderBack;

  @NonNull
  public final ConstraintLayout llLoginHeaderContainer;

  @NonNull
  public final TextView tvJverifHeaderDes;

  @NonNull
  public final TextView tvJverifHeaderTitle;

  /**
   * Only bind calls this, and it passes the same root object for both rootView and
   * llLoginHeaderContainer.
   */
  private IncludeJverifPortraitHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivJverifHeaderBack,
      @NonNull ConstraintLayout llLoginHeaderContainer, @NonNull TextView tvJverifHeaderDes,
      @NonNull TextView tvJverifHeaderTitle) {
    this.rootView = rootView;
    this.ivJverifHeaderBack = ivJverifHeaderBack;
    this.llLoginHeaderContainer = llLoginHeaderContainer;
    this.tvJverifHeaderDes = tvJverifHeaderDes;
    this.tvJverifHeaderTitle = tvJverifHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJverifPortraitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJverifPortraitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so bind always receives this layout's root, even when
    // attachToParent then adds it to parent.
    View root = inflater.inflate(R.layout.include_jverif_portrait_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJverifPortraitHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run back button, then description, then title, and only the first absent one is
    // named in the exception.
    missingId: {
      id = R.id.iv_jverif_header_back;
      ImageView ivJverifHeaderBack = rootView.findViewById(id);
      if (ivJverifHeaderBack == null) {
        break missingId;
      }

      // No lookup is made here because the container is the root itself, so it cannot be missing
      // and id is left untouched. A cast failure here throws ClassCastException, not the
      // missing-view exception.
      ConstraintLayout llLoginHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.tv_jverif_header_des;
      TextView tvJverifHeaderDes = rootView.findViewById(id);
      if (tvJverifHeaderDes == null) {
        break missingId;
      }

      id = R.id.tv_jverif_header_title;
      TextView tvJverifHeaderTitle = rootView.findViewById(id);
      if (tvJverifHeaderTitle == null) {
        break missingId;
      }

      // Both arguments that come from rootView refer to one view, so changes made through
      // llLoginHeaderContainer also show through getRoot.
      return new IncludeJverifPortraitHeaderBinding((ConstraintLayout) rootView, ivJverifHeaderBack,
          llLoginHeaderContainer, tvJverifHeaderDes, tvJverifHeaderTitle);
    }
    // id holds the lookup that failed, because every break follows an assignment to id, which
    // Java's definite-assignment rule also requires for this read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
