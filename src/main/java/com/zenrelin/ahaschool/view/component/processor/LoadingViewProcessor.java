/*
 * Shows empty-data and loading placeholders inside a RelativeLayout. Each show call inflates a
 * fresh view and removes the previous one first. All showEmptyDataView overloads end in the
 * String-based version, where null resource ids have become empty strings that hide the matching
 * text. showLoadingView hides any empty view but does not detach it.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

public class LoadingViewProcessor {

    private RelativeLayout parent;
    private View emptyDataContainer;
    private View loadingContainer;
    private View.OnClickListener onReloadDataListener;
    private AhaschoolHost ahaschoolHost;

    public LoadingViewProcessor(AhaschoolHost ahaschoolHost, RelativeLayout parent, View.OnClickListener onReloadDataListener) {
        this.ahaschoolHost = ahaschoolHost;
        this.parent = parent;
        this.onReloadDataListener = onReloadDataListener;
    }

    public void showEmptyDataView(Integer textStringId) {
        showEmptyDataView(null, textStringId, null, null);
    }

    public void showEmptyDataView(String text){
        showEmptyDataView(null, text, null, null);
    }

    public void showEmptyDataView(Integer emptyImageId, Integer textStringId) {
        showEmptyDataView(emptyImageId, textStringId, null, null);
    }

    public void showEmptyDataView(Integer emptyImageId, String text) {
        showEmptyDataView(emptyImageId, text, null, null);
    }

    /**
     * Resolves the resource ids through the host's context; a null id yields "", so the target
     * overload hides that text view.
     */
    public void showEmptyDataView(Integer emptyImageId, Integer textStringId, Integer buttonTextId, View.OnClickListener clickListener) {
        String text = textStringId == null ? "" : ahaschoolHost.context.getString(textStringId);
        String buttonText = buttonTextId == null ? "" : ahaschoolHost.context.getString(buttonTextId);
        showEmptyDataView(emptyImageId, text, buttonText, clickListener);
    }

    /**
     * Does nothing when there is no parent. Otherwise it replaces any earlier empty view, so only
     * the latest one is tracked and attached.
     */
    public void showEmptyDataView(Integer emptyImageId, String text, String buttonText, View.OnClickListener clickListener) {
        if (parent == null) {
            return;
        }
        hideEmptyDataView();
        emptyDataContainer = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.view_empty_data, parent, false);
        ImageView emptyDataImageView = (ImageView) emptyDataContainer.findViewById(R.id.iv_empty_data_image);
        if (emptyImageId != null) {
            emptyDataImageView.setImageResource(emptyImageId);
            emptyDataImageView.setVisibility(View.VISIBLE);
        } else {
            emptyDataImageView.setVisibility(View.GONE);
        }
        TextView emptyDataTextView = (TextView) emptyDataContainer.findViewById(R.id.tv_empty_data_text);
        // The text is shown only when non-empty. The button is shown only when its text is
        // non-empty, and then clickListener handles taps on it.
        if (!TextUtils.isEmpty(text)) {
            emptyDataTextView.setVisibility(View.VISIBLE);
            emptyDataTextView.setText(text);
        } else {
            emptyDataTextView.setVisibility(View.GONE);
        }
        TextView tvButton = (TextView) emptyDataContainer.findViewById(R.id.tv_empty_data_button);
        if (!TextUtils.isEmpty(buttonText)){
            tvButton.setVisibility(View.VISIBLE);
            tvButton.setText(buttonText);
            tvButton.setOnClickListener(clickListener);
        }else{
            tvButton.setVisibility(View.GONE);
        }
        parent.addView(emptyDataContainer);
        // The reload listener covers the whole container and is read at show time, so
        // setOnReloadDataListener only affects empty views shown afterwards.
        emptyDataContainer.setOnClickListener(onReloadDataListener);
        if (emptyDataContainer != null) {
            emptyDataContainer.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmptyDataView() {
        if (emptyDataContainer != null) {
            emptyDataContainer.setVisibility(View.GONE);
            if (parent != null) {
                parent.removeView(emptyDataContainer);
            }
        }
    }

    public void showLoadingView() {
        if (parent == null) {
            return;
        }
        // Removing any earlier loading view first means repeated calls leave a single loading view
        // in the parent.
        hideLoadingView();
        loadingContainer = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.view_loading, parent, false);
        parent.addView(loadingContainer);
        loadingContainer.setVisibility(View.VISIBLE);
        // The empty view is only hidden here, not detached, so it stays in parent until
        // hideEmptyDataView or the next showEmptyDataView.
        if (emptyDataContainer != null) {
            emptyDataContainer.setVisibility(View.GONE);
        }
    }

    public void hideLoadingView() {
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
            if (parent != null) {
                parent.removeView(loadingContainer);
            }
        }
    }

    public void setOnReloadDataListener(View.OnClickListener onReloadDataListener) {
        this.onReloadDataListener = onReloadDataListener;
    }
}
