/*
 * Shows short videos for one category and fetches pages through ShortVideoListPresenter, using the
 * server timestamp and the base class's cursor. After the base class handles the first non-null
 * list response, the fragment searches once for a preselected video id. If that video is in the
 * loaded data, it scrolls to its row and starts playback there.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseShortVideoListFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.response.ShortVideoListResponse;
import com.zenrelin.ahaschool.presenter.ShortVideoListPresenter;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.view.activity.ShortVideoListActivity;

public class ShortVideoListFragment extends BaseShortVideoListFragment<ShortVideoListPresenter> {

    private static final String ARG_CATEGORY_ID = "argCategoryId";
    private static final String ARG_SELECTED_VIDEO_ID = "argSelectedVideoId";

    private String categoryId;
    private String selectedVideoId;
    /**
     * Stays true until the first non-null response has been handled. The auto-scroll is tried on
     * that response only, even when the selected video is not in that page.
     */
    private boolean isInitAction = true;

    /**
     * The timestamp uses a literal key that both initPageArguments and savePageArguments repeat.
     */
    public static ShortVideoListFragment getInstance(String categoryId, long timestamp, String selectedVideoId) {
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CATEGORY_ID, categoryId);
        bundle.putString(ARG_SELECTED_VIDEO_ID, selectedVideoId);
        bundle.putLong("argServerTimeStamp", timestamp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        super.initPageArguments(arguments);
        if (arguments != null) {
            categoryId = arguments.getString(ARG_CATEGORY_ID);
            serverTimeStamp = arguments.getLong("argServerTimeStamp");
            selectedVideoId = arguments.getString(ARG_SELECTED_VIDEO_ID);
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        super.savePageArguments(outState);
        if (outState != null) {
            outState.putString(ARG_CATEGORY_ID, categoryId);
            outState.putLong("argServerTimeStamp", serverTimeStamp);
            outState.putString(ARG_SELECTED_VIDEO_ID, selectedVideoId);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void loadData() {
        // categoryId is sent with every page request, along with the cursor kept by the base
        // class.
        presenter.getShortVideoList(serverTimeStamp, cursor, categoryId);
    }

    @Override
    public void getShortVideoListSuccessful(ShortVideoListResponse response) {
        super.getShortVideoListSuccessful(response);
        // A null response leaves isInitAction set, so the next response still gets the attempt.
        if (response != null) {
            progressAutoScrollToSelectedId();
        }
    }

    @Override
    public void onShareClick(ShortMediaBean shortMediaBean) {
        super.onShareClick(shortMediaBean);
        // Assumes the host is a ShortVideoListActivity; any other host makes this cast throw
        // ClassCastException.
        showShareDialog((ShortVideoListActivity) getActivity(), shortMediaBean);
    }

    private void progressAutoScrollToSelectedId() {
        if (isInitAction) {
            isInitAction = false;
            // Only runs when categoryId is the string "0" and a non-empty selected id was given.
            if (ObjectUtil.equals(categoryId, "0") && !TextUtils.isEmpty(selectedVideoId)) {
                for (MediaBean mediaBean : dataSet) {
                    if (mediaBean != null && ObjectUtil.equals(selectedVideoId, mediaBean.id)) {
                        // For example, a match at the third item gives index 2, which is used both
                        // for the scroll and for progressAutoPlay.
                        int index = dataSet.indexOf(mediaBean);
                        recyclerView.scrollToPosition(index);
                        progressAutoPlay(index);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_short_video_list;
    }
}
