/*
 * Binds the include_new_home_subject_0 layout, a ConstraintLayout root with a required
 * RelativeLayout under data_container and a FrameLayout under fl_new_home_subject_0_web_container.
 * Both inflate overloads pass the inflated root to bind. bind finds data_container first and the
 * frame layout second, and throws with the name of the first id that does not resolve.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeNewHomeSubject0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flNewHomeSubject0WebContainer;

  private IncludeNewHomeSubject0Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flNewHomeSubject0WebContainer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flNewHomeSubject0WebContainer = flNewHomeSubject0WebContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewHomeSubject0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewHomeSubject0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_new_home_subject_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewHomeSubject0Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // The labeled block lets every failed lookup share one throw. If data_container is missing,
    // the frame layout is never searched and the message names data_container.
    missingId: {
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fl_new_home_subject_0_web_container;
      FrameLayout flNewHomeSubject0WebContainer = rootView.findViewById(id);
      if (flNewHomeSubject0WebContainer == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // exception.
      return new IncludeNewHomeSubject0Binding((ConstraintLayout) rootView, dataContainer,
          flNewHomeSubject0WebContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
