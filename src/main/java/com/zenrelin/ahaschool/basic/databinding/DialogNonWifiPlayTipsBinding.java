/*
 * Inflates or wraps the dialog_non_wifi_play_tips layout and holds typed references to its close
 * image, cancel text, confirm text and content text. Both inflate overloads create the view tree
 * and hand it to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws an exception naming the first id it could not find. The root is cast to
 * FrameLayout, so the layout's top element must be one.
 */
package com.zenrelin.ahaschool.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogNonWifiPlayTipsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineImageView ivNonWifiPlayTipsClose;

  @NonNull
  public final TextView tvNonWifiPlayTipsCancel;

  @NonNull
  public final OutLineTextView tvNonWifiPlayTipsConfirm;

  @NonNull
  public final TextView tvNonWifiPlayTipsContent;

  private DialogNonWifiPlayTipsBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineImageView ivNonWifiPlayTipsClose, @NonNull TextView tvNonWifiPlayTipsCancel,
      @NonNull OutLineTextView tvNonWifiPlayTipsConfirm,
      @NonNull TextView tvNonWifiPlayTipsContent) {
    this.rootView = rootView;
    this.ivNonWifiPlayTipsClose = ivNonWifiPlayTipsClose;
    this.tvNonWifiPlayTipsCancel = tvNonWifiPlayTipsCancel;
    this.tvNonWifiPlayTipsConfirm = tvNonWifiPlayTipsConfirm;
    this.tvNonWifiPlayTipsContent = tvNonWifiPlayTipsContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNonWifiPlayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, for callers that add the view to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNonWifiPlayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it instead. The parent is still
    // passed so the root gets layout params. It must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_non_wifi_play_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNonWifiPlayTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Each lookup first stores its id in id so the code after the block can name it. If, say,
      // the cancel text is absent, id still holds R.id.tv_non_wifi_play_tips_cancel when the block
      // is left.
      id = R.id.iv_non_wifi_play_tips_close;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class fails this cast with ClassCastException rather than the missing-view exception.
      OutLineImageView ivNonWifiPlayTipsClose = (OutLineImageView) rootView.findViewById(id);
      if (ivNonWifiPlayTipsClose == null) {
        break missingId;
      }

      id = R.id.tv_non_wifi_play_tips_cancel;
      TextView tvNonWifiPlayTipsCancel = (TextView) rootView.findViewById(id);
      if (tvNonWifiPlayTipsCancel == null) {
        break missingId;
      }

      id = R.id.tv_non_wifi_play_tips_confirm;
      OutLineTextView tvNonWifiPlayTipsConfirm = (OutLineTextView) rootView.findViewById(id);
      if (tvNonWifiPlayTipsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_non_wifi_play_tips_content;
      TextView tvNonWifiPlayTipsContent = (TextView) rootView.findViewById(id);
      if (tvNonWifiPlayTipsContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast fails if the layout's top
      // element is not a FrameLayout.
      return new DialogNonWifiPlayTipsBinding((FrameLayout) rootView, ivNonWifiPlayTipsClose,
          tvNonWifiPlayTipsCancel, tvNonWifiPlayTipsConfirm, tvNonWifiPlayTipsContent);
    }
    // getResourceName turns the int id into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
