/*
 * Binds the check-plan record layout to typed fields, covering the title bar, record texts, ticket
 * question icon, list and the day and repair containers. The inflate overloads inflate the layout
 * and delegate to bind, which resolves the twelve looked-up views one after another in a fixed
 * order. A null result at any step aborts with an exception naming that view's resource, so
 * callers only ever see fully populated bindings. dataContainer is the root itself, not a separate
 * child.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityCheckPlanRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final OutLineConstraintLayout clCheckPlanDayContainer;

  @NonNull
  public final FrameLayout clCheckPlanRepairContainer;

  /**
   * Set from the root by a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivCheckPlanTicketQuestion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckPlanCalendarTitle;

  @NonNull
  public final TextView tvCheckPlanRecordDate;

  @NonNull
  public final TextView tvCheckPlanRecordDay;

  @NonNull
  public final TextView tvCheckPlanRecordRemainsDay;

  @NonNull
  public final TextView tvCheckPlanRecordRemainsTicket;

  @NonNull
  public final TextView tvCheckPlanRecordTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ActivityCheckPlanRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar,
      @NonNull OutLineConstraintLayout clCheckPlanDayContainer,
      @NonNull FrameLayout clCheckPlanRepairContainer, @NonNull RelativeLayout dataContainer,
      @NonNull ImageView ivCheckPlanTicketQuestion, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCheckPlanCalendarTitle, @NonNull TextView tvCheckPlanRecordDate,
      @NonNull TextView tvCheckPlanRecordDay, @NonNull TextView tvCheckPlanRecordRemainsDay,
      @NonNull TextView tvCheckPlanRecordRemainsTicket, @NonNull TextView tvCheckPlanRecordTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clCheckPlanDayContainer = clCheckPlanDayContainer;
    this.clCheckPlanRepairContainer = clCheckPlanRepairContainer;
    this.dataContainer = dataContainer;
    this.ivCheckPlanTicketQuestion = ivCheckPlanTicketQuestion;
    this.recyclerView = recyclerView;
    this.tvCheckPlanCalendarTitle = tvCheckPlanCalendarTitle;
    this.tvCheckPlanRecordDate = tvCheckPlanRecordDate;
    this.tvCheckPlanRecordDay = tvCheckPlanRecordDay;
    this.tvCheckPlanRecordRemainsDay = tvCheckPlanRecordRemainsDay;
    this.tvCheckPlanRecordRemainsTicket = tvCheckPlanRecordRemainsTicket;
    this.tvCheckPlanRecordTitle = tvCheckPlanRecordTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPlanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPlanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's own root. The optional parent
    // only lends its layout params, and attachment, if requested, is done right after with addView
    // on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_check_plan_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPlanRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block's only normal exit is the return inside it. Every break leads to the throw after
    // it, using the id assigned just before that break.
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(R.id.ahakid_title_bar);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_check_plan_day_container;
      OutLineConstraintLayout clCheckPlanDayContainer = rootView.findViewById(R.id.cl_check_plan_day_container);
      if (clCheckPlanDayContainer == null) {
        break missingId;
      }

      id = R.id.cl_check_plan_repair_container;
      FrameLayout clCheckPlanRepairContainer = rootView.findViewById(R.id.cl_check_plan_repair_container);
      if (clCheckPlanRepairContainer == null) {
        break missingId;
      }

      // The cast sits between lookups but does not touch id, since it cannot produce a missing
      // view. A non-RelativeLayout root throws ClassCastException here, after the first three
      // lookups have already passed.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.iv_check_plan_ticket_question;
      ImageView ivCheckPlanTicketQuestion = rootView.findViewById(R.id.iv_check_plan_ticket_question);
      if (ivCheckPlanTicketQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_calendar_title;
      TextView tvCheckPlanCalendarTitle = rootView.findViewById(R.id.tv_check_plan_calendar_title);
      if (tvCheckPlanCalendarTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_record_date;
      TextView tvCheckPlanRecordDate = rootView.findViewById(R.id.tv_check_plan_record_date);
      if (tvCheckPlanRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_record_day;
      TextView tvCheckPlanRecordDay = rootView.findViewById(R.id.tv_check_plan_record_day);
      if (tvCheckPlanRecordDay == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_record_remains_day;
      TextView tvCheckPlanRecordRemainsDay = rootView.findViewById(R.id.tv_check_plan_record_remains_day);
      if (tvCheckPlanRecordRemainsDay == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_record_remains_ticket;
      TextView tvCheckPlanRecordRemainsTicket = rootView.findViewById(R.id.tv_check_plan_record_remains_ticket);
      if (tvCheckPlanRecordRemainsTicket == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_record_title;
      TextView tvCheckPlanRecordTitle = rootView.findViewById(R.id.tv_check_plan_record_title);
      if (tvCheckPlanRecordTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // All twelve lookups were non-null to get here, and the root is passed twice, as rootView
      // and as dataContainer.
      return new ActivityCheckPlanRecordBinding((RelativeLayout) rootView, ahakidTitleBar,
          clCheckPlanDayContainer, clCheckPlanRepairContainer, dataContainer,
          ivCheckPlanTicketQuestion, recyclerView, tvCheckPlanCalendarTitle, tvCheckPlanRecordDate,
          tvCheckPlanRecordDay, tvCheckPlanRecordRemainsDay, tvCheckPlanRecordRemainsTicket,
          tvCheckPlanRecordTitle, viewLine);
    }
    // Resolves the last stored id to its package:type/entry name. For example, if view_line is the
    // only missing view, every earlier check passes, id holds R.id.view_line, and the message ends
    // in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
