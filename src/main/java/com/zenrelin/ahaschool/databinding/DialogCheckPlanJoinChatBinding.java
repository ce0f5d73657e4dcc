/*
 * Wraps the dialog_check_plan_join_chat layout and exposes its root RelativeLayout and four
 * required child views as public final fields. Both inflate overloads end in bind. bind looks up
 * each child by id and builds an instance only when all four are found, so a returned binding
 * never holds a null view. bind can also be called directly on a view tree inflated elsewhere, as
 * long as its root is a RelativeLayout.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogCheckPlanJoinChatBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJoinGroupDismiss;

  @NonNull
  public final OutLineImageView ivQrCode;

  @NonNull
  public final OutLineTextView tvDownloadPicture;

  @NonNull
  public final TextView tvJoinGroupContent;

  private DialogCheckPlanJoinChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivJoinGroupDismiss, @NonNull OutLineImageView ivQrCode,
      @NonNull OutLineTextView tvDownloadPicture, @NonNull TextView tvJoinGroupContent) {
    this.rootView = rootView;
    this.ivJoinGroupDismiss = ivJoinGroupDismiss;
    this.ivQrCode = ivQrCode;
    this.tvDownloadPicture = tvDownloadPicture;
    this.tvJoinGroupContent = tvJoinGroupContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPlanJoinChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPlanJoinChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. parent is passed only so the root gets layout params
    // suited to that parent, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_check_plan_join_chat, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException. The
      // one-argument inflate passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPlanJoinChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before the null check, so breaking out on the first missing view
    // leaves id naming that view. If iv_qr_code is absent, the dismiss view already found is
    // dropped and the message names iv_qr_code.
    missingId: {
      id = R.id.iv_join_group_dismiss;
      ImageView ivJoinGroupDismiss = rootView.findViewById(id);
      if (ivJoinGroupDismiss == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      OutLineImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_download_picture;
      OutLineTextView tvDownloadPicture = rootView.findViewById(id);
      if (tvDownloadPicture == null) {
        break missingId;
      }

      id = R.id.tv_join_group_content;
      TextView tvJoinGroupContent = rootView.findViewById(id);
      if (tvJoinGroupContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a RelativeLayout.
      return new DialogCheckPlanJoinChatBinding((RelativeLayout) rootView, ivJoinGroupDismiss,
          ivQrCode, tvDownloadPicture, tvJoinGroupContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
