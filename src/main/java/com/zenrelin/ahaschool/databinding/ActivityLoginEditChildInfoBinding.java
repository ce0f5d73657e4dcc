/*
 * Holds typed references to the views of the child-info editing layout, so screen code reads
 * fields instead of repeating lookups. The inflate methods build the layout and pass its root to
 * bind; bind can also be called on a view tree that already exists. bind looks up each required
 * view by ID, wraps the included input section in its own binding, and throws on the first ID it
 * cannot find. Every view field of a returned instance was therefore found.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class ActivityLoginEditChildInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clAvatarContainer;

  @NonNull
  public final ConstraintLayout clLoginChildEditContentContainer;

  @NonNull
  public final OutLineImageView ivChildAvatar;

  @NonNull
  public final OutLineLinearLayout llEditAvatarBtn;

  @NonNull
  public final OutLineLinearLayout llEditChildInfoBtn;

  @NonNull
  public final IncludeLoginEditChildInfoInputBinding llInputContainer;

  @NonNull
  public final Space space;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityLoginEditChildInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clAvatarContainer,
      @NonNull ConstraintLayout clLoginChildEditContentContainer,
      @NonNull OutLineImageView ivChildAvatar, @NonNull OutLineLinearLayout llEditAvatarBtn,
      @NonNull OutLineLinearLayout llEditChildInfoBtn,
      @NonNull IncludeLoginEditChildInfoInputBinding llInputContainer, @NonNull Space space) {
    this.rootView = rootView;
    this.clAvatarContainer = clAvatarContainer;
    this.clLoginChildEditContentContainer = clLoginChildEditContentContainer;
    this.ivChildAvatar = ivChildAvatar;
    this.llEditAvatarBtn = llEditAvatarBtn;
    this.llEditChildInfoBtn = llEditChildInfoBtn;
    this.llInputContainer = llInputContainer;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEditChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEditChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching happens on the next line and only on request, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_edit_child_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEditChildInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it just
    // tried. If several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.cl_avatar_container;
      OutLineConstraintLayout clAvatarContainer = rootView.findViewById(id);
      if (clAvatarContainer == null) {
        break missingId;
      }

      id = R.id.cl_login_child_edit_content_container;
      ConstraintLayout clLoginChildEditContentContainer = rootView.findViewById(id);
      if (clLoginChildEditContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar;
      OutLineImageView ivChildAvatar = rootView.findViewById(id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.ll_edit_avatar_btn;
      OutLineLinearLayout llEditAvatarBtn = rootView.findViewById(id);
      if (llEditAvatarBtn == null) {
        break missingId;
      }

      id = R.id.ll_edit_child_info_btn;
      OutLineLinearLayout llEditChildInfoBtn = rootView.findViewById(id);
      if (llEditChildInfoBtn == null) {
        break missingId;
      }

      id = R.id.ll_input_container;
      // Fetched as a plain View because only the include's root is needed here; its children are
      // resolved by the nested binding's bind.
      View llInputContainer = rootView.findViewById(id);
      if (llInputContainer == null) {
        break missingId;
      }
      IncludeLoginEditChildInfoInputBinding binding_llInputContainer = IncludeLoginEditChildInfoInputBinding.bind(llInputContainer);

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      return new ActivityLoginEditChildInfoBinding((ConstraintLayout) rootView, clAvatarContainer,
          clLoginChildEditContentContainer, ivChildAvatar, llEditAvatarBtn, llEditChildInfoBtn,
          binding_llInputContainer, space);
    }
    // Reached only through a break. The numeric ID becomes its resource name, in the form
    // package:id/name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
