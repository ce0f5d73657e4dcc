package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class FragmentArtInteractiveCourseLinkCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArtInteractiveCourseNextLinkPic;

  /**
   * Typed as the project's OutLineLinearLayout, so the view under this id in the layout must be
   * that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final OutLineLinearLayout llArtInteractiveCourseNextLinkInfo;

  /**
   * This and the other two OutLineTextView fields follow the same rule: the layout must declare a
   * compatible class for each id.
   */
  @NonNull
  public final OutLineTextView tvArtInteractiveCourseLinkLearnAgain;

  @NonNull
  public final OutLineTextView tvArtInteractiveCourseLinkLearnNext;

  @NonNull
  public final TextView tvArtInteractiveCourseNextLinkName;

  /**
   * Declared as a plain TextView, so any TextView subclass placed under this id in the layout also
   * binds.
   */
  @NonNull
  public final TextView tvInteractiveCourseCountDownSecond;

  @NonNull
  public final TextView tvInteractiveCourseCountDownUnit;

  @NonNull
  public final OutLineTextView tvInteractiveCourseNextLinkTip;

  /**
   * Private, so instances come only from bind, which guarantees that none of the arguments is
   * null.
   */
  private FragmentArtInteractiveCourseLinkCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArtInteractiveCourseNextLinkPic,
      @NonNull OutLineLinearLayout llArtInteractiveCourseNextLinkInfo,
      @NonNull OutLineTextView tvArtInteractiveCourseLinkLearnAgain,
      @NonNull OutLineTextView tvArtInteractiveCourseLinkLearnNext,
      @NonNull TextView tvArtInteractiveCourseNextLinkName,
      @NonNull TextView tvInteractiveCourseCountDownSecond,
      @NonNull TextView tvInteractiveCourseCountDownUnit,
      @NonNull OutLineTextView tvInteractiveCourseNextLinkTip) {
    this.rootView = rootView;
    this.ivArtInteractiveCourseNextLinkPic = ivArtInteractiveCourseNextLinkPic;
    this.llArtInteractiveCourseNextLinkInfo = llArtInteractiveCourseNextLinkInfo;
    this.tvArtInteractiveCourseLinkLearnAgain = tvArtInteractiveCourseLinkLearnAgain;
    this.tvArtInteractiveCourseLinkLearnNext = tvArtInteractiveCourseLinkLearnNext;
    this.tvArtInteractiveCourseNextLinkName = tvArtInteractiveCourseNextLinkName;
    this.tvInteractiveCourseCountDownSecond = tvInteractiveCourseCountDownSecond;
    this.tvInteractiveCourseCountDownUnit = tvInteractiveCourseCountDownUnit;
    this.tvInteractiveCourseNextLinkTip = tvInteractiveCourseNextLinkTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtInteractiveCourseLinkCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the caller is then responsible for attaching
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtInteractiveCourseLinkCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // Attaching is done separately below so that bind still receives the inflated root, not the
    // parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_art_interactive_course_link_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtInteractiveCourseLinkCompleteBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    // The labelled block acts as a single exit: any null lookup breaks here with id still holding
    // the failed lookup's id.
    missingId: {
      // Lookups run in the same order as the constructor parameters. If the layout lacks several
      // ids, only the first one reached is reported, for example
      // ll_art_interactive_course_next_link_info when both it and every later id are absent.
      id = R.id.iv_art_interactive_course_next_link_pic;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicate id deeper in the tree is never the one bound.
      ImageView ivArtInteractiveCourseNextLinkPic = rootView.findViewById(id);
      if (ivArtInteractiveCourseNextLinkPic == null) {
        break missingId;
      }

      id = R.id.ll_art_interactive_course_next_link_info;
      OutLineLinearLayout llArtInteractiveCourseNextLinkInfo = rootView.findViewById(id);
      if (llArtInteractiveCourseNextLinkInfo == null) {
        break missingId;
      }

      id = R.id.tv_art_interactive_course_link_learn_again;
      OutLineTextView tvArtInteractiveCourseLinkLearnAgain = rootView.findViewById(id);
      if (tvArtInteractiveCourseLinkLearnAgain == null) {
        break missingId;
      }

      id = R.id.tv_art_interactive_course_link_learn_next;
      OutLineTextView tvArtInteractiveCourseLinkLearnNext = rootView.findViewById(id);
      if (tvArtInteractiveCourseLinkLearnNext == null) {
        break missingId;
      }

      id = R.id.tv_art_interactive_course_next_link_name;
      TextView tvArtInteractiveCourseNextLinkName = rootView.findViewById(id);
      if (tvArtInteractiveCourseNextLinkName == null) {
        break missingId;
      }

      id = R.id.tv_interactive_course_count_down_second;
      TextView tvInteractiveCourseCountDownSecond = rootView.findViewById(id);
      if (tvInteractiveCourseCountDownSecond == null) {
        break missingId;
      }

      id = R.id.tv_interactive_course_count_down_unit;
      TextView tvInteractiveCourseCountDownUnit = rootView.findViewById(id);
      if (tvInteractiveCourseCountDownUnit == null) {
        break missingId;
      }

      id = R.id.tv_interactive_course_next_link_tip;
      OutLineTextView tvInteractiveCourseNextLinkTip = rootView.findViewById(id);
      if (tvInteractiveCourseNextLinkTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast then requires the root itself
      // to be a ConstraintLayout.
      return new FragmentArtInteractiveCourseLinkCompleteBinding((ConstraintLayout) rootView,
          ivArtInteractiveCourseNextLinkPic, llArtInteractiveCourseNextLinkInfo,
          tvArtInteractiveCourseLinkLearnAgain, tvArtInteractiveCourseLinkLearnNext,
          tvArtInteractiveCourseNextLinkName, tvInteractiveCourseCountDownSecond,
          tvInteractiveCourseCountDownUnit, tvInteractiveCourseNextLinkTip);
    }
    // Converts the numeric id into its full package:type/entry name so the message identifies the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
