/*
 * Binds the home module 14 layout: a LinearLayout root holding three OutLineConstraintLayout
 * containers, two frame layouts, image views, two linear layouts, a RecyclerView and two text
 * views. The inflate methods create the layout and pass it to bind. bind resolves twelve children
 * by id in a fixed order and stops at the first absent one. Otherwise it builds an instance whose
 * final fields keep those views for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class IncludeHomeModule14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clAudioStoryPicContainer;

  @NonNull
  public final OutLineConstraintLayout clAudioStoryRecentContainer;

  @NonNull
  public final OutLineConstraintLayout clPlayContainer;

  @NonNull
  public final FrameLayout flEntranceContainer;

  @NonNull
  public final FrameLayout flPlayContainer;

  /**
   * This field is typed as OutLineImageView, so the view under iv_pic in this layout must be that
   * class; the same id is a plain ImageView in the module 10 binding.
   */
  @NonNull
  public final OutLineImageView ivPic;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final LinearLayout llLoginContainer;

  @NonNull
  public final LinearLayout llPlayBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OutLineTextView tvLogin;

  @NonNull
  public final TextView tvName;

  private IncludeHomeModule14Binding(@NonNull LinearLayout rootView,
      @NonNull OutLineConstraintLayout clAudioStoryPicContainer,
      @NonNull OutLineConstraintLayout clAudioStoryRecentContainer,
      @NonNull OutLineConstraintLayout clPlayContainer,
      @NonNull FrameLayout flEntranceContainer, @NonNull FrameLayout flPlayContainer,
      @NonNull OutLineImageView ivPic, @NonNull ImageView ivPlayBtn,
      @NonNull LinearLayout llLoginContainer, @NonNull LinearLayout llPlayBtn,
      @NonNull RecyclerView recyclerView, @NonNull OutLineTextView tvLogin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clAudioStoryPicContainer = clAudioStoryPicContainer;
    this.clAudioStoryRecentContainer = clAudioStoryRecentContainer;
    this.clPlayContainer = clPlayContainer;
    this.flEntranceContainer = flEntranceContainer;
    this.flPlayContainer = flPlayContainer;
    this.ivPic = ivPic;
    this.ivPlayBtn = ivPlayBtn;
    this.llLoginContainer = llLoginContainer;
    this.llPlayBtn = llPlayBtn;
    this.recyclerView = recyclerView;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeModule14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeModule14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent is handled by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_home_module_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeModule14Binding bind(@NonNull View rootView) {
    // Each step records its id before the lookup, so a break leaves id at the first absent view.
    // For example, if ll_login_container and tv_login are both missing, the message names
    // ll_login_container.
    int id;
    missingId: {
      id = R.id.cl_audio_story_pic_container;
      OutLineConstraintLayout clAudioStoryPicContainer = rootView.findViewById(id);
      if (clAudioStoryPicContainer == null) {
        break missingId;
      }

      id = R.id.cl_audio_story_recent_container;
      OutLineConstraintLayout clAudioStoryRecentContainer = rootView.findViewById(id);
      if (clAudioStoryRecentContainer == null) {
        break missingId;
      }

      id = R.id.cl_play_container;
      OutLineConstraintLayout clPlayContainer = rootView.findViewById(id);
      if (clPlayContainer == null) {
        break missingId;
      }

      id = R.id.fl_entrance_container;
      FrameLayout flEntranceContainer = rootView.findViewById(id);
      if (flEntranceContainer == null) {
        break missingId;
      }

      id = R.id.fl_play_container;
      FrameLayout flPlayContainer = rootView.findViewById(id);
      if (flPlayContainer == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // findViewById's result is cast on assignment, so a view of another class under iv_pic
      // throws ClassCastException here.
      OutLineImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.ll_login_container;
      LinearLayout llLoginContainer = rootView.findViewById(id);
      if (llLoginContainer == null) {
        break missingId;
      }

      id = R.id.ll_play_btn;
      LinearLayout llPlayBtn = rootView.findViewById(id);
      if (llPlayBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The list is found by id under the root, unlike the audio category bindings, whose
      // RecyclerView is the root itself.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      OutLineTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Swapping two views of the same
      // type would compile but bind the wrong fields.
      return new IncludeHomeModule14Binding((LinearLayout) rootView, clAudioStoryPicContainer,
          clAudioStoryRecentContainer, clPlayContainer, flEntranceContainer, flPlayContainer,
          ivPic, ivPlayBtn, llLoginContainer, llPlayBtn, recyclerView, tvLogin, tvName);
    }
    // getResourceName turns the int id into a package:type/entry string; it throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
