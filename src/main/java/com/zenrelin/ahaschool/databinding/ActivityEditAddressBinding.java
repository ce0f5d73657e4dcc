/*
 * Gives typed access to the views of the activity_edit_address layout, whose root is a
 * RelativeLayout. The fields cover three EditTexts, three plain divider Views, a toolbar, a text
 * view and two views of the app's own outline widget types. inflate builds the tree and calls
 * bind, which resolves ten ids in a fixed order. bind throws a NullPointerException naming the
 * first id that is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * The view passed to bind, which must be a RelativeLayout, and the one returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clEditAddressContainer;

  @NonNull
  public final EditText etEditAddressDetail;

  @NonNull
  public final EditText etEditAddressPhone;

  @NonNull
  public final EditText etEditAddressUsername;

  /**
   * The three line fields are plain Views, so any view type placed at those ids is accepted.
   */
  @NonNull
  public final View lineEditAddressChoose;

  @NonNull
  public final View lineEditAddressPhone;

  @NonNull
  public final View lineEditAddressUsername;

  /**
   * Typed as AhaschoolToolBar, so the view at tool_bar must be that class or a subclass, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final AhaschoolToolBar toolBar;

  @NonNull
  public final TextView tvEditAddressChoose;

  @NonNull
  public final OutLineTextView tvEditAddressDelete;

  private ActivityEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull OutLineConstraintLayout clEditAddressContainer,
      @NonNull EditText etEditAddressDetail, @NonNull EditText etEditAddressPhone,
      @NonNull EditText etEditAddressUsername, @NonNull View lineEditAddressChoose,
      @NonNull View lineEditAddressPhone, @NonNull View lineEditAddressUsername,
      @NonNull AhaschoolToolBar toolBar, @NonNull TextView tvEditAddressChoose,
      @NonNull OutLineTextView tvEditAddressDelete) {
    this.rootView = rootView;
    this.clEditAddressContainer = clEditAddressContainer;
    this.etEditAddressDetail = etEditAddressDetail;
    this.etEditAddressPhone = etEditAddressPhone;
    this.etEditAddressUsername = etEditAddressUsername;
    this.lineEditAddressChoose = lineEditAddressChoose;
    this.lineEditAddressPhone = lineEditAddressPhone;
    this.lineEditAddressUsername = lineEditAddressUsername;
    this.toolBar = toolBar;
    this.tvEditAddressChoose = tvEditAddressChoose;
    this.tvEditAddressDelete = tvEditAddressDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller owns placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only, and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is the container, the detail, phone and username fields, the three lines, the
    // toolbar, then the choose and delete texts. For example, if tool_bar is missing, the eighth
    // step breaks with id set to it, and tv_edit_address_choose and tv_edit_address_delete are
    // never looked up.
    missingId: {
      id = R.id.cl_edit_address_container;
      OutLineConstraintLayout clEditAddressContainer = rootView.findViewById(id);
      if (clEditAddressContainer == null) {
        break missingId;
      }

      id = R.id.et_edit_address_detail;
      EditText etEditAddressDetail = rootView.findViewById(id);
      if (etEditAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_edit_address_phone;
      EditText etEditAddressPhone = rootView.findViewById(id);
      if (etEditAddressPhone == null) {
        break missingId;
      }

      id = R.id.et_edit_address_username;
      EditText etEditAddressUsername = rootView.findViewById(id);
      if (etEditAddressUsername == null) {
        break missingId;
      }

      id = R.id.line_edit_address_choose;
      View lineEditAddressChoose = rootView.findViewById(id);
      if (lineEditAddressChoose == null) {
        break missingId;
      }

      id = R.id.line_edit_address_phone;
      View lineEditAddressPhone = rootView.findViewById(id);
      if (lineEditAddressPhone == null) {
        break missingId;
      }

      id = R.id.line_edit_address_username;
      View lineEditAddressUsername = rootView.findViewById(id);
      if (lineEditAddressUsername == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AhaschoolToolBar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_edit_address_choose;
      TextView tvEditAddressChoose = rootView.findViewById(id);
      if (tvEditAddressChoose == null) {
        break missingId;
      }

      id = R.id.tv_edit_address_delete;
      OutLineTextView tvEditAddressDelete = rootView.findViewById(id);
      if (tvEditAddressDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivityEditAddressBinding((RelativeLayout) rootView, clEditAddressContainer,
          etEditAddressDetail, etEditAddressPhone, etEditAddressUsername, lineEditAddressChoose,
          lineEditAddressPhone, lineEditAddressUsername, toolBar, tvEditAddressChoose,
          tvEditAddressDelete);
    }
    // Resolves the id left by the failing step into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
