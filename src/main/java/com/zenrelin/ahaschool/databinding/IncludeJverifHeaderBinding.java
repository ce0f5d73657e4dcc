/*
 * Binds the header layout, exposing a back image, a title text, a description text and the root.
 * bind looks up those three children by id. Rather than looking it up, it reuses the root itself
 * as llLoginHeaderContainer, so that field and getRoot return the same ConstraintLayout. A missing
 * child stops bind with a NullPointerException naming its resource.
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

public final class IncludeJverifHeaderBinding implements ViewBinding {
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

  private IncludeJverifHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeJverifHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJverifHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false and the addView below
    // does the attaching, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.include_jverif_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJverifHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when the block is left it still holds the id that
    // failed. The container line is skipped here because it cannot yield null.
    missingId: {
      id = R.id.iv_jverif_header_back;
      ImageView ivJverifHeaderBack = rootView.findViewById(id);
      if (ivJverifHeaderBack == null) {
        break missingId;
      }

      // No findViewById here: the container is the root, so no null check is needed, and a root
      // that is not a ConstraintLayout fails at this cast before the remaining lookups run.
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

      return new IncludeJverifHeaderBinding((ConstraintLayout) rootView, ivJverifHeaderBack,
          llLoginHeaderContainer, tvJverifHeaderDes, tvJverifHeaderTitle);
    }
    // Reached only through a break; getResourceName turns the failed id into the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
