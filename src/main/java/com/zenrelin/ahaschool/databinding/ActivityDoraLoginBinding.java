/*
 * Holds typed references to the nineteen views of the activity_dora_login layout under a
 * ConstraintLayout root: check boxes, edit texts, containers, image views, text views and two
 * OutLineTextView instances. inflate builds the view tree from the layout and hands it to bind,
 * which looks up every id in one pass and constructs the binding only when all of them are found.
 * A missing id ends the pass with a NullPointerException that carries that id's resource name. The
 * field types decide the casts in bind, so the element types in the layout must match them.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityDoraLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDoraLoginBasicLoginPolicies;

  @NonNull
  public final CheckBox cbDoraLoginMobileInputPolicies;

  @NonNull
  public final EditText etDoraLoginMobile;

  @NonNull
  public final EditText etDoraLoginMobileInputVerifyCode;

  @NonNull
  public final FrameLayout flDoraLoginContentContainer;

  /**
   * Typed as TextView despite its fl prefix; bind casts the view found for this id to TextView, so
   * the layout element must stay a TextView or a subclass of it.
   */
  @NonNull
  public final TextView flDoraLoginLoggedInStatusLogo;

  /**
   * Typed as LinearLayout despite its fl prefix; bind casts to LinearLayout, so changing the
   * element type in the layout throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout flDoraLoginLoggedInUsageContainer;

  @NonNull
  public final ImageView ivDoraLoginClose;

  @NonNull
  public final ImageView ivDoraLoginMobileInputBack;

  @NonNull
  public final LinearLayout llDoraLoginBasicLoginContainer;

  @NonNull
  public final LinearLayout llDoraLoginLoggedInContainer;

  @NonNull
  public final LinearLayout llDoraLoginMobileInputContainer;

  @NonNull
  public final TextView tvDoraLoginBasicLoginMobileHint;

  @NonNull
  public final TextView tvDoraLoginBasicLoginPolicies;

  /**
   * bind casts the view at this id to OutLineTextView, so the layout must declare that class or a
   * subclass of it.
   */
  @NonNull
  public final OutLineTextView tvDoraLoginBasicLoginSubmit;

  @NonNull
  public final TextView tvDoraLoginBindOtherAccount;

  @NonNull
  public final TextView tvDoraLoginMobileInputPolicies;

  @NonNull
  public final TextView tvDoraLoginMobileInputSendVerifyCode;

  @NonNull
  public final OutLineTextView tvDoraLoginMobileInputSubmit;

  private ActivityDoraLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDoraLoginBasicLoginPolicies,
      @NonNull CheckBox cbDoraLoginMobileInputPolicies, @NonNull EditText etDoraLoginMobile,
      @NonNull EditText etDoraLoginMobileInputVerifyCode,
      @NonNull FrameLayout flDoraLoginContentContainer,
      @NonNull TextView flDoraLoginLoggedInStatusLogo,
      @NonNull LinearLayout flDoraLoginLoggedInUsageContainer, @NonNull ImageView ivDoraLoginClose,
      @NonNull ImageView ivDoraLoginMobileInputBack,
      @NonNull LinearLayout llDoraLoginBasicLoginContainer,
      @NonNull LinearLayout llDoraLoginLoggedInContainer,
      @NonNull LinearLayout llDoraLoginMobileInputContainer,
      @NonNull TextView tvDoraLoginBasicLoginMobileHint,
      @NonNull TextView tvDoraLoginBasicLoginPolicies,
      @NonNull OutLineTextView tvDoraLoginBasicLoginSubmit,
      @NonNull TextView tvDoraLoginBindOtherAccount, @NonNull TextView tvDoraLoginMobileInputPolicies,
      @NonNull TextView tvDoraLoginMobileInputSendVerifyCode,
      @NonNull OutLineTextView tvDoraLoginMobileInputSubmit) {
    this.rootView = rootView;
    this.cbDoraLoginBasicLoginPolicies = cbDoraLoginBasicLoginPolicies;
    this.cbDoraLoginMobileInputPolicies = cbDoraLoginMobileInputPolicies;
    this.etDoraLoginMobile = etDoraLoginMobile;
    this.etDoraLoginMobileInputVerifyCode = etDoraLoginMobileInputVerifyCode;
    this.flDoraLoginContentContainer = flDoraLoginContentContainer;
    this.flDoraLoginLoggedInStatusLogo = flDoraLoginLoggedInStatusLogo;
    this.flDoraLoginLoggedInUsageContainer = flDoraLoginLoggedInUsageContainer;
    this.ivDoraLoginClose = ivDoraLoginClose;
    this.ivDoraLoginMobileInputBack = ivDoraLoginMobileInputBack;
    this.llDoraLoginBasicLoginContainer = llDoraLoginBasicLoginContainer;
    this.llDoraLoginLoggedInContainer = llDoraLoginLoggedInContainer;
    this.llDoraLoginMobileInputContainer = llDoraLoginMobileInputContainer;
    this.tvDoraLoginBasicLoginMobileHint = tvDoraLoginBasicLoginMobileHint;
    this.tvDoraLoginBasicLoginPolicies = tvDoraLoginBasicLoginPolicies;
    this.tvDoraLoginBasicLoginSubmit = tvDoraLoginBasicLoginSubmit;
    this.tvDoraLoginBindOtherAccount = tvDoraLoginBindOtherAccount;
    this.tvDoraLoginMobileInputPolicies = tvDoraLoginMobileInputPolicies;
    this.tvDoraLoginMobileInputSendVerifyCode = tvDoraLoginMobileInputSendVerifyCode;
    this.tvDoraLoginMobileInputSubmit = tvDoraLoginMobileInputSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoraLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoraLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater create layout params for
    // the parent's type. The addView below attaches the root, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dora_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoraLoginBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id still
    // names the view that was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, which is also the constructor's parameter
      // order. The first absent id ends the pass, so one missing view hides whether any later ones
      // are also missing.
      id = R.id.cb_dora_login_basic_login_policies;
      CheckBox cbDoraLoginBasicLoginPolicies = (CheckBox) rootView.findViewById(id);
      if (cbDoraLoginBasicLoginPolicies == null) {
        break missingId;
      }

      id = R.id.cb_dora_login_mobile_input_policies;
      CheckBox cbDoraLoginMobileInputPolicies = (CheckBox) rootView.findViewById(id);
      if (cbDoraLoginMobileInputPolicies == null) {
        break missingId;
      }

      id = R.id.et_dora_login_mobile;
      EditText etDoraLoginMobile = (EditText) rootView.findViewById(id);
      if (etDoraLoginMobile == null) {
        break missingId;
      }

      id = R.id.et_dora_login_mobile_input_verify_code;
      EditText etDoraLoginMobileInputVerifyCode = (EditText) rootView.findViewById(id);
      if (etDoraLoginMobileInputVerifyCode == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so nested containers such as this
      // FrameLayout need not be direct children of the root.
      id = R.id.fl_dora_login_content_container;
      FrameLayout flDoraLoginContentContainer = (FrameLayout) rootView.findViewById(id);
      if (flDoraLoginContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_dora_login_logged_in_status_logo;
      TextView flDoraLoginLoggedInStatusLogo = (TextView) rootView.findViewById(id);
      if (flDoraLoginLoggedInStatusLogo == null) {
        break missingId;
      }

      id = R.id.fl_dora_login_logged_in_usage_container;
      LinearLayout flDoraLoginLoggedInUsageContainer = (LinearLayout) rootView.findViewById(id);
      if (flDoraLoginLoggedInUsageContainer == null) {
        break missingId;
      }

      id = R.id.iv_dora_login_close;
      ImageView ivDoraLoginClose = (ImageView) rootView.findViewById(id);
      if (ivDoraLoginClose == null) {
        break missingId;
      }

      id = R.id.iv_dora_login_mobile_input_back;
      ImageView ivDoraLoginMobileInputBack = (ImageView) rootView.findViewById(id);
      if (ivDoraLoginMobileInputBack == null) {
        break missingId;
      }

      id = R.id.ll_dora_login_basic_login_container;
      LinearLayout llDoraLoginBasicLoginContainer = (LinearLayout) rootView.findViewById(id);
      if (llDoraLoginBasicLoginContainer == null) {
        break missingId;
      }

      id = R.id.ll_dora_login_logged_in_container;
      LinearLayout llDoraLoginLoggedInContainer = (LinearLayout) rootView.findViewById(id);
      if (llDoraLoginLoggedInContainer == null) {
        break missingId;
      }

      id = R.id.ll_dora_login_mobile_input_container;
      LinearLayout llDoraLoginMobileInputContainer = (LinearLayout) rootView.findViewById(id);
      if (llDoraLoginMobileInputContainer == null) {
        break missingId;
      }

      id = R.id.tv_dora_login_basic_login_mobile_hint;
      TextView tvDoraLoginBasicLoginMobileHint = (TextView) rootView.findViewById(id);
      if (tvDoraLoginBasicLoginMobileHint == null) {
        break missingId;
      }

      id = R.id.tv_dora_login_basic_login_policies;
      TextView tvDoraLoginBasicLoginPolicies = (TextView) rootView.findViewById(id);
      if (tvDoraLoginBasicLoginPolicies == null) {
        break missingId;
      }

      id = R.id.tv_dora_login_basic_login_submit;
      // The cast throws ClassCastException if the element with this id is a plain TextView rather
      // than an OutLineTextView.
      OutLineTextView tvDoraLoginBasicLoginSubmit = (OutLineTextView) rootView.findViewById(id);
      if (tvDoraLoginBasicLoginSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dora_login_bind_other_account;
      TextView tvDoraLoginBindOtherAccount = (TextView) rootView.findViewById(id);
      if (tvDoraLoginBindOtherAccount == null) {
        break missingId;
      }

      id = R.id.tv_dora_login_mobile_input_policies;
      TextView tvDoraLoginMobileInputPolicies = (TextView) rootView.findViewById(id);
      if (tvDoraLoginMobileInputPolicies == null) {
        break missingId;
      }

      id = R.id.tv_dora_login_mobile_input_send_verify_code;
      TextView tvDoraLoginMobileInputSendVerifyCode = (TextView) rootView.findViewById(id);
      if (tvDoraLoginMobileInputSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_dora_login_mobile_input_submit;
      OutLineTextView tvDoraLoginMobileInputSubmit = (OutLineTextView) rootView.findViewById(id);
      if (tvDoraLoginMobileInputSubmit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many parameters share a
      // type (six TextViews and four LinearLayouts), so swapping two of them would compile and
      // quietly bind the wrong views to the fields. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityDoraLoginBinding((ConstraintLayout) rootView,
          cbDoraLoginBasicLoginPolicies, cbDoraLoginMobileInputPolicies, etDoraLoginMobile,
          etDoraLoginMobileInputVerifyCode, flDoraLoginContentContainer,
          flDoraLoginLoggedInStatusLogo, flDoraLoginLoggedInUsageContainer, ivDoraLoginClose,
          ivDoraLoginMobileInputBack, llDoraLoginBasicLoginContainer, llDoraLoginLoggedInContainer,
          llDoraLoginMobileInputContainer, tvDoraLoginBasicLoginMobileHint,
          tvDoraLoginBasicLoginPolicies, tvDoraLoginBasicLoginSubmit, tvDoraLoginBindOtherAccount,
          tvDoraLoginMobileInputPolicies, tvDoraLoginMobileInputSendVerifyCode,
          tvDoraLoginMobileInputSubmit);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name, so the
    // message identifies the element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
