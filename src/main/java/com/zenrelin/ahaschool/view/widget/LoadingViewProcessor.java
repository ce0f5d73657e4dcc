/*
 * Manages the empty-data and loading overlays inside a RelativeLayout container. Each overlay is
 * inflated once on first show, added to the container, and afterwards only toggled between visible
 * and gone. Showing the loading view hides the empty view, and tapping the empty view forwards to
 * the reload listener. release drops every reference, after which the show and hide calls do
 * nothing.
 */
package com.zenrelin.ahaschool.view.widget;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

/**
 * 数据加载状态视图（空数据视图、加载中视图）处理
 */
public class LoadingViewProcessor {
    private AhaschoolHost ahaschoolHost;
    private RelativeLayout rlDataContainer;
    private View vEmtpyData;
    private View vLoading;

    private OnReloadDataListener onReloadDataListener;

    /**
     * Without a listener, taps on the empty view do nothing until setOnReloadDataListener is
     * called.
     */
    public LoadingViewProcessor(AhaschoolHost ahaschoolHost, RelativeLayout rlDataContainer) {
        this(ahaschoolHost, rlDataContainer, null);
    }

    public LoadingViewProcessor(AhaschoolHost ahaschoolHost, RelativeLayout rlDataContainer, OnReloadDataListener onReloadDataListener) {
        this.ahaschoolHost = ahaschoolHost;
        this.rlDataContainer = rlDataContainer;
        this.onReloadDataListener = onReloadDataListener;
    }

    /**
     * Clears the host's fragment, activity and context as well as the processor's own fields; call
     * it only when the host is being torn down.
     */
    public void release() {
        if (ahaschoolHost != null) {
            ahaschoolHost.fragment = null;
            ahaschoolHost.activity = null;
            ahaschoolHost.context = null;
        }
        ahaschoolHost = null;
        rlDataContainer = null;
        vEmtpyData = null;
        vLoading = null;
        onReloadDataListener = null;
    }

    public void showEmptyDataView() {
        // Passing -1 for both values hides the image and the text.
        showEmptyDataView(-1, -1);
    }

    public void showEmptyDataView(int messageResId) {
        // A resource id of zero or less becomes an empty message, which hides the text.
        showEmptyDataView(messageResId > 0 ? ahaschoolHost.context.getString(messageResId) : "");
    }

    public void showEmptyDataView(String message) {
        showEmptyDataView(-1, message);
    }

    public void showEmptyDataView(int imageResId, int messageResId) {
        showEmptyDataView(imageResId, messageResId > 0 ? ahaschoolHost.context.getString(messageResId) : "");
    }

    /**
     * The image and message are applied only when the view is first inflated; later calls just
     * make the existing view visible again, keeping its first image and text.
     */
    public void showEmptyDataView(int imageResId, String message) {
        if (rlDataContainer != null) {
            if (vEmtpyData == null) {
                // Inflated with attachToRoot false so it can be added explicitly with the
                // container's layout params.
                vEmtpyData = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.view_empty_data, rlDataContainer, false);
                ImageView ivEmptyDataImage = (ImageView) vEmtpyData.findViewById(R.id.iv_empty_data_image);
                if (imageResId > 0) {
                    ivEmptyDataImage.setImageResource(imageResId);
                    ivEmptyDataImage.setVisibility(View.VISIBLE);
                } else {
                    ivEmptyDataImage.setVisibility(View.GONE);
                }
                TextView tvEmptyDataText = (TextView) vEmtpyData.findViewById(R.id.tv_empty_data_text);
                if (!TextUtils.isEmpty(message)) {
                    tvEmptyDataText.setVisibility(View.VISIBLE);
                    tvEmptyDataText.setText(message);
                } else {
                    tvEmptyDataText.setVisibility(View.GONE);
                }
                rlDataContainer.addView(vEmtpyData);
                // Tapping the empty view asks the listener to reload.
                vEmtpyData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onReLoadData();
                    }
                });
            }
            if (vEmtpyData != null) {
                vEmtpyData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * hide empty data view
     */
    public void hideEmptyDataView() {
        if (vEmtpyData != null) {
            vEmtpyData.setVisibility(View.GONE);
        }
    }

    /**
     * 显示加载中视图
     */
    public void showLoadingView() {
        // Does nothing when there is no container or after release.
        if (rlDataContainer != null) {
            if (vLoading == null) {
                vLoading = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.view_loading, rlDataContainer, false);
                rlDataContainer.addView(vLoading);
            }
            if (vLoading != null) {
                vLoading.setVisibility(View.VISIBLE);
            }
            // The empty view is hidden so the two overlays never show at once during a load.
            if (vEmtpyData != null) {
                vEmtpyData.setVisibility(View.GONE);
            }
        }
    }

    /**
     * hide loading view
     */
    public void hideLoadingView() {
        if (vLoading != null) {
            vLoading.setVisibility(View.GONE);
        }
    }

    public void onReLoadData() {
        if (onReloadDataListener != null) {
            onReloadDataListener.onReloadData();
        }
    }

    public void setOnReloadDataListener(OnReloadDataListener onReloadDataListener) {
        this.onReloadDataListener = onReloadDataListener;
    }

    public interface OnReloadDataListener {
        void onReloadData();
    }
}
