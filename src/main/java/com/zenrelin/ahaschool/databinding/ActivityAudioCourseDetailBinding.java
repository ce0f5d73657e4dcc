/*
 * Binds the audio course detail layout, with typed fields for the title bar, an outlined
 * constraint container, a frame container, the share guide icon and a constraint group with two
 * TextViews and an ImageView. Every instance is built by bind, which is called either directly or
 * from an inflate overload after the layout is created. bind finds each view under the root by ID
 * and builds the immutable binding only if all are present. The root must be a RelativeLayout,
 * which also serves as dataContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityAudioCourseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same cast root here and in dataContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final OutLineConstraintLayout clAudioCourseDetailOutlineContainer;

  @NonNull
  public final ConstraintLayout clCourseDetailLastPlay;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flAudioCourseDetailIntroduceContainer;

  @NonNull
  public final ImageView ivAudioCourseDetailShareGuideIcon;

  @NonNull
  public final TextView tvCourseDetailLastPlayName;

  @NonNull
  public final TextView tvCourseDetailLastPlayText;

  @NonNull
  public final ImageView viewCourseDetailLastPlay;

  /**
   * Private, so the only instances come from bind after every argument has been found non-null.
   */
  private ActivityAudioCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar,
      @NonNull OutLineConstraintLayout clAudioCourseDetailOutlineContainer,
      @NonNull ConstraintLayout clCourseDetailLastPlay, @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout flAudioCourseDetailIntroduceContainer,
      @NonNull ImageView ivAudioCourseDetailShareGuideIcon,
      @NonNull TextView tvCourseDetailLastPlayName, @NonNull TextView tvCourseDetailLastPlayText,
      @NonNull ImageView viewCourseDetailLastPlay) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clAudioCourseDetailOutlineContainer = clAudioCourseDetailOutlineContainer;
    this.clCourseDetailLastPlay = clCourseDetailLastPlay;
    this.dataContainer = dataContainer;
    this.flAudioCourseDetailIntroduceContainer = flAudioCourseDetailIntroduceContainer;
    this.ivAudioCourseDetailShareGuideIcon = ivAudioCourseDetailShareGuideIcon;
    this.tvCourseDetailLastPlayName = tvCourseDetailLastPlayName;
    this.tvCourseDetailLastPlayText = tvCourseDetailLastPlayText;
    this.viewCourseDetailLastPlay = viewCourseDetailLastPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAudioCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created detached, and parent is used only to produce its layout params. It is
   * added to parent afterwards only when attachToParent is true, so a null parent with true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityAudioCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCourseDetailBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order inside the labeled block. A null result breaks out with id
    // still naming that view, so the message below reports the first missing one. Example: if
    // tv_course_detail_last_play_text is missing, the six lookups before it succeed, id is set to
    // its ID, and the break skips the last lookup and the constructor.
    int id;
    missingId: {
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(R.id.ahakid_title_bar);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_audio_course_detail_outline_container;
      OutLineConstraintLayout clAudioCourseDetailOutlineContainer = rootView.findViewById(R.id.cl_audio_course_detail_outline_container);
      if (clAudioCourseDetailOutlineContainer == null) {
        break missingId;
      }

      id = R.id.cl_course_detail_last_play;
      ConstraintLayout clCourseDetailLastPlay = rootView.findViewById(R.id.cl_course_detail_last_play);
      if (clCourseDetailLastPlay == null) {
        break missingId;
      }

      // Cast rather than looked up, so id keeps the previous view's ID. This step cannot break,
      // and a root of another type throws ClassCastException instead.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_audio_course_detail_introduce_container;
      FrameLayout flAudioCourseDetailIntroduceContainer = rootView.findViewById(R.id.fl_audio_course_detail_introduce_container);
      if (flAudioCourseDetailIntroduceContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio_course_detail_share_guide_icon;
      ImageView ivAudioCourseDetailShareGuideIcon = rootView.findViewById(R.id.iv_audio_course_detail_share_guide_icon);
      if (ivAudioCourseDetailShareGuideIcon == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_last_play_name;
      TextView tvCourseDetailLastPlayName = rootView.findViewById(R.id.tv_course_detail_last_play_name);
      if (tvCourseDetailLastPlayName == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_last_play_text;
      TextView tvCourseDetailLastPlayText = rootView.findViewById(R.id.tv_course_detail_last_play_text);
      if (tvCourseDetailLastPlayText == null) {
        break missingId;
      }

      id = R.id.view_course_detail_last_play;
      ImageView viewCourseDetailLastPlay = rootView.findViewById(R.id.view_course_detail_last_play);
      if (viewCourseDetailLastPlay == null) {
        break missingId;
      }

      return new ActivityAudioCourseDetailBinding((RelativeLayout) rootView, ahakidTitleBar,
          clAudioCourseDetailOutlineContainer, clCourseDetailLastPlay, dataContainer,
          flAudioCourseDetailIntroduceContainer, ivAudioCourseDetailShareGuideIcon,
          tvCourseDetailLastPlayName, tvCourseDetailLastPlayText, viewCourseDetailLastPlay);
    }
    // getResourceName converts the integer ID into its package:id/name text, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
