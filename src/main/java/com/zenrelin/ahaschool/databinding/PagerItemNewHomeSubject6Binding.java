/*
 * Binds one pager item: an OutLineConstraintLayout holding a RadiusImageView and title and brief
 * text views. inflate creates the item layout, and bind looks up the image, the brief and the
 * title in that order. It builds the binding only when all three exist and otherwise throws with
 * the first missing ID.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.view.widget.RadiusImageView;

public final class PagerItemNewHomeSubject6Binding implements ViewBinding {
  /**
   * The item's top view; bind casts the given root to OutLineConstraintLayout, so it must be that
   * class.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  /**
   * Looked up first, so a layout lacking it fails before any text view is checked.
   */
  @NonNull
  public final RadiusImageView ivNewHomeSubject6Image;

  @NonNull
  public final TextView tvNewHomeSubject6Brief;

  @NonNull
  public final TextView tvNewHomeSubject6Title;

  private PagerItemNewHomeSubject6Binding(@NonNull OutLineConstraintLayout rootView,
      @NonNull RadiusImageView ivNewHomeSubject6Image, @NonNull TextView tvNewHomeSubject6Brief,
      @NonNull TextView tvNewHomeSubject6Title) {
    this.rootView = rootView;
    this.ivNewHomeSubject6Image = ivNewHomeSubject6Image;
    this.tvNewHomeSubject6Brief = tvNewHomeSubject6Brief;
    this.tvNewHomeSubject6Title = tvNewHomeSubject6Title;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemNewHomeSubject6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; addView attaches the root
   * afterwards so bind still receives the item root, not the parent.
   */
  @NonNull
  public static PagerItemNewHomeSubject6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_item_new_home_subject_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemNewHomeSubject6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_new_home_subject_6_image;
      RadiusImageView ivNewHomeSubject6Image = rootView.findViewById(id);
      if (ivNewHomeSubject6Image == null) {
        break missingId;
      }

      id = R.id.tv_new_home_subject_6_brief;
      TextView tvNewHomeSubject6Brief = rootView.findViewById(id);
      if (tvNewHomeSubject6Brief == null) {
        break missingId;
      }

      id = R.id.tv_new_home_subject_6_title;
      TextView tvNewHomeSubject6Title = rootView.findViewById(id);
      if (tvNewHomeSubject6Title == null) {
        break missingId;
      }

      return new PagerItemNewHomeSubject6Binding((OutLineConstraintLayout) rootView,
          ivNewHomeSubject6Image, tvNewHomeSubject6Brief, tvNewHomeSubject6Title);
    }
    // With the image and brief present but the title absent, all three IDs are tried and the
    // message ends with ':id/tv_new_home_subject_6_title'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
