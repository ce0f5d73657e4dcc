/*
 * Maps the dialog_new_stars_unactivation layout onto typed final fields: the FrameLayout root plus
 * nine child views. Either inflate overload inflates the layout and passes the root to bind. bind
 * can also be called on its own for a view inflated elsewhere. bind looks up each required child
 * in a fixed order and builds the holder through the private constructor. If any child is absent,
 * bind throws a NullPointerException naming the first missing id, so a holder never carries a null
 * field.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogNewStarsUnactivationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutLineImageView ivStarsUnActivationClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStarsUnActivationLessonName;

  @NonNull
  public final OutLineTextView tvStarsUnActivationNegativeButton;

  @NonNull
  public final TextView tvStarsUnActivationNum;

  @NonNull
  public final OutLineTextView tvStarsUnActivationPositiveButton;

  @NonNull
  public final TextView tvStarsUnActivationText1;

  @NonNull
  public final TextView tvStarsUnActivationText2;

  @NonNull
  public final TextView tvStarsUnActivationText3;

  /**
   * Private, so bind is the only way to get an instance; every argument has already passed a null
   * check there.
   */
  private DialogNewStarsUnactivationBinding(@NonNull FrameLayout rootView,
      @NonNull OutLineImageView ivStarsUnActivationClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvStarsUnActivationLessonName,
      @NonNull OutLineTextView tvStarsUnActivationNegativeButton,
      @NonNull TextView tvStarsUnActivationNum,
      @NonNull OutLineTextView tvStarsUnActivationPositiveButton,
      @NonNull TextView tvStarsUnActivationText1, @NonNull TextView tvStarsUnActivationText2,
      @NonNull TextView tvStarsUnActivationText3) {
    this.rootView = rootView;
    this.ivStarsUnActivationClose = ivStarsUnActivationClose;
    this.recyclerView = recyclerView;
    this.tvStarsUnActivationLessonName = tvStarsUnActivationLessonName;
    this.tvStarsUnActivationNegativeButton = tvStarsUnActivationNegativeButton;
    this.tvStarsUnActivationNum = tvStarsUnActivationNum;
    this.tvStarsUnActivationPositiveButton = tvStarsUnActivationPositiveButton;
    this.tvStarsUnActivationText1 = tvStarsUnActivationText1;
    this.tvStarsUnActivationText2 = tvStarsUnActivationText2;
    this.tvStarsUnActivationText3 = tvStarsUnActivationText3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewStarsUnactivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewStarsUnactivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the explicit
    // addView below does the attaching; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_stars_unactivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned holder wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogNewStarsUnactivationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is rewritten before each lookup so that, on a break, it still holds the view that was
      // not found. For example, if the close view exists but recycler_view does not, id equals
      // R.id.recycler_view when control leaves the block.
      id = R.id.iv_stars_un_activation_close;
      OutLineImageView ivStarsUnActivationClose = rootView.findViewById(id);
      if (ivStarsUnActivationClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_stars_un_activation_lesson_name;
      TextView tvStarsUnActivationLessonName = rootView.findViewById(id);
      if (tvStarsUnActivationLessonName == null) {
        break missingId;
      }

      id = R.id.tv_stars_un_activation_negative_button;
      OutLineTextView tvStarsUnActivationNegativeButton = rootView.findViewById(id);
      if (tvStarsUnActivationNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_stars_un_activation_num;
      TextView tvStarsUnActivationNum = rootView.findViewById(id);
      if (tvStarsUnActivationNum == null) {
        break missingId;
      }

      id = R.id.tv_stars_un_activation_positive_button;
      OutLineTextView tvStarsUnActivationPositiveButton = rootView.findViewById(id);
      if (tvStarsUnActivationPositiveButton == null) {
        break missingId;
      }

      id = R.id.tv_stars_un_activation_text1;
      TextView tvStarsUnActivationText1 = rootView.findViewById(id);
      if (tvStarsUnActivationText1 == null) {
        break missingId;
      }

      id = R.id.tv_stars_un_activation_text2;
      TextView tvStarsUnActivationText2 = rootView.findViewById(id);
      if (tvStarsUnActivationText2 == null) {
        break missingId;
      }

      id = R.id.tv_stars_un_activation_text3;
      TextView tvStarsUnActivationText3 = rootView.findViewById(id);
      if (tvStarsUnActivationText3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new DialogNewStarsUnactivationBinding((FrameLayout) rootView,
          ivStarsUnActivationClose, recyclerView, tvStarsUnActivationLessonName,
          tvStarsUnActivationNegativeButton, tvStarsUnActivationNum,
          tvStarsUnActivationPositiveButton, tvStarsUnActivationText1, tvStarsUnActivationText2,
          tvStarsUnActivationText3);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
