/*
 * Binds the systematic course chapter list layout, whose RelativeLayout root also serves as
 * dataContainer. inflate creates the layout and hands its root to bind. bind finds the recycler
 * view and the title bar by id and throws with the missing id's name if either is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivitySystematicCourseChapterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AhakidTitleBar titleBar;

  private ActivitySystematicCourseChapterListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull RecyclerView recyclerView,
      @NonNull AhakidTitleBar titleBar) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystematicCourseChapterListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystematicCourseChapterListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent=true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_systematic_course_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystematicCourseChapterListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // dataContainer is the root view itself rather than a lookup, so it cannot be missing and
      // needs no id check; it and getRoot() return the same object.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      // The checks run in this order, so when both views are missing the reported id is
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AhakidTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySystematicCourseChapterListBinding((RelativeLayout) rootView, dataContainer,
          recyclerView, titleBar);
    }
    // id still holds the last attempted lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
