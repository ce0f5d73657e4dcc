/*
 * Binds a LinearLayout that contains a module title layout and a RecyclerView; bind finds the
 * title first and the list second, and inflate feeds it a freshly created root.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.ModuleTitleLayout;

public final class IncludeVideoCourseResourceType3Binding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so changing the layout's top view class breaks
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ModuleTitleLayout moduleTitleLayout;

  /**
   * Shares the recycler_view ID with other bindings in this package; each lookup searches only the
   * root handed to this bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private IncludeVideoCourseResourceType3Binding(@NonNull LinearLayout rootView,
      @NonNull ModuleTitleLayout moduleTitleLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moduleTitleLayout = moduleTitleLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoCourseResourceType3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching, then calling addView, gives the root
   * parent-based layout params while keeping it as the view that gets bound.
   */
  @NonNull
  public static IncludeVideoCourseResourceType3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_video_course_resource_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoCourseResourceType3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.module_title_layout;
      ModuleTitleLayout moduleTitleLayout = rootView.findViewById(id);
      if (moduleTitleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new IncludeVideoCourseResourceType3Binding((LinearLayout) rootView, moduleTitleLayout,
          recyclerView);
    }
    // With the title present and the list absent, id was last set to recycler_view, so the message
    // ends in ':id/recycler_view'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
