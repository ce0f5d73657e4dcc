/*
 * Wraps the module title layout, whose root is a LinearLayout, and gives typed, non-null
 * references to seven of its child views. Both inflate overloads build
 * R.layout.view_module_title_layout and then pass the root to bind. bind can also be called
 * directly on a root that is already inflated. bind looks up every child by ID before the private
 * constructor stores it, so a binding either has all its fields set or is never created.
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

import cn.iwgang.countdownview.CountdownView;

import com.zenrelin.ahaschool.basic.R;

public final class ViewModuleTitleLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownView cdvModuleTitle;

  @NonNull
  public final ImageView ivModuleTitleLeft;

  @NonNull
  public final ImageView ivModuleTitleRightBtnDrawableLeft;

  @NonNull
  public final ImageView ivModuleTitleRightBtnDrawableRight;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final TextView tvModuleTitleRightBtn;

  @NonNull
  public final TextView tvModuleTitleSub;

  /**
   * Only bind calls this, and only after every lookup has passed its null check.
   */
  private ViewModuleTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cdvModuleTitle, @NonNull ImageView ivModuleTitleLeft,
      @NonNull ImageView ivModuleTitleRightBtnDrawableLeft,
      @NonNull ImageView ivModuleTitleRightBtnDrawableRight, @NonNull TextView tvModuleTitle,
      @NonNull TextView tvModuleTitleRightBtn, @NonNull TextView tvModuleTitleSub) {
    this.rootView = rootView;
    this.cdvModuleTitle = cdvModuleTitle;
    this.ivModuleTitleLeft = ivModuleTitleLeft;
    this.ivModuleTitleRightBtnDrawableLeft = ivModuleTitleRightBtnDrawableLeft;
    this.ivModuleTitleRightBtnDrawableRight = ivModuleTitleRightBtnDrawableRight;
    this.tvModuleTitle = tvModuleTitle;
    this.tvModuleTitleRightBtn = tvModuleTitleRightBtn;
    this.tvModuleTitleSub = tvModuleTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModuleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the new root no layout params from a container, and
    // nothing is attached; the caller adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModuleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params suited to that parent
    // without attaching. addView then attaches only when asked, and bind runs in both cases.
    View root = inflater.inflate(R.layout.view_module_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModuleTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // absent view. For example, if tv_module_title is missing, the four lookups before it succeed,
    // id holds R.id.tv_module_title, and the exception reports that name.
    missingId: {
      id = R.id.cdv_module_title;
      CountdownView cdvModuleTitle = rootView.findViewById(id);
      if (cdvModuleTitle == null) {
        break missingId;
      }

      id = R.id.iv_module_title_left;
      ImageView ivModuleTitleLeft = rootView.findViewById(id);
      if (ivModuleTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_module_title_right_btn_drawable_left;
      ImageView ivModuleTitleRightBtnDrawableLeft = rootView.findViewById(id);
      if (ivModuleTitleRightBtnDrawableLeft == null) {
        break missingId;
      }

      id = R.id.iv_module_title_right_btn_drawable_right;
      ImageView ivModuleTitleRightBtnDrawableRight = rootView.findViewById(id);
      if (ivModuleTitleRightBtnDrawableRight == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      TextView tvModuleTitle = rootView.findViewById(id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_module_title_right_btn;
      TextView tvModuleTitleRightBtn = rootView.findViewById(id);
      if (tvModuleTitleRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_module_title_sub;
      TextView tvModuleTitleSub = rootView.findViewById(id);
      if (tvModuleTitleSub == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ViewModuleTitleLayoutBinding((LinearLayout) rootView, cdvModuleTitle,
          ivModuleTitleLeft, ivModuleTitleRightBtnDrawableLeft, ivModuleTitleRightBtnDrawableRight,
          tvModuleTitle, tvModuleTitleRightBtn, tvModuleTitleSub);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
