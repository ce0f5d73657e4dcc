/*
 * Binds the include_login_third_account layout, which holds a group of login option containers
 * under a title. An inflate overload builds the tree and passes its root to bind. bind exposes the
 * root ConstraintLayout as clLoginThirdAccountContainer and looks up one LinearLayout, one
 * TextView and four OutLineLinearLayout containers. It returns only when all six lookups succeed,
 * otherwise it throws naming the first missing id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class IncludeLoginThirdAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginThirdAccountContainer;

  @NonNull
  public final LinearLayout flLoginCombinedContainer;

  @NonNull
  public final OutLineLinearLayout llLoginJverificationContainer;

  @NonNull
  public final TextView tvLoginThirdLoginTitle;

  @NonNull
  public final OutLineLinearLayout viewLoginGardebexContainer;

  @NonNull
  public final OutLineLinearLayout viewLoginHuaweiContainer;

  @NonNull
  public final OutLineLinearLayout viewLoginWechatContainer;

  /**
   * Only bind calls this, so rootView and clLoginThirdAccountContainer are always the same object
   * and every argument has already been checked for null.
   */
  private IncludeLoginThirdAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginThirdAccountContainer,
      @NonNull LinearLayout flLoginCombinedContainer,
      @NonNull OutLineLinearLayout llLoginJverificationContainer,
      @NonNull TextView tvLoginThirdLoginTitle, @NonNull OutLineLinearLayout viewLoginGardebexContainer,
      @NonNull OutLineLinearLayout viewLoginHuaweiContainer,
      @NonNull OutLineLinearLayout viewLoginWechatContainer) {
    this.rootView = rootView;
    this.clLoginThirdAccountContainer = clLoginThirdAccountContainer;
    this.flLoginCombinedContainer = flLoginCombinedContainer;
    this.llLoginJverificationContainer = llLoginJverificationContainer;
    this.tvLoginThirdLoginTitle = tvLoginThirdLoginTitle;
    this.viewLoginGardebexContainer = viewLoginGardebexContainer;
    this.viewLoginHuaweiContainer = viewLoginHuaweiContainer;
    this.viewLoginWechatContainer = viewLoginWechatContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginThirdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_* attributes have nothing to resolve against,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginThirdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps the returned view as this layout's root;
    // attaching is done by the addView call when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_login_third_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginThirdAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // The checks run in the order the fields are declared after the root; with both the huawei and
    // wechat containers missing, only view_login_huawei_container is reported, because the break
    // skips the later lookup.
    missingId: {
      // The root serves as the container without a lookup, so id is not set and this line cannot
      // trigger the missing-view exception, only a ClassCastException for a non-ConstraintLayout
      // root.
      ConstraintLayout clLoginThirdAccountContainer = (ConstraintLayout) rootView;

      id = R.id.fl_login_combined_container;
      // The field is typed LinearLayout, so the view under fl_login_combined_container must be a
      // LinearLayout or a subclass of it, or the generic assignment throws ClassCastException.
      LinearLayout flLoginCombinedContainer = rootView.findViewById(id);
      if (flLoginCombinedContainer == null) {
        break missingId;
      }

      id = R.id.ll_login_jverification_container;
      // This and the three later container lookups each require the found view to be an
      // OutLineLinearLayout; a view of another class fails with a cast error, while a missing one
      // takes the break.
      OutLineLinearLayout llLoginJverificationContainer = rootView.findViewById(id);
      if (llLoginJverificationContainer == null) {
        break missingId;
      }

      id = R.id.tv_login_third_login_title;
      TextView tvLoginThirdLoginTitle = rootView.findViewById(id);
      if (tvLoginThirdLoginTitle == null) {
        break missingId;
      }

      id = R.id.view_login_gardebex_container;
      OutLineLinearLayout viewLoginGardebexContainer = rootView.findViewById(id);
      if (viewLoginGardebexContainer == null) {
        break missingId;
      }

      id = R.id.view_login_huawei_container;
      OutLineLinearLayout viewLoginHuaweiContainer = rootView.findViewById(id);
      if (viewLoginHuaweiContainer == null) {
        break missingId;
      }

      id = R.id.view_login_wechat_container;
      OutLineLinearLayout viewLoginWechatContainer = rootView.findViewById(id);
      if (viewLoginWechatContainer == null) {
        break missingId;
      }

      return new IncludeLoginThirdAccountBinding((ConstraintLayout) rootView,
          clLoginThirdAccountContainer, flLoginCombinedContainer, llLoginJverificationContainer,
          tvLoginThirdLoginTitle, viewLoginGardebexContainer, viewLoginHuaweiContainer,
          viewLoginWechatContainer);
    }
    // Built from the last id assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
