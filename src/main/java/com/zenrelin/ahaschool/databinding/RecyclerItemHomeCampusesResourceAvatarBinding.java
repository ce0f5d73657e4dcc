/*
 * Binds recycler_item_home_campuses_resource_avatar, whose OutLineConstraintLayout root holds a
 * single OutLineImageView. inflate builds the tree and calls bind, which looks up that one child.
 * bind throws, naming the id, if the child is absent, and otherwise builds the binding through the
 * private constructor.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemHomeCampusesResourceAvatarBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view bind received, cast to
   * OutLineConstraintLayout.
   */
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineImageView ivHomeCampusesResourceAvatar;

  private RecyclerItemHomeCampusesResourceAvatarBinding(
      @NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineImageView ivHomeCampusesResourceAvatar) {
    this.rootView = rootView;
    this.ivHomeCampusesResourceAvatar = ivHomeCampusesResourceAvatar;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeCampusesResourceAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the root's layout_ attributes and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeCampusesResourceAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutParams of the parent's type are
    // built, while attaching depends on the flag below.
    View root = inflater.inflate(R.layout.recycler_item_home_campuses_resource_avatar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeCampusesResourceAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With a single lookup, a break always leaves id at R.id.iv_home_campuses_resource_avatar, so
    // the message can name only that view.
    missingId: {
      id = R.id.iv_home_campuses_resource_avatar;
      OutLineImageView ivHomeCampusesResourceAvatar = rootView.findViewById(id);
      if (ivHomeCampusesResourceAvatar == null) {
        break missingId;
      }

      // The cast requires the root to be an OutLineConstraintLayout; another class throws
      // ClassCastException after the child was found.
      return new RecyclerItemHomeCampusesResourceAvatarBinding((OutLineConstraintLayout) rootView,
          ivHomeCampusesResourceAvatar);
    }
    // Reached only through the break; it turns the numeric id into its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
