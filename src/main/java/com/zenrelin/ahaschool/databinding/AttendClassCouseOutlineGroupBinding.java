/*
 * Binds one course outline group row for the attend-class flow: a LinearLayout root with a
 * divider, an expand icon, a title and a LinearLayout meant to hold child items. inflate creates
 * the row and bind collects the four children by id. The private constructor is reached only once
 * all are found. A missing child ends binding with a NullPointerException carrying its resource
 * name.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class AttendClassCouseOutlineGroupBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout after the four lookups succeed. A differently rooted
   * layout throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCourseOutlineGroupExtendIcon;

  /**
   * Found by id like the other views. bind does not inspect or fill its children, so it may be
   * empty when returned.
   */
  @NonNull
  public final LinearLayout listCourseOutlineGroupContainer;

  @NonNull
  public final TextView tvCourseOutlineGroupTitle;

  private AttendClassCouseOutlineGroupBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView ivCourseOutlineGroupExtendIcon,
      @NonNull LinearLayout listCourseOutlineGroupContainer,
      @NonNull TextView tvCourseOutlineGroupTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCourseOutlineGroupExtendIcon = ivCourseOutlineGroupExtendIcon;
    this.listCourseOutlineGroupContainer = listCourseOutlineGroupContainer;
    this.tvCourseOutlineGroupTitle = tvCourseOutlineGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendClassCouseOutlineGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives a detached row with no parent for layout parameters. A caller
    // that later adds it to a list container must supply parameters itself or accept the
    // container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendClassCouseOutlineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row, so root is the row itself. A row inflated against a
    // container with attachToParent true is added to it exactly once, by addView.
    View root = inflater.inflate(R.layout.attend_class_couse_outline_group, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendClassCouseOutlineGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order sets which id is reported. If divider is absent, only divider is named,
    // even when the icon, list container and title are also absent.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_course_outline_group_extend_icon;
      ImageView ivCourseOutlineGroupExtendIcon = rootView.findViewById(id);
      if (ivCourseOutlineGroupExtendIcon == null) {
        break missingId;
      }

      id = R.id.list_course_outline_group_container;
      LinearLayout listCourseOutlineGroupContainer = rootView.findViewById(id);
      if (listCourseOutlineGroupContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_outline_group_title;
      TextView tvCourseOutlineGroupTitle = rootView.findViewById(id);
      if (tvCourseOutlineGroupTitle == null) {
        break missingId;
      }

      // The root goes first to match the constructor's order. The four children follow in the
      // order they were looked up.
      return new AttendClassCouseOutlineGroupBinding((LinearLayout) rootView, divider,
          ivCourseOutlineGroupExtendIcon, listCourseOutlineGroupContainer,
          tvCourseOutlineGroupTitle);
    }
    // The id left in place by the failed lookup becomes a package:id/entry string, for example one
    // ending in tv_course_outline_group_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
