/*
 * Binds the views of the activity_child_account_manage layout, whose root is a LinearLayout, to
 * four typed final fields. Both inflate overloads inflate without attaching and then pass the root
 * to bind. bind looks up each child by id in declaration order and, at the first missing one,
 * throws a NullPointerException naming that id's resource. Here dataContainer is a child found by
 * id, not the root.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityChildAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OutLineTextView tvCheckChildAccountManage;

  @NonNull
  public final TextView tvChildAccountCount;

  private ActivityChildAccountManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull RecyclerView recyclerView,
      @NonNull OutLineTextView tvCheckChildAccountManage, @NonNull TextView tvChildAccountCount) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.recyclerView = recyclerView;
    this.tvCheckChildAccountManage = tvCheckChildAccountManage;
    this.tvChildAccountCount = tvChildAccountCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root; attaching is done by
    // hand below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_child_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildAccountManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // dataContainer is looked up like any other child, so a layout that drops this id fails here
      // first, before the list or text views are checked.
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_check_child_account_manage;
      OutLineTextView tvCheckChildAccountManage = rootView.findViewById(id);
      if (tvCheckChildAccountManage == null) {
        break missingId;
      }

      id = R.id.tv_child_account_count;
      TextView tvChildAccountCount = rootView.findViewById(id);
      if (tvChildAccountCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException at this point, after all lookups have passed.
      return new ActivityChildAccountManageBinding((LinearLayout) rootView, dataContainer,
          recyclerView, tvCheckChildAccountManage, tvChildAccountCount);
    }
    // Only reached by a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
