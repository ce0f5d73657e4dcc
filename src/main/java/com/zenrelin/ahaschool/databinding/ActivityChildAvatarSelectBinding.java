/*
 * Binds the views of the activity_child_avatar_select layout, whose root is a LinearLayout, to
 * three typed fields. The list is held as a SwipeRecyclerView from the yanzhenjie recyclerview
 * library rather than a plain RecyclerView. Both inflate overloads end in bind, which looks up
 * each id in order and throws at the first one it cannot find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityChildAvatarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  /**
   * The recycler_view id is shared with other layouts, but here the view must be a
   * SwipeRecyclerView; a plain RecyclerView under that id would throw ClassCastException when
   * findViewById's result is assigned.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final OutLineTextView tvChooseChildAvatar;

  private ActivityChildAvatarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull SwipeRecyclerView recyclerView,
      @NonNull OutLineTextView tvChooseChildAvatar) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.recyclerView = recyclerView;
    this.tvChooseChildAvatar = tvChooseChildAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root itself; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_child_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildAvatarSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, so if several ids are missing, the error names the earliest one,
    // for example data_container before recycler_view.
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_choose_child_avatar;
      OutLineTextView tvChooseChildAvatar = rootView.findViewById(id);
      if (tvChooseChildAvatar == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new ActivityChildAvatarSelectBinding((LinearLayout) rootView, dataContainer,
          recyclerView, tvChooseChildAvatar);
    }
    // Converts the int id into its resource name, so the exception message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
