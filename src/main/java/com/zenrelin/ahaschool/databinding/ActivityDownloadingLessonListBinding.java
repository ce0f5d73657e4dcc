/*
 * Binds the activity_downloading_lesson_list layout and keeps its LinearLayout root and
 * data_container RelativeLayout as final fields. Either inflate overload builds the tree and
 * passes it to bind. bind finds data_container or throws a NullPointerException whose message
 * carries that id's resource name.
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

public final class ActivityDownloadingLessonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  private ActivityDownloadingLessonListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataContainer) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadingLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadingLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A given parent only provides layout params, and the
    // flag below decides whether to add the root.
    View root = inflater.inflate(R.layout.activity_downloading_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadingLessonListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.data_container;
      // A view at data_container that is not a RelativeLayout makes this assignment throw
      // ClassCastException.
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      // The root of the layout has to be a LinearLayout for this cast.
      return new ActivityDownloadingLessonListBinding((LinearLayout) rootView, dataContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
