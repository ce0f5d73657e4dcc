/*
 * Binds the views of the activity_new_course_video_play layout to typed fields, so an activity can
 * reach the player, purchase containers, labels and images directly. The inflate methods inflate
 * the layout and pass its root to bind, which finds ten ids under that root before the private
 * constructor runs. The root is stored twice, as the private field returned by getRoot and as the
 * public dataContainer, so both refer to the same RelativeLayout. If an id is absent, bind throws
 * a NullPointerException naming that resource instead of returning a binding.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.videoplayer.NewCourseVideoPlayer;

public final class ActivityNewCourseVideoPlayBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as RelativeLayout; it is the same object as
   * dataContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not looked up: bind assigns the root itself here, so any change made through
   * dataContainer also changes getRoot().
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flCourseVideoPlayPurchaseContainer;

  @NonNull
  public final FrameLayout flCourseVideoPlayerContainer;

  @NonNull
  public final ImageView ivCourseVideoPlayLock;

  @NonNull
  public final ImageView ivNewCourseVideoPlayBack;

  @NonNull
  public final LinearLayout llCourseVideoPlayMemberPurchaseContainer;

  @NonNull
  public final LinearLayout llCourseVideoPlaySinglePurchaseContainer;

  /**
   * Assigned from the generic findViewById, so a view of another class under this id fails bind
   * with ClassCastException rather than the missing-id error; the same holds for the other typed
   * fields.
   */
  @NonNull
  public final OutLineTextView tvCourseVideoPlayMemberPurchase;

  @NonNull
  public final OutLineTextView tvCourseVideoPlaySinglePurchase;

  @NonNull
  public final TextView tvNewCourseVideoPlayTitle;

  @NonNull
  public final NewCourseVideoPlayer videoPlayer;

  /**
   * Private, so instances come only through bind, which has already checked that each argument is
   * non-null. Many arguments share a type, so swapping two of them in a call would still compile;
   * keep the order matched to the field list.
   */
  private ActivityNewCourseVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flCourseVideoPlayPurchaseContainer,
      @NonNull FrameLayout flCourseVideoPlayerContainer, @NonNull ImageView ivCourseVideoPlayLock,
      @NonNull ImageView ivNewCourseVideoPlayBack,
      @NonNull LinearLayout llCourseVideoPlayMemberPurchaseContainer,
      @NonNull LinearLayout llCourseVideoPlaySinglePurchaseContainer,
      @NonNull OutLineTextView tvCourseVideoPlayMemberPurchase,
      @NonNull OutLineTextView tvCourseVideoPlaySinglePurchase,
      @NonNull TextView tvNewCourseVideoPlayTitle, @NonNull NewCourseVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flCourseVideoPlayPurchaseContainer = flCourseVideoPlayPurchaseContainer;
    this.flCourseVideoPlayerContainer = flCourseVideoPlayerContainer;
    this.ivCourseVideoPlayLock = ivCourseVideoPlayLock;
    this.ivNewCourseVideoPlayBack = ivNewCourseVideoPlayBack;
    this.llCourseVideoPlayMemberPurchaseContainer = llCourseVideoPlayMemberPurchaseContainer;
    this.llCourseVideoPlaySinglePurchaseContainer = llCourseVideoPlaySinglePurchaseContainer;
    this.tvCourseVideoPlayMemberPurchase = tvCourseVideoPlayMemberPurchase;
    this.tvCourseVideoPlaySinglePurchase = tvCourseVideoPlaySinglePurchase;
    this.tvNewCourseVideoPlayTitle = tvNewCourseVideoPlayTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCourseVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCourseVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the inflated root. Attaching is done separately
    // by addView, so bind always receives the layout's own root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_new_course_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCourseVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a null result breaks out of the block with id naming the
    // absent view. Lookups run in this order, so if both the lock image and the video player are
    // missing, iv_course_video_play_lock is reported.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_course_video_play_purchase_container;
      FrameLayout flCourseVideoPlayPurchaseContainer = rootView.findViewById(id);
      if (flCourseVideoPlayPurchaseContainer == null) {
        break missingId;
      }

      id = R.id.fl_course_video_player_container;
      FrameLayout flCourseVideoPlayerContainer = rootView.findViewById(id);
      if (flCourseVideoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_video_play_lock;
      ImageView ivCourseVideoPlayLock = rootView.findViewById(id);
      if (ivCourseVideoPlayLock == null) {
        break missingId;
      }

      id = R.id.iv_new_course_video_play_back;
      ImageView ivNewCourseVideoPlayBack = rootView.findViewById(id);
      if (ivNewCourseVideoPlayBack == null) {
        break missingId;
      }

      id = R.id.ll_course_video_play_member_purchase_container;
      LinearLayout llCourseVideoPlayMemberPurchaseContainer = rootView.findViewById(id);
      if (llCourseVideoPlayMemberPurchaseContainer == null) {
        break missingId;
      }

      id = R.id.ll_course_video_play_single_purchase_container;
      LinearLayout llCourseVideoPlaySinglePurchaseContainer = rootView.findViewById(id);
      if (llCourseVideoPlaySinglePurchaseContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_video_play_member_purchase;
      OutLineTextView tvCourseVideoPlayMemberPurchase = rootView.findViewById(id);
      if (tvCourseVideoPlayMemberPurchase == null) {
        break missingId;
      }

      id = R.id.tv_course_video_play_single_purchase;
      OutLineTextView tvCourseVideoPlaySinglePurchase = rootView.findViewById(id);
      if (tvCourseVideoPlaySinglePurchase == null) {
        break missingId;
      }

      id = R.id.tv_new_course_video_play_title;
      TextView tvNewCourseVideoPlayTitle = rootView.findViewById(id);
      if (tvNewCourseVideoPlayTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      NewCourseVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView and dataContainer are passed as the
      // same object.
      return new ActivityNewCourseVideoPlayBinding((RelativeLayout) rootView, dataContainer,
          flCourseVideoPlayPurchaseContainer, flCourseVideoPlayerContainer, ivCourseVideoPlayLock,
          ivNewCourseVideoPlayBack, llCourseVideoPlayMemberPurchaseContainer,
          llCourseVideoPlaySinglePurchaseContainer, tvCourseVideoPlayMemberPurchase,
          tvCourseVideoPlaySinglePurchase, tvNewCourseVideoPlayTitle, videoPlayer);
    }
    // Converts the id left by the break into a full resource name, for example
    // com.zenrelin.ahaschool:id/video_player when the player is absent, and puts it into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
