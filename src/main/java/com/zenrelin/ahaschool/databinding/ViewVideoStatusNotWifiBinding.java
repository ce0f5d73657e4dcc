/*
 * Binds a layout with a LinearLayout root and one required OutLineTextView child,
 * tvVideoStatusNotWifiHintContinue. inflate creates the view and delegates to bind, which finds
 * the child by id and only then constructs the binding; if the child is absent, bind throws with
 * the id's resource name instead of returning.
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
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ViewVideoStatusNotWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineTextView tvVideoStatusNotWifiHintContinue;

  private ViewVideoStatusNotWifiBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineTextView tvVideoStatusNotWifiHintContinue) {
    this.rootView = rootView;
    this.tvVideoStatusNotWifiHintContinue = tvVideoStatusNotWifiHintContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoStatusNotWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoStatusNotWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than parent; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_video_status_not_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoStatusNotWifiBinding bind(@NonNull View rootView) {
    // Reports the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.tv_video_status_not_wifi_hint_continue;
      // The lookup result is cast to OutLineTextView on assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view message.
      OutLineTextView tvVideoStatusNotWifiHintContinue = rootView.findViewById(id);
      if (tvVideoStatusNotWifiHintContinue == null) {
        break missingId;
      }

      return new ViewVideoStatusNotWifiBinding((LinearLayout) rootView,
          tvVideoStatusNotWifiHintContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
