/*
 * Maps the recycler_item_child_select layout onto public final fields: a LinearLayout root holding
 * a ConstraintLayout, an OutLineConstraintLayout, an OutLineImageView and three text views.
 * Callers either inflate, which creates the tree and forwards it to bind, or call bind on an
 * existing view. bind checks each of the six ids in order and builds the binding only when every
 * one resolves. Otherwise it throws NullPointerException naming the first absent id.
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
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemChildSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This ConstraintLayout and the OutLineConstraintLayout below are found by separate lookups;
   * bind does not check that one contains the other.
   */
  @NonNull
  public final ConstraintLayout clAvatarContainer;

  @NonNull
  public final OutLineConstraintLayout clChildSelectAvatar;

  @NonNull
  public final OutLineImageView ivChildSelectAvatar;

  @NonNull
  public final TextView tvChildBirthday;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildSex;

  private RecyclerItemChildSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAvatarContainer,
      @NonNull OutLineConstraintLayout clChildSelectAvatar,
      @NonNull OutLineImageView ivChildSelectAvatar, @NonNull TextView tvChildBirthday,
      @NonNull TextView tvChildName, @NonNull TextView tvChildSex) {
    this.rootView = rootView;
    this.clAvatarContainer = clAvatarContainer;
    this.clChildSelectAvatar = clChildSelectAvatar;
    this.ivChildSelectAvatar = ivChildSelectAvatar;
    this.tvChildBirthday = tvChildBirthday;
    this.tvChildName = tvChildName;
    this.tvChildSex = tvChildSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemChildSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemChildSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. The
    // false stops it from being attached here, so the addView below is the only attach step when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.recycler_item_child_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChildSelectBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on any break it names exactly the view that was not
    // found. For example, a missing tv_child_name leaves id at R.id.tv_child_name even though the
    // three earlier lookups succeeded.
    missingId: {
      id = R.id.cl_avatar_container;
      ConstraintLayout clAvatarContainer = rootView.findViewById(id);
      if (clAvatarContainer == null) {
        break missingId;
      }

      id = R.id.cl_child_select_avatar;
      OutLineConstraintLayout clChildSelectAvatar = rootView.findViewById(id);
      if (clChildSelectAvatar == null) {
        break missingId;
      }

      id = R.id.iv_child_select_avatar;
      OutLineImageView ivChildSelectAvatar = rootView.findViewById(id);
      if (ivChildSelectAvatar == null) {
        break missingId;
      }

      id = R.id.tv_child_birthday;
      TextView tvChildBirthday = rootView.findViewById(id);
      if (tvChildBirthday == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_child_sex;
      TextView tvChildSex = rootView.findViewById(id);
      if (tvChildSex == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, which is what makes the @NonNull on
      // every field hold.
      return new RecyclerItemChildSelectBinding((LinearLayout) rootView, clAvatarContainer,
          clChildSelectAvatar, ivChildSelectAvatar, tvChildBirthday, tvChildName, tvChildSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
