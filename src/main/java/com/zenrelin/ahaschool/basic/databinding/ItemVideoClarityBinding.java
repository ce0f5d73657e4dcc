/*
 * Wraps the item_video_clarity layout, whose root view is itself the text view. The binding
 * therefore holds the same TextView twice, as rootView and as tvVideoClarityText. bind does no id
 * lookups: it only checks the root for null and casts it.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;

public final class ItemVideoClarityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind passes the one root view for both.
   */
  @NonNull
  public final TextView tvVideoClarityText;

  private ItemVideoClarityBinding(@NonNull TextView rootView,
      @NonNull TextView tvVideoClarityText) {
    this.rootView = rootView;
    this.tvVideoClarityText = tvVideoClarityText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoClarityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places the returned TextView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_clarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoClarityBinding bind(@NonNull View rootView) {
    // The only failure path besides the casts below, which throw ClassCastException if the root is
    // not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvVideoClarityText = (TextView) rootView;

    return new ItemVideoClarityBinding((TextView) rootView, tvVideoClarityText);
  }
}
