/*
 * Gives typed access to the views of the dialog_privacy_policy layout: the agree button, the
 * disagree text and the two link texts. Both inflate methods end in bind, and callers that already
 * hold the inflated view can call bind directly. bind looks up each child by id and builds an
 * instance only when all four are found. The instance keeps only these references, and getRoot
 * returns the top LinearLayout to use as the dialog's content.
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

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other public view fields are never null once an instance exists, because bind
   * throws before calling the constructor if any lookup fails.
   */
  @NonNull
  public final OutLineTextView tvPrivacyPolicyAgree;

  @NonNull
  public final TextView tvPrivacyPolicyDisagree;

  @NonNull
  public final TextView tvPrivacyPolicyPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacyPolicyUserAgreement;

  /**
   * Private, so every instance comes from bind, which has already checked each argument.
   */
  private DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineTextView tvPrivacyPolicyAgree, @NonNull TextView tvPrivacyPolicyDisagree,
      @NonNull TextView tvPrivacyPolicyPrivacyPolicy,
      @NonNull TextView tvPrivacyPolicyUserAgreement) {
    this.rootView = rootView;
    this.tvPrivacyPolicyAgree = tvPrivacyPolicyAgree;
    this.tvPrivacyPolicyDisagree = tvPrivacyPolicyDisagree;
    this.tvPrivacyPolicyPrivacyPolicy = tvPrivacyPolicyPrivacyPolicy;
    this.tvPrivacyPolicyUserAgreement = tvPrivacyPolicyUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent LayoutParams; use the three-argument form
    // when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. The parent only supplies LayoutParams, inflate then returns
    // the inflated root itself rather than the parent, and the add is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_privacy_policy_agree;
      OutLineTextView tvPrivacyPolicyAgree = rootView.findViewById(id);
      if (tvPrivacyPolicyAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_disagree;
      TextView tvPrivacyPolicyDisagree = rootView.findViewById(id);
      if (tvPrivacyPolicyDisagree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_privacy_policy;
      TextView tvPrivacyPolicyPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_user_agreement;
      TextView tvPrivacyPolicyUserAgreement = rootView.findViewById(id);
      if (tvPrivacyPolicyUserAgreement == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even after all four children were found.
      return new DialogPrivacyPolicyBinding((LinearLayout) rootView, tvPrivacyPolicyAgree,
          tvPrivacyPolicyDisagree, tvPrivacyPolicyPrivacyPolicy, tvPrivacyPolicyUserAgreement);
    }
    // For example, if only the user agreement view is absent, the first three lookups pass and the
    // message ends in id/tv_privacy_policy_user_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
