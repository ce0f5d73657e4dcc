/*
 * Binds a calendar cell of the check plan record: a LinearLayout root holding a status image and
 * two text views for the date and the day. bind resolves those three children in order and casts
 * the root to LinearLayout, and both inflate overloads pass their inflated root to it. A missing
 * child ends binding with an exception naming that id.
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

public final class RecyclerItemCheckPlanRecordCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckPlanRecordCalendarStatus;

  @NonNull
  public final TextView tvCheckPlanRecordCalendarDate;

  @NonNull
  public final TextView tvCheckPlanRecordCalendarDay;

  private RecyclerItemCheckPlanRecordCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckPlanRecordCalendarStatus,
      @NonNull TextView tvCheckPlanRecordCalendarDate,
      @NonNull TextView tvCheckPlanRecordCalendarDay) {
    this.rootView = rootView;
    this.ivCheckPlanRecordCalendarStatus = ivCheckPlanRecordCalendarStatus;
    this.tvCheckPlanRecordCalendarDate = tvCheckPlanRecordCalendarDate;
    this.tvCheckPlanRecordCalendarDay = tvCheckPlanRecordCalendarDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCheckPlanRecordCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCheckPlanRecordCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; attaching is done separately below,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_check_plan_record_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCheckPlanRecordCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The status image is checked first; if it exists but the date text does not, id is left at
    // tv_check_plan_record_calendar_date and the day text is never looked up.
    missingId: {
      id = R.id.iv_check_plan_record_calendar_status;
      ImageView ivCheckPlanRecordCalendarStatus = (ImageView) rootView.findViewById(id);
      if (ivCheckPlanRecordCalendarStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_record_calendar_date;
      TextView tvCheckPlanRecordCalendarDate = (TextView) rootView.findViewById(id);
      if (tvCheckPlanRecordCalendarDate == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_record_calendar_day;
      TextView tvCheckPlanRecordCalendarDay = (TextView) rootView.findViewById(id);
      if (tvCheckPlanRecordCalendarDay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout or subclass; any other root class
      // throws ClassCastException here even after all children are found.
      return new RecyclerItemCheckPlanRecordCalendarBinding((LinearLayout) rootView,
          ivCheckPlanRecordCalendarStatus, tvCheckPlanRecordCalendarDate,
          tvCheckPlanRecordCalendarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception goes straight to the caller of bind or inflate, so this method never
    // returns a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
