package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;

public final class FragmentAudioStoryRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flAudioStoryPlayEntranceContainer;

  @NonNull
  public final MonitorHorizontalScrollView horizontalScrollview;

  @NonNull
  public final ConstraintLayout listToTopContainer;

  /**
   * This field and the next two are whole binding objects, not views. Reach their children through
   * them, for example viewAudioStoryPlayContainer.getRoot().
   */
  @NonNull
  public final IncludeHomeCampusesAudioCategoryBinding viewAudioStoryCategoryContainer;

  @NonNull
  public final IncludeAudioStoryAudioPlayBinding viewAudioStoryPlayContainer;

  @NonNull
  public final IncludeHomeCampusesAudioSubjectBinding viewAudioStorySubjectContainer;

  private FragmentAudioStoryRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout flAudioStoryPlayEntranceContainer,
      @NonNull MonitorHorizontalScrollView horizontalScrollview,
      @NonNull ConstraintLayout listToTopContainer,
      @NonNull IncludeHomeCampusesAudioCategoryBinding viewAudioStoryCategoryContainer,
      @NonNull IncludeAudioStoryAudioPlayBinding viewAudioStoryPlayContainer,
      @NonNull IncludeHomeCampusesAudioSubjectBinding viewAudioStorySubjectContainer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flAudioStoryPlayEntranceContainer = flAudioStoryPlayEntranceContainer;
    this.horizontalScrollview = horizontalScrollview;
    this.listToTopContainer = listToTopContainer;
    this.viewAudioStoryCategoryContainer = viewAudioStoryCategoryContainer;
    this.viewAudioStoryPlayContainer = viewAudioStoryPlayContainer;
    this.viewAudioStorySubjectContainer = viewAudioStorySubjectContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioStoryRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioStoryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_audio_story_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioStoryRecommendBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root doubles as dataContainer, and the cast rejects any root that is not a
      // RelativeLayout before any lookup.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_audio_story_play_entrance_container;
      FrameLayout flAudioStoryPlayEntranceContainer = rootView.findViewById(id);
      if (flAudioStoryPlayEntranceContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      MonitorHorizontalScrollView horizontalScrollview = rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.list_to_top_container;
      ConstraintLayout listToTopContainer = rootView.findViewById(id);
      if (listToTopContainer == null) {
        break missingId;
      }

      id = R.id.view_audio_story_category_container;
      // The include's root is found by the id set on the include, then passed whole to the nested
      // binding, which looks up its own children inside it.
      View viewAudioStoryCategoryContainer = rootView.findViewById(id);
      if (viewAudioStoryCategoryContainer == null) {
        break missingId;
      }
      // A missing child inside the included layout throws from the nested bind with that binding's
      // own message. This happens before the later play and subject containers are checked, so a
      // fault there can hide a later missing id here.
      IncludeHomeCampusesAudioCategoryBinding binding_viewAudioStoryCategoryContainer = IncludeHomeCampusesAudioCategoryBinding.bind(viewAudioStoryCategoryContainer);

      id = R.id.view_audio_story_play_container;
      View viewAudioStoryPlayContainer = rootView.findViewById(id);
      if (viewAudioStoryPlayContainer == null) {
        break missingId;
      }
      // Same pattern as the category include: this id must find the included layout's root, and
      // IncludeAudioStoryAudioPlayBinding.bind validates the children under it.
      IncludeAudioStoryAudioPlayBinding binding_viewAudioStoryPlayContainer = IncludeAudioStoryAudioPlayBinding.bind(viewAudioStoryPlayContainer);

      id = R.id.view_audio_story_subject_container;
      View viewAudioStorySubjectContainer = rootView.findViewById(id);
      if (viewAudioStorySubjectContainer == null) {
        break missingId;
      }
      // The third and last nested bind; its success is the final condition before the outer
      // binding is constructed.
      IncludeHomeCampusesAudioSubjectBinding binding_viewAudioStorySubjectContainer = IncludeHomeCampusesAudioSubjectBinding.bind(viewAudioStorySubjectContainer);

      // Reached only when all three direct lookups and all three nested binds succeeded.
      return new FragmentAudioStoryRecommendBinding((RelativeLayout) rootView, dataContainer,
          flAudioStoryPlayEntranceContainer, horizontalScrollview, listToTopContainer,
          binding_viewAudioStoryCategoryContainer, binding_viewAudioStoryPlayContainer,
          binding_viewAudioStorySubjectContainer);
    }
    // Reached only for the outer lookups; failures inside nested binds never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
