/*
 * Binds the activity_bind_phone layout, whose only exposed view, clBindPhoneContentContainer, is
 * the LinearLayout root itself, so bind performs no child lookups and cannot fail on a missing ID.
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

public final class ActivityBindPhoneBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBindPhoneContentContainer;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBindPhoneContentContainer) {
    this.rootView = rootView;
    this.clBindPhoneContentContainer = clBindPhoneContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only thing checked, and it throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast once for the field and again for the constructor; both refer to the same
    // view, and a root of any other type throws ClassCastException.
    LinearLayout clBindPhoneContentContainer = (LinearLayout) rootView;

    return new ActivityBindPhoneBinding((LinearLayout) rootView, clBindPhoneContentContainer);
  }
}
