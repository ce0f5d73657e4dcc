/*
 * Connects the fragment_check_plan_play_finish layout to typed fields: inflate builds the view
 * tree from that layout and hands it to bind, which finds one ImageView and two OutLineTextViews
 * by id and stores them with the FrameLayout root. A caller either uses one of the two inflate
 * overloads or passes an existing tree straight to bind. The binding keeps only references, so the
 * views' contents and state live in the tree itself. A tree lacking any of the three ids gets an
 * exception instead of a binding with null fields.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class FragmentCheckPlanPlayFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheckPlanPlayFinishImage;

  @NonNull
  public final OutLineTextView tvCheckPlanPlayFinishDone;

  @NonNull
  public final OutLineTextView tvCheckPlanPlayFinishSign;

  /**
   * Private, so a binding exists only after bind has found all three required views; each field
   * then stays fixed for the binding's lifetime.
   */
  private FragmentCheckPlanPlayFinishBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCheckPlanPlayFinishImage,
      @NonNull OutLineTextView tvCheckPlanPlayFinishDone,
      @NonNull OutLineTextView tvCheckPlanPlayFinishSign) {
    this.rootView = rootView;
    this.ivCheckPlanPlayFinishImage = ivCheckPlanPlayFinishImage;
    this.tvCheckPlanPlayFinishDone = tvCheckPlanPlayFinishDone;
    this.tvCheckPlanPlayFinishSign = tvCheckPlanPlayFinishSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckPlanPlayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckPlanPlayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is left until later, so LayoutInflater can build
    // layout params for the root from the parent's type; attaching is then done by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_plan_play_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckPlanPlayFinishBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.iv_check_plan_play_finish_image;
      ImageView ivCheckPlanPlayFinishImage = rootView.findViewById(id);
      if (ivCheckPlanPlayFinishImage == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_play_finish_done;
      OutLineTextView tvCheckPlanPlayFinishDone = rootView.findViewById(id);
      if (tvCheckPlanPlayFinishDone == null) {
        break missingId;
      }

      id = R.id.tv_check_plan_play_finish_sign;
      OutLineTextView tvCheckPlanPlayFinishSign = rootView.findViewById(id);
      if (tvCheckPlanPlayFinishSign == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCheckPlanPlayFinishBinding((FrameLayout) rootView,
          ivCheckPlanPlayFinishImage, tvCheckPlanPlayFinishDone, tvCheckPlanPlayFinishSign);
    }
    // Turns the numeric id into its full resource name, e.g.
    // <package>:id/tv_check_plan_play_finish_sign when only the third lookup failed, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
