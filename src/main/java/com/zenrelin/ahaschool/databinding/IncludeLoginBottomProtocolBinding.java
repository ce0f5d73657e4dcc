/*
 * Binds the login agreement row: a checkbox and three text views inside a ConstraintLayout root.
 * bind looks up the checkbox and text views by id and reuses the root as
 * clLoginAgreementContainer, so that field and getRoot refer to one object. If a child is missing,
 * bind throws a NullPointerException naming the first absent id; otherwise every field of the
 * returned instance is non-null. IncludeLoginBottomProtocolFullscreenBinding has the same fields
 * and lookup order; only the layout resource differs.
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

public final class IncludeLoginBottomProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clLoginAgreementContainer;

  @NonNull
  public final TextView tvLoginGuideAgreement;

  @NonNull
  public final TextView tvLoginGuideAnd;

  @NonNull
  public final TextView tvLoginGuidePrivacyPolicy;

  private IncludeLoginBottomProtocolBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeLoginBottomProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginBottomProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only shapes layout params. The explicit
    // addView below attaches the root when asked and throws NullPointerException for a null
    // parent.
    View root = inflater.inflate(R.layout.include_login_bottom_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginBottomProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run checkbox, agreement, "and", then privacy policy. For example, with both the
    // agreement and policy texts removed, id ends as R.id.tv_login_guide_agreement and only that
    // name is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast once here; a root of another type throws ClassCastException before any
      // text lookup.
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

      // The root is cast again here and is the same object as clLoginAgreementContainer.
      return new IncludeLoginBottomProtocolBinding((ConstraintLayout) rootView, checkbox,
          clLoginAgreementContainer, tvLoginGuideAgreement, tvLoginGuideAnd,
          tvLoginGuidePrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
