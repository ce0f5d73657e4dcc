/*
 * Binds one list item layout for an audio course list. After inflate or a direct call, bind
 * resolves thirteen child views by id in a fixed order. It returns a binding whose fields are all
 * non-null, or throws for the first child it cannot find. The root is used directly as a
 * ConstraintLayout, without a lookup. Holding the binding lets a list reuse the resolved views
 * instead of searching the item tree each time it fills them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemLinearAudioCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clCourseListPicContainer;

  @NonNull
  public final ImageView ivCourseListAudioBg;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListNewCourse;

  /**
   * Typed OutLineImageView, so bind requires the view under iv_course_list_pic to be that class,
   * unlike a plain ImageView field, which would accept any ImageView.
   */
  @NonNull
  public final OutLineImageView ivCourseListPic;

  @NonNull
  public final LinearLayout llCourseListCourseLabelContainer;

  @NonNull
  public final LinearLayout llCourseListNameContainer;

  @NonNull
  public final TextView tvCourseListAgeLabel;

  @NonNull
  public final TextView tvCourseListCourseLabel;

  @NonNull
  public final TextView tvCourseListCourseNum;

  @NonNull
  public final TextView tvCourseListDes;

  @NonNull
  public final TextView tvCourseListName;

  /**
   * Typed as plain View, so any view class under view_course_list_line binds; the only failure for
   * this field is absence.
   */
  @NonNull
  public final View viewCourseListLine;

  private RecyclerItemLinearAudioCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clCourseListPicContainer,
      @NonNull ImageView ivCourseListAudioBg, @NonNull ImageView ivCourseListCourseCorner,
      @NonNull ImageView ivCourseListNewCourse, @NonNull OutLineImageView ivCourseListPic,
      @NonNull LinearLayout llCourseListCourseLabelContainer,
      @NonNull LinearLayout llCourseListNameContainer, @NonNull TextView tvCourseListAgeLabel,
      @NonNull TextView tvCourseListCourseLabel, @NonNull TextView tvCourseListCourseNum,
      @NonNull TextView tvCourseListDes, @NonNull TextView tvCourseListName,
      @NonNull View viewCourseListLine) {
    this.rootView = rootView;
    this.clCourseListPicContainer = clCourseListPicContainer;
    this.ivCourseListAudioBg = ivCourseListAudioBg;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListNewCourse = ivCourseListNewCourse;
    this.ivCourseListPic = ivCourseListPic;
    this.llCourseListCourseLabelContainer = llCourseListCourseLabelContainer;
    this.llCourseListNameContainer = llCourseListNameContainer;
    this.tvCourseListAgeLabel = tvCourseListAgeLabel;
    this.tvCourseListCourseLabel = tvCourseListCourseLabel;
    this.tvCourseListCourseNum = tvCourseListCourseNum;
    this.tvCourseListDes = tvCourseListDes;
    this.tvCourseListName = tvCourseListName;
    this.viewCourseListLine = viewCourseListLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLinearAudioCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the item root's layout_* attributes have no parent to resolve
    // against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLinearAudioCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached even when a parent is given, so inflate returns the item root that bind casts;
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.recycler_item_linear_audio_course_list, parent, false);
    // An attachToParent of true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLinearAudioCourseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // There are thirteen lookups in declaration order. If iv_course_list_new_course is absent, the
    // first three succeed, id is set to that fourth id, the break fires, and the nine lookups
    // after it never run.
    missingId: {
      id = R.id.cl_course_list_pic_container;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing; the same holds for
      // every typed lookup below.
      OutLineConstraintLayout clCourseListPicContainer = rootView.findViewById(id);
      if (clCourseListPicContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_list_audio_bg;
      ImageView ivCourseListAudioBg = rootView.findViewById(id);
      if (ivCourseListAudioBg == null) {
        break missingId;
      }

      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(id);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_new_course;
      ImageView ivCourseListNewCourse = rootView.findViewById(id);
      if (ivCourseListNewCourse == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      OutLineImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.ll_course_list_course_label_container;
      LinearLayout llCourseListCourseLabelContainer = rootView.findViewById(id);
      if (llCourseListCourseLabelContainer == null) {
        break missingId;
      }

      id = R.id.ll_course_list_name_container;
      LinearLayout llCourseListNameContainer = rootView.findViewById(id);
      if (llCourseListNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_list_age_label;
      TextView tvCourseListAgeLabel = rootView.findViewById(id);
      if (tvCourseListAgeLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_list_course_label;
      TextView tvCourseListCourseLabel = rootView.findViewById(id);
      if (tvCourseListCourseLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_list_course_num;
      TextView tvCourseListCourseNum = rootView.findViewById(id);
      if (tvCourseListCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_course_list_des;
      TextView tvCourseListDes = rootView.findViewById(id);
      if (tvCourseListDes == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      id = R.id.view_course_list_line;
      // The View type accepts whatever is found, so only a null result can break here.
      View viewCourseListLine = rootView.findViewById(id);
      if (viewCourseListLine == null) {
        break missingId;
      }

      // The cast happens only after all thirteen children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new RecyclerItemLinearAudioCourseListBinding((ConstraintLayout) rootView,
          clCourseListPicContainer, ivCourseListAudioBg, ivCourseListCourseCorner,
          ivCourseListNewCourse, ivCourseListPic, llCourseListCourseLabelContainer,
          llCourseListNameContainer, tvCourseListAgeLabel, tvCourseListCourseLabel,
          tvCourseListCourseNum, tvCourseListDes, tvCourseListName, viewCourseListLine);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
