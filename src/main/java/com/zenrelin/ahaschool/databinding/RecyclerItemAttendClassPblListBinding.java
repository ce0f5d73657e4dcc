/*
 * Wraps a list item layout with a ConstraintLayout root that holds a nested ConstraintLayout
 * container, a LinearLayout and six TextViews, all found by id. inflate produces the tree, and
 * bind resolves the eight children in field order, throwing on the first missing one with its
 * resource name. Unlike the address list item, the container here is looked up by id rather than
 * taken from the root.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class RecyclerItemAttendClassPblListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById also matches the view it is called on, so this equals rootView only if the root
   * itself carries cl_attend_class_pbl_container.
   */
  @NonNull
  public final ConstraintLayout clAttendClassPblContainer;

  @NonNull
  public final LinearLayout llAttendClassPblListStatusGem;

  @NonNull
  public final TextView tvAttendClassPblListDesc;

  @NonNull
  public final TextView tvAttendClassPblListSort;

  @NonNull
  public final TextView tvAttendClassPblListStatusGemNum;

  @NonNull
  public final TextView tvAttendClassPblListStatusPlay;

  @NonNull
  public final TextView tvAttendClassPblListStatusStudy;

  @NonNull
  public final TextView tvAttendClassPblListTitle;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check;
   * the constructor itself stores them unchecked.
   */
  private RecyclerItemAttendClassPblListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttendClassPblContainer,
      @NonNull LinearLayout llAttendClassPblListStatusGem,
      @NonNull TextView tvAttendClassPblListDesc, @NonNull TextView tvAttendClassPblListSort,
      @NonNull TextView tvAttendClassPblListStatusGemNum,
      @NonNull TextView tvAttendClassPblListStatusPlay,
      @NonNull TextView tvAttendClassPblListStatusStudy,
      @NonNull TextView tvAttendClassPblListTitle) {
    this.rootView = rootView;
    this.clAttendClassPblContainer = clAttendClassPblContainer;
    this.llAttendClassPblListStatusGem = llAttendClassPblListStatusGem;
    this.tvAttendClassPblListDesc = tvAttendClassPblListDesc;
    this.tvAttendClassPblListSort = tvAttendClassPblListSort;
    this.tvAttendClassPblListStatusGemNum = tvAttendClassPblListStatusGemNum;
    this.tvAttendClassPblListStatusPlay = tvAttendClassPblListStatusPlay;
    this.tvAttendClassPblListStatusStudy = tvAttendClassPblListStatusStudy;
    this.tvAttendClassPblListTitle = tvAttendClassPblListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAttendClassPblListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAttendClassPblListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so that parent can supply layout params. Attaching
    // is a separate step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_attend_class_pbl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAttendClassPblListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in field order and each failure breaks out at once, so later ids are never
    // searched. For example, with llAttendClassPblListStatusGem missing, id becomes
    // R.id.ll_attend_class_pbl_list_status_gem and the six text views are not checked.
    missingId: {
      ConstraintLayout clAttendClassPblContainer = rootView.findViewById(R.id.cl_attend_class_pbl_container);
      if (clAttendClassPblContainer == null) {
        id = R.id.cl_attend_class_pbl_container;
        break missingId;
      }
      LinearLayout llAttendClassPblListStatusGem = rootView.findViewById(R.id.ll_attend_class_pbl_list_status_gem);
      if (llAttendClassPblListStatusGem == null) {
        id = R.id.ll_attend_class_pbl_list_status_gem;
        break missingId;
      }
      TextView tvAttendClassPblListDesc = rootView.findViewById(R.id.tv_attend_class_pbl_list_desc);
      if (tvAttendClassPblListDesc == null) {
        id = R.id.tv_attend_class_pbl_list_desc;
        break missingId;
      }
      TextView tvAttendClassPblListSort = rootView.findViewById(R.id.tv_attend_class_pbl_list_sort);
      if (tvAttendClassPblListSort == null) {
        id = R.id.tv_attend_class_pbl_list_sort;
        break missingId;
      }
      // The status lookups come in the order gem number, play, study; if play and study were both
      // absent, only play would be named.
      TextView tvAttendClassPblListStatusGemNum = rootView.findViewById(R.id.tv_attend_class_pbl_list_status_gem_num);
      if (tvAttendClassPblListStatusGemNum == null) {
        id = R.id.tv_attend_class_pbl_list_status_gem_num;
        break missingId;
      }
      TextView tvAttendClassPblListStatusPlay = rootView.findViewById(R.id.tv_attend_class_pbl_list_status_play);
      if (tvAttendClassPblListStatusPlay == null) {
        id = R.id.tv_attend_class_pbl_list_status_play;
        break missingId;
      }
      TextView tvAttendClassPblListStatusStudy = rootView.findViewById(R.id.tv_attend_class_pbl_list_status_study);
      if (tvAttendClassPblListStatusStudy == null) {
        id = R.id.tv_attend_class_pbl_list_status_study;
        break missingId;
      }
      TextView tvAttendClassPblListTitle = rootView.findViewById(R.id.tv_attend_class_pbl_list_title);
      if (tvAttendClassPblListTitle == null) {
        id = R.id.tv_attend_class_pbl_list_title;
        break missingId;
      }
      // Reached only when all eight lookups returned non-null; the root cast is unchecked, so a
      // root of another type throws ClassCastException here.
      return new RecyclerItemAttendClassPblListBinding((ConstraintLayout) rootView,
          clAttendClassPblContainer, llAttendClassPblListStatusGem, tvAttendClassPblListDesc,
          tvAttendClassPblListSort, tvAttendClassPblListStatusGemNum, tvAttendClassPblListStatusPlay,
          tvAttendClassPblListStatusStudy, tvAttendClassPblListTitle);
    }
    // Runs only after a break; the message carries the readable resource name of the first missing
    // id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
