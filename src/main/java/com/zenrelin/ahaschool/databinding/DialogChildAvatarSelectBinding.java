/*
 * Wraps the dialog_child_avatar_select layout. It exposes the root ConstraintLayout, a
 * RecyclerView, an OutLineLinearLayout, a LinearLayout, an ImageView, a TextView and one optional
 * RelativeLayout. bind treats five children as required and throws on the first absent one.
 * data_container is looked up without a check, so its field may be null. Both inflate overloads
 * build the tree detached and finish through bind, so every instance passes the same checks.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class DialogChildAvatarSelectBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * The only nullable view field. It is null whenever the inflated layout lacks data_container, so
   * callers must check it before use, unlike the other fields.
   */
  @Nullable
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivChildAvatarSelectAudio;

  @NonNull
  public final OutLineLinearLayout llChildAvatarSelectBtn;

  @NonNull
  public final LinearLayout llChildAvatarSelectContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChildAvatarSelectAudio;

  private DialogChildAvatarSelectBinding(@NonNull ConstraintLayout rootView,
      @Nullable RelativeLayout dataContainer, @NonNull ImageView ivChildAvatarSelectAudio,
      @NonNull OutLineLinearLayout llChildAvatarSelectBtn,
      @NonNull LinearLayout llChildAvatarSelectContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvChildAvatarSelectAudio) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.ivChildAvatarSelectAudio = ivChildAvatarSelectAudio;
    this.llChildAvatarSelectBtn = llChildAvatarSelectBtn;
    this.llChildAvatarSelectContainer = llChildAvatarSelectContainer;
    this.recyclerView = recyclerView;
    this.tvChildAvatarSelectAudio = tvChildAvatarSelectAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. parent only supplies the root's layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_child_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildAvatarSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Optional view: may be absent in some layout variants
      RelativeLayout dataContainer = rootView.findViewById(R.id.data_container);

      // The optional lookup above never touches id. If this first required view is missing, id
      // still names iv_child_avatar_select_audio in the exception.
      id = R.id.iv_child_avatar_select_audio;
      ImageView ivChildAvatarSelectAudio = rootView.findViewById(id);
      if (ivChildAvatarSelectAudio == null) {
        break missingId;
      }

      id = R.id.ll_child_avatar_select_btn;
      OutLineLinearLayout llChildAvatarSelectBtn = rootView.findViewById(id);
      if (llChildAvatarSelectBtn == null) {
        break missingId;
      }

      id = R.id.ll_child_avatar_select_container;
      LinearLayout llChildAvatarSelectContainer = rootView.findViewById(id);
      if (llChildAvatarSelectContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_child_avatar_select_audio;
      TextView tvChildAvatarSelectAudio = rootView.findViewById(id);
      if (tvChildAvatarSelectAudio == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. dataContainer is passed on
      // as found, possibly null.
      return new DialogChildAvatarSelectBinding((ConstraintLayout) rootView, dataContainer,
          ivChildAvatarSelectAudio, llChildAvatarSelectBtn, llChildAvatarSelectContainer,
          recyclerView, tvChildAvatarSelectAudio);
    }
    // Reached only after a break, so id always holds a required view's id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
