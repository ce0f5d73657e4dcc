/*
 * Gives typed access to the six required views of the recycler_item_parent_center_child layout: an
 * outlined info container, two avatar images, an age container with its text, and a name text.
 * inflate builds the view tree and hands it to bind. bind finds each view under the root, and only
 * a complete set reaches the private constructor.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerItemParentCenterChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clUserInfoContainer;

  @NonNull
  public final ImageView ivChildAvatar;

  @NonNull
  public final ImageView ivChildAvatarBg;

  @NonNull
  public final LinearLayout llChildAgeContainer;

  @NonNull
  public final TextView tvChildAge;

  @NonNull
  public final TextView tvChildName;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null;
   * getRoot returns the same root passed in here.
   */
  private RecyclerItemParentCenterChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clUserInfoContainer, @NonNull ImageView ivChildAvatar,
      @NonNull ImageView ivChildAvatarBg, @NonNull LinearLayout llChildAgeContainer,
      @NonNull TextView tvChildAge, @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.clUserInfoContainer = clUserInfoContainer;
    this.ivChildAvatar = ivChildAvatar;
    this.ivChildAvatarBg = ivChildAvatarBg;
    this.llChildAgeContainer = llChildAgeContainer;
    this.tvChildAge = tvChildAge;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemParentCenterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemParentCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call itself never attaches and parent is dereferenced only at addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_parent_center_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemParentCenterChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.cl_user_info_container;
      OutLineConstraintLayout clUserInfoContainer = rootView.findViewById(id);
      if (clUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar;
      ImageView ivChildAvatar = rootView.findViewById(id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar_bg;
      ImageView ivChildAvatarBg = rootView.findViewById(id);
      if (ivChildAvatarBg == null) {
        break missingId;
      }

      // The age container is typed LinearLayout, so a view with this id of another type fails with
      // a ClassCastException at the assignment instead of reaching the missing-id branch.
      id = R.id.ll_child_age_container;
      LinearLayout llChildAgeContainer = rootView.findViewById(id);
      if (llChildAgeContainer == null) {
        break missingId;
      }

      id = R.id.tv_child_age;
      TextView tvChildAge = rootView.findViewById(id);
      if (tvChildAge == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      return new RecyclerItemParentCenterChildBinding((ConstraintLayout) rootView,
          clUserInfoContainer, ivChildAvatar, ivChildAvatarBg, llChildAgeContainer, tvChildAge,
          tvChildName);
    }
    // Worked case: if the first five lookups succeed and tv_child_name is absent, id still equals
    // R.id.tv_child_name, and the message ends with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
