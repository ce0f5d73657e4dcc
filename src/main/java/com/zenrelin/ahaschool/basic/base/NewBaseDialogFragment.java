/*
 * Base dialog fragment whose view comes from a ViewBinding. onCreateView first reads the
 * arguments. It then configures the dialog window: no title, cancel on outside touch, a background
 * color, and an optional size, gravity and animation taken from overridable getters, where null
 * means the window keeps its default. onViewCreated attaches a loading view when data_container
 * exists and then runs initView and initData in that order. The progress-dialog methods forward to
 * the host activity cast to BaseActivity and do nothing once the activity is gone or finishing.
 */
package com.zenrelin.ahaschool.basic.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.ViewModelProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class NewBaseDialogFragment<VB extends ViewBinding> extends BaseDialogFragment {

    public VB viewBinding;

    protected LoadingViewProcessor loadingViewProcessor;
    public ViewModelProcessor viewModelProcessor;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Arguments are read before any window setup or binding, so the getters and
        // createViewBinding below can depend on fields set from them.
        initPageArguments(getArguments(), savedInstanceState);
        // Window features must be requested before content is added, which is why this runs before
        // the binding root is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = getDialog().getWindow();
        if (window != null) {
            // The container argument is replaced with the dialog window's content frame, and that
            // frame is what createViewBinding receives as parent.
            container = window.findViewById(android.R.id.content);
            window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
            Integer width = getLayoutWidth();
            Integer height = getLayoutHeight();
            // The size is applied only when both values are given. For example, width MATCH_PARENT
            // with height null skips setLayout entirely.
            if (width != null && height != null) {
                window.setLayout(width, height);
            }
            Integer gravity = getGravity();
            if (gravity != null) {
                window.setGravity(gravity);
            }
            Integer animations = getWindowAnimations();
            if (animations != null) {
                window.setWindowAnimations(animations);
            }
        }
        viewModelProcessor = new ViewModelProcessor(getViewModelStoreOwner());
        // The binding is stored before its root is returned, so createViewBinding must not return
        // null.
        return (viewBinding = createViewBinding(inflater, container)).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RelativeLayout dataContainerLayout = view.findViewById(R.id.data_container);
        if (dataContainerLayout != null) {
            // A retry click calls onReloadData first and then reports the click to both analytics
            // trackers.
            loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), dataContainerLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReloadData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // initView runs after loadingViewProcessor is assigned, and initData runs after initView.
        initView(view);
        initData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPageArguments(Bundle parms, Bundle savedInstanceState) {
        super.initPageArguments(parms, savedInstanceState);
    }

    @Override
    protected void savePageArguments(final Bundle outState) {
        super.savePageArguments(outState);
    }

    @Override
    protected void onReloadData() {

    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        // Alpha 0 gives a fully transparent window background, so only the binding's own
        // backgrounds show.
        return 0x00000000;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.40f;
    }

    @Override
    public void setBackgroundTransparent(Float backgroundTransparent) {
        // A null value leaves the dim unchanged. Otherwise the value becomes the window's
        // dimAmount, where 0 means no dimming and 1 means fully dark behind the dialog.
        if (backgroundTransparent != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.dimAmount = backgroundTransparent;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    protected Integer getGravity() {
        return null;
    }

    @Override
    public void setDialogGravity(Integer gravity) {
        Window window = getDialog().getWindow();
        // A null gravity leaves the window's current gravity in place.
        if (window != null && gravity != null) {
            window.setGravity(gravity);
        }
    }

    @Override
    public Boolean isCanceledClickKeyCodeBack() {
        return false;
    }

    @Override
    protected Integer getLayoutWidth() {
        return null;
    }

    @Override
    protected Integer getLayoutHeight() {
        return null;
    }

    @Override
    protected Integer getWindowAnimations() {
        return null;
    }

    protected abstract VB createViewBinding(final LayoutInflater inflater, final ViewGroup container);

    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void showProgressDialog() {
        // The dialog is shown by the host activity, not by this fragment. The check stops the call
        // once the fragment is detached or the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ((BaseActivity) getActivity()).showProgressDialog();
    }

    @Override
    public void showProgressDialog(int msgId) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ((BaseActivity) getActivity()).showProgressDialog(msgId);
    }

    @Override
    public void showProgressDialog(boolean isCancelable) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ((BaseActivity) getActivity()).showProgressDialog(isCancelable);
    }

    @Override
    public void showProgressDialog(int resId, boolean isCancelable) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ((BaseActivity) getActivity()).showProgressDialog(resId, isCancelable);
    }

    @Override
    public void hideProgressDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ((BaseActivity) getActivity()).hideProgressDialog();
    }
}
