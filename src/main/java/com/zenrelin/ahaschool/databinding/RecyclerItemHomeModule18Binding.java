/*
 * Binds the recycler_item_home_module_18 layout and exposes its root twice, as the private
 * rootView and as clContainer, plus the outlined text view tv_label. inflate builds the tree and
 * hands its root to bind. bind needs only one lookup, because the container is the root itself,
 * and it throws naming tv_label if that view is absent.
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

public final class RecyclerItemHomeModule18Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final OutLineTextView tvLabel;

  private RecyclerItemHomeModule18Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull OutLineTextView tvLabel) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeModule18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeModule18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives the item root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.recycler_item_home_module_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeModule18Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // There is no lookup here: clContainer is the root cast to ConstraintLayout. clContainer and
      // getRoot() are therefore the same object, and a root of another type fails with
      // ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      OutLineTextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so both fields reference one
      // view.
      return new RecyclerItemHomeModule18Binding((ConstraintLayout) rootView, clContainer, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
