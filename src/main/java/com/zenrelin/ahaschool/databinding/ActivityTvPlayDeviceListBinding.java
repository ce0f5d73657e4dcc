/*
 * Binds the TV play device list layout under a ConstraintLayout root. The root holds a title bar,
 * several containers, a refresh image, a recycler view and several text views, eleven children in
 * all. Either inflate overload creates the layout and hands its root to bind, which looks up each
 * view by id in field order and passes them to the private constructor. Several fields use the
 * custom OutLine widget classes, so the layout must declare those classes or the typed assignment
 * in bind fails with ClassCastException. A missing id aborts with an exception naming it.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityTvPlayDeviceListBinding implements ViewBinding {
  /**
   * Private root, returned typed as ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  /**
   * Declared with the custom widget type so callers get it without a cast. The lookup in bind
   * succeeds only if the layout uses this class or a subclass.
   */
  @NonNull
  public final OutLineConstraintLayout clDeviceListContainer;

  @NonNull
  public final FrameLayout flTvPlayDeviceListHelpContainer;

  @NonNull
  public final ImageView ivRefreshDeviceList;

  @NonNull
  public final OutLineLinearLayout llCurrentWifiContainer;

  @NonNull
  public final LinearLayout llTvPlayDeviceListProgressContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoPermissionWifiName;

  @NonNull
  public final OutLineTextView tvTvPlayDeviceListFeedback;

  @NonNull
  public final TextView tvTvPlayDeviceListWifiName;

  @NonNull
  public final TextView tvTvPlayHelp;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityTvPlayDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar,
      @NonNull OutLineConstraintLayout clDeviceListContainer,
      @NonNull FrameLayout flTvPlayDeviceListHelpContainer, @NonNull ImageView ivRefreshDeviceList,
      @NonNull OutLineLinearLayout llCurrentWifiContainer,
      @NonNull LinearLayout llTvPlayDeviceListProgressContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoPermissionWifiName,
      @NonNull OutLineTextView tvTvPlayDeviceListFeedback,
      @NonNull TextView tvTvPlayDeviceListWifiName, @NonNull TextView tvTvPlayHelp) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clDeviceListContainer = clDeviceListContainer;
    this.flTvPlayDeviceListHelpContainer = flTvPlayDeviceListHelpContainer;
    this.ivRefreshDeviceList = ivRefreshDeviceList;
    this.llCurrentWifiContainer = llCurrentWifiContainer;
    this.llTvPlayDeviceListProgressContainer = llTvPlayDeviceListProgressContainer;
    this.recyclerView = recyclerView;
    this.tvNoPermissionWifiName = tvNoPermissionWifiName;
    this.tvTvPlayDeviceListFeedback = tvTvPlayDeviceListFeedback;
    this.tvTvPlayDeviceListWifiName = tvTvPlayDeviceListWifiName;
    this.tvTvPlayHelp = tvTvPlayHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvPlayDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvPlayDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent=true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tv_play_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvPlayDeviceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The first check; each later lookup runs only if every earlier one found its view.
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_device_list_container;
      OutLineConstraintLayout clDeviceListContainer = rootView.findViewById(id);
      if (clDeviceListContainer == null) {
        break missingId;
      }

      id = R.id.fl_tv_play_device_list_help_container;
      FrameLayout flTvPlayDeviceListHelpContainer = rootView.findViewById(id);
      if (flTvPlayDeviceListHelpContainer == null) {
        break missingId;
      }

      id = R.id.iv_refresh_device_list;
      ImageView ivRefreshDeviceList = rootView.findViewById(id);
      if (ivRefreshDeviceList == null) {
        break missingId;
      }

      id = R.id.ll_current_wifi_container;
      OutLineLinearLayout llCurrentWifiContainer = rootView.findViewById(id);
      if (llCurrentWifiContainer == null) {
        break missingId;
      }

      id = R.id.ll_tv_play_device_list_progress_container;
      LinearLayout llTvPlayDeviceListProgressContainer = rootView.findViewById(id);
      if (llTvPlayDeviceListProgressContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // If this view is absent, the seven earlier lookups succeed, id stays at this value, and the
      // exception message names tv_no_permission_wifi_name.
      id = R.id.tv_no_permission_wifi_name;
      TextView tvNoPermissionWifiName = rootView.findViewById(id);
      if (tvNoPermissionWifiName == null) {
        break missingId;
      }

      id = R.id.tv_tv_play_device_list_feedback;
      OutLineTextView tvTvPlayDeviceListFeedback = rootView.findViewById(id);
      if (tvTvPlayDeviceListFeedback == null) {
        break missingId;
      }

      id = R.id.tv_tv_play_device_list_wifi_name;
      TextView tvTvPlayDeviceListWifiName = rootView.findViewById(id);
      if (tvTvPlayDeviceListWifiName == null) {
        break missingId;
      }

      id = R.id.tv_tv_play_help;
      TextView tvTvPlayHelp = rootView.findViewById(id);
      if (tvTvPlayHelp == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. A root of another type fails here with
      // ClassCastException.
      return new ActivityTvPlayDeviceListBinding((ConstraintLayout) rootView, ahakidTitleBar,
          clDeviceListContainer, flTvPlayDeviceListHelpContainer, ivRefreshDeviceList,
          llCurrentWifiContainer, llTvPlayDeviceListProgressContainer, recyclerView,
          tvNoPermissionWifiName, tvTvPlayDeviceListFeedback, tvTvPlayDeviceListWifiName,
          tvTvPlayHelp);
    }
    // getResourceName turns the failed id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
