/*
 * Ties the views of one list row layout to typed fields. inflate builds the row's view tree from
 * the layout resource and passes it to bind, which finds the single required text view and wraps
 * it with the root in an immutable holder. getRoot later returns the same root view that bind
 * received.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class RecyclerItemIncreasingPlanChangeBinding implements ViewBinding {
  @NonNull
  private final OutLineLinearLayout rootView;

  @NonNull
  public final OutLineTextView tvIncreasingPlanMonth;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after the lookup
   * has found the view.
   */
  private RecyclerItemIncreasingPlanChangeBinding(
      @NonNull OutLineLinearLayout rootView,
      @NonNull OutLineTextView tvIncreasingPlanMonth) {
    this.rootView = rootView;
    this.tvIncreasingPlanMonth = tvIncreasingPlanMonth;
  }

  @NonNull
  @Override
  public OutLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemIncreasingPlanChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemIncreasingPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters; attaching
    // is done by hand below. With attachToParent true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_increasing_plan_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemIncreasingPlanChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.tv_increasing_plan_month;
      OutLineTextView tvIncreasingPlanMonth = rootView.findViewById(id);
      if (tvIncreasingPlanMonth == null) {
        break missingId;
      }

      // The cast runs only after the child was found. A root of another class fails here with
      // ClassCastException rather than with the missing-view message.
      return new RecyclerItemIncreasingPlanChangeBinding((OutLineLinearLayout) rootView,
          tvIncreasingPlanMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
