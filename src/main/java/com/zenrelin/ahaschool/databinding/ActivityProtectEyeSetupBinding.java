/*
 * Binds the two switches and the text view of the activity_protect_eye_setup layout, under a
 * LinearLayout root, to final fields. The inflate overloads build the tree and pass its root to
 * bind. bind looks up the three ids in order and throws on the first one missing, naming it;
 * otherwise it returns a binding whose getRoot is that root.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityProtectEyeSetupBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to LinearLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchBlueLightFilter;

  @NonNull
  public final SwitchCompat switchSittingAdjustment;

  @NonNull
  public final TextView tvProtectEyeTime;

  private ActivityProtectEyeSetupBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchBlueLightFilter, @NonNull SwitchCompat switchSittingAdjustment,
      @NonNull TextView tvProtectEyeTime) {
    this.rootView = rootView;
    this.switchBlueLightFilter = switchBlueLightFilter;
    this.switchSittingAdjustment = switchSittingAdjustment;
    this.tvProtectEyeTime = tvProtectEyeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectEyeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectEyeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the inflated view while parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_protect_eye_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectEyeSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves with id naming the view not found; for example, if
    // switch_sitting_adjustment is absent, tv_protect_eye_time is never searched.
    missingId: {
      id = R.id.switch_blue_light_filter;
      SwitchCompat switchBlueLightFilter = rootView.findViewById(id);
      if (switchBlueLightFilter == null) {
        break missingId;
      }

      id = R.id.switch_sitting_adjustment;
      SwitchCompat switchSittingAdjustment = rootView.findViewById(id);
      if (switchSittingAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_protect_eye_time;
      TextView tvProtectEyeTime = rootView.findViewById(id);
      if (tvProtectEyeTime == null) {
        break missingId;
      }

      return new ActivityProtectEyeSetupBinding((LinearLayout) rootView, switchBlueLightFilter,
          switchSittingAdjustment, tvProtectEyeTime);
    }
    // Turns the failing int id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
