/*
 * Wraps the dialog_check_plan_ticket_explain layout and exposes its root RelativeLayout, one
 * ImageView and one OutLineTextView as public final fields. Instances come only from bind, which
 * is called directly or through either inflate overload. bind refuses to build a binding unless
 * both children are present.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogCheckPlanTicketExplainBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckPlanTicketExplainClose;

  @NonNull
  public final OutLineTextView tvCheckPlanTicketExplainBtn;

  private DialogCheckPlanTicketExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckPlanTicketExplainClose,
      @NonNull OutLineTextView tvCheckPlanTicketExplainBtn) {
    this.rootView = rootView;
    this.ivCheckPlanTicketExplainClose = ivCheckPlanTicketExplainClose;
    this.tvCheckPlanTicketExplainBtn = tvCheckPlanTicketExplainBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPlanTicketExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPlanTicketExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater never attaches the view. parent, when given,
    // only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_check_plan_ticket_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPlanTicketExplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ImageView is looked up before the button. On the first null, break leaves the labeled
    // block, skips the constructor and falls through to the exception with id still set to that
    // view.
    missingId: {
      id = R.id.iv_check_plan_ticket_explain_close;
      ImageView ivCheckPlanTicketExplainClose = rootView.findViewById(id);
      if (ivCheckPlanTicketExplainClose == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_ticket_explain_btn;
      OutLineTextView tvCheckPlanTicketExplainBtn = rootView.findViewById(id);
      if (tvCheckPlanTicketExplainBtn == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout; any other root
      // fails with ClassCastException.
      return new DialogCheckPlanTicketExplainBinding((RelativeLayout) rootView,
          ivCheckPlanTicketExplainClose, tvCheckPlanTicketExplainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
