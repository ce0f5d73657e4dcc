/*
 * Holds typed references to the three named child views of the include_bind_phone_header layout,
 * whose root is a LinearLayout. The inflate overloads build the layout and delegate to bind. bind
 * resolves the toolbar, then the description, then the title text, and throws if any of them is
 * absent.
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
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;

public final class IncludeBindPhoneHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final TextView tvBindPhoneDes;

  @NonNull
  public final TextView tvBindPhoneTitle;

  private IncludeBindPhoneHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AhaschoolToolBar toolBar, @NonNull TextView tvBindPhoneDes,
      @NonNull TextView tvBindPhoneTitle) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvBindPhoneDes = tvBindPhoneDes;
    this.tvBindPhoneTitle = tvBindPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBindPhoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBindPhoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but is added by hand below, so the view
    // bound is the layout root rather than parent. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_bind_phone_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBindPhoneHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order toolbar, description, title. The first null exits the block, and id
    // keeps that view's ID for the error text.
    missingId: {
      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_des;
      TextView tvBindPhoneDes = rootView.findViewById(id);
      if (tvBindPhoneDes == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_title;
      TextView tvBindPhoneTitle = rootView.findViewById(id);
      if (tvBindPhoneTitle == null) {
        break missingId;
      }

      return new IncludeBindPhoneHeaderBinding((LinearLayout) rootView, toolBar, tvBindPhoneDes,
          tvBindPhoneTitle);
    }
    // Converts the failed numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
