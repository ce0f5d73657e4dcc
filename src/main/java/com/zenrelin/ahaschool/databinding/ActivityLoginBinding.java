/*
 * Wraps the login screen layout and resolves its six required child views once, so callers read
 * typed fields instead of repeating lookups. A caller either uses an inflate overload, which
 * builds the view tree and hands its root to bind, or calls bind directly on a tree it already
 * holds. bind checks each id in a fixed order. It either returns an instance with every field
 * filled or throws on the first view it cannot find, so every public field on a returned instance
 * is non-null.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginAgreementContainer;

  @NonNull
  public final ConstraintLayout clLoginThirdLoginContainer;

  @NonNull
  public final TextView tvLoginGuideAgreement;

  @NonNull
  public final TextView tvLoginGuideAgreementDes;

  @NonNull
  public final TextView tvLoginGuideAnd;

  @NonNull
  public final TextView tvLoginGuidePrivacyPolicy;

  /**
   * Private, so bind is the only way to build an instance; the references are stored exactly as
   * bind passes them, and getRoot hands back rootView unchanged.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginAgreementContainer,
      @NonNull ConstraintLayout clLoginThirdLoginContainer,
      @NonNull TextView tvLoginGuideAgreement, @NonNull TextView tvLoginGuideAgreementDes,
      @NonNull TextView tvLoginGuideAnd, @NonNull TextView tvLoginGuidePrivacyPolicy) {
    this.rootView = rootView;
    this.clLoginAgreementContainer = clLoginAgreementContainer;
    this.clLoginThirdLoginContainer = clLoginThirdLoginContainer;
    this.tvLoginGuideAgreement = tvLoginGuideAgreement;
    this.tvLoginGuideAgreementDes = tvLoginGuideAgreementDes;
    this.tvLoginGuideAnd = tvLoginGuideAnd;
    this.tvLoginGuidePrivacyPolicy = tvLoginGuidePrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the layout's root element get no parent to
    // resolve against, and the view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, since attaching would make it return the parent
    // instead of this layout's root; parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // id is always set before its findViewById call, so after a break it holds the first absent
    // view in this order; if tv_login_guide_and and tv_login_guide_privacy_policy were both
    // missing, only tv_login_guide_and is reported.
    missingId: {
      id = R.id.cl_login_agreement_container;
      ConstraintLayout clLoginAgreementContainer = rootView.findViewById(id);
      if (clLoginAgreementContainer == null) {
        break missingId;
      }

      id = R.id.cl_login_third_login_container;
      ConstraintLayout clLoginThirdLoginContainer = rootView.findViewById(id);
      if (clLoginThirdLoginContainer == null) {
        break missingId;
      }

      id = R.id.tv_login_guide_agreement;
      TextView tvLoginGuideAgreement = rootView.findViewById(id);
      if (tvLoginGuideAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_guide_agreement_des;
      TextView tvLoginGuideAgreementDes = rootView.findViewById(id);
      if (tvLoginGuideAgreementDes == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all six children were found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clLoginAgreementContainer,
          clLoginThirdLoginContainer, tvLoginGuideAgreement, tvLoginGuideAgreementDes,
          tvLoginGuideAnd, tvLoginGuidePrivacyPolicy);
    }
    // The label and this local can both be named missingId because Java keeps label names apart
    // from variable names; getResourceName gives the package:type/entry form, so the message ends
    // in id/ followed by the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
