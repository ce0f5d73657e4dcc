/*
 * Provides typed handles for the recycler_item_choose_child_avatar layout, whose ConstraintLayout
 * root holds two OutLineImageView instances and one ImageView. The static inflate overloads create
 * the views and delegate to bind. bind resolves the three ids in declaration order and either
 * returns a fully populated binding or throws.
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
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemChooseChildAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivChildAvatar;

  /**
   * This field is a plain ImageView while the other two image fields are OutLineImageView; the
   * declared type decides which methods callers can use without a cast.
   */
  @NonNull
  public final ImageView ivChildAvatarSelectTag;

  @NonNull
  public final OutLineImageView ivChildAvatarSelectedBg;

  private RecyclerItemChooseChildAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivChildAvatar, @NonNull ImageView ivChildAvatarSelectTag,
      @NonNull OutLineImageView ivChildAvatarSelectedBg) {
    this.rootView = rootView;
    this.ivChildAvatar = ivChildAvatar;
    this.ivChildAvatarSelectTag = ivChildAvatarSelectTag;
    this.ivChildAvatarSelectedBg = ivChildAvatarSelectedBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemChooseChildAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Any ViewGroup may be given as parent. With attachToParent false it only shapes the root's
   * layout parameters, and the caller remains responsible for adding the view.
   */
  @NonNull
  public static RecyclerItemChooseChildAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_choose_child_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChooseChildAvatarBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_child_avatar;
      OutLineImageView ivChildAvatar = rootView.findViewById(id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar_select_tag;
      ImageView ivChildAvatarSelectTag = rootView.findViewById(id);
      if (ivChildAvatarSelectTag == null) {
        break missingId;
      }

      // Checked last, so this id appears in the error only when the other two lookups succeeded.
      id = R.id.iv_child_avatar_selected_bg;
      OutLineImageView ivChildAvatarSelectedBg = rootView.findViewById(id);
      if (ivChildAvatarSelectedBg == null) {
        break missingId;
      }

      // The unchecked cast means bind needs a ConstraintLayout root; any other root type throws
      // ClassCastException before the binding is created.
      return new RecyclerItemChooseChildAvatarBinding((ConstraintLayout) rootView, ivChildAvatar,
          ivChildAvatarSelectTag, ivChildAvatarSelectedBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
