/*
 * Base bottom-sheet dialog with a fixed setup sequence and shared loading, empty-state and
 * progress helpers. onCreateView inflates the subclass layout and colors the window background.
 * onViewCreated restores arguments and wraps an optional view with id data_container in a
 * LoadingViewProcessor, then calls initView and initData in that order. onStart applies the dim
 * amount, and lifecycle changes are forwarded to FragmentTrackHelper. Progress dialogs are
 * delegated to the host activity, which must be a BaseAppActivity.
 */
package com.zenrelin.ahaschool.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.thinkingdata.analytics.aop.FragmentTrackHelper;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Null when the layout has no data_container view, in which case every empty and loading
     * helper below does nothing.
     */
    protected LoadingViewProcessor loadingViewProcessor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置弹窗主题
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //以窗口内容视图作为父布局，并设置窗口背景色
        Window window = getDialog().getWindow();
        if (window != null) {
            container = window.findViewById(android.R.id.content);
            window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
        }
        // With attachToRoot false, the content view only supplies layout parameters for the root;
        // the dialog adds the view itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A non-empty saved bundle wins, so a recreated sheet reads back what savePageArguments
        // wrote; otherwise the creation arguments are used, and those may be null.
        if (savedInstanceState != null && !savedInstanceState.isEmpty()) {
            initPageArguments(savedInstanceState);
        } else {
            initPageArguments(getArguments());
        }

        RelativeLayout dataContainer = view.findViewById(R.id.data_container);
        if (dataContainer != null) {
            // The retry click reloads data, then reports the click to both analytics SDKs.
            loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), dataContainer, v -> {
                onReloadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // initView runs first so initData can use the views and processor already set up; the
        // tracking call then sees the finished view.
        initView(view);
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, when the dialog window is in place; the default 0.4 sits on the dim
        // scale from 0 (no dimming) to 1 (fully dark).
        setBackgroundTransparent(getBackgroundTransparent());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Layout inflated in onCreateView; include a RelativeLayout with id data_container to enable
     * the loading and empty-state views.
     */
    public abstract int getLayoutResId();

    public abstract void initView(View view);

    /**
     * Receives either the saved state or the arguments, as chosen in onViewCreated, so the bundle
     * may be null.
     */
    protected void initPageArguments(Bundle savedInstanceState) {

    }
    /**
     * Called before super.onSaveInstanceState; values written here come back through
     * initPageArguments when the sheet is recreated.
     */
    protected void savePageArguments(Bundle outState) {

    }
    protected void initData() {

    }
    /**
     * Called from the loading processor's retry click.
     */
    protected void onReloadData() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        savePageArguments(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returning null makes setBackgroundTransparent do nothing, which leaves the window's existing
     * dim.
     */
    public Float getBackgroundTransparent() {
        return 0.4f;
    }

    public void setBackgroundTransparent(Float dimAmount) {
        if (dimAmount != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // The edited attributes are written back with setAttributes so the window applies
                // the new dim amount.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = dimAmount;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Transparent by default, so only the sheet's own layout is drawn over the dimmed background.
     */
    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Each progress helper is skipped when there is no activity or the activity is finishing;
     * otherwise the activity is cast to BaseAppActivity, and any other host type throws
     * ClassCastException.
     */
    public void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog();
        }
    }

    public void showProgressDialog(final int messageId) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog(messageId);
        }
    }

    public void showProgressDialog(final boolean cancelable) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog(cancelable);
        }
    }

    public void showProgressDialog(final int messageId, final boolean cancelable) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog(messageId, cancelable);
        }
    }

    public void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).hideProgressDialog();
        }
    }

    /**
     * The empty-state overloads pass straight through to the processor.
     */
    public void showEmptyDataView(final Integer messageTextRes) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(messageTextRes);
        }
    }

    public void showEmptyDataView(final String messageText) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(messageText);
        }
    }

    public void showEmptyDataView(final Integer iconRes, final String messageText) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconRes, messageText);
        }
    }

    public void showEmptyDataView(final Integer iconRes, final Integer messageTextRes) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconRes, messageTextRes);
        }
    }

    public void showEmptyDataView(final Integer iconRes, final Integer messageTextRes, final Integer buttonTextRes, final View.OnClickListener onButtonClickListener) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconRes, messageTextRes, buttonTextRes, onButtonClickListener);
        }
    }

    public void showEmptyDataView(final Integer iconRes, final String messageText, final String buttonText, final View.OnClickListener onButtonClickListener) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconRes, messageText, buttonText, onButtonClickListener);
        }
    }

    public void hideEmptyDataView() {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.hideEmptyDataView();
        }
    }

    public void showLoadingView() {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showLoadingView();
        }
    }

    public void hideLoadingView() {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.hideLoadingView();
        }
    }
}
