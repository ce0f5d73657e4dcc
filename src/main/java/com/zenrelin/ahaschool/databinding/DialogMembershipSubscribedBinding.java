/*
 * Binds the dialog_membership_subscribed layout, whose root is an OutLineConstraintLayout,
 * exposing a head image and three text views as final fields. Callers either inflate the layout
 * through an inflate overload or pass an existing tree to bind. Both paths share bind's ordered
 * lookup, which returns a complete binding or throws before constructing anything.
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
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogMembershipSubscribedBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final ImageView ivMembershipSubscribedHead;

  @NonNull
  public final OutLineTextView tvMembershipSubscribed;

  @NonNull
  public final TextView tvMembershipSubscribedTermDes;

  @NonNull
  public final TextView tvMembershipSubscribedTitle;

  /**
   * Private, so a binding can only come from bind, where every argument has already been
   * null-checked.
   */
  private DialogMembershipSubscribedBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull ImageView ivMembershipSubscribedHead,
      @NonNull OutLineTextView tvMembershipSubscribed,
      @NonNull TextView tvMembershipSubscribedTermDes,
      @NonNull TextView tvMembershipSubscribedTitle) {
    this.rootView = rootView;
    this.ivMembershipSubscribedHead = ivMembershipSubscribedHead;
    this.tvMembershipSubscribed = tvMembershipSubscribed;
    this.tvMembershipSubscribedTermDes = tvMembershipSubscribedTermDes;
    this.tvMembershipSubscribedTitle = tvMembershipSubscribedTitle;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_membership_subscribed, parent, false);
    if (attachToParent) {
      // Attachment is done here instead of by the inflater; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipSubscribedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; the last looked-up id is reported.
    int id;
    missingId: {
      id = R.id.iv_membership_subscribed_head;
      ImageView ivMembershipSubscribedHead = rootView.findViewById(id);
      if (ivMembershipSubscribedHead == null) {
        break missingId;
      }

      id = R.id.tv_membership_subscribed;
      // findViewById is generic, so this assignment casts implicitly. A view under this id that is
      // not an OutLineTextView throws ClassCastException instead of taking the missing-view path.
      OutLineTextView tvMembershipSubscribed = rootView.findViewById(id);
      if (tvMembershipSubscribed == null) {
        break missingId;
      }

      id = R.id.tv_membership_subscribed_term_des;
      TextView tvMembershipSubscribedTermDes = rootView.findViewById(id);
      if (tvMembershipSubscribedTermDes == null) {
        break missingId;
      }

      id = R.id.tv_membership_subscribed_title;
      TextView tvMembershipSubscribedTitle = rootView.findViewById(id);
      if (tvMembershipSubscribedTitle == null) {
        break missingId;
      }

      // The root must be an OutLineConstraintLayout, the same type getRoot() declares; otherwise
      // this cast throws ClassCastException.
      return new DialogMembershipSubscribedBinding((OutLineConstraintLayout) rootView,
          ivMembershipSubscribedHead, tvMembershipSubscribed, tvMembershipSubscribedTermDes,
          tvMembershipSubscribedTitle);
    }
    // id is the first lookup that returned null. If only the title is absent, the three earlier
    // views are discarded and the message names tv_membership_subscribed_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
