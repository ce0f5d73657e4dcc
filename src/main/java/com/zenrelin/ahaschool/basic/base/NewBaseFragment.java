/*
 * Base fragment whose view comes from a ViewBinding built by the subclass. onCreateView creates
 * the view-model processor and the binding. onViewCreated attaches a loading view with a
 * reload-and-track retry click when the layout has a data_container, then hands on to
 * BaseFragment. The lifecycle and argument overrides only forward to the superclass. finish
 * removes the fragment through FragmentController, using either the activity's support manager or
 * a given one.
 */
package com.zenrelin.ahaschool.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.ViewModelProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class NewBaseFragment<VB extends ViewBinding> extends BaseFragment {

    public VB viewBinding;
    public LoadingViewProcessor loadingViewProcessor;
    public ViewModelProcessor viewModelProcessor;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModelProcessor = new ViewModelProcessor(getViewModelStoreOwner());
        // The binding is stored before its root is returned, so createViewBinding must not return
        // null.
        return (viewBinding = createViewBinding(inflater, container)).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RelativeLayout dataContainerLayout = view.findViewById(R.id.data_container);
        if (dataContainerLayout != null) {
            loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), dataContainerLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReloadData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // super runs last, so loadingViewProcessor is already assigned when BaseFragment's
        // onViewCreated runs.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initPageArguments(Bundle parms, Bundle savedInstanceState) {
        super.initPageArguments(parms, savedInstanceState);
    }

    @Override
    protected void savePageArguments(final Bundle bundle) {
        super.savePageArguments(bundle);
    }

    @Override
    protected void onInvisible(boolean isBackInterface) {
        super.onInvisible(isBackInterface);
    }

    @Override
    protected void onVisible(boolean isBackInterface) {
        super.onVisible(isBackInterface);
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
    }

    protected abstract VB createViewBinding(LayoutInflater inflater, ViewGroup container);

    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    public void finish() {
        // When the fragment has no activity, finish does nothing.
        if (getActivity() != null) {
            finish(getActivity().getSupportFragmentManager());
        }
    }

    public void finish(final FragmentManager fragmentManager) {
        // The caller picks the FragmentManager, so a fragment held by a child manager can be
        // removed from that manager instead of the activity's.
        FragmentController.removeFragment(fragmentManager, this);
    }

    public boolean onBackPressed() {
        return false;
    }
}
