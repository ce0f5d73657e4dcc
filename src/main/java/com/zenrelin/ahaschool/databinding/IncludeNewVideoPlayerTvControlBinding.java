/*
 * Binds the include_new_video_player_tv_control layout, a FrameLayout root holding several groups
 * of views: back, play, panel and operation controls, an AhaschoolTickSeekBar, and text views for
 * times, device name, disconnect, tips and clarity. Both inflate methods end in bind, and bind can
 * also take an inflated root directly. bind finds fifteen children by id in field order and uses
 * the root itself for the control container field. It throws naming the first id not found;
 * otherwise each of the sixteen public fields is set and non-null.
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
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolTickSeekBar;

public final class IncludeNewVideoPlayerTvControlBinding implements ViewBinding {
  /**
   * This is the same object as flVideoPlayerTvPlayControlContainer once bind has run, since both
   * are filled from the root view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoPlayerTvPlayControlBackContainer;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout flVideoPlayerTvPlayControlContainer;

  @NonNull
  public final FrameLayout flVideoPlayerTvPlayControlPanelContainer;

  @NonNull
  public final ImageView ivVideoPlayerTvPlayControlBack;

  @NonNull
  public final ImageView ivVideoPlayerTvPlayControlOperationMore;

  @NonNull
  public final ImageView ivVideoPlayerTvPlayControlOperationTv;

  @NonNull
  public final ImageView ivVideoPlayerTvPlayControlPlay;

  @NonNull
  public final ImageView ivVideoPlayerTvPlayControlTv;

  @NonNull
  public final LinearLayout llVideoPlayerTvPlayControlOperationContainer;

  /**
   * The view with this id must be an AhaschoolTickSeekBar, because findViewById's generic result
   * is cast on assignment. A view of another class fails there with ClassCastException.
   */
  @NonNull
  public final AhaschoolTickSeekBar sbVideoPlayerTvPlayControlSeek;

  @NonNull
  public final TextView tvVideoPlayerTvPlayControlClarity;

  @NonNull
  public final TextView tvVideoPlayerTvPlayControlCurrent;

  @NonNull
  public final TextView tvVideoPlayerTvPlayControlDeviceName;

  @NonNull
  public final TextView tvVideoPlayerTvPlayControlDisconnect;

  @NonNull
  public final TextView tvVideoPlayerTvPlayControlTips;

  @NonNull
  public final TextView tvVideoPlayerTvPlayControlTotal;

  /**
   * Private, so instances come only from bind, after every child has been checked. Arguments are
   * stored in the order the fields are declared.
   */
  private IncludeNewVideoPlayerTvControlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoPlayerTvPlayControlBackContainer,
      @NonNull FrameLayout flVideoPlayerTvPlayControlContainer,
      @NonNull FrameLayout flVideoPlayerTvPlayControlPanelContainer,
      @NonNull ImageView ivVideoPlayerTvPlayControlBack,
      @NonNull ImageView ivVideoPlayerTvPlayControlOperationMore,
      @NonNull ImageView ivVideoPlayerTvPlayControlOperationTv,
      @NonNull ImageView ivVideoPlayerTvPlayControlPlay, @NonNull ImageView ivVideoPlayerTvPlayControlTv,
      @NonNull LinearLayout llVideoPlayerTvPlayControlOperationContainer,
      @NonNull AhaschoolTickSeekBar sbVideoPlayerTvPlayControlSeek,
      @NonNull TextView tvVideoPlayerTvPlayControlClarity,
      @NonNull TextView tvVideoPlayerTvPlayControlCurrent,
      @NonNull TextView tvVideoPlayerTvPlayControlDeviceName,
      @NonNull TextView tvVideoPlayerTvPlayControlDisconnect,
      @NonNull TextView tvVideoPlayerTvPlayControlTips,
      @NonNull TextView tvVideoPlayerTvPlayControlTotal) {
    // Plain assignments: the constructor does no checks because bind has already rejected any null
    // child.
    this.rootView = rootView;
    this.flVideoPlayerTvPlayControlBackContainer = flVideoPlayerTvPlayControlBackContainer;
    this.flVideoPlayerTvPlayControlContainer = flVideoPlayerTvPlayControlContainer;
    this.flVideoPlayerTvPlayControlPanelContainer = flVideoPlayerTvPlayControlPanelContainer;
    this.ivVideoPlayerTvPlayControlBack = ivVideoPlayerTvPlayControlBack;
    this.ivVideoPlayerTvPlayControlOperationMore = ivVideoPlayerTvPlayControlOperationMore;
    this.ivVideoPlayerTvPlayControlOperationTv = ivVideoPlayerTvPlayControlOperationTv;
    this.ivVideoPlayerTvPlayControlPlay = ivVideoPlayerTvPlayControlPlay;
    this.ivVideoPlayerTvPlayControlTv = ivVideoPlayerTvPlayControlTv;
    this.llVideoPlayerTvPlayControlOperationContainer = llVideoPlayerTvPlayControlOperationContainer;
    this.sbVideoPlayerTvPlayControlSeek = sbVideoPlayerTvPlayControlSeek;
    this.tvVideoPlayerTvPlayControlClarity = tvVideoPlayerTvPlayControlClarity;
    this.tvVideoPlayerTvPlayControlCurrent = tvVideoPlayerTvPlayControlCurrent;
    this.tvVideoPlayerTvPlayControlDeviceName = tvVideoPlayerTvPlayControlDeviceName;
    this.tvVideoPlayerTvPlayControlDisconnect = tvVideoPlayerTvPlayControlDisconnect;
    this.tvVideoPlayerTvPlayControlTips = tvVideoPlayerTvPlayControlTips;
    this.tvVideoPlayerTvPlayControlTotal = tvVideoPlayerTvPlayControlTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root FrameLayout, as ViewBinding requires; it is also the object held in
    // flVideoPlayerTvPlayControlContainer.
    return rootView;
  }

  @NonNull
  public static IncludeNewVideoPlayerTvControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewVideoPlayerTvControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, if given, only yields layout params. addView
    // below attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_new_video_player_tv_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewVideoPlayerTvControlBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it can still be read after a break.
    int id;
    // Every lookup first writes its id, so leaving this labelled block by break keeps the missing
    // view's id for the message after it. The first absent view in this order is the one reported.
    missingId: {
      id = R.id.fl_video_player_tv_play_control_back_container;
      FrameLayout flVideoPlayerTvPlayControlBackContainer = rootView.findViewById(id);
      if (flVideoPlayerTvPlayControlBackContainer == null) {
        break missingId;
      }

      // The container field is the root cast to FrameLayout rather than a child lookup, so id is
      // not updated and no null check is needed. A root that is not a FrameLayout throws
      // ClassCastException here, before any later lookup runs.
      FrameLayout flVideoPlayerTvPlayControlContainer = (FrameLayout) rootView;

      id = R.id.fl_video_player_tv_play_control_panel_container;
      FrameLayout flVideoPlayerTvPlayControlPanelContainer = rootView.findViewById(id);
      if (flVideoPlayerTvPlayControlPanelContainer == null) {
        break missingId;
      }

      id = R.id.iv_video_player_tv_play_control_back;
      ImageView ivVideoPlayerTvPlayControlBack = rootView.findViewById(id);
      if (ivVideoPlayerTvPlayControlBack == null) {
        break missingId;
      }

      id = R.id.iv_video_player_tv_play_control_operation_more;
      ImageView ivVideoPlayerTvPlayControlOperationMore = rootView.findViewById(id);
      if (ivVideoPlayerTvPlayControlOperationMore == null) {
        break missingId;
      }

      id = R.id.iv_video_player_tv_play_control_operation_tv;
      ImageView ivVideoPlayerTvPlayControlOperationTv = rootView.findViewById(id);
      if (ivVideoPlayerTvPlayControlOperationTv == null) {
        break missingId;
      }

      id = R.id.iv_video_player_tv_play_control_play;
      ImageView ivVideoPlayerTvPlayControlPlay = rootView.findViewById(id);
      if (ivVideoPlayerTvPlayControlPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_player_tv_play_control_tv;
      ImageView ivVideoPlayerTvPlayControlTv = rootView.findViewById(id);
      if (ivVideoPlayerTvPlayControlTv == null) {
        break missingId;
      }

      id = R.id.ll_video_player_tv_play_control_operation_container;
      LinearLayout llVideoPlayerTvPlayControlOperationContainer = rootView.findViewById(id);
      if (llVideoPlayerTvPlayControlOperationContainer == null) {
        break missingId;
      }

      // Lookup order matters only for the report. If both the seek bar and the clarity text were
      // missing, the message would name sb_video_player_tv_play_control_seek because it is checked
      // first.
      id = R.id.sb_video_player_tv_play_control_seek;
      AhaschoolTickSeekBar sbVideoPlayerTvPlayControlSeek = rootView.findViewById(id);
      if (sbVideoPlayerTvPlayControlSeek == null) {
        break missingId;
      }

      id = R.id.tv_video_player_tv_play_control_clarity;
      TextView tvVideoPlayerTvPlayControlClarity = rootView.findViewById(id);
      if (tvVideoPlayerTvPlayControlClarity == null) {
        break missingId;
      }

      id = R.id.tv_video_player_tv_play_control_current;
      TextView tvVideoPlayerTvPlayControlCurrent = rootView.findViewById(id);
      if (tvVideoPlayerTvPlayControlCurrent == null) {
        break missingId;
      }

      id = R.id.tv_video_player_tv_play_control_device_name;
      TextView tvVideoPlayerTvPlayControlDeviceName = rootView.findViewById(id);
      if (tvVideoPlayerTvPlayControlDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_video_player_tv_play_control_disconnect;
      TextView tvVideoPlayerTvPlayControlDisconnect = rootView.findViewById(id);
      if (tvVideoPlayerTvPlayControlDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_video_player_tv_play_control_tips;
      TextView tvVideoPlayerTvPlayControlTips = rootView.findViewById(id);
      if (tvVideoPlayerTvPlayControlTips == null) {
        break missingId;
      }

      id = R.id.tv_video_player_tv_play_control_total;
      TextView tvVideoPlayerTvPlayControlTotal = rootView.findViewById(id);
      if (tvVideoPlayerTvPlayControlTotal == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already stored as the container
      // field.
      return new IncludeNewVideoPlayerTvControlBinding((FrameLayout) rootView,
          flVideoPlayerTvPlayControlBackContainer, flVideoPlayerTvPlayControlContainer,
          flVideoPlayerTvPlayControlPanelContainer, ivVideoPlayerTvPlayControlBack,
          ivVideoPlayerTvPlayControlOperationMore, ivVideoPlayerTvPlayControlOperationTv,
          ivVideoPlayerTvPlayControlPlay, ivVideoPlayerTvPlayControlTv,
          llVideoPlayerTvPlayControlOperationContainer, sbVideoPlayerTvPlayControlSeek,
          tvVideoPlayerTvPlayControlClarity, tvVideoPlayerTvPlayControlCurrent,
          tvVideoPlayerTvPlayControlDeviceName, tvVideoPlayerTvPlayControlDisconnect,
          tvVideoPlayerTvPlayControlTips, tvVideoPlayerTvPlayControlTotal);
    }
    // getResourceName turns the saved int into a package:type/name string, and the failure is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
