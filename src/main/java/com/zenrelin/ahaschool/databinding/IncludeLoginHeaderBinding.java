/*
 * Binds the include_login_header layout, whose root LinearLayout is also exposed as
 * llLoginHeaderContainer. After an inflate overload builds the tree, bind looks up an
 * AhaschoolToolBar and two TextViews. It then returns an instance whose fields are all non-null,
 * or throws at the first child it cannot find.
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

public final class IncludeLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoginHeaderContainer;

  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final TextView tvLoginDes;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Private, so instances come only from bind, which passes the root in both the rootView and
   * llLoginHeaderContainer positions.
   */
  private IncludeLoginHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoginHeaderContainer, @NonNull AhaschoolToolBar toolBar,
      @NonNull TextView tvLoginDes, @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.llLoginHeaderContainer = llLoginHeaderContainer;
    this.toolBar = toolBar;
    this.tvLoginDes = tvLoginDes;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root rather than parent, which bind needs in
    // order to cast and search it.
    View root = inflater.inflate(R.layout.include_login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child could be reported.
      LinearLayout llLoginHeaderContainer = (LinearLayout) rootView;

      id = R.id.tool_bar;
      // findViewById is generic, so if the view under tool_bar is not an AhaschoolToolBar, this
      // assignment throws ClassCastException rather than taking the missing-view path.
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_login_des;
      TextView tvLoginDes = rootView.findViewById(id);
      if (tvLoginDes == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      return new IncludeLoginHeaderBinding((LinearLayout) rootView, llLoginHeaderContainer, toolBar,
          tvLoginDes, tvLoginTitle);
    }
    // Reached only by a break, and each break comes right after its own id assignment, so this
    // names the absent view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
