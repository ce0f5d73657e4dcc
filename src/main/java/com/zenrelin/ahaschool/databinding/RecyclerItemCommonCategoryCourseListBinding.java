/*
 * Binds the recycler_item_common_category_course_list layout, a LinearLayout root holding a
 * FrameLayout, a RecyclerView and a TextView, to typed fields. Both inflate overloads end in bind,
 * and bind can also be called directly on a view that was inflated elsewhere. bind looks up each
 * child once and fails at the first one that is absent, so an instance exists only when every
 * field holds a found view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemCommonCategoryCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCommonCategoryDivideContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommonCategoryDivideName;

  private RecyclerItemCommonCategoryCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCommonCategoryDivideContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCommonCategoryDivideName) {
    this.rootView = rootView;
    this.flCommonCategoryDivideContainer = flCommonCategoryDivideContainer;
    this.recyclerView = recyclerView;
    this.tvCommonCategoryDivideName = tvCommonCategoryDivideName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCommonCategoryCourseListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCommonCategoryCourseListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply to the root. Attachment stays
    // false so that the inflater returns the item root rather than the parent. Attachment, when
    // asked for, happens in addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_common_category_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCommonCategoryCourseListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break reports the view that was just
    // missed. Lookups run in a fixed order and stop at the first miss: if only recycler_view is
    // absent, the message ends with its name from getResourceName, in the package:type/entry form.
    missingId: {
      id = R.id.fl_common_category_divide_container;
      FrameLayout flCommonCategoryDivideContainer = rootView.findViewById(id);
      if (flCommonCategoryDivideContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_common_category_divide_name;
      TextView tvCommonCategoryDivideName = rootView.findViewById(id);
      if (tvCommonCategoryDivideName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, and this
      // can only happen after all three children were found.
      return new RecyclerItemCommonCategoryCourseListBinding((LinearLayout) rootView,
          flCommonCategoryDivideContainer, recyclerView, tvCommonCategoryDivideName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
