/*
 * Base for screens built as fragments, with a shared set-up order and shared visibility callbacks.
 * onViewCreated reads page arguments from a non-empty saved state, or else from getArguments. It
 * then builds a loading and empty-data view over the layout's data_container, if the layout has
 * one, and then calls initView and initData. onVisible and onInvisible are called both from hide
 * and show and from resume and pause, and the flag tells which path called them. The loading and
 * progress-dialog helpers forward to the processor or to the host BaseActivity, and they do
 * nothing when either is missing. VdsAgent and MobclickAgent calls are placed around the lifecycle
 * methods for tracking.
 */
package com.zenrelin.ahaschool.base;

import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.view.component.processor.LoadingViewProcessor;
import com.umeng.analytics.MobclickAgent;

@Instrumented//添加 @Instrumented 用于自动化埋点
public abstract class BaseFragment extends Fragment {
    /**
     * Stays null when the layout has no RelativeLayout with id data_container, so every show and
     * hide helper below checks it and does nothing in that case.
     */
    protected LoadingViewProcessor loadingViewProcessor;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved state with content takes priority, so values written by savePageArguments
        // survive recreation. An empty bundle falls back to getArguments, and initPageArguments
        // may then receive null.
        if (savedInstanceState != null && !savedInstanceState.isEmpty()) {
            initPageArguments(savedInstanceState);
        } else {
            initPageArguments(getArguments());
        }
        RelativeLayout reloadDataContainer = view.findViewById(R.id.data_container);
        if (reloadDataContainer != null) {
            // A reload click is passed to VdsAgent first and then to onReloadData.
            loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), reloadDataContainer, v -> {
                VdsAgent.lambdaOnClick(v);
                onReloadData();
            });
        }
        // initView runs after the arguments are parsed and the processor is built, so subclasses
        // can use both there. initData comes last.
        initView(view);
        initData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // When a subclass returns false, neither savePageArguments nor the superclass runs, and
        // the next onViewCreated reads getArguments again.
        if (isSaveInstanceState()) {
            savePageArguments(outState);
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        VdsAgent.onFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
        // A fragment that is un-hidden counts as visible only if isVisible() also holds. In every
        // other case onInvisible(false) is called.
        if (!hidden && isVisible()) {
            onVisible(false);
        } else {
            onInvisible(false);
        }
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // A hidden fragment still resumes, so onVisible fires only if it is shown and has its view,
        // with true marking the lifecycle path. isVisible() is not asked: on the activity's first
        // resume the view has no window yet.
        if (!isHidden() && getView() != null) {
            onVisible(true);
        }
        //统计页面时长(友盟)
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();
        // onInvisible is skipped for an already hidden fragment, which was reported invisible when
        // it was hidden; the same test as onResume.
        if (!isHidden() && getView() != null) {
            onInvisible(true);
        }
        //统计页面时长(友盟)
        MobclickAgent.onPageEnd(this.getClass().getName());

    }

    /**
     * The layout that onCreateView inflates.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    protected boolean isSaveInstanceState() {
        return true;
    }

    /**
     * Receives either the saved state or the fragment arguments, and the bundle can be null.
     */
    protected void initPageArguments(Bundle arguments) {
    }

    /**
     * Called only while isSaveInstanceState returns true.
     */
    protected void savePageArguments(Bundle savedInstanceState) {
    }

    /**
     * rootView is the layout inflated by onCreateView.
     */
    public abstract void initView(View rootView);

    protected void initData() {
    }

    /**
     * Called by the reload click listener built in onViewCreated.
     */
    protected void onReloadData() {
    }

    /**
     * fromPause is true when called from onResume and false when called from onHiddenChanged.
     * onInvisible uses the flag the same way.
     */
    protected void onVisible(boolean fromPause) {

    }

    protected void onInvisible(boolean fromPause) {

    }

    public void showEmptyDataView(@DrawableRes Integer emptyIconResId) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyIconResId);
        }
    }

    public void showEmptyDataView(String emptyTips) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyTips);
        }
    }

    public void showEmptyDataView(@DrawableRes Integer emptyIconResId, String emptyTips) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyIconResId, emptyTips);
        }
    }

    public void showEmptyDataView(@DrawableRes Integer emptyIconResId, @StringRes Integer emptyTipsResId) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyIconResId, emptyTipsResId);
        }
    }

    public void showEmptyDataView(@DrawableRes Integer emptyIconResId, @StringRes Integer emptyTipsResId, @StringRes Integer reloadButtonResId, View.OnClickListener reloadButtonClickListener) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyIconResId, emptyTipsResId, reloadButtonResId, reloadButtonClickListener);
        }
    }

    public void showEmptyDataView(@DrawableRes Integer emptyIconResId, String emptyTips, String reloadButtonText, View.OnClickListener reloadButtonClickListener) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(emptyIconResId, emptyTips, reloadButtonText, reloadButtonClickListener);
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

    /**
     * Each progress-dialog helper skips the call when the fragment is detached or the activity is
     * finishing. The cast means the host must be a BaseActivity, or a ClassCastException is
     * thrown.
     */
    protected void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    protected void showProgressDialog(int messageResId) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(messageResId);
        }
    }

    protected void showProgressDialog(boolean showing) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(showing);
        }
    }

    protected void showProgressDialog(int messageResId, boolean showing) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(messageResId, showing);
        }
    }

    protected void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).hideProgressDialog();
        }
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public Integer getInAnimation() {
        return null;
    }

    public Integer getOutAnimation() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs after super, so the tracker sees the hint that was just stored.
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
