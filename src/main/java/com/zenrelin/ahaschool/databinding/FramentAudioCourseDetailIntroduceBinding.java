/*
 * Binds a layout whose ConstraintLayout root holds fifteen required children: image views, text
 * views, linear layouts, a FrameLayout, a RecyclerView and a plain View. inflate loads the layout
 * and passes the root to bind, which resolves the fifteen children by ID in declaration order and
 * stops at the first absent one, throwing a NullPointerException that names it. Only after all
 * fifteen succeed does the private constructor store them, so a holder never has a partly filled
 * set of fields.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

/**
 * Every field here except rootView is a descendant found by ID; none is the root itself, unlike
 * bindings whose root doubles as a field.
 */
public final class FramentAudioCourseDetailIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAudioCourseDetailCollect;

  @NonNull
  public final OutLineImageView ivAudioCourseDetailPic;

  @NonNull
  public final OutLineImageView ivAudioPlayerCollection;

  @NonNull
  public final OutLineLinearLayout llAudioCourseDetailBtn;

  @NonNull
  public final LinearLayout llAudioCourseDetailContainer;

  @NonNull
  public final LinearLayout llAudioCoursePlayContainer;

  @NonNull
  public final RecyclerView rvAudioCourseDetailPerson;

  @NonNull
  public final TextView tvAudioCourseDetailBtnDes;

  @NonNull
  public final TextView tvAudioCourseDetailBtnTitle;

  @NonNull
  public final TextView tvAudioCourseDetailCount;

  @NonNull
  public final TextView tvAudioCourseDetailMemberPurchaseBtnPop;

  @NonNull
  public final TextView tvAudioCourseDetailName;

  @NonNull
  public final TextView tvCourseListCountLabel;

  @NonNull
  public final TextView tvCourseListCourseLabel;

  /**
   * Typed as plain View, so bind accepts any view class carrying the view ID here.
   */
  @NonNull
  public final View view;

  private FramentAudioCourseDetailIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAudioCourseDetailCollect,
      @NonNull OutLineImageView ivAudioCourseDetailPic,
      @NonNull OutLineImageView ivAudioPlayerCollection,
      @NonNull OutLineLinearLayout llAudioCourseDetailBtn,
      @NonNull LinearLayout llAudioCourseDetailContainer,
      @NonNull LinearLayout llAudioCoursePlayContainer,
      @NonNull RecyclerView rvAudioCourseDetailPerson, @NonNull TextView tvAudioCourseDetailBtnDes,
      @NonNull TextView tvAudioCourseDetailBtnTitle, @NonNull TextView tvAudioCourseDetailCount,
      @NonNull TextView tvAudioCourseDetailMemberPurchaseBtnPop,
      @NonNull TextView tvAudioCourseDetailName, @NonNull TextView tvCourseListCountLabel,
      @NonNull TextView tvCourseListCourseLabel, @NonNull View view) {
    this.rootView = rootView;
    this.flAudioCourseDetailCollect = flAudioCourseDetailCollect;
    this.ivAudioCourseDetailPic = ivAudioCourseDetailPic;
    this.ivAudioPlayerCollection = ivAudioPlayerCollection;
    this.llAudioCourseDetailBtn = llAudioCourseDetailBtn;
    this.llAudioCourseDetailContainer = llAudioCourseDetailContainer;
    this.llAudioCoursePlayContainer = llAudioCoursePlayContainer;
    this.rvAudioCourseDetailPerson = rvAudioCourseDetailPerson;
    this.tvAudioCourseDetailBtnDes = tvAudioCourseDetailBtnDes;
    this.tvAudioCourseDetailBtnTitle = tvAudioCourseDetailBtnTitle;
    this.tvAudioCourseDetailCount = tvAudioCourseDetailCount;
    this.tvAudioCourseDetailMemberPurchaseBtnPop = tvAudioCourseDetailMemberPurchaseBtnPop;
    this.tvAudioCourseDetailName = tvAudioCourseDetailName;
    this.tvCourseListCountLabel = tvCourseListCountLabel;
    this.tvCourseListCourseLabel = tvCourseListCourseLabel;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentAudioCourseDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentAudioCourseDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.frament_audio_course_detail_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentAudioCourseDetailIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup so it always holds the ID being tried; a break leaves it
    // at the first missing view, so if only tv_course_list_count_label is absent, the first twelve
    // lookups pass and the exception names that ID.
    missingId: {
      id = R.id.fl_audio_course_detail_collect;
      FrameLayout flAudioCourseDetailCollect = rootView.findViewById(id);
      if (flAudioCourseDetailCollect == null) {
        break missingId;
      }

      id = R.id.iv_audio_course_detail_pic;
      // No cast is written because findViewById is generic, so a view under this ID of another
      // class throws ClassCastException at this assignment instead of yielding null.
      OutLineImageView ivAudioCourseDetailPic = rootView.findViewById(id);
      if (ivAudioCourseDetailPic == null) {
        break missingId;
      }

      id = R.id.iv_audio_player_collection;
      OutLineImageView ivAudioPlayerCollection = rootView.findViewById(id);
      if (ivAudioPlayerCollection == null) {
        break missingId;
      }

      id = R.id.ll_audio_course_detail_btn;
      OutLineLinearLayout llAudioCourseDetailBtn = rootView.findViewById(id);
      if (llAudioCourseDetailBtn == null) {
        break missingId;
      }

      id = R.id.ll_audio_course_detail_container;
      LinearLayout llAudioCourseDetailContainer = rootView.findViewById(id);
      if (llAudioCourseDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_audio_course_play_container;
      LinearLayout llAudioCoursePlayContainer = rootView.findViewById(id);
      if (llAudioCoursePlayContainer == null) {
        break missingId;
      }

      id = R.id.rv_audio_course_detail_person;
      RecyclerView rvAudioCourseDetailPerson = rootView.findViewById(id);
      if (rvAudioCourseDetailPerson == null) {
        break missingId;
      }

      id = R.id.tv_audio_course_detail_btn_des;
      TextView tvAudioCourseDetailBtnDes = rootView.findViewById(id);
      if (tvAudioCourseDetailBtnDes == null) {
        break missingId;
      }

      id = R.id.tv_audio_course_detail_btn_title;
      TextView tvAudioCourseDetailBtnTitle = rootView.findViewById(id);
      if (tvAudioCourseDetailBtnTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_course_detail_count;
      TextView tvAudioCourseDetailCount = rootView.findViewById(id);
      if (tvAudioCourseDetailCount == null) {
        break missingId;
      }

      id = R.id.tv_audio_course_detail_member_purchase_btn_pop;
      TextView tvAudioCourseDetailMemberPurchaseBtnPop = rootView.findViewById(id);
      if (tvAudioCourseDetailMemberPurchaseBtnPop == null) {
        break missingId;
      }

      id = R.id.tv_audio_course_detail_name;
      TextView tvAudioCourseDetailName = rootView.findViewById(id);
      if (tvAudioCourseDetailName == null) {
        break missingId;
      }

      id = R.id.tv_course_list_count_label;
      TextView tvCourseListCountLabel = rootView.findViewById(id);
      if (tvCourseListCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_list_course_label;
      TextView tvCourseListCourseLabel = rootView.findViewById(id);
      if (tvCourseListCourseLabel == null) {
        break missingId;
      }

      id = R.id.view;
      // findViewById checks rootView itself as well as its descendants, so the search covers the
      // whole inflated tree.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root cast to ConstraintLayout
      // can still throw if the layout root is another type.
      return new FramentAudioCourseDetailIntroduceBinding((ConstraintLayout) rootView,
          flAudioCourseDetailCollect, ivAudioCourseDetailPic, ivAudioPlayerCollection,
          llAudioCourseDetailBtn, llAudioCourseDetailContainer, llAudioCoursePlayContainer,
          rvAudioCourseDetailPerson, tvAudioCourseDetailBtnDes, tvAudioCourseDetailBtnTitle,
          tvAudioCourseDetailCount, tvAudioCourseDetailMemberPurchaseBtnPop,
          tvAudioCourseDetailName, tvCourseListCountLabel, tvCourseListCourseLabel, view);
    }
    // Converts the failing numeric ID into its resource name, in package:id/entry form, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
