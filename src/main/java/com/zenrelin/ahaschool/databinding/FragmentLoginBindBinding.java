/*
 * Wraps the root LinearLayout of fragment_login_bind; no child views are bound, so the binding
 * holds only its root and getRoot is its sole accessor.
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

import java.util.Objects;

public final class FragmentLoginBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLoginBindBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_bind, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBindBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message "rootView" here, before the cast; a
    // root that is not a LinearLayout throws ClassCastException below.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentLoginBindBinding((LinearLayout) rootView);
  }
}
