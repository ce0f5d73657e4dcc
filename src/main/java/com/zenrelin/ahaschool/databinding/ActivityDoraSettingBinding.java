/*
 * Gives typed access to the views of the activity_dora_setting layout so callers don't repeat id
 * lookups. Both inflate overloads build the view tree from that layout and pass it to bind. bind
 * resolves nine child views by id in a fixed order. It returns an instance whose final fields all
 * point into that one tree, or it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityDoraSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDoraSettingChattingHistory;

  /**
   * Typed as a TextView despite its cl prefix, because bind assigns the cl_dora_setting_logout
   * view to a TextView.
   */
  @NonNull
  public final TextView clDoraSettingLogout;

  @NonNull
  public final ConstraintLayout clDoraSettingResponsibilityStatement;

  @NonNull
  public final ConstraintLayout clDoraSettingTokDescription;

  @NonNull
  public final ImageView ivDoraSettingTok;

  /**
   * The view at switch_dora_setting must be a SwitchCompat or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchDoraSetting;

  @NonNull
  public final TextView tvDoraSettingChattingHistoryText;

  @NonNull
  public final TextView tvDoraSettingSwitchText;

  @NonNull
  public final TextView tvDoraSettingTok;

  private ActivityDoraSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDoraSettingChattingHistory,
      @NonNull TextView clDoraSettingLogout,
      @NonNull ConstraintLayout clDoraSettingResponsibilityStatement,
      @NonNull ConstraintLayout clDoraSettingTokDescription, @NonNull ImageView ivDoraSettingTok,
      @NonNull SwitchCompat switchDoraSetting,
      @NonNull TextView tvDoraSettingChattingHistoryText, @NonNull TextView tvDoraSettingSwitchText,
      @NonNull TextView tvDoraSettingTok) {
    this.rootView = rootView;
    this.clDoraSettingChattingHistory = clDoraSettingChattingHistory;
    this.clDoraSettingLogout = clDoraSettingLogout;
    this.clDoraSettingResponsibilityStatement = clDoraSettingResponsibilityStatement;
    this.clDoraSettingTokDescription = clDoraSettingTokDescription;
    this.ivDoraSettingTok = ivDoraSettingTok;
    this.switchDoraSetting = switchDoraSetting;
    this.tvDoraSettingChattingHistoryText = tvDoraSettingChattingHistoryText;
    this.tvDoraSettingSwitchText = tvDoraSettingSwitchText;
    this.tvDoraSettingTok = tvDoraSettingTok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view a caller shows or adds
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivityDoraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when a parent is given lets the parent supply layout params, while
    // attaching stays a separate step.
    View root = inflater.inflate(R.layout.activity_dora_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so
      // attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoraSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on a break id still holds the id that failed.
    // For example, if cl_dora_setting_logout is absent, the search stops at the second step and
    // the remaining seven ids are never looked up.
    missingId: {
      id = R.id.cl_dora_setting_chatting_history;
      ConstraintLayout clDoraSettingChattingHistory = rootView.findViewById(id);
      if (clDoraSettingChattingHistory == null) {
        break missingId;
      }

      id = R.id.cl_dora_setting_logout;
      TextView clDoraSettingLogout = rootView.findViewById(id);
      if (clDoraSettingLogout == null) {
        break missingId;
      }

      id = R.id.cl_dora_setting_responsibility_statement;
      ConstraintLayout clDoraSettingResponsibilityStatement = rootView.findViewById(id);
      if (clDoraSettingResponsibilityStatement == null) {
        break missingId;
      }

      id = R.id.cl_dora_setting_tok_description;
      ConstraintLayout clDoraSettingTokDescription = rootView.findViewById(id);
      if (clDoraSettingTokDescription == null) {
        break missingId;
      }

      id = R.id.iv_dora_setting_tok;
      ImageView ivDoraSettingTok = rootView.findViewById(id);
      if (ivDoraSettingTok == null) {
        break missingId;
      }

      id = R.id.switch_dora_setting;
      SwitchCompat switchDoraSetting = rootView.findViewById(id);
      if (switchDoraSetting == null) {
        break missingId;
      }

      id = R.id.tv_dora_setting_chatting_history_text;
      TextView tvDoraSettingChattingHistoryText = rootView.findViewById(id);
      if (tvDoraSettingChattingHistoryText == null) {
        break missingId;
      }

      id = R.id.tv_dora_setting_switch_text;
      TextView tvDoraSettingSwitchText = rootView.findViewById(id);
      if (tvDoraSettingSwitchText == null) {
        break missingId;
      }

      id = R.id.tv_dora_setting_tok;
      TextView tvDoraSettingTok = rootView.findViewById(id);
      if (tvDoraSettingTok == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDoraSettingBinding((LinearLayout) rootView, clDoraSettingChattingHistory,
          clDoraSettingLogout, clDoraSettingResponsibilityStatement, clDoraSettingTokDescription,
          ivDoraSettingTok, switchDoraSetting, tvDoraSettingChattingHistoryText,
          tvDoraSettingSwitchText, tvDoraSettingTok);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/cl_dora_setting_logout for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
