/*
 * Binds the web screen layout, whose RelativeLayout root contains a frame container and a
 * scrolling log console text view. inflate creates the tree, and bind checks three child ids
 * before calling the private constructor. The root is exposed twice, through getRoot and through
 * dataContainer, which point to the same object. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flWebFramentContainer;

  @NonNull
  public final ScrollView svWebLogconsoleContainer;

  @NonNull
  public final TextView tvWebLogconsole;

  private ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull FrameLayout flWebFramentContainer,
      @NonNull ScrollView svWebLogconsoleContainer, @NonNull TextView tvWebLogconsole) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flWebFramentContainer = flWebFramentContainer;
    this.svWebLogconsoleContainer = svWebLogconsoleContainer;
    this.tvWebLogconsole = tvWebLogconsole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, and attached by hand below. This keeps root as the layout's top
    // view for bind.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked. The root never takes part in the missing-id
      // report.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      // id is first assigned here, before the first possible break, so it is always set when the
      // report below reads it.
      id = R.id.fl_web_frament_container;
      FrameLayout flWebFramentContainer = rootView.findViewById(id);
      if (flWebFramentContainer == null) {
        break missingId;
      }

      id = R.id.sv_web_logconsole_container;
      ScrollView svWebLogconsoleContainer = rootView.findViewById(id);
      if (svWebLogconsoleContainer == null) {
        break missingId;
      }

      id = R.id.tv_web_logconsole;
      TextView tvWebLogconsole = rootView.findViewById(id);
      if (tvWebLogconsole == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as dataContainer.
      return new ActivityWebBinding((RelativeLayout) rootView, dataContainer,
          flWebFramentContainer, svWebLogconsoleContainer, tvWebLogconsole);
    }
    // Reports the first absent child in lookup order. For example, if the scroll view exists but
    // the text view does not, the message ends with the entry name tv_web_logconsole.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
