/*
 * Binds the activity_chatting_list layout, exposing its data container and a SwipeRecyclerView
 * list under a LinearLayout root. inflate creates the tree and passes it to bind, which finds
 * data_container and then recycler_view by ID. It throws a NullPointerException naming the first
 * one missing.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityChattingListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  /**
   * Declared as SwipeRecyclerView, so the view with the recycler_view ID must be of that type; the
   * generic findViewById result is cast on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  private ActivityChattingListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent, whose
    // layout params still apply.
    View root = inflater.inflate(R.layout.activity_chatting_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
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

      // Reached only when both lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityChattingListBinding((LinearLayout) rootView, dataContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
