/*
 * Binds a list-item layout rooted at an OutLineConstraintLayout to typed fields for an image, a
 * lock image and a text. inflate builds the tree and passes it to bind. bind checks the three
 * child IDs in that order and constructs the binding only when all of them are present.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerNewHomeSubject1Binding implements ViewBinding {
  /**
   * Typed as OutLineConstraintLayout, so getRoot returns that type without a cast at the call
   * site. bind's cast requires the layout root to be one.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivNewHomeSubject1Image;

  @NonNull
  public final ImageView ivNewHomeSubject1Lock;

  /**
   * Looked up as a TextView under R.id.iv_new_home_subject_1_text. The layout must declare a
   * TextView or subclass at that ID, or the lookup throws ClassCastException.
   */
  @NonNull
  public final TextView ivNewHomeSubject1Text;

  private RecyclerNewHomeSubject1Binding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineImageView ivNewHomeSubject1Image, @NonNull ImageView ivNewHomeSubject1Lock,
      @NonNull TextView ivNewHomeSubject1Text) {
    this.rootView = rootView;
    this.ivNewHomeSubject1Image = ivNewHomeSubject1Image;
    this.ivNewHomeSubject1Lock = ivNewHomeSubject1Lock;
    this.ivNewHomeSubject1Text = ivNewHomeSubject1Text;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNewHomeSubject1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNewHomeSubject1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from that parent. It
    // is added only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_new_home_subject_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewHomeSubject1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_new_home_subject_1_image;
      OutLineImageView ivNewHomeSubject1Image = rootView.findViewById(id);
      if (ivNewHomeSubject1Image == null) {
        break missingId;
      }

      id = R.id.iv_new_home_subject_1_lock;
      ImageView ivNewHomeSubject1Lock = rootView.findViewById(id);
      if (ivNewHomeSubject1Lock == null) {
        break missingId;
      }

      id = R.id.iv_new_home_subject_1_text;
      TextView ivNewHomeSubject1Text = rootView.findViewById(id);
      if (ivNewHomeSubject1Text == null) {
        break missingId;
      }

      // All three children were found by this point. The cast makes a root of any other class fail
      // with ClassCastException instead of the missing-view error.
      return new RecyclerNewHomeSubject1Binding((OutLineConstraintLayout) rootView,
          ivNewHomeSubject1Image, ivNewHomeSubject1Lock, ivNewHomeSubject1Text);
    }
    // id names the first lookup that came back null, such as the lock image when it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
