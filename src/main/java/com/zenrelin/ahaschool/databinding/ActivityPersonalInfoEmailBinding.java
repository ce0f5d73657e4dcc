/*
 * Binds the five required views of the activity_personal_info_email layout, under a
 * ConstraintLayout root, to final fields. The inflate overloads create the tree and pass the root
 * to bind. bind searches it id by id and either builds the binding or throws on the first absent
 * view. getRoot hands back the root for the caller to display.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityPersonalInfoEmailBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; bind casts it to ConstraintLayout before it gets
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPersonalInfoEmail;

  @NonNull
  public final OutLineLinearLayout llPersonalInfoEmailInputContainer;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final OutLineTextView tvPersonalInfoEmailButton;

  @NonNull
  public final TextView tvPersonalInfoEmailTips;

  /**
   * Private so that instances exist only after bind has confirmed all five views.
   */
  private ActivityPersonalInfoEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPersonalInfoEmail,
      @NonNull OutLineLinearLayout llPersonalInfoEmailInputContainer,
      @NonNull AhaschoolToolBar toolBar, @NonNull OutLineTextView tvPersonalInfoEmailButton,
      @NonNull TextView tvPersonalInfoEmailTips) {
    this.rootView = rootView;
    this.etPersonalInfoEmail = etPersonalInfoEmail;
    this.llPersonalInfoEmailInputContainer = llPersonalInfoEmailInputContainer;
    this.toolBar = toolBar;
    this.tvPersonalInfoEmailButton = tvPersonalInfoEmailButton;
    this.tvPersonalInfoEmailTips = tvPersonalInfoEmailTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while keeping the
    // inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_personal_info_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id naming the view that was not found; for example, if
    // tool_bar is absent, the two views after it are never searched.
    missingId: {
      id = R.id.et_personal_info_email;
      EditText etPersonalInfoEmail = rootView.findViewById(id);
      if (etPersonalInfoEmail == null) {
        break missingId;
      }

      id = R.id.ll_personal_info_email_input_container;
      OutLineLinearLayout llPersonalInfoEmailInputContainer = rootView.findViewById(id);
      if (llPersonalInfoEmailInputContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_email_button;
      OutLineTextView tvPersonalInfoEmailButton = rootView.findViewById(id);
      if (tvPersonalInfoEmailButton == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_email_tips;
      TextView tvPersonalInfoEmailTips = rootView.findViewById(id);
      if (tvPersonalInfoEmailTips == null) {
        break missingId;
      }

      // Runs only when none of the five lookups returned null.
      return new ActivityPersonalInfoEmailBinding((ConstraintLayout) rootView, etPersonalInfoEmail,
          llPersonalInfoEmailInputContainer, toolBar, tvPersonalInfoEmailButton,
          tvPersonalInfoEmailTips);
    }
    // The exception message carries the package:id/entry resource name of the missing view instead
    // of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
