/*
 * Turns the edit-child-profile layout into a holder of typed view references. Both inflate methods
 * build the tree from R.layout.activity_edit_child_profile_new and end in bind. bind looks up each
 * required child by id under the root and fails fast if one is absent, so every instance carries
 * nine non-null references plus the root. One of those references is a nested binding for an
 * included layout rather than a plain view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class ActivityEditChildProfileNewBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatarContainer;

  @NonNull
  public final OutLineConstraintLayout clLoginGuideEditChildInfoBoy;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final OutLineImageView ivChildAvatar;

  @NonNull
  public final ImageView ivLoginGuideEditChildInfoBoySelect;

  @NonNull
  public final OutLineLinearLayout llEditChildInfoContainer;

  /**
   * A nested binding rather than a View: the included layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final IncludeLoginEditChildInfoInputBinding llInputContainer;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final TextView tvEditChildProfilePolicyTips;

  /**
   * Private, so instances come only from bind after every lookup has passed its null check.
   */
  private ActivityEditChildProfileNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAvatarContainer,
      @NonNull OutLineConstraintLayout clLoginGuideEditChildInfoBoy,
      @NonNull RelativeLayout dataContainer, @NonNull OutLineImageView ivChildAvatar,
      @NonNull ImageView ivLoginGuideEditChildInfoBoySelect,
      @NonNull OutLineLinearLayout llEditChildInfoContainer,
      @NonNull IncludeLoginEditChildInfoInputBinding llInputContainer,
      @NonNull AhaschoolToolBar toolBar, @NonNull TextView tvEditChildProfilePolicyTips) {
    this.rootView = rootView;
    this.clAvatarContainer = clAvatarContainer;
    this.clLoginGuideEditChildInfoBoy = clLoginGuideEditChildInfoBoy;
    this.dataContainer = dataContainer;
    this.ivChildAvatar = ivChildAvatar;
    this.ivLoginGuideEditChildInfoBoySelect = ivLoginGuideEditChildInfoBoySelect;
    this.llEditChildInfoContainer = llEditChildInfoContainer;
    this.llInputContainer = llInputContainer;
    this.toolBar = toolBar;
    this.tvEditChildProfilePolicyTips = tvEditChildProfilePolicyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditChildProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChildProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent; the parent only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_edit_child_profile_new, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditChildProfileNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_avatar_container;
      // findViewById searches rootView and its descendants; its result is cast to the declared
      // type, so another view class under this id throws ClassCastException instead of breaking
      // out.
      ConstraintLayout clAvatarContainer = rootView.findViewById(id);
      if (clAvatarContainer == null) {
        break missingId;
      }

      id = R.id.cl_login_guide_edit_child_info_boy;
      OutLineConstraintLayout clLoginGuideEditChildInfoBoy = rootView.findViewById(id);
      if (clLoginGuideEditChildInfoBoy == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar;
      OutLineImageView ivChildAvatar = rootView.findViewById(id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_login_guide_edit_child_info_boy_select;
      ImageView ivLoginGuideEditChildInfoBoySelect = rootView.findViewById(id);
      if (ivLoginGuideEditChildInfoBoySelect == null) {
        break missingId;
      }

      id = R.id.ll_edit_child_info_container;
      OutLineLinearLayout llEditChildInfoContainer = rootView.findViewById(id);
      if (llEditChildInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_input_container;
      // Only the include's root is looked up here, as a plain View, before being bound as its own
      // layout.
      View llInputContainer = rootView.findViewById(id);
      if (llInputContainer == null) {
        break missingId;
      }
      // The nested binding is built from the include's root, not from rootView.
      IncludeLoginEditChildInfoInputBinding binding_llInputContainer = IncludeLoginEditChildInfoInputBinding.bind(llInputContainer);

      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_edit_child_profile_policy_tips;
      TextView tvEditChildProfilePolicyTips = rootView.findViewById(id);
      if (tvEditChildProfilePolicyTips == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new ActivityEditChildProfileNewBinding((LinearLayout) rootView, clAvatarContainer,
          clLoginGuideEditChildInfoBoy, dataContainer, ivChildAvatar,
          ivLoginGuideEditChildInfoBoySelect, llEditChildInfoContainer, binding_llInputContainer,
          toolBar, tvEditChildProfilePolicyTips);
    }
    // Reached only by break, with id holding the lookup that failed. Checks run in field order, so
    // if only tool_bar is absent the message gives tool_bar's full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
