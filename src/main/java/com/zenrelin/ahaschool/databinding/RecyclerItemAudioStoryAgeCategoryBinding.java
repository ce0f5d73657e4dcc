/*
 * Binds a layout whose root is the only view it exposes, an OutLineTextView. bind does no ID
 * lookup: it null-checks the passed view, casts it, and stores that one object as both the root
 * and tvAudioStoryAgeCategory.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class RecyclerItemAudioStoryAgeCategoryBinding implements ViewBinding {
  @NonNull
  private final OutLineTextView rootView;

  @NonNull
  public final OutLineTextView tvAudioStoryAgeCategory;

  private RecyclerItemAudioStoryAgeCategoryBinding(@NonNull OutLineTextView rootView,
      @NonNull OutLineTextView tvAudioStoryAgeCategory) {
    this.rootView = rootView;
    this.tvAudioStoryAgeCategory = tvAudioStoryAgeCategory;
  }

  @Override
  @NonNull
  public OutLineTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAudioStoryAgeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAudioStoryAgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_audio_story_age_category, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAudioStoryAgeCategoryBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation does not stop a caller from passing null; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other root class, so the field and getRoot return the same
    // instance.
    OutLineTextView tvAudioStoryAgeCategory = (OutLineTextView) rootView;

    return new RecyclerItemAudioStoryAgeCategoryBinding((OutLineTextView) rootView,
        tvAudioStoryAgeCategory);
  }
}
