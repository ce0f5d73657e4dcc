/*
 * Binds the dialog_add_schoolbag layout to a Lottie animation view, a confirm text view and an
 * optional close image. inflate builds the tree and passes it to bind. bind treats only the
 * animation and the confirm view as required and throws if either is missing, while the close
 * image may be null.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

/**
 * Unlike bindings with a typed root, this one keeps the root as a plain View.
 */
public final class DialogAddSchoolbagBinding implements ViewBinding {
  /**
   * bind does not cast the root, so any view type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  /**
   * May be null, so callers must check it before setting listeners on it.
   */
  @Nullable
  public final OutLineImageView ivAddSchoolbagTipsClose;

  @NonNull
  public final LottieAnimationView lavAddSchoolbag;

  @NonNull
  public final OutLineTextView tvAddSchoolbagTipsConfirm;

  private DialogAddSchoolbagBinding(@NonNull View rootView,
      @Nullable OutLineImageView ivAddSchoolbagTipsClose, @NonNull LottieAnimationView lavAddSchoolbag,
      @NonNull OutLineTextView tvAddSchoolbagTipsConfirm) {
    this.rootView = rootView;
    this.ivAddSchoolbagTipsClose = ivAddSchoolbagTipsClose;
    this.lavAddSchoolbag = lavAddSchoolbag;
    this.tvAddSchoolbagTipsConfirm = tvAddSchoolbagTipsConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSchoolbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSchoolbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_schoolbag, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSchoolbagBinding bind(@NonNull View rootView) {
    // The close button is optional and may be absent from the layout.
    OutLineImageView ivAddSchoolbagTipsClose = rootView.findViewById(R.id.iv_add_schoolbag_tips_close);

    // Only the two views found inside this block can trigger the missing-ID error.
    int id;
    missingId: {
      id = R.id.lav_add_schoolbag;
      LottieAnimationView lavAddSchoolbag = rootView.findViewById(id);
      if (lavAddSchoolbag == null) {
        break missingId;
      }

      id = R.id.tv_add_schoolbag_tips_confirm;
      OutLineTextView tvAddSchoolbagTipsConfirm = rootView.findViewById(id);
      if (tvAddSchoolbagTipsConfirm == null) {
        break missingId;
      }

      // The close view is passed through as found, so it is null when the layout does not contain
      // it.
      return new DialogAddSchoolbagBinding(rootView, ivAddSchoolbagTipsClose, lavAddSchoolbag,
          tvAddSchoolbagTipsConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
