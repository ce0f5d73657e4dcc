/*
 * Binds the fragment_evaluation_web layout: a RelativeLayout root containing a CustomWebView, a
 * FrameLayout container and a plain View with id view_web_error_cover. bind checks these three ids
 * in order and reuses the root itself as rlEvaluationWebDataContainer. The binding therefore has
 * four public view fields but only three lookups that can fail. It is built once and holds fixed
 * references, while the views' contents and visibility live in the tree.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.web.CustomWebView;

public final class FragmentEvaluationWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomWebView customWebView;

  @NonNull
  public final FrameLayout flEvaluationWebContainer;

  /**
   * The same object as getRoot(), so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rlEvaluationWebDataContainer;

  @NonNull
  public final View viewWebErrorCover;

  private FragmentEvaluationWebBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomWebView customWebView, @NonNull FrameLayout flEvaluationWebContainer,
      @NonNull RelativeLayout rlEvaluationWebDataContainer, @NonNull View viewWebErrorCover) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.flEvaluationWebContainer = flEvaluationWebContainer;
    this.rlEvaluationWebDataContainer = rlEvaluationWebDataContainer;
    this.viewWebErrorCover = viewWebErrorCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, after inflation has already
    // happened.
    View root = inflater.inflate(R.layout.fragment_evaluation_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationWebBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.custom_web_view;
      CustomWebView customWebView = rootView.findViewById(id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.fl_evaluation_web_container;
      FrameLayout flEvaluationWebContainer = rootView.findViewById(id);
      if (flEvaluationWebContainer == null) {
        break missingId;
      }

      // Not looked up: the root is cast and reused, which requires it to be a RelativeLayout and
      // means this step cannot break out.
      RelativeLayout rlEvaluationWebDataContainer = (RelativeLayout) rootView;

      // Checked last; if only this view is missing, the first two lookups succeed and the error
      // names view_web_error_cover.
      id = R.id.view_web_error_cover;
      View viewWebErrorCover = rootView.findViewById(id);
      if (viewWebErrorCover == null) {
        break missingId;
      }

      return new FragmentEvaluationWebBinding((RelativeLayout) rootView, customWebView,
          flEvaluationWebContainer, rlEvaluationWebDataContainer, viewWebErrorCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
