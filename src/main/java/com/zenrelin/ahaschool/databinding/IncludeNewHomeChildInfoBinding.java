/*
 * Provides typed access to the include_new_home_child_info layout: a ConstraintLayout root holding
 * two OutLineImageViews, a LinearLayout container and a name TextView. inflate creates the tree
 * and passes its root to bind. bind resolves the four children by ID in a fixed sequence, the
 * avatar image first and the name text last. Only when all four are found does it call the private
 * constructor. The first missing one aborts the sequence and is reported in a
 * NullPointerException.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class IncludeNewHomeChildInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivNewHomeChildInfoAvatar;

  @NonNull
  public final OutLineImageView ivNewHomeChildInfoAvatarBg;

  @NonNull
  public final LinearLayout llNewHomeChildInfoContainer;

  @NonNull
  public final TextView tvNewHomeChildInfoName;

  private IncludeNewHomeChildInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivNewHomeChildInfoAvatar,
      @NonNull OutLineImageView ivNewHomeChildInfoAvatarBg,
      @NonNull LinearLayout llNewHomeChildInfoContainer,
      @NonNull TextView tvNewHomeChildInfoName) {
    this.rootView = rootView;
    this.ivNewHomeChildInfoAvatar = ivNewHomeChildInfoAvatar;
    this.ivNewHomeChildInfoAvatarBg = ivNewHomeChildInfoAvatarBg;
    this.llNewHomeChildInfoContainer = llNewHomeChildInfoContainer;
    this.tvNewHomeChildInfoName = tvNewHomeChildInfoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewHomeChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewHomeChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflating keeps the returned root as the layout's own ConstraintLayout,
    // which the cast in bind depends on. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_new_home_child_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewHomeChildInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id set to the failed
    // ID for the error below.
    missingId: {
      id = R.id.iv_new_home_child_info_avatar;
      OutLineImageView ivNewHomeChildInfoAvatar = rootView.findViewById(id);
      if (ivNewHomeChildInfoAvatar == null) {
        break missingId;
      }

      id = R.id.iv_new_home_child_info_avatar_bg;
      OutLineImageView ivNewHomeChildInfoAvatarBg = rootView.findViewById(id);
      if (ivNewHomeChildInfoAvatarBg == null) {
        break missingId;
      }

      // The container is found by ID like the other children. A view with this ID that is not a
      // LinearLayout fails with ClassCastException at this line rather than with the missing-view
      // message.
      id = R.id.ll_new_home_child_info_container;
      LinearLayout llNewHomeChildInfoContainer = rootView.findViewById(id);
      if (llNewHomeChildInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_new_home_child_info_name;
      TextView tvNewHomeChildInfoName = rootView.findViewById(id);
      if (tvNewHomeChildInfoName == null) {
        break missingId;
      }

      // All four lookups returned views. The root must be a ConstraintLayout, or this cast throws.
      return new IncludeNewHomeChildInfoBinding((ConstraintLayout) rootView, ivNewHomeChildInfoAvatar,
          ivNewHomeChildInfoAvatarBg, llNewHomeChildInfoContainer, tvNewHomeChildInfoName);
    }
    // The failing numeric ID is turned into its resource name so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
