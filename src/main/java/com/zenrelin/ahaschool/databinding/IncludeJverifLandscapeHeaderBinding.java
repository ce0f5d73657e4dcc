/*
 * Binds the landscape header layout, which has the back image and title but no description view.
 * bind finds the two children by id and reuses the root as llLoginHeaderContainer, so getRoot and
 * that field are one object. Any missing child ends bind with a NullPointerException carrying its
 * resource name.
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

public final class IncludeJverifLandscapeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJverifHeaderBack;

  @NonNull
  public final ConstraintLayout llLoginHeaderContainer;

  @NonNull
  public final TextView tvJverifHeaderTitle;

  /**
   * Private; only bind calls it, after both lookups succeeded, so every field it sets is non-null.
   */
  private IncludeJverifLandscapeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivJverifHeaderBack,
      @NonNull ConstraintLayout llLoginHeaderContainer, @NonNull TextView tvJverifHeaderTitle) {
    this.rootView = rootView;
    this.ivJverifHeaderBack = ivJverifHeaderBack;
    this.llLoginHeaderContainer = llLoginHeaderContainer;
    this.tvJverifHeaderTitle = tvJverifHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJverifLandscapeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJverifLandscapeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_jverif_landscape_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, because attachToRoot was false above; it
    // runs after addView, so a failure still leaves the root attached.
    return bind(root);
  }

  @NonNull
  public static IncludeJverifLandscapeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_jverif_header_back;
      ImageView ivJverifHeaderBack = rootView.findViewById(id);
      if (ivJverifHeaderBack == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check; a root of another
      // type throws ClassCastException here, before the title lookup.
      ConstraintLayout llLoginHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.tv_jverif_header_title;
      TextView tvJverifHeaderTitle = rootView.findViewById(id);
      if (tvJverifHeaderTitle == null) {
        break missingId;
      }

      return new IncludeJverifLandscapeHeaderBinding((ConstraintLayout) rootView,
          ivJverifHeaderBack, llLoginHeaderContainer, tvJverifHeaderTitle);
    }
    // id holds whichever lookup failed. The back image is checked first, so if both children are
    // missing only its name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
