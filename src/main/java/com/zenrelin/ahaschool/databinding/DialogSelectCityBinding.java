/*
 * Binds the dialog_select_city layout, which holds three Spinner views under a LinearLayout root.
 * Inflation through either inflate overload ends in bind, which looks up each Spinner by id. A
 * missing Spinner causes an exception naming its id. An instance holds only the root and the three
 * Spinners; setting adapters and selections is left to the caller.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogSelectCityBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other two Spinner fields, this is non-null because bind never builds an instance with
   * a missing view.
   */
  @NonNull
  public final Spinner spSelectCityArea;

  @NonNull
  public final Spinner spSelectCityCity;

  @NonNull
  public final Spinner spSelectCityProvince;

  /**
   * Private; bind is the only caller.
   */
  private DialogSelectCityBinding(@NonNull LinearLayout rootView, @NonNull Spinner spSelectCityArea,
      @NonNull Spinner spSelectCityCity, @NonNull Spinner spSelectCityProvince) {
    this.rootView = rootView;
    this.spSelectCityArea = spSelectCityArea;
    this.spSelectCityCity = spSelectCityCity;
    this.spSelectCityProvince = spSelectCityProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root is returned and can be added to the parent by hand below.
    View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run area, city, province. If both city and province are absent, the error names
      // sp_select_city_city, because the break stops at the first failure.
      id = R.id.sp_select_city_area;
      Spinner spSelectCityArea = rootView.findViewById(id);
      if (spSelectCityArea == null) {
        break missingId;
      }

      id = R.id.sp_select_city_city;
      Spinner spSelectCityCity = rootView.findViewById(id);
      if (spSelectCityCity == null) {
        break missingId;
      }

      id = R.id.sp_select_city_province;
      Spinner spSelectCityProvince = rootView.findViewById(id);
      if (spSelectCityProvince == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogSelectCityBinding((LinearLayout) rootView, spSelectCityArea, spSelectCityCity,
          spSelectCityProvince);
    }
    // Looks up the resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
