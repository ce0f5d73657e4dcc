/*
 * Base for dialog fragments: subclasses supply a layout id and initView, and tune the window
 * through overridable getters that return null or a default to mean "leave as is". Setup runs in a
 * fixed order. onCreateDialog builds the dialog, runs the create listener and sets the back-key
 * rule. onCreateView reads page arguments, then sizes, places and animates the window before
 * inflating. onViewCreated wires the loading helper, then calls initView and initData, and onStart
 * applies the dim amount. On dismiss it may hide the system UI in landscape before calling the
 * dismiss listener.
 */
package com.zenrelin.ahaschool.basic.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.jzvd.JZUtils;
import cn.thinkingdata.analytics.aop.FragmentTrackHelper;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BlueFilterViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public abstract class BaseDialogFragment extends AppCompatDialogFragment {
    /**
     * Called with the new dialog inside onCreateDialog, so it only has an effect if set before the
     * dialog is built.
     */
    private OnCreateDialogListener onCreateDialogListener;
    /**
     * Called last in onDismiss, after the base dismiss handling and the landscape system-UI step.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Stays null unless the layout has a RelativeLayout with id data_container; every loading and
     * empty-data helper below then does nothing.
     */
    protected LoadingViewProcessor loadingViewProcessor;
    /**
     * Set only by showBlueFilterView, which replaces it with a new instance on each call.
     */
    protected BlueFilterViewProcessor blueFilterViewProcessor;
    /**
     * Read through isHideSystemUiWhenLandscapeDismiss(), so a subclass override of that method
     * takes precedence over this value.
     */
    private boolean isHideSystemUiWhenLandscapeDismiss = true;//dialog退出时是横屏，默认直接隐藏状态栏

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Runs first so that overrides of the layout getters below can use the parsed values;
        // saved state wins over arguments.
        initPageArguments(getArguments(), savedInstanceState);
        // The dialog already exists here because onCreateDialog runs before the view is created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The Boolean is unboxed, so an override returning null throws here.
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        //自定义弹框布局
        Window window = getDialog().getWindow();
        if (window != null) {
            // Using the window's content view as container lets the layout root's params resolve
            // against the dialog; attachToRoot false leaves adding the view to the fragment.
            container = window.findViewById(android.R.id.content);
            window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
            // The size applies only when both values are non-null; for example, width 300 with a
            // null height leaves the window's own layout.
            Integer layoutWidth = getLayoutWidth(), layoutHeight = getLayoutHeight();
            if (layoutWidth != null && layoutHeight != null) {
                //设置弹框尺寸
                window.setLayout(layoutWidth, layoutHeight);
            }
            Integer gravity = getGravity();
            if (gravity != null) {
                //设置弹框显示位置
                window.setGravity(gravity);
            }
            Integer windowAnimations = getWindowAnimations();
            if (windowAnimations != null) {
                //设置弹框动画
                window.setWindowAnimations(windowAnimations);
            }
        }
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //替换为loadingViewProcessor.hideLoadingView、loadingViewProcessor.hideEmptyDataView隐藏loadingView、emptyDataView
        RelativeLayout dataContainer = view.findViewById(R.id.data_container);
        // Reload clicks call onReloadData, then report the click to both analytics helpers.
        if (null != dataContainer) {
            loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), dataContainer, v -> {
                onReloadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // initView runs before initData, so initData can use the views bound there.
        initView(view);
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this,view, savedInstanceState);
    }

    @CallSuper
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener sees the dialog before the key rule below is set, so any key listener it
        // sets is replaced.
        if (null != onCreateDialogListener) {
            onCreateDialogListener.onCreateDialog(dialog);
        }
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Returning true consumes the back key and keeps the dialog open; false lets the
            // dialog's own back handling run. The handler is called for both key-down and key-up.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return isCanceledClickKeyCodeBack();
            }
            return false;
        });
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // 横屏且页面不使用状态栏主题时才需要隐藏系统UI
        boolean isShowStatusBarTheme = false;
        if (getActivity() instanceof BaseActivity) {
            isShowStatusBarTheme = ((BaseActivity) getActivity()).isShowStatusBarTheme();
        }
        // All four must hold: the flag, an attached activity, no status-bar theme and landscape; a
        // portrait dismiss leaves the system UI unchanged.
        if (isHideSystemUiWhenLandscapeDismiss() && getActivity() != null && !isShowStatusBarTheme
                && ScreenUtil.isLandscapeOrientation(getActivity())) {
            JZUtils.hideSystemUI(getContext());
        }
        if (null != onDismissListener) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dim is applied again on every start; the default 0.6 darkens what lies behind the
        // dialog by 60 percent.
        setBackgroundTransparent(getBackgroundTransparent());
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
     * Unboxed in onCreateView; overrides must return non-null.
     */
    protected Boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected boolean isHideSystemUiWhenLandscapeDismiss() {
        return isHideSystemUiWhenLandscapeDismiss;
    }

    /**
     * Returning null makes onStart skip setting the dim.
     */
    public Float getBackgroundTransparent() {
        return 0.6F;
    }

    /**
     * 设置窗口背景透明度
     *
     * @param value dimAmount的取值范围为0到1.0
     *              0完全不暗，1全暗
     */
    public void setBackgroundTransparent(Float value) {
        // Null leaves the dim as it is; the dialog must exist, since getDialog() is dereferenced
        // directly.
        if (value != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = value;
                window.setAttributes(params);
            }
        }
    }

    /**
     * 设置弹出框布局在屏幕中的位置
     *
     * @param gravity Gravity
     */
    public void setDialogGravity(Integer gravity) {
        // Null gravity or no window leaves the position unchanged; like setBackgroundTransparent,
        // this needs the dialog to exist.
        Window window = getDialog().getWindow();
        if (null != window && null != gravity) {
            window.setGravity(gravity);
        }
    }

    /**
     * Unboxed in the key listener: true blocks back, false lets it through.
     */
    public Boolean isCanceledClickKeyCodeBack() {
        return false;
    }

    /**
     * Set as the window background in onCreateView.
     */
    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Null here, and from the size and animation getters, leaves the window's own value.
     */
    protected Integer getGravity() {
        return null;
    }

    protected Integer getLayoutWidth() {
        return null;
    }

    protected Integer getLayoutHeight() {
        return null;
    }

    protected Integer getWindowAnimations() {
        return null;
    }

    /**
     * Receives the outState that initPageArguments gets back after recreation.
     */
    protected void savePageArguments(Bundle outState) {

    }

    protected void onReloadData() {

    }

    /**
     * Each progress-dialog method casts the host to BaseActivity without a check, and does nothing
     * when detached or when the activity is finishing.
     */
    public void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    public void showProgressDialog(final int msgId) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(msgId);
        }
    }

    public void showProgressDialog(final boolean isCancelable) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(isCancelable);
        }
    }

    public void showProgressDialog(final int msgId, final boolean isCancelable) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(msgId, isCancelable);
        }
    }

    public void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).hideProgressDialog();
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
    public void showEmptyDataView(final Integer resId, final String messageText, final Integer bgResId, final Integer messageColor) {
        if (this.loadingViewProcessor != null) {
            // Argument order differs from the parameters: bgResId goes second and resId third,
            // with the first and last three arguments null.
            this.loadingViewProcessor.showEmptyDataView(null, bgResId, resId, messageText, messageColor, null, null, null);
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

    public void setOnCreateDialogListener(OnCreateDialogListener onCreateDialogListener) {
        this.onCreateDialogListener = onCreateDialogListener;
    }

    public void setOnDialogDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setHideSystemUiWhenLandscapeDismiss(boolean hideSystemUiWhenLandscapeDismiss) {
        this.isHideSystemUiWhenLandscapeDismiss = hideSystemUiWhenLandscapeDismiss;
    }

    public interface OnCreateDialogListener {
        void onCreateDialog(final Dialog dialog);
    }

    public void showBlueFilterView() {
        // Runs only when the root view is a ViewGroup; the host wraps the activity, whereas the
        // loading helper's host wraps this fragment.
        if (getView() instanceof ViewGroup) {
            blueFilterViewProcessor = new BlueFilterViewProcessor(new AhaschoolHost(getActivity()), (ViewGroup) getView());
            blueFilterViewProcessor.showBlueFilterView();
        }
    }

    public abstract int getLayoutResId();

    public abstract void initView(final View view);

    protected void initData() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super, so subclass keys are added to the same bundle.
        savePageArguments(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these callbacks only forwards to the analytics helper after the superclass call.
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
}
