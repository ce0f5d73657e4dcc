/*
 * Binds the dialog_edit_nick_name layout under an OutLineConstraintLayout root. The layout holds
 * an EditText, three TextViews and two plain Views. Callers either inflate the layout or pass an
 * existing root to bind. Both paths resolve all six children by id before the private constructor
 * stores them, and the first missing child aborts binding with a NullPointerException that names
 * it.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

/**
 * 编辑用户昵称
 */
public final class DialogEditNickNameBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final EditText etEditNickName;

  @NonNull
  public final TextView tvEditNickNameCancel;

  @NonNull
  public final TextView tvEditNickNameConfirm;

  @NonNull
  public final TextView tvEditNickNameTitle;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists, not what kind it is.
   */
  @NonNull
  public final View viewLineHorizontal;

  @NonNull
  public final View viewLineVertical;

  private DialogEditNickNameBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull EditText etEditNickName, @NonNull TextView tvEditNickNameCancel,
      @NonNull TextView tvEditNickNameConfirm, @NonNull TextView tvEditNickNameTitle,
      @NonNull View viewLineHorizontal, @NonNull View viewLineVertical) {
    this.rootView = rootView;
    this.etEditNickName = etEditNickName;
    this.tvEditNickNameCancel = tvEditNickNameCancel;
    this.tvEditNickNameConfirm = tvEditNickNameConfirm;
    this.tvEditNickNameTitle = tvEditNickNameTitle;
    this.viewLineHorizontal = viewLineHorizontal;
    this.viewLineVertical = viewLineVertical;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. When attachToParent is true the
    // root is added afterwards and the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_edit_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNickNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in field order. For example, if only view_line_vertical is missing, the
    // first five succeed, id ends as view_line_vertical, and that name appears in the exception.
    missingId: {
      id = R.id.et_edit_nick_name;
      EditText etEditNickName = rootView.findViewById(id);
      if (etEditNickName == null) {
        break missingId;
      }

      id = R.id.tv_edit_nick_name_cancel;
      TextView tvEditNickNameCancel = rootView.findViewById(id);
      if (tvEditNickNameCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_nick_name_confirm;
      TextView tvEditNickNameConfirm = rootView.findViewById(id);
      if (tvEditNickNameConfirm == null) {
        break missingId;
      }

      id = R.id.tv_edit_nick_name_title;
      TextView tvEditNickNameTitle = rootView.findViewById(id);
      if (tvEditNickNameTitle == null) {
        break missingId;
      }

      id = R.id.view_line_horizontal;
      View viewLineHorizontal = rootView.findViewById(id);
      if (viewLineHorizontal == null) {
        break missingId;
      }

      id = R.id.view_line_vertical;
      View viewLineVertical = rootView.findViewById(id);
      if (viewLineVertical == null) {
        break missingId;
      }

      // The cast needs the inflated root to be an OutLineConstraintLayout; a layout with another
      // root type fails here instead of at the lookups.
      return new DialogEditNickNameBinding((OutLineConstraintLayout) rootView, etEditNickName,
          tvEditNickNameCancel, tvEditNickNameConfirm, tvEditNickNameTitle, viewLineHorizontal,
          viewLineVertical);
    }
    // Converts the last attempted id into its resource name for the message; the partly found
    // views are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
