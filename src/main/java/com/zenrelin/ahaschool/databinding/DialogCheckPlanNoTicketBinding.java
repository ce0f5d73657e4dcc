/*
 * Wraps the dialog_check_plan_no_ticket layout and holds its root RelativeLayout, an ImageView and
 * an OutLineTextView. inflate builds the view tree detached and hands it to bind. bind resolves
 * both children by id and either returns a complete binding or throws, naming the first missing
 * id.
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

public final class DialogCheckPlanNoTicketBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckPlanNoTitleClose;

  @NonNull
  public final OutLineTextView tvCheckPlanNoTicketBtn;

  private DialogCheckPlanNoTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckPlanNoTitleClose,
      @NonNull OutLineTextView tvCheckPlanNoTicketBtn) {
    this.rootView = rootView;
    this.ivCheckPlanNoTitleClose = ivCheckPlanNoTitleClose;
    this.tvCheckPlanNoTicketBtn = tvCheckPlanNoTicketBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPlanNoTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPlanNoTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps attaching under this method's control. parent only shapes the
    // root's layout params, and addView below runs only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_plan_no_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPlanNoTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being looked up. If the button is absent, id still holds
    // tv_check_plan_no_ticket_btn when the break lands after this block, and that name goes into
    // the exception.
    missingId: {
      id = R.id.iv_check_plan_no_title_close;
      ImageView ivCheckPlanNoTitleClose = rootView.findViewById(id);
      if (ivCheckPlanNoTitleClose == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_no_ticket_btn;
      OutLineTextView tvCheckPlanNoTicketBtn = rootView.findViewById(id);
      if (tvCheckPlanNoTicketBtn == null) {
        break missingId;
      }

      return new DialogCheckPlanNoTicketBinding((RelativeLayout) rootView, ivCheckPlanNoTitleClose,
          tvCheckPlanNoTicketBtn);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
