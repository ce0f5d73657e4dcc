/*
 * Base for plain fragments: it inflates the subclass's layout, then in onViewCreated reads page
 * arguments, wires an optional loading helper and calls initView and initData, in that order.
 * Hide/show changes and resume/pause are turned into onVisible and onInvisible calls, whose flag
 * tells lifecycle-driven calls apart from hide/show ones. Empty-data and loading helpers forward
 * to the loading helper, and progress helpers forward to the host activity. Lifecycle callbacks
 * also report to the analytics helpers.
 */
package com.zenrelin.ahaschool.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.thinkingdata.analytics.aop.FragmentTrackHelper;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public abstract class BaseFragment extends Fragment {
    /**
     * Public, and null unless the layout has a RelativeLayout with id data_container; the
     * empty-data and loading helpers then do nothing.
     */
    public LoadingViewProcessor loadingViewProcessor;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists but before initView; saved state wins over arguments.
        initPageArguments(getArguments(), savedInstanceState);
        //替换为loadingViewProcessor.hideLoadingView、loadingViewProcessor.hideEmptyDataView隐藏loadingView、emptyDataView
        RelativeLayout dataContainer = view.findViewById(R.id.data_container);
        if (null != dataContainer) {
            // Reload clicks call onReloadData, then report the click to both analytics helpers.
            loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), dataContainer, v -> {
                onReloadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // initView runs before initData, so initData can use the views bound there.
        initView(view);
        initData();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        // Saved state replaces the arguments entirely: after recreation only what
        // savePageArguments wrote is seen, so it must write every key the subclass reads.
        initPageArguments(savedInstanceState != null ? savedInstanceState : arguments);
    }

    /**
     * The older screens' form: one Bundle, the saved state, else the arguments.
     */
    protected void initPageArguments(Bundle bundle) {

    }

    /**
     * Receives the outState that initPageArguments gets back after recreation.
     */
    protected void savePageArguments(Bundle outState) {

    }

    public abstract int getLayoutResId();

    public abstract void initView(final View view);

    protected void initData() {
    }

    protected void onReloadData() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super, so subclass keys are added to the same bundle.
        savePageArguments(outState);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Unhiding calls onVisible(false) only when isVisible() also holds; every other case calls
        // onInvisible(false), including unhiding a fragment that is not yet visible. For example,
        // hide() passes true here, which gives onInvisible(false).
        if (!isHidden && isVisible()) {
            onVisible(false);
        } else {
            onInvisible(false);
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, isHidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, isHidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped for hidden fragments so they do not report visible on resume; false means the
        // change came from hide or show, true from the lifecycle. isVisible() is not asked: on the
        // activity's first resume the view has no window yet.
        if (!isHidden() && getView() != null) {
            onVisible(true);
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: a fragment hidden by hide() was already reported invisible by
        // onHiddenChanged, so pause does not report it again.
        if (!isHidden() && getView() != null) {
            onInvisible(true);
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Override hook; isFromResume is true from onResume and false from onHiddenChanged.
     */
    protected void onVisible(final boolean isFromResume) {

    }

    /**
     * Override hook; isFromPause is true from onPause and false from onHiddenChanged.
     */
    protected void onInvisible(final boolean isFromPause) {

    }

    /**
     * The one non-deprecated empty-data form: it shows a view built by the caller through the
     * loading helper.
     */
    public void showEmptyDataView(final View emptyDataView) {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.showEmptyDataView(emptyDataView);
        }
    }

    @Deprecated
    public void showEmptyDataView(final Integer messageTextId) {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.showEmptyDataView(messageTextId);
        }
    }

    @Deprecated
    public void showEmptyDataView(final String messageText) {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.showEmptyDataView(messageText);
        }
    }

    @Deprecated
    public void showEmptyDataView(final Integer resId, final String messageText) {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.showEmptyDataView(resId, messageText);
        }
    }

    @Deprecated
    public void showEmptyDataView(final Integer resId, final String messageText, final Integer bgResId) {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.showEmptyDataView(resId, messageText, bgResId);
        }
    }

    @Deprecated
    public void showEmptyDataView(final Integer resId, final Integer messageTextId) {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.showEmptyDataView(resId, messageTextId);
        }
    }

    @Deprecated
    public void showEmptyDataView(final Integer resId, final Integer messageTextId, final Integer buttonTextId, final View.OnClickListener onButtonClickListener) {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.showEmptyDataView(resId, messageTextId, buttonTextId, onButtonClickListener);
        }
    }

    @Deprecated
    public void showEmptyDataView(final Integer resId, final String messageText, final String buttonText, final View.OnClickListener onButtonClickListener) {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.showEmptyDataView(resId, messageText, buttonText, onButtonClickListener);
        }
    }

    @Deprecated
    public void showEmptyDataView(final Integer layoutResId, final Integer resId, final String messageText, final String buttonText, final View.OnClickListener onButtonClickListener, final View.OnClickListener onEmptyTextClickListener) {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.showEmptyDataView(layoutResId, resId, messageText, buttonText, onButtonClickListener, onEmptyTextClickListener);
        }
    }

    @Deprecated
    public void hideEmptyDataView() {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.hideEmptyDataView();
        }
    }

    @Deprecated
    public void showLoadingView() {
        // Default background is R.color.white_not_transparent.
        this.showLoadingView(R.color.white_not_transparent);
    }

    @Deprecated
    public void showLoadingView(Integer bgResId) {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.showLoadingView(bgResId);
        }
    }

    @Deprecated
    public void hideLoadingView() {
        if (this.loadingViewProcessor != null) {
            this.loadingViewProcessor.hideLoadingView();
        }
    }

    /**
     * Each progress method is protected here, casts the host to BaseActivity without a check, and
     * does nothing when detached or when the activity is finishing.
     */
    protected void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    protected void showProgressDialog(final int msgId) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(msgId);
        }
    }

    protected void showProgressDialog(final boolean isCancelable) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(isCancelable);
        }
    }

    protected void showProgressDialog(final int msgId, final boolean isCancelable) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(msgId, isCancelable);
        }
    }

    protected void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).hideProgressDialog();
        }
    }

    /**
     * Both return null by default and are not read anywhere in this class.
     */
    public Integer getInAnimation() {
        return null;
    }

    public Integer getOutAnimation() {
        return null;
    }
}
