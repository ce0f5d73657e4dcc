/*
 * Wraps a title bar layout: a root LinearLayout with back and menu OutLineImageViews, an ImageView
 * and a TextView. inflate creates the tree, and bind looks up the four children by id in a fixed
 * order. bind builds the holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id that returned null.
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
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class ViewAhakidTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both back and menu must be OutLineImageView or a subclass; bind's assignments cast the found
   * views, so another view type fails with ClassCastException.
   */
  @NonNull
  public final OutLineImageView ivTitleBarBack;

  @NonNull
  public final OutLineImageView ivTitleBarMenu;

  /**
   * An ImageView and a TextView are both bound for the title area, each under its own id, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final ImageView ivTitleBarText;

  @NonNull
  public final TextView tvTitleBarText;

  private ViewAhakidTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineImageView ivTitleBarBack, @NonNull OutLineImageView ivTitleBarMenu,
      @NonNull ImageView ivTitleBarText, @NonNull TextView tvTitleBarText) {
    this.rootView = rootView;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleBarMenu = ivTitleBarMenu;
    this.ivTitleBarText = ivTitleBarText;
    this.tvTitleBarText = tvTitleBarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAhakidTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAhakidTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added to parent only when the flag is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ahakid_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAhakidTitleBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run back, menu, image title, text title. If the menu id is absent, id holds the menu
    // id at the break and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_title_bar_back;
      OutLineImageView ivTitleBarBack = rootView.findViewById(id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_menu;
      OutLineImageView ivTitleBarMenu = rootView.findViewById(id);
      if (ivTitleBarMenu == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_text;
      ImageView ivTitleBarText = rootView.findViewById(id);
      if (ivTitleBarText == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_text;
      TextView tvTitleBarText = rootView.findViewById(id);
      if (tvTitleBarText == null) {
        break missingId;
      }

      return new ViewAhakidTitleBarBinding((LinearLayout) rootView, ivTitleBarBack, ivTitleBarMenu,
          ivTitleBarText, tvTitleBarText);
    }
    // The message ends with the resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
