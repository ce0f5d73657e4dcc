/*
 * Binds the dialog_increasing_plan_check_share layout, whose root is an OutLineConstraintLayout,
 * to a close ImageView and a share OutLineTextView. The inflate overloads create the view tree and
 * delegate to bind. bind resolves both children by id once and fails fast, naming the first absent
 * one.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogIncreasingPlanCheckShareBinding implements ViewBinding {
  /**
   * Typed as the custom OutLineConstraintLayout, so getRoot gives callers that type without a
   * cast.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckPlanShareClose;

  @NonNull
  public final OutLineTextView tvCheckPlanShare;

  private DialogIncreasingPlanCheckShareBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivCheckPlanShareClose, @NonNull OutLineTextView tvCheckPlanShare) {
    this.rootView = rootView;
    this.ivCheckPlanShareClose = ivCheckPlanShareClose;
    this.tvCheckPlanShare = tvCheckPlanShare;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncreasingPlanCheckShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncreasingPlanCheckShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater size the root from the
    // parent's layout params without adding it; the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.dialog_increasing_plan_check_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncreasingPlanCheckShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The close icon is checked before the share text, so a layout missing both reports only
    // iv_check_plan_share_close.
    missingId: {
      id = R.id.iv_check_plan_share_close;
      ImageView ivCheckPlanShareClose = rootView.findViewById(id);
      if (ivCheckPlanShareClose == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_share;
      OutLineTextView tvCheckPlanShare = rootView.findViewById(id);
      if (tvCheckPlanShare == null) {
        break missingId;
      }

      // Succeeds only if the root passed in is an OutLineConstraintLayout; bind called with some
      // other view type throws ClassCastException.
      return new DialogIncreasingPlanCheckShareBinding((OutLineConstraintLayout) rootView,
          ivCheckPlanShareClose, tvCheckPlanShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
