/*
 * Gives typed access to the view_home_child_center_guide layout, whose root is a ConstraintLayout
 * holding an icon, a LinearLayout container and a title. Both inflate overloads reach bind, which
 * looks up the three ids in order and returns a binding only when all of them exist; otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final and set once, so
 * the binding keeps pointing at the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ViewHomeChildCenterGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeChildCenterGuideIcon;

  @NonNull
  public final LinearLayout llHomeChildCenterGuideContainer;

  @NonNull
  public final TextView tvHomeChildCenterGuideTitle;

  private ViewHomeChildCenterGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeChildCenterGuideIcon,
      @NonNull LinearLayout llHomeChildCenterGuideContainer,
      @NonNull TextView tvHomeChildCenterGuideTitle) {
    this.rootView = rootView;
    this.ivHomeChildCenterGuideIcon = ivHomeChildCenterGuideIcon;
    this.llHomeChildCenterGuideContainer = llHomeChildCenterGuideContainer;
    this.tvHomeChildCenterGuideTitle = tvHomeChildCenterGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeChildCenterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeChildCenterGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching happens below, so a null
    // parent is valid only while attachToParent is false.
    View root = inflater.inflate(R.layout.view_home_child_center_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeChildCenterGuideBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_home_child_center_guide_icon;
      ImageView ivHomeChildCenterGuideIcon = rootView.findViewById(id);
      if (ivHomeChildCenterGuideIcon == null) {
        break missingId;
      }

      id = R.id.ll_home_child_center_guide_container;
      LinearLayout llHomeChildCenterGuideContainer = rootView.findViewById(id);
      if (llHomeChildCenterGuideContainer == null) {
        break missingId;
      }

      id = R.id.tv_home_child_center_guide_title;
      TextView tvHomeChildCenterGuideTitle = rootView.findViewById(id);
      if (tvHomeChildCenterGuideTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a tree whose root is any other type fails with
      // ClassCastException.
      return new ViewHomeChildCenterGuideBinding((ConstraintLayout) rootView,
          ivHomeChildCenterGuideIcon, llHomeChildCenterGuideContainer, tvHomeChildCenterGuideTitle);
    }
    // Reached only through break; for example, when the icon and container exist but the title
    // does not, id holds R.id.tv_home_child_center_guide_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
