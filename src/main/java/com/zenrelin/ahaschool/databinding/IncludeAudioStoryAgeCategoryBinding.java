/*
 * Binds the include_audio_story_age_category layout, whose root is a FrameLayout holding an
 * OutLineConstraintLayout, an ImageView and a TextView reachable by id. inflate builds the tree
 * and hands it to bind. bind looks up the three children in order and constructs the binding only
 * when all are present; otherwise it throws an exception naming the first missing id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class IncludeAudioStoryAgeCategoryBinding implements ViewBinding {
  /**
   * The FrameLayout that bind receives and casts; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clAgeCategoryContainer;

  @NonNull
  public final ImageView ivAudioStoryAgeCategoryArrow;

  @NonNull
  public final TextView tvAudioStoryAgeCategory;

  private IncludeAudioStoryAgeCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineConstraintLayout clAgeCategoryContainer,
      @NonNull ImageView ivAudioStoryAgeCategoryArrow,
      @NonNull TextView tvAudioStoryAgeCategory) {
    this.rootView = rootView;
    this.clAgeCategoryContainer = clAgeCategoryContainer;
    this.ivAudioStoryAgeCategoryArrow = ivAudioStoryAgeCategoryArrow;
    this.tvAudioStoryAgeCategory = tvAudioStoryAgeCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAudioStoryAgeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAudioStoryAgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated FrameLayout itself instead of the parent, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.include_audio_story_age_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAudioStoryAgeCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order with cl_age_category_container first, so a missing container is
      // reported even if the other two are missing as well.
      id = R.id.cl_age_category_container;
      OutLineConstraintLayout clAgeCategoryContainer = rootView.findViewById(id);
      if (clAgeCategoryContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio_story_age_category_arrow;
      ImageView ivAudioStoryAgeCategoryArrow = rootView.findViewById(id);
      if (ivAudioStoryAgeCategoryArrow == null) {
        break missingId;
      }

      id = R.id.tv_audio_story_age_category;
      TextView tvAudioStoryAgeCategory = rootView.findViewById(id);
      if (tvAudioStoryAgeCategory == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type throws a
      // ClassCastException after all three lookups succeed.
      return new IncludeAudioStoryAgeCategoryBinding((FrameLayout) rootView, clAgeCategoryContainer,
          ivAudioStoryAgeCategoryArrow, tvAudioStoryAgeCategory);
    }
    // Converts the stored id into its resource entry name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
