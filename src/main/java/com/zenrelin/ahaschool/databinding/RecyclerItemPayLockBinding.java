/*
 * Binds the single required view of the recycler_item_pay_lock layout, an OutLineTextView, so
 * callers reach it through tvCalculateNumber. The inflate methods produce the view and pass it to
 * bind, which throws if the view is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class RecyclerItemPayLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineTextView tvCalculateNumber;

  private RecyclerItemPayLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineTextView tvCalculateNumber) {
    this.rootView = rootView;
    this.tvCalculateNumber = tvCalculateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPayLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPayLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, addView adds the root, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_pay_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPayLockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.tv_calculate_number;
      OutLineTextView tvCalculateNumber = rootView.findViewById(id);
      if (tvCalculateNumber == null) {
        break missingId;
      }

      // With only one lookup, nothing is left to check once it succeeds; the cast requires the
      // layout root to be a ConstraintLayout.
      return new RecyclerItemPayLockBinding((ConstraintLayout) rootView, tvCalculateNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
