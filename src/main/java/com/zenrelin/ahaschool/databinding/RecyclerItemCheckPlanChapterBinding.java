/*
 * Binds a chapter row of the check plan made of an outlined root, an outlined image, an outlined
 * chapter name and two plain text views for the finish and total values. Three of the five types
 * are the app's OutLine widgets, so the casts in bind require those exact view classes, or
 * subclasses, in the layout. Views are resolved once at bind time and kept in final fields for the
 * life of the binding.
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
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class RecyclerItemCheckPlanChapterBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivCheckPlanChapter;

  /**
   * Declared as OutLineTextView instead of TextView, so callers get that subclass's own members;
   * bind's cast fails if the layout uses another class under this id.
   */
  @NonNull
  public final OutLineTextView tvCheckPlanChapterName;

  @NonNull
  public final TextView tvCheckPlanFinish;

  @NonNull
  public final TextView tvCheckPlanTotal;

  private RecyclerItemCheckPlanChapterBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineImageView ivCheckPlanChapter,
      @NonNull OutLineTextView tvCheckPlanChapterName, @NonNull TextView tvCheckPlanFinish,
      @NonNull TextView tvCheckPlanTotal) {
    this.rootView = rootView;
    this.ivCheckPlanChapter = ivCheckPlanChapter;
    this.tvCheckPlanChapterName = tvCheckPlanChapterName;
    this.tvCheckPlanFinish = tvCheckPlanFinish;
    this.tvCheckPlanTotal = tvCheckPlanTotal;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCheckPlanChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCheckPlanChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attachment happens below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_check_plan_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCheckPlanChapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are checked image first, then name, finish and total; a missing chapter image ends
    // binding before any text view is looked up.
    missingId: {
      id = R.id.iv_check_plan_chapter;
      OutLineImageView ivCheckPlanChapter = (OutLineImageView) rootView.findViewById(id);
      if (ivCheckPlanChapter == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_chapter_name;
      OutLineTextView tvCheckPlanChapterName = (OutLineTextView) rootView.findViewById(id);
      if (tvCheckPlanChapterName == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_finish;
      TextView tvCheckPlanFinish = (TextView) rootView.findViewById(id);
      if (tvCheckPlanFinish == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_total;
      TextView tvCheckPlanTotal = (TextView) rootView.findViewById(id);
      if (tvCheckPlanTotal == null) {
        break missingId;
      }

      // The root is not looked up by id but cast from the argument, so bind accepts only a view
      // whose class is OutLineConstraintLayout or a subclass of it.
      return new RecyclerItemCheckPlanChapterBinding((OutLineConstraintLayout) rootView,
          ivCheckPlanChapter, tvCheckPlanChapterName, tvCheckPlanFinish, tvCheckPlanTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
