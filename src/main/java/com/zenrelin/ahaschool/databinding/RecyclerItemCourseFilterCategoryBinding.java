/*
 * Wraps a list-item layout whose root is an OutLineLinearLayout holding a single TextView. inflate
 * builds the tree and passes it to bind, which fetches the text view by ID and builds the instance
 * only if it is found; otherwise it throws with the ID's resource name.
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
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class RecyclerItemCourseFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final OutLineLinearLayout rootView;

  @NonNull
  public final TextView tvCourseFilterCategoryText;

  private RecyclerItemCourseFilterCategoryBinding(@NonNull OutLineLinearLayout rootView,
      @NonNull TextView tvCourseFilterCategoryText) {
    this.rootView = rootView;
    this.tvCourseFilterCategoryText = tvCourseFilterCategoryText;
  }

  @Override
  @NonNull
  public OutLineLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCourseFilterCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCourseFilterCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the returned view is the item itself; when attachToParent
    // is true it is added to parent explicitly.
    View root = inflater.inflate(R.layout.recycler_item_course_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCourseFilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_course_filter_category_text;
      TextView tvCourseFilterCategoryText = rootView.findViewById(id);
      if (tvCourseFilterCategoryText == null) {
        break missingId;
      }

      // The root must actually be an OutLineLinearLayout for this cast to succeed; bind on any
      // other tree fails here even if the text view exists.
      return new RecyclerItemCourseFilterCategoryBinding((OutLineLinearLayout) rootView,
          tvCourseFilterCategoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
