/*
 * Gives typed access to the recycler_item_child_avatar_select layout: a plain ConstraintLayout
 * root with an OutLineConstraintLayout, an OutLineImageView and an ImageView below it. Inflation
 * and binding are split, so a caller holding an already inflated view can skip inflate and call
 * bind alone. Both paths end in bind's all-or-nothing lookup.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemChildAvatarSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clChildAvatarSelect;

  @NonNull
  public final OutLineImageView ivChildAvatar;

  @NonNull
  public final ImageView ivChildAvatarSelect;

  private RecyclerItemChildAvatarSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clChildAvatarSelect,
      @NonNull OutLineImageView ivChildAvatar, @NonNull ImageView ivChildAvatarSelect) {
    this.rootView = rootView;
    this.clChildAvatarSelect = clChildAvatarSelect;
    this.ivChildAvatar = ivChildAvatar;
    this.ivChildAvatarSelect = ivChildAvatarSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemChildAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemChildAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_child_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChildAvatarSelectBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Lookups run in field order; for example, if iv_child_avatar and iv_child_avatar_select were
    // both absent, the error would name iv_child_avatar, because it is checked first.
    missingId: {
      id = R.id.cl_child_avatar_select;
      OutLineConstraintLayout clChildAvatarSelect = rootView.findViewById(id);
      if (clChildAvatarSelect == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar;
      OutLineImageView ivChildAvatar = rootView.findViewById(id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar_select;
      ImageView ivChildAvatarSelect = rootView.findViewById(id);
      if (ivChildAvatarSelect == null) {
        break missingId;
      }

      return new RecyclerItemChildAvatarSelectBinding((ConstraintLayout) rootView,
          clChildAvatarSelect, ivChildAvatar, ivChildAvatarSelect);
    }
    // getResourceName returns the fully qualified form, for example
    // com.zenrelin.ahaschool:id/iv_child_avatar, and that string is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
