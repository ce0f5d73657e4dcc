/*
 * Binds a tab-item layout, rooted at a ConstraintLayout, to an image and a text field. Both
 * inflate overloads end in bind, which finds the image and then the text. bind throws naming the
 * first ID that is absent, otherwise builds a binding whose fields never change.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

/**
 * Only bind creates instances, and each call makes a new one even for a root already bound.
 */
public final class RecyclerNewHomeTopTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivNewHomeTopTabsImage;

  @NonNull
  public final TextView tvNewHomeTopTabsText;

  private RecyclerNewHomeTopTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineImageView ivNewHomeTopTabsImage, @NonNull TextView tvNewHomeTopTabsText) {
    this.rootView = rootView;
    this.ivNewHomeTopTabsImage = ivNewHomeTopTabsImage;
    this.tvNewHomeTopTabsText = tvNewHomeTopTabsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNewHomeTopTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNewHomeTopTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view is what gets bound. It is added to parent
    // afterwards only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_new_home_top_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewHomeTopTabsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_new_home_top_tabs_image;
      OutLineImageView ivNewHomeTopTabsImage = rootView.findViewById(id);
      if (ivNewHomeTopTabsImage == null) {
        break missingId;
      }

      // Reached only if the image was found. A missing text is therefore reported only when the
      // image lookup already succeeded.
      id = R.id.tv_new_home_top_tabs_text;
      TextView tvNewHomeTopTabsText = rootView.findViewById(id);
      if (tvNewHomeTopTabsText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups, so a root of another class throws
      // ClassCastException rather than the missing-view message.
      return new RecyclerNewHomeTopTabsBinding((ConstraintLayout) rootView, ivNewHomeTopTabsImage,
          tvNewHomeTopTabsText);
    }
    // getResourceName renders id as package:id/entry, for example ending in
    // id/tv_new_home_top_tabs_text when only the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
