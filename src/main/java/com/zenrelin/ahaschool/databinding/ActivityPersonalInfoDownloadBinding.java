/*
 * Binds the views of the activity_personal_info_download layout to typed final fields whose root
 * is a ConstraintLayout. The two inflate overloads build the view tree and delegate to bind. bind
 * looks up eight ids in a fixed order and stops at the first one missing, reporting it by resource
 * name. When all eight are found, it passes them with the cast root to the private constructor,
 * and getRoot then returns that root.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityPersonalInfoDownloadBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the root to ConstraintLayout, so a
   * layout with a different root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPersonalInfoChildrenManage;

  @NonNull
  public final FrameLayout flPersonalInfoDownloadAddress;

  @NonNull
  public final OutLineImageView ivPersonalInfoDownloadAvatar;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final OutLineTextView tvPersonalInfoDownload;

  @NonNull
  public final TextView tvPersonalInfoDownloadMobile;

  @NonNull
  public final TextView tvPersonalInfoDownloadRegisterTime;

  @NonNull
  public final TextView tvPersonalInfoDownloadUsername;

  /**
   * Only bind calls this, after every lookup succeeded, so each public field is non-null from
   * construction on.
   */
  private ActivityPersonalInfoDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPersonalInfoChildrenManage,
      @NonNull FrameLayout flPersonalInfoDownloadAddress,
      @NonNull OutLineImageView ivPersonalInfoDownloadAvatar, @NonNull AhaschoolToolBar toolBar,
      @NonNull OutLineTextView tvPersonalInfoDownload, @NonNull TextView tvPersonalInfoDownloadMobile,
      @NonNull TextView tvPersonalInfoDownloadRegisterTime,
      @NonNull TextView tvPersonalInfoDownloadUsername) {
    this.rootView = rootView;
    this.flPersonalInfoChildrenManage = flPersonalInfoChildrenManage;
    this.flPersonalInfoDownloadAddress = flPersonalInfoDownloadAddress;
    this.ivPersonalInfoDownloadAvatar = ivPersonalInfoDownloadAvatar;
    this.toolBar = toolBar;
    this.tvPersonalInfoDownload = tvPersonalInfoDownload;
    this.tvPersonalInfoDownloadMobile = tvPersonalInfoDownloadMobile;
    this.tvPersonalInfoDownloadRegisterTime = tvPersonalInfoDownloadRegisterTime;
    this.tvPersonalInfoDownloadUsername = tvPersonalInfoDownloadUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; adding it to parent happens in the
    // next step so that the root view, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_personal_info_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id still set to the id that was not found,
    // skipping the constructor call and reaching the exception.
    missingId: {
      id = R.id.fl_personal_info_children_manage;
      FrameLayout flPersonalInfoChildrenManage = rootView.findViewById(id);
      if (flPersonalInfoChildrenManage == null) {
        break missingId;
      }

      id = R.id.fl_personal_info_download_address;
      FrameLayout flPersonalInfoDownloadAddress = rootView.findViewById(id);
      if (flPersonalInfoDownloadAddress == null) {
        break missingId;
      }

      id = R.id.iv_personal_info_download_avatar;
      OutLineImageView ivPersonalInfoDownloadAvatar = rootView.findViewById(id);
      if (ivPersonalInfoDownloadAvatar == null) {
        break missingId;
      }

      // tool_bar is an id name shared with other layouts in this package; findViewById searches
      // only this root and its descendants, so a toolbar in another hierarchy cannot satisfy it.
      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_download;
      OutLineTextView tvPersonalInfoDownload = rootView.findViewById(id);
      if (tvPersonalInfoDownload == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_download_mobile;
      TextView tvPersonalInfoDownloadMobile = rootView.findViewById(id);
      if (tvPersonalInfoDownloadMobile == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_download_register_time;
      TextView tvPersonalInfoDownloadRegisterTime = rootView.findViewById(id);
      if (tvPersonalInfoDownloadRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_download_username;
      TextView tvPersonalInfoDownloadUsername = rootView.findViewById(id);
      if (tvPersonalInfoDownloadUsername == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityPersonalInfoDownloadBinding((ConstraintLayout) rootView,
          flPersonalInfoChildrenManage, flPersonalInfoDownloadAddress, ivPersonalInfoDownloadAvatar,
          toolBar, tvPersonalInfoDownload, tvPersonalInfoDownloadMobile,
          tvPersonalInfoDownloadRegisterTime, tvPersonalInfoDownloadUsername);
    }
    // The int id is converted to its package:id/entry resource name so the NullPointerException
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
