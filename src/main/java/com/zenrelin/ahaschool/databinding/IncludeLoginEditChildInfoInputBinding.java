/*
 * Binds the views of the include_login_edit_child_info_input layout: a LinearLayout root with a
 * name EditText, a birthday FrameLayout and label, and three sex option labels. Both inflate
 * methods end in bind, which can also take a root that was already inflated. bind finds each child
 * by id and fails fast on the first one that is absent, so each public field is set once and is
 * never null.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeLoginEditChildInfoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNameInput;

  @NonNull
  public final FrameLayout flBirthdaySelect;

  @NonNull
  public final TextView tvChildBirthday;

  @NonNull
  public final TextView tvChildSexMan;

  @NonNull
  public final TextView tvChildSexUnknow;

  @NonNull
  public final TextView tvChildSexWomen;

  private IncludeLoginEditChildInfoInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNameInput, @NonNull FrameLayout flBirthdaySelect,
      @NonNull TextView tvChildBirthday, @NonNull TextView tvChildSexMan,
      @NonNull TextView tvChildSexUnknow, @NonNull TextView tvChildSexWomen) {
    this.rootView = rootView;
    this.etNameInput = etNameInput;
    this.flBirthdaySelect = flBirthdaySelect;
    this.tvChildBirthday = tvChildBirthday;
    this.tvChildSexMan = tvChildSexMan;
    this.tvChildSexUnknow = tvChildSexUnknow;
    this.tvChildSexWomen = tvChildSexWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginEditChildInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginEditChildInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater without attaching lets it build layout params for the root
    // from that parent. Attaching is done by addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_login_edit_child_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginEditChildInfoInputBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this labelled block leaves id naming
    // the missing view. The checks run in field order and only the first miss is reported.
    missingId: {
      id = R.id.et_name_input;
      EditText etNameInput = rootView.findViewById(id);
      if (etNameInput == null) {
        break missingId;
      }

      id = R.id.fl_birthday_select;
      FrameLayout flBirthdaySelect = rootView.findViewById(id);
      if (flBirthdaySelect == null) {
        break missingId;
      }

      id = R.id.tv_child_birthday;
      TextView tvChildBirthday = rootView.findViewById(id);
      if (tvChildBirthday == null) {
        break missingId;
      }

      id = R.id.tv_child_sex_man;
      TextView tvChildSexMan = rootView.findViewById(id);
      if (tvChildSexMan == null) {
        break missingId;
      }

      id = R.id.tv_child_sex_unknow;
      TextView tvChildSexUnknow = rootView.findViewById(id);
      if (tvChildSexUnknow == null) {
        break missingId;
      }

      id = R.id.tv_child_sex_women;
      TextView tvChildSexWomen = rootView.findViewById(id);
      if (tvChildSexWomen == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new IncludeLoginEditChildInfoInputBinding((LinearLayout) rootView, etNameInput,
          flBirthdaySelect, tvChildBirthday, tvChildSexMan, tvChildSexUnknow, tvChildSexWomen);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
