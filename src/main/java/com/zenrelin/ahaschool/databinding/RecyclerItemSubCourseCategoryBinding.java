/*
 * Binds the recycler_item_sub_course_category layout, whose only view is an OutLineTextView root.
 * The binding exposes just that root through getRoot. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the result to bind.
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

public final class RecyclerItemSubCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final OutLineTextView rootView;

  private RecyclerItemSubCourseCategoryBinding(@NonNull OutLineTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OutLineTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSubCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSubCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Adding the root is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_sub_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSubCourseCategoryBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so it is rejected here with the
    // parameter name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up. The cast alone decides success and throws
    // ClassCastException for a root that is not an OutLineTextView.
    return new RecyclerItemSubCourseCategoryBinding((OutLineTextView) rootView);
  }
}
