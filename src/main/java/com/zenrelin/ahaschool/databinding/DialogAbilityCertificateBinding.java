/*
 * Binds the dialog_ability_certificate layout to typed view fields under a ConstraintLayout root:
 * a close image, a picture, and several button, container and text views. Callers either use
 * inflate, which builds the view tree and then hands it to bind, or call bind directly on a tree
 * they already hold. bind looks up each required view by ID in a fixed order and builds an
 * instance only if all seven are found. Otherwise it throws, naming the first ID that was absent.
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
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

/**
 * Instances come only from bind, since the constructor is private; every view field is final and
 * set once in that constructor.
 */
public final class DialogAbilityCertificateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of any other type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbilityCertificateClose;

  @NonNull
  public final OutLineImageView ivAbilityCertificatePicture;

  @NonNull
  public final LinearLayout llAbilityCertificateButtonContainer;

  @NonNull
  public final OutLineLinearLayout llAbilityCertificateEditNickname;

  @NonNull
  public final TextView tvAbilityCertificateSave;

  @NonNull
  public final TextView tvAbilityCertificateShareTimeline;

  @NonNull
  public final TextView tvAbilityCertificateShareWechat;

  private DialogAbilityCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAbilityCertificateClose,
      @NonNull OutLineImageView ivAbilityCertificatePicture,
      @NonNull LinearLayout llAbilityCertificateButtonContainer,
      @NonNull OutLineLinearLayout llAbilityCertificateEditNickname,
      @NonNull TextView tvAbilityCertificateSave,
      @NonNull TextView tvAbilityCertificateShareTimeline,
      @NonNull TextView tvAbilityCertificateShareWechat) {
    this.rootView = rootView;
    this.ivAbilityCertificateClose = ivAbilityCertificateClose;
    this.ivAbilityCertificatePicture = ivAbilityCertificatePicture;
    this.llAbilityCertificateButtonContainer = llAbilityCertificateButtonContainer;
    this.llAbilityCertificateEditNickname = llAbilityCertificateEditNickname;
    this.tvAbilityCertificateSave = tvAbilityCertificateSave;
    this.tvAbilityCertificateShareTimeline = tvAbilityCertificateShareTimeline;
    this.tvAbilityCertificateShareWechat = tvAbilityCertificateShareWechat;
  }

  /**
   * Returns the same object that was passed to bind, so it can be handed to a dialog or container
   * as the content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogAbilityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbilityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // adding the view; the add happens below, so bind always runs on the root itself.
    View root = inflater.inflate(R.layout.dialog_ability_certificate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbilityCertificateBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this block and skips the constructor, so reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.iv_ability_certificate_close;
      ImageView ivAbilityCertificateClose = rootView.findViewById(id);
      if (ivAbilityCertificateClose == null) {
        break missingId;
      }

      id = R.id.iv_ability_certificate_picture;
      OutLineImageView ivAbilityCertificatePicture = rootView.findViewById(id);
      if (ivAbilityCertificatePicture == null) {
        break missingId;
      }

      id = R.id.ll_ability_certificate_button_container;
      LinearLayout llAbilityCertificateButtonContainer = rootView.findViewById(id);
      if (llAbilityCertificateButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_ability_certificate_edit_nickname;
      OutLineLinearLayout llAbilityCertificateEditNickname = rootView.findViewById(id);
      if (llAbilityCertificateEditNickname == null) {
        break missingId;
      }

      id = R.id.tv_ability_certificate_save;
      TextView tvAbilityCertificateSave = rootView.findViewById(id);
      if (tvAbilityCertificateSave == null) {
        break missingId;
      }

      id = R.id.tv_ability_certificate_share_timeline;
      TextView tvAbilityCertificateShareTimeline = rootView.findViewById(id);
      if (tvAbilityCertificateShareTimeline == null) {
        break missingId;
      }

      id = R.id.tv_ability_certificate_share_wechat;
      TextView tvAbilityCertificateShareWechat = rootView.findViewById(id);
      if (tvAbilityCertificateShareWechat == null) {
        break missingId;
      }

      return new DialogAbilityCertificateBinding((ConstraintLayout) rootView,
          ivAbilityCertificateClose, ivAbilityCertificatePicture,
          llAbilityCertificateButtonContainer, llAbilityCertificateEditNickname,
          tvAbilityCertificateSave, tvAbilityCertificateShareTimeline,
          tvAbilityCertificateShareWechat);
    }
    // Turns the numeric ID into its full resource name for the message; if only the picture is
    // absent, the name ends in id/iv_ability_certificate_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
