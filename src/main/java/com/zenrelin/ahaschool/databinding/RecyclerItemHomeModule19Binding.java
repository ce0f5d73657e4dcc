/*
 * Binds the recycler_item_home_module_19 layout to a holder for two ConstraintLayout containers,
 * four image views and one text view under a ConstraintLayout root. inflate creates the tree and
 * delegates to bind. bind resolves the seven children in a fixed order and stops at the first one
 * not found, throwing with its name. Otherwise bind passes the root and all seven children to the
 * private constructor, which only stores them.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemHomeModule19Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeSchoolbagItemContentContainer;

  @NonNull
  public final ConstraintLayout clHomeSchoolbagItemPlaceholder;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final ImageView ivCourseListInteractive;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final ImageView ivHomeSchoolbagItemRecentlyWatchIcon;

  @NonNull
  public final TextView tvCourseListName;

  private RecyclerItemHomeModule19Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeSchoolbagItemContentContainer,
      @NonNull ConstraintLayout clHomeSchoolbagItemPlaceholder,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull ImageView ivCourseListInteractive,
      @NonNull ImageView ivCourseListPic, @NonNull ImageView ivHomeSchoolbagItemRecentlyWatchIcon,
      @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.clHomeSchoolbagItemContentContainer = clHomeSchoolbagItemContentContainer;
    this.clHomeSchoolbagItemPlaceholder = clHomeSchoolbagItemPlaceholder;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListInteractive = ivCourseListInteractive;
    this.ivCourseListPic = ivCourseListPic;
    this.ivHomeSchoolbagItemRecentlyWatchIcon = ivHomeSchoolbagItemRecentlyWatchIcon;
    this.tvCourseListName = tvCourseListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeModule19Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeModule19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated item root; inflating with attach
    // set would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.recycler_item_home_module_19, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeModule19Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id of the view that was
      // missing. For example, if only the placeholder is absent, the first lookup succeeds, id
      // becomes cl_home_schoolbag_item_placeholder, the second lookup returns null, and that name
      // is reported.
      id = R.id.cl_home_schoolbag_item_content_container;
      ConstraintLayout clHomeSchoolbagItemContentContainer = rootView.findViewById(R.id.cl_home_schoolbag_item_content_container);
      if (clHomeSchoolbagItemContentContainer == null) {
        break missingId;
      }

      id = R.id.cl_home_schoolbag_item_placeholder;
      ConstraintLayout clHomeSchoolbagItemPlaceholder = rootView.findViewById(R.id.cl_home_schoolbag_item_placeholder);
      if (clHomeSchoolbagItemPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(R.id.iv_course_list_course_corner);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_interactive;
      ImageView ivCourseListInteractive = rootView.findViewById(R.id.iv_course_list_interactive);
      if (ivCourseListInteractive == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = rootView.findViewById(R.id.iv_course_list_pic);
      if (ivCourseListPic == null) {
        break missingId;
      }

      // Views after the first missing one are not looked up in that call, so the message names a
      // single view even when several are absent.
      id = R.id.iv_home_schoolbag_item_recently_watch_icon;
      ImageView ivHomeSchoolbagItemRecentlyWatchIcon = rootView.findViewById(R.id.iv_home_schoolbag_item_recently_watch_icon);
      if (ivHomeSchoolbagItemRecentlyWatchIcon == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(R.id.tv_course_list_name);
      if (tvCourseListName == null) {
        break missingId;
      }

      // This return is reached only when all seven lookups returned non-null; the root cast also
      // requires the layout's root to be a ConstraintLayout.
      return new RecyclerItemHomeModule19Binding((ConstraintLayout) rootView,
          clHomeSchoolbagItemContentContainer, clHomeSchoolbagItemPlaceholder,
          ivCourseListCourseCorner, ivCourseListInteractive, ivCourseListPic,
          ivHomeSchoolbagItemRecentlyWatchIcon, tvCourseListName);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // ends in something like id/tv_course_list_name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
