/*
 * Wraps the search-result list layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind resolves each required child once, and the private
 * constructor only stores the results, so every field is non-null once an instance exists. The
 * root RelativeLayout doubles as dataContainer, and getRoot returns that same object for the host
 * to attach.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;
import com.zenrelin.ahaschool.view.widget.SearchResultTabLayout;

public final class FragmentSearchResultListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so the
   * layout's top element must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ConstraintLayout listToTopContainer;

  @NonNull
  public final LinearLayout llSearchResultContainer;

  @NonNull
  public final SearchResultTabLayout llSearchResultListTabContainer;

  @NonNull
  public final MonitorHorizontalScrollView nestedScrollView;

  @NonNull
  public final View vSearchResultListTabBg;

  private FragmentSearchResultListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull ConstraintLayout listToTopContainer,
      @NonNull LinearLayout llSearchResultContainer,
      @NonNull SearchResultTabLayout llSearchResultListTabContainer,
      @NonNull MonitorHorizontalScrollView nestedScrollView, @NonNull View vSearchResultListTabBg) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.listToTopContainer = listToTopContainer;
    this.llSearchResultContainer = llSearchResultContainer;
    this.llSearchResultListTabContainer = llSearchResultListTabContainer;
    this.nestedScrollView = nestedScrollView;
    this.vSearchResultListTabBg = vSearchResultListTabBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but keeps attachment under
    // this method's control; when attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_search_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view; for example, if nested_scroll_view is absent, the three
    // earlier lookups pass and the exception names that ID.
    missingId: {
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.list_to_top_container;
      ConstraintLayout listToTopContainer = rootView.findViewById(id);
      if (listToTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_search_result_container;
      LinearLayout llSearchResultContainer = rootView.findViewById(id);
      if (llSearchResultContainer == null) {
        break missingId;
      }

      id = R.id.ll_search_result_list_tab_container;
      SearchResultTabLayout llSearchResultListTabContainer = rootView.findViewById(id);
      if (llSearchResultListTabContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      MonitorHorizontalScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.v_search_result_list_tab_bg;
      View vSearchResultListTabBg = rootView.findViewById(id);
      if (vSearchResultListTabBg == null) {
        break missingId;
      }

      return new FragmentSearchResultListBinding((RelativeLayout) rootView, dataContainer,
          listToTopContainer, llSearchResultContainer, llSearchResultListTabContainer,
          nestedScrollView, vSearchResultListTabBg);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
