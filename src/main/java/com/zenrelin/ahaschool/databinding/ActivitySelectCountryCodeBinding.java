/*
 * Binds the country-code selection layout, rooted in a CoordinatorLayout, to typed fields for a
 * search box and its cancel text, a close icon, a main list, a letter index list, a no-result text
 * and an overlay view. Both inflate methods end in bind, which can also wrap a root inflated
 * elsewhere. bind resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. A layout edit that drops or renames a view therefore fails
 * here rather than later.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivitySelectCountryCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final EditText etSelectCountryCodeSearchHeaderText;

  @NonNull
  public final ImageView ivSelectCountryCodeClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvLetterIndexList;

  @NonNull
  public final TextView tvSelectCountryCodeSearchHeaderCancel;

  @NonNull
  public final TextView tvSelectCountryCodeSearchNoResult;

  /**
   * Typed as a plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View viewOverlay;

  private ActivitySelectCountryCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull EditText etSelectCountryCodeSearchHeaderText,
      @NonNull ImageView ivSelectCountryCodeClose, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvLetterIndexList,
      @NonNull TextView tvSelectCountryCodeSearchHeaderCancel,
      @NonNull TextView tvSelectCountryCodeSearchNoResult, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.etSelectCountryCodeSearchHeaderText = etSelectCountryCodeSearchHeaderText;
    this.ivSelectCountryCodeClose = ivSelectCountryCodeClose;
    this.recyclerView = recyclerView;
    this.rvLetterIndexList = rvLetterIndexList;
    this.tvSelectCountryCodeSearchHeaderCancel = tvSelectCountryCodeSearchHeaderCancel;
    this.tvSelectCountryCodeSearchNoResult = tvSelectCountryCodeSearchNoResult;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with addView only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Here the data container is a child found by id, not the root, so its absence fails the
      // bind.
      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.et_select_country_code_search_header_text;
      EditText etSelectCountryCodeSearchHeaderText = rootView.findViewById(id);
      if (etSelectCountryCodeSearchHeaderText == null) {
        break missingId;
      }

      id = R.id.iv_select_country_code_close;
      ImageView ivSelectCountryCodeClose = rootView.findViewById(id);
      if (ivSelectCountryCodeClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Shares its type with recyclerView, so only the id keeps the main list and the letter index
      // apart.
      id = R.id.rv_letter_index_list;
      RecyclerView rvLetterIndexList = rootView.findViewById(id);
      if (rvLetterIndexList == null) {
        break missingId;
      }

      id = R.id.tv_select_country_code_search_header_cancel;
      TextView tvSelectCountryCodeSearchHeaderCancel = rootView.findViewById(id);
      if (tvSelectCountryCodeSearchHeaderCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_country_code_search_no_result;
      TextView tvSelectCountryCodeSearchNoResult = rootView.findViewById(id);
      if (tvSelectCountryCodeSearchNoResult == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      // This is the last lookup; reaching it means all seven earlier views were found.
      View viewOverlay = rootView.findViewById(id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout. The two RecyclerView
      // arguments must keep constructor order or the lists are swapped.
      return new ActivitySelectCountryCodeBinding((CoordinatorLayout) rootView, dataContainer,
          etSelectCountryCodeSearchHeaderText, ivSelectCountryCodeClose, recyclerView,
          rvLetterIndexList, tvSelectCountryCodeSearchHeaderCancel,
          tvSelectCountryCodeSearchNoResult, viewOverlay);
    }
    // getResourceName turns the id left by the break into a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
