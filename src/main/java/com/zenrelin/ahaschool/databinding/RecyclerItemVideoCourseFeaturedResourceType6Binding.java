/*
 * Holds typed references to eleven child views of one list-item layout. They include a
 * CountdownView from the imported countdown library, a picture with a corner image, two labels
 * with a container, and a title. Both inflate overloads funnel into bind, which looks each view up
 * in a fixed order. bind either constructs the binding or throws for the first ID it cannot find.
 * The class sets no text, image or visibility; it only keeps references, which stay fixed once the
 * private constructor stores them.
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
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

/**
 * bind keeps no cache. Calling it twice on the same root yields two distinct bindings that hold
 * the same view objects.
 */
public final class RecyclerItemVideoCourseFeaturedResourceType6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cdvHomeCampusesFeatureResourceType6Countdown;

  @NonNull
  public final FrameLayout flHomeCampusesFeatureResourceType6Container;

  @NonNull
  public final OutLineImageView ivHomeCampusesFeatureResourceType6;

  @NonNull
  public final ImageView ivHomeCampusesFeatureResourceType6Corner;

  @NonNull
  public final LinearLayout llHomeCampusesFeatureResourceType6CountdownContainer;

  @NonNull
  public final LinearLayout llHomeCampusesFeatureResourceType6LabelContainer;

  @NonNull
  public final TextView tvHomeCampusesFeatureResourceType6Countdown;

  /**
   * This is a second TextView alongside tvHomeCampusesFeatureResourceType6Countdown. bind requires
   * both, so the layout must contain both IDs for any binding to be built.
   */
  @NonNull
  public final TextView tvHomeCampusesFeatureResourceType6CountdownFinish;

  @NonNull
  public final TextView tvHomeCampusesFeatureResourceType6Label1;

  @NonNull
  public final TextView tvHomeCampusesFeatureResourceType6Label2;

  @NonNull
  public final TextView tvHomeCampusesFeatureResourceType6Title;

  /**
   * Parameters arrive in the same order bind finds the views, which is alphabetical by field name.
   * Reordering them needs the matching change at the single call in bind.
   */
  private RecyclerItemVideoCourseFeaturedResourceType6Binding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cdvHomeCampusesFeatureResourceType6Countdown,
      @NonNull FrameLayout flHomeCampusesFeatureResourceType6Container,
      @NonNull OutLineImageView ivHomeCampusesFeatureResourceType6,
      @NonNull ImageView ivHomeCampusesFeatureResourceType6Corner,
      @NonNull LinearLayout llHomeCampusesFeatureResourceType6CountdownContainer,
      @NonNull LinearLayout llHomeCampusesFeatureResourceType6LabelContainer,
      @NonNull TextView tvHomeCampusesFeatureResourceType6Countdown,
      @NonNull TextView tvHomeCampusesFeatureResourceType6CountdownFinish,
      @NonNull TextView tvHomeCampusesFeatureResourceType6Label1,
      @NonNull TextView tvHomeCampusesFeatureResourceType6Label2,
      @NonNull TextView tvHomeCampusesFeatureResourceType6Title) {
    this.rootView = rootView;
    this.cdvHomeCampusesFeatureResourceType6Countdown = cdvHomeCampusesFeatureResourceType6Countdown;
    this.flHomeCampusesFeatureResourceType6Container = flHomeCampusesFeatureResourceType6Container;
    this.ivHomeCampusesFeatureResourceType6 = ivHomeCampusesFeatureResourceType6;
    this.ivHomeCampusesFeatureResourceType6Corner = ivHomeCampusesFeatureResourceType6Corner;
    this.llHomeCampusesFeatureResourceType6CountdownContainer = llHomeCampusesFeatureResourceType6CountdownContainer;
    this.llHomeCampusesFeatureResourceType6LabelContainer = llHomeCampusesFeatureResourceType6LabelContainer;
    this.tvHomeCampusesFeatureResourceType6Countdown = tvHomeCampusesFeatureResourceType6Countdown;
    this.tvHomeCampusesFeatureResourceType6CountdownFinish = tvHomeCampusesFeatureResourceType6CountdownFinish;
    this.tvHomeCampusesFeatureResourceType6Label1 = tvHomeCampusesFeatureResourceType6Label1;
    this.tvHomeCampusesFeatureResourceType6Label2 = tvHomeCampusesFeatureResourceType6Label2;
    this.tvHomeCampusesFeatureResourceType6Title = tvHomeCampusesFeatureResourceType6Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ width, height and margins are not turned into
    // LayoutParams when the tree is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can create the root's LayoutParams; attachToRoot stays false
    // so the root view is returned. Adding it happens afterwards only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_video_course_featured_resource_type6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType6Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A null here jumps straight to the error path, so later lookups such as the title never
      // run. With both the countdown widget and the title missing, only the countdown widget's ID
      // appears in the message.
      id = R.id.cdv_home_campuses_feature_resource_type6_countdown;
      // The generic findViewById result is cast to the declared type at this assignment. A view of
      // the wrong class under this ID throws ClassCastException here instead of being reported as
      // missing.
      CountdownView cdvHomeCampusesFeatureResourceType6Countdown = rootView.findViewById(id);
      if (cdvHomeCampusesFeatureResourceType6Countdown == null) {
        break missingId;
      }

      id = R.id.fl_home_campuses_feature_resource_type6_container;
      FrameLayout flHomeCampusesFeatureResourceType6Container = rootView.findViewById(id);
      if (flHomeCampusesFeatureResourceType6Container == null) {
        break missingId;
      }

      id = R.id.iv_home_campuses_feature_resource_type6;
      OutLineImageView ivHomeCampusesFeatureResourceType6 = rootView.findViewById(id);
      if (ivHomeCampusesFeatureResourceType6 == null) {
        break missingId;
      }

      id = R.id.iv_home_campuses_feature_resource_type6_corner;
      ImageView ivHomeCampusesFeatureResourceType6Corner = rootView.findViewById(id);
      if (ivHomeCampusesFeatureResourceType6Corner == null) {
        break missingId;
      }

      id = R.id.ll_home_campuses_feature_resource_type6_countdown_container;
      LinearLayout llHomeCampusesFeatureResourceType6CountdownContainer = rootView.findViewById(id);
      if (llHomeCampusesFeatureResourceType6CountdownContainer == null) {
        break missingId;
      }

      id = R.id.ll_home_campuses_feature_resource_type6_label_container;
      LinearLayout llHomeCampusesFeatureResourceType6LabelContainer = rootView.findViewById(id);
      if (llHomeCampusesFeatureResourceType6LabelContainer == null) {
        break missingId;
      }

      id = R.id.tv_home_campuses_feature_resource_type6_countdown;
      TextView tvHomeCampusesFeatureResourceType6Countdown = rootView.findViewById(id);
      if (tvHomeCampusesFeatureResourceType6Countdown == null) {
        break missingId;
      }

      id = R.id.tv_home_campuses_feature_resource_type6_countdown_finish;
      TextView tvHomeCampusesFeatureResourceType6CountdownFinish = rootView.findViewById(id);
      if (tvHomeCampusesFeatureResourceType6CountdownFinish == null) {
        break missingId;
      }

      id = R.id.tv_home_campuses_feature_resource_type6_label1;
      TextView tvHomeCampusesFeatureResourceType6Label1 = rootView.findViewById(id);
      if (tvHomeCampusesFeatureResourceType6Label1 == null) {
        break missingId;
      }

      id = R.id.tv_home_campuses_feature_resource_type6_label2;
      TextView tvHomeCampusesFeatureResourceType6Label2 = rootView.findViewById(id);
      if (tvHomeCampusesFeatureResourceType6Label2 == null) {
        break missingId;
      }

      id = R.id.tv_home_campuses_feature_resource_type6_title;
      TextView tvHomeCampusesFeatureResourceType6Title = rootView.findViewById(id);
      if (tvHomeCampusesFeatureResourceType6Title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The root cast comes last, so a
      // root that is not a ConstraintLayout fails here rather than with the missing-view message.
      return new RecyclerItemVideoCourseFeaturedResourceType6Binding((ConstraintLayout) rootView,
          cdvHomeCampusesFeatureResourceType6Countdown, flHomeCampusesFeatureResourceType6Container,
          ivHomeCampusesFeatureResourceType6, ivHomeCampusesFeatureResourceType6Corner,
          llHomeCampusesFeatureResourceType6CountdownContainer,
          llHomeCampusesFeatureResourceType6LabelContainer, tvHomeCampusesFeatureResourceType6Countdown,
          tvHomeCampusesFeatureResourceType6CountdownFinish, tvHomeCampusesFeatureResourceType6Label1,
          tvHomeCampusesFeatureResourceType6Label2, tvHomeCampusesFeatureResourceType6Title);
    }
    // id still holds whichever lookup failed, and getResourceName renders it as package:id/entry.
    // For example, the message ends in id/tv_home_campuses_feature_resource_type6_title when the
    // title is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
