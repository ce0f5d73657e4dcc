/*
 * Wraps the dialog_child_image layout and holds its root RelativeLayout and six required children:
 * an OutLineConstraintLayout, two OutLineImageViews, two ImageViews and a TextView. bind looks up
 * every child by id in a fixed order. It returns a binding only when all six exist; otherwise it
 * throws with the first missing id. The inflate overloads inflate the tree detached, add it to a
 * parent if asked, then run the same bind.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class DialogChildImageBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clChildInfoContainer;

  @NonNull
  public final OutLineImageView ivChildAvatar;

  @NonNull
  public final OutLineImageView ivChildAvatarBorder;

  @NonNull
  public final ImageView ivChildInfoClose;

  @NonNull
  public final ImageView ivChildSuit;

  @NonNull
  public final TextView tvChildNickname;

  private DialogChildImageBinding(@NonNull RelativeLayout rootView,
      @NonNull OutLineConstraintLayout clChildInfoContainer,
      @NonNull OutLineImageView ivChildAvatar, @NonNull OutLineImageView ivChildAvatarBorder,
      @NonNull ImageView ivChildInfoClose, @NonNull ImageView ivChildSuit,
      @NonNull TextView tvChildNickname) {
    this.rootView = rootView;
    this.clChildInfoContainer = clChildInfoContainer;
    this.ivChildAvatar = ivChildAvatar;
    this.ivChildAvatarBorder = ivChildAvatarBorder;
    this.ivChildInfoClose = ivChildInfoClose;
    this.ivChildSuit = ivChildSuit;
    this.tvChildNickname = tvChildNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_child_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_child_suit is missing, the four views found before it are discarded. The exception
    // names iv_child_suit, because id was set just before that lookup.
    missingId: {
      id = R.id.cl_child_info_container;
      OutLineConstraintLayout clChildInfoContainer = rootView.findViewById(id);
      if (clChildInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar;
      OutLineImageView ivChildAvatar = rootView.findViewById(id);
      if (ivChildAvatar == null) {
        break missingId;
      }

      id = R.id.iv_child_avatar_border;
      OutLineImageView ivChildAvatarBorder = rootView.findViewById(id);
      if (ivChildAvatarBorder == null) {
        break missingId;
      }

      id = R.id.iv_child_info_close;
      ImageView ivChildInfoClose = rootView.findViewById(id);
      if (ivChildInfoClose == null) {
        break missingId;
      }

      id = R.id.iv_child_suit;
      ImageView ivChildSuit = rootView.findViewById(id);
      if (ivChildSuit == null) {
        break missingId;
      }

      id = R.id.tv_child_nickname;
      TextView tvChildNickname = rootView.findViewById(id);
      if (tvChildNickname == null) {
        break missingId;
      }

      // ivChildAvatar and ivChildAvatarBorder share a type, as do ivChildInfoClose and
      // ivChildSuit. The argument order must therefore match the constructor exactly; a swap would
      // still compile and silently cross the fields.
      return new DialogChildImageBinding((RelativeLayout) rootView, clChildInfoContainer,
          ivChildAvatar, ivChildAvatarBorder, ivChildInfoClose, ivChildSuit, tvChildNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package:type/entry name that getResourceName
    // returns for id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
