/*
 * Binds the recycler_item_home_module_6 layout to a holder for an outlined container, two image
 * views and two text views under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind resolves the five children in order, constructing the binding when all are
 * found and otherwise throwing with the resource name of the first one missing.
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
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerItemHomeModule6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clItemContainer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemHomeModule6Binding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clItemContainer, @NonNull ImageView ivPic,
      @NonNull ImageView ivRank, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItemContainer = clItemContainer;
    this.ivPic = ivPic;
    this.ivRank = ivRank;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeModule6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeModule6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root, which bind needs; attaching, if asked, follows by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_home_module_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeModule6Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_item_container;
      // The generic findViewById result is cast to the declared type. A view with this id that is
      // not an OutLineConstraintLayout therefore throws ClassCastException instead of taking the
      // missing-view path.
      OutLineConstraintLayout clItemContainer = rootView.findViewById(R.id.cl_item_container);
      if (clItemContainer == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is the final check; for example, if only it is missing, the first four lookups
      // succeed and the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout.
      return new RecyclerItemHomeModule6Binding((ConstraintLayout) rootView, clItemContainer,
          ivPic, ivRank, tvTime, tvTitle);
    }
    // id here is the id assigned just before the failed lookup, turned into its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
