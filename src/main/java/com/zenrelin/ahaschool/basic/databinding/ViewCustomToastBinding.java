/*
 * Holds typed references to the view_custom_toast layout: a LinearLayout root with an icon
 * ImageView and a TextView. Both inflate overloads inflate the layout detached and hand the root
 * to bind, which looks up each child in turn and builds the holder only when both are found.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class ViewCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomToastIcon;

  @NonNull
  public final TextView tvCustomToastText;

  private ViewCustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomToastIcon, @NonNull TextView tvCustomToastText) {
    this.rootView = rootView;
    this.ivCustomToastIcon = ivCustomToastIcon;
    this.tvCustomToastText = tvCustomToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up before the text, so if both are absent the error names the icon id.
      id = R.id.iv_custom_toast_icon;
      ImageView ivCustomToastIcon = rootView.findViewById(id);
      if (ivCustomToastIcon == null) {
        break missingId;
      }

      id = R.id.tv_custom_toast_text;
      TextView tvCustomToastText = rootView.findViewById(id);
      if (tvCustomToastText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a LinearLayout.
      return new ViewCustomToastBinding((LinearLayout) rootView, ivCustomToastIcon,
          tvCustomToastText);
    }
    // Reached only by a break; id then holds the id of the absent view, which is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
