/*
 * Binds the fullscreen login agreement row, with the same four children and the same lookup order
 * as IncludeLoginBottomProtocolBinding, differing only in the inflated layout resource. Callers
 * inflate through either inflate method or pass an existing tree to bind. bind returns an instance
 * only after the checkbox and all three text views are found. The root doubles as
 * clLoginAgreementContainer, so getRoot and that field return one object.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeLoginBottomProtocolFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Holds the same view as rootView, not a separate child, so changes made through it apply to the
   * root.
   */
  @NonNull
  public final ConstraintLayout clLoginAgreementContainer;

  @NonNull
  public final TextView tvLoginGuideAgreement;

  @NonNull
  public final TextView tvLoginGuideAnd;

  @NonNull
  public final TextView tvLoginGuidePrivacyPolicy;

  private IncludeLoginBottomProtocolFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout clLoginAgreementContainer,
      @NonNull TextView tvLoginGuideAgreement, @NonNull TextView tvLoginGuideAnd,
      @NonNull TextView tvLoginGuidePrivacyPolicy) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clLoginAgreementContainer = clLoginAgreementContainer;
    this.tvLoginGuideAgreement = tvLoginGuideAgreement;
    this.tvLoginGuideAnd = tvLoginGuideAnd;
    this.tvLoginGuidePrivacyPolicy = tvLoginGuidePrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginBottomProtocolFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginBottomProtocolFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and addView attaches afterwards, so the parent still supplies
    // layout params while bind runs on the root rather than on the parent that LayoutInflater
    // would otherwise return.
    View root = inflater.inflate(R.layout.include_login_bottom_protocol_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginBottomProtocolFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id on the failing lookup. The container line between the checkbox and
    // agreement lookups never breaks, since it reuses the root.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      ConstraintLayout clLoginAgreementContainer = (ConstraintLayout) rootView;

      id = R.id.tv_login_guide_agreement;
      TextView tvLoginGuideAgreement = rootView.findViewById(id);
      if (tvLoginGuideAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_guide_and;
      TextView tvLoginGuideAnd = rootView.findViewById(id);
      if (tvLoginGuideAnd == null) {
        break missingId;
      }

      id = R.id.tv_login_guide_privacy_policy;
      TextView tvLoginGuidePrivacyPolicy = rootView.findViewById(id);
      if (tvLoginGuidePrivacyPolicy == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout would already have failed at the container cast, so
      // by this point both casts succeed.
      return new IncludeLoginBottomProtocolFullscreenBinding((ConstraintLayout) rootView, checkbox,
          clLoginAgreementContainer, tvLoginGuideAgreement, tvLoginGuideAnd,
          tvLoginGuidePrivacyPolicy);
    }
    // The message carries the full resource name of the first child not found, for example the
    // privacy policy text when it alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
