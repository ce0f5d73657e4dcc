/*
 * Binds the dialog_tok_insufficient layout, a LinearLayout root with one required OutLineTextView,
 * to a small immutable holder. The inflate overloads create the tree and call bind, which either
 * returns the holder or throws a NullPointerException naming the missing id.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogTokInsufficientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineTextView tvTokInsufficientButton;

  private DialogTokInsufficientBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineTextView tvTokInsufficientButton) {
    this.rootView = rootView;
    this.tvTokInsufficientButton = tvTokInsufficientButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root, not the parent, is returned; attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_tok_insufficient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokInsufficientBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_tok_insufficient_button;
      OutLineTextView tvTokInsufficientButton = rootView.findViewById(id);
      if (tvTokInsufficientButton == null) {
        break missingId;
      }

      // With a single lookup, the break can only come from tv_tok_insufficient_button; the cast
      // needs a LinearLayout root.
      return new DialogTokInsufficientBinding((LinearLayout) rootView, tvTokInsufficientButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
