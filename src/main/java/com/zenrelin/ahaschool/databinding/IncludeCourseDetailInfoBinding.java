/*
 * Exposes the views of the include_course_detail_info layout as final typed fields: a LinearLayout
 * root and nine child views, two containers and seven text views. inflate builds the tree and
 * hands the root to bind. bind looks up each child by ID in a fixed order and constructs the
 * binding only once all nine are found. The root itself is never looked up; it is cast and kept
 * for getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeCourseDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two price containers are distinct views with different IDs and types, a FrameLayout and a
   * LinearLayout, and bind requires both.
   */
  @NonNull
  public final FrameLayout flCourseDetailPriceContainer;

  @NonNull
  public final LinearLayout llCourseDetailPriceContainer;

  @NonNull
  public final TextView tvCourseDescription;

  @NonNull
  public final TextView tvCourseDetailBuyNum;

  @NonNull
  public final TextView tvCourseDetailFirstTime;

  @NonNull
  public final TextView tvCourseDetailLessonNum;

  @NonNull
  public final TextView tvCourseDetailRightGrade;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTitle;

  private IncludeCourseDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCourseDetailPriceContainer,
      @NonNull LinearLayout llCourseDetailPriceContainer,
      @NonNull TextView tvCourseDescription, @NonNull TextView tvCourseDetailBuyNum,
      @NonNull TextView tvCourseDetailFirstTime, @NonNull TextView tvCourseDetailLessonNum,
      @NonNull TextView tvCourseDetailRightGrade, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.flCourseDetailPriceContainer = flCourseDetailPriceContainer;
    this.llCourseDetailPriceContainer = llCourseDetailPriceContainer;
    this.tvCourseDescription = tvCourseDescription;
    this.tvCourseDetailBuyNum = tvCourseDetailBuyNum;
    this.tvCourseDetailFirstTime = tvCourseDetailFirstTime;
    this.tvCourseDetailLessonNum = tvCourseDetailLessonNum;
    this.tvCourseDetailRightGrade = tvCourseDetailRightGrade;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourseDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached, so inflate returns the root
    // that bind searches. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.include_course_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourseDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out of this labeled block, and id keeps the ID last tried.
    // So if both the title and price views are absent, the error names tv_course_price, which is
    // checked first.
    missingId: {
      id = R.id.fl_course_detail_price_container;
      FrameLayout flCourseDetailPriceContainer = rootView.findViewById(id);
      if (flCourseDetailPriceContainer == null) {
        break missingId;
      }

      id = R.id.ll_course_detail_price_container;
      LinearLayout llCourseDetailPriceContainer = rootView.findViewById(id);
      if (llCourseDetailPriceContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_description;
      TextView tvCourseDescription = rootView.findViewById(id);
      if (tvCourseDescription == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_buy_num;
      TextView tvCourseDetailBuyNum = rootView.findViewById(id);
      if (tvCourseDetailBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_first_time;
      TextView tvCourseDetailFirstTime = rootView.findViewById(id);
      if (tvCourseDetailFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_lesson_num;
      TextView tvCourseDetailLessonNum = rootView.findViewById(id);
      if (tvCourseDetailLessonNum == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_right_grade;
      TextView tvCourseDetailRightGrade = rootView.findViewById(id);
      if (tvCourseDetailRightGrade == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast to LinearLayout is the last check, so a
      // root of another class throws ClassCastException after all nine children were found.
      return new IncludeCourseDetailInfoBinding((LinearLayout) rootView,
          flCourseDetailPriceContainer, llCourseDetailPriceContainer, tvCourseDescription,
          tvCourseDetailBuyNum, tvCourseDetailFirstTime, tvCourseDetailLessonNum,
          tvCourseDetailRightGrade, tvCoursePrice, tvCourseTitle);
    }
    // getResourceName converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
