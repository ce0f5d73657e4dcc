/*
 * Binds the dialog_monki_bind layout, rooted in a FrameLayout, to a close image, a LinearLayout
 * container, an account text view and a submit text view. inflate creates the tree and hands it to
 * bind. bind searches it id by id and keeps the four views in final fields. Any absent id stops
 * construction with a NullPointerException naming that id, so no partial binding is ever returned.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogMonkiBindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineImageView ivMonkiBindClose;

  @NonNull
  public final LinearLayout llMonkiBindDoneContainer;

  @NonNull
  public final TextView tvMonkiBindAccountText;

  @NonNull
  public final OutLineTextView tvMonkiBindSubmit;

  private DialogMonkiBindBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineImageView ivMonkiBindClose,
      @NonNull LinearLayout llMonkiBindDoneContainer, @NonNull TextView tvMonkiBindAccountText,
      @NonNull OutLineTextView tvMonkiBindSubmit) {
    this.rootView = rootView;
    this.ivMonkiBindClose = ivMonkiBindClose;
    this.llMonkiBindDoneContainer = llMonkiBindDoneContainer;
    this.tvMonkiBindAccountText = tvMonkiBindAccountText;
    this.tvMonkiBindSubmit = tvMonkiBindSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonkiBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; equivalent to calling the three-argument form with null
    // and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonkiBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with parent-specific layout params even
    // though attachment is deferred to the addView below.
    View root = inflater.inflate(R.layout.dialog_monki_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound whether or not it was attached, so an attach failure never leaves an
    // unbound tree behind.
    return bind(root);
  }

  @NonNull
  public static DialogMonkiBindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; the last looked-up id is reported.
    int id;
    missingId: {
      id = R.id.iv_monki_bind_close;
      // findViewById searches rootView and all its descendants, so each id is found at any nesting
      // depth. If an id occurs twice, the first match in traversal order is kept.
      OutLineImageView ivMonkiBindClose = rootView.findViewById(id);
      if (ivMonkiBindClose == null) {
        break missingId;
      }

      id = R.id.ll_monki_bind_done_container;
      LinearLayout llMonkiBindDoneContainer = rootView.findViewById(id);
      if (llMonkiBindDoneContainer == null) {
        break missingId;
      }

      id = R.id.tv_monki_bind_account_text;
      TextView tvMonkiBindAccountText = rootView.findViewById(id);
      if (tvMonkiBindAccountText == null) {
        break missingId;
      }

      id = R.id.tv_monki_bind_submit;
      OutLineTextView tvMonkiBindSubmit = rootView.findViewById(id);
      if (tvMonkiBindSubmit == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all four lookups
      // succeed.
      return new DialogMonkiBindBinding((FrameLayout) rootView, ivMonkiBindClose,
          llMonkiBindDoneContainer, tvMonkiBindAccountText, tvMonkiBindSubmit);
    }
    // Resources.getResourceName throws Resources.NotFoundException if id has no resource entry; a
    // valid id yields a name such as the tv_monki_bind_submit entry when the submit view is the
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
