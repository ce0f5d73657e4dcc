/*
 * Wraps the dialog_check_plan_use_ticket layout and holds its root RelativeLayout and three
 * required children: an ImageView, an OutLineTextView and a plain TextView. The inflate overloads
 * build the view tree and pass it to bind, the only path to the private constructor. bind checks
 * every child before building the binding. If the layout lacks any of the three ids, bind throws
 * instead of returning a partial binding.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogCheckPlanUseTicketBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckPlanUseTicketClose;

  @NonNull
  public final OutLineTextView tvCheckPlanUseTicketBtn;

  /**
   * A plain TextView rather than an outlined one. This class only holds the reference; nothing
   * here sets its text.
   */
  @NonNull
  public final TextView tvCheckPlanUseTicketNum;

  private DialogCheckPlanUseTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckPlanUseTicketClose,
      @NonNull OutLineTextView tvCheckPlanUseTicketBtn,
      @NonNull TextView tvCheckPlanUseTicketNum) {
    this.rootView = rootView;
    this.ivCheckPlanUseTicketClose = ivCheckPlanUseTicketClose;
    this.tvCheckPlanUseTicketBtn = tvCheckPlanUseTicketBtn;
    this.tvCheckPlanUseTicketNum = tvCheckPlanUseTicketNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPlanUseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPlanUseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a null parent does no harm unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_plan_use_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPlanUseTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: ImageView, button, number text. If both the button and the number
    // view are missing, only tv_check_plan_use_ticket_btn is reported, because the first break
    // ends the lookups.
    missingId: {
      id = R.id.iv_check_plan_use_ticket_close;
      ImageView ivCheckPlanUseTicketClose = rootView.findViewById(id);
      if (ivCheckPlanUseTicketClose == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_use_ticket_btn;
      OutLineTextView tvCheckPlanUseTicketBtn = rootView.findViewById(id);
      if (tvCheckPlanUseTicketBtn == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_use_ticket_num;
      TextView tvCheckPlanUseTicketNum = rootView.findViewById(id);
      if (tvCheckPlanUseTicketNum == null) {
        break missingId;
      }

      return new DialogCheckPlanUseTicketBinding((RelativeLayout) rootView,
          ivCheckPlanUseTicketClose, tvCheckPlanUseTicketBtn, tvCheckPlanUseTicketNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
