/*
 * Wraps the LinearLayout root of the activity_dora_login_portrait_step3 layout and holds no child
 * references, so bind only checks that rootView is non-null and casts it. inflate builds the tree
 * and passes it to bind.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityDoraLoginPortraitStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDoraLoginPortraitStep3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoraLoginPortraitStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoraLoginPortraitStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dora_login_portrait_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoraLoginPortraitStep3Binding bind(@NonNull View rootView) {
    // With no child ids to resolve, this check is the only guard here. Casting null succeeds in
    // Java, so without it a null root would reach the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a LinearLayout.
    return new ActivityDoraLoginPortraitStep3Binding((LinearLayout) rootView);
  }
}
