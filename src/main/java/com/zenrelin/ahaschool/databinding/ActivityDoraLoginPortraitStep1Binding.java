/*
 * Binds the two views of the activity_dora_login_portrait_step1 layout, a hint TextView and an
 * OutLineTextView submit view, under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which looks up both ids and throws NullPointerException naming the first one that is
 * absent. The same ids appear in ActivityDoraLoginBinding, but each binding resolves them only
 * inside the root it is given.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityDoraLoginPortraitStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoraLoginBasicLoginMobileHint;

  @NonNull
  public final OutLineTextView tvDoraLoginBasicLoginSubmit;

  private ActivityDoraLoginPortraitStep1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoraLoginBasicLoginMobileHint,
      @NonNull OutLineTextView tvDoraLoginBasicLoginSubmit) {
    this.rootView = rootView;
    this.tvDoraLoginBasicLoginMobileHint = tvDoraLoginBasicLoginMobileHint;
    this.tvDoraLoginBasicLoginSubmit = tvDoraLoginBasicLoginSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoraLoginPortraitStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoraLoginPortraitStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens through addView below, so a
    // null parent with attachToParent set to true is not allowed.
    View root = inflater.inflate(R.layout.activity_dora_login_portrait_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoraLoginPortraitStep1Binding bind(@NonNull View rootView) {
    // If the hint lookup fails, id still equals tv_dora_login_basic_login_mobile_hint and the
    // submit id is never tried.
    int id;
    missingId: {
      id = R.id.tv_dora_login_basic_login_mobile_hint;
      TextView tvDoraLoginBasicLoginMobileHint = (TextView) rootView.findViewById(id);
      if (tvDoraLoginBasicLoginMobileHint == null) {
        break missingId;
      }

      id = R.id.tv_dora_login_basic_login_submit;
      OutLineTextView tvDoraLoginBasicLoginSubmit = (OutLineTextView) rootView.findViewById(id);
      if (tvDoraLoginBasicLoginSubmit == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root element is a
      // LinearLayout.
      return new ActivityDoraLoginPortraitStep1Binding((LinearLayout) rootView,
          tvDoraLoginBasicLoginMobileHint, tvDoraLoginBasicLoginSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
