/*
 * Wraps a list item layout whose ConstraintLayout root contains one OutLineTextView found by id.
 * Both inflate overloads end in bind, which either returns a binding holding the root and that
 * text view or throws a NullPointerException naming the missing id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class RecyclerItemAbilityPlanRemindWeekdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineTextView tvStudyRemindWeekday;

  private RecyclerItemAbilityPlanRemindWeekdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineTextView tvStudyRemindWeekday) {
    this.rootView = rootView;
    this.tvStudyRemindWeekday = tvStudyRemindWeekday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAbilityPlanRemindWeekdayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAbilityPlanRemindWeekdayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but never attaches the root itself. The root is added by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_ability_plan_remind_weekday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAbilityPlanRemindWeekdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      OutLineTextView tvStudyRemindWeekday = rootView.findViewById(R.id.tv_study_remind_weekday);
      if (tvStudyRemindWeekday == null) {
        id = R.id.tv_study_remind_weekday;
        break missingId;
      }
      return new RecyclerItemAbilityPlanRemindWeekdayBinding((ConstraintLayout) rootView,
          tvStudyRemindWeekday);
    }
    // Only reachable through the break above, so id always holds R.id.tv_study_remind_weekday
    // here; it is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
