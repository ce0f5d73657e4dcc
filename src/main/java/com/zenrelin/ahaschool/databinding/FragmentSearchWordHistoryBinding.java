/*
 * Gives typed access to the views of a layout with three RecyclerViews, their title texts, delete
 * controls and a horizontal scroll container. inflate loads the layout and hands its root to bind,
 * which looks up twelve required children by ID, takes the root itself as listToTopContainer, and
 * then builds the holder through the private constructor. Lookups run in declaration order and
 * stop at the first miss, which is reported by its resource name in a NullPointerException. Fields
 * are final and public, so callers read views directly but cannot rebind them.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.MonitorHorizontalScrollView;

public final class FragmentSearchWordHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchHistoryContainer;

  /**
   * Found by ID under the root, unlike the search-result binding where the root itself serves as
   * the data container.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flSearchHistoryContainer;

  @NonNull
  public final ImageView ivSearchHistoryDeleteAll;

  /**
   * Not a child: bind assigns the root here, so this field and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout listToTopContainer;

  @NonNull
  public final ConstraintLayout llSearchWordHistoryPopularContainer;

  @NonNull
  public final MonitorHorizontalScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvPopularSearchWord;

  @NonNull
  public final RecyclerView rvRecommendSearch;

  @NonNull
  public final RecyclerView rvSearchWordHistory;

  @NonNull
  public final TextView tvSearchHistoryDelete;

  @NonNull
  public final TextView tvSearchRecommendTitle;

  @NonNull
  public final TextView tvSearchWordHistoryPopularTitle;

  private FragmentSearchWordHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchHistoryContainer, @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout flSearchHistoryContainer, @NonNull ImageView ivSearchHistoryDeleteAll,
      @NonNull ConstraintLayout listToTopContainer,
      @NonNull ConstraintLayout llSearchWordHistoryPopularContainer,
      @NonNull MonitorHorizontalScrollView nestedScrollView,
      @NonNull RecyclerView rvPopularSearchWord, @NonNull RecyclerView rvRecommendSearch,
      @NonNull RecyclerView rvSearchWordHistory, @NonNull TextView tvSearchHistoryDelete,
      @NonNull TextView tvSearchRecommendTitle, @NonNull TextView tvSearchWordHistoryPopularTitle) {
    this.rootView = rootView;
    this.clSearchHistoryContainer = clSearchHistoryContainer;
    this.dataContainer = dataContainer;
    this.flSearchHistoryContainer = flSearchHistoryContainer;
    this.ivSearchHistoryDeleteAll = ivSearchHistoryDeleteAll;
    this.listToTopContainer = listToTopContainer;
    this.llSearchWordHistoryPopularContainer = llSearchWordHistoryPopularContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvPopularSearchWord = rvPopularSearchWord;
    this.rvRecommendSearch = rvRecommendSearch;
    this.rvSearchWordHistory = rvSearchWordHistory;
    this.tvSearchHistoryDelete = tvSearchHistoryDelete;
    this.tvSearchRecommendTitle = tvSearchRecommendTitle;
    this.tvSearchWordHistoryPopularTitle = tvSearchWordHistoryPopularTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchWordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root has no parent and no layout params from one; the caller must attach
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchWordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_word_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchWordHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Twelve ID lookups follow; any null jumps past the return to the error path with id still
    // holding the ID just tried, so a layout missing both rv_recommend_search and
    // tv_search_history_delete reports only rv_recommend_search, the earlier one.
    missingId: {
      id = R.id.cl_search_history_container;
      ConstraintLayout clSearchHistoryContainer = rootView.findViewById(id);
      if (clSearchHistoryContainer == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.fl_search_history_container;
      FrameLayout flSearchHistoryContainer = rootView.findViewById(id);
      if (flSearchHistoryContainer == null) {
        break missingId;
      }

      id = R.id.iv_search_history_delete_all;
      ImageView ivSearchHistoryDeleteAll = rootView.findViewById(id);
      if (ivSearchHistoryDeleteAll == null) {
        break missingId;
      }

      // A cast, not a lookup: it cannot yield null, but throws ClassCastException if the layout
      // root is some other type.
      ConstraintLayout listToTopContainer = (ConstraintLayout) rootView;

      id = R.id.ll_search_word_history_popular_container;
      ConstraintLayout llSearchWordHistoryPopularContainer = rootView.findViewById(id);
      if (llSearchWordHistoryPopularContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      MonitorHorizontalScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_popular_search_word;
      RecyclerView rvPopularSearchWord = rootView.findViewById(id);
      if (rvPopularSearchWord == null) {
        break missingId;
      }

      id = R.id.rv_recommend_search;
      RecyclerView rvRecommendSearch = rootView.findViewById(id);
      if (rvRecommendSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_word_history;
      RecyclerView rvSearchWordHistory = rootView.findViewById(id);
      if (rvSearchWordHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_history_delete;
      TextView tvSearchHistoryDelete = rootView.findViewById(id);
      if (tvSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.tv_search_recommend_title;
      TextView tvSearchRecommendTitle = rootView.findViewById(id);
      if (tvSearchRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_word_history_popular_title;
      TextView tvSearchWordHistoryPopularTitle = rootView.findViewById(id);
      if (tvSearchWordHistoryPopularTitle == null) {
        break missingId;
      }

      // The root goes in both as rootView and as listToTopContainer, so those two fields refer to
      // one object.
      return new FragmentSearchWordHistoryBinding((ConstraintLayout) rootView,
          clSearchHistoryContainer, dataContainer, flSearchHistoryContainer, ivSearchHistoryDeleteAll,
          listToTopContainer, llSearchWordHistoryPopularContainer, nestedScrollView,
          rvPopularSearchWord, rvRecommendSearch, rvSearchWordHistory, tvSearchHistoryDelete,
          tvSearchRecommendTitle, tvSearchWordHistoryPopularTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
