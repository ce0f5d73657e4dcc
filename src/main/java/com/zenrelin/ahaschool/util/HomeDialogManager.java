/*
 * Shows the home screen's pop-ups (version update, WeChat follow prompt, billboard and membership
 * renewal notice) through one shared instance, so they appear one at a time. Every shown dialog is
 * recorded in dialogStack as a weak reference. The reference is added either directly from
 * AlertDialog.Builder.show() or through a dialog fragment's create-dialog listener. Each handler
 * first asks isSomeoneShowing, so a new pop-up is skipped while a tracked one is still visible.
 * Several handlers also write SharedPreferences entries that record when or whether a pop-up was
 * shown.
 */
package com.zenrelin.ahaschool.util;

import android.app.Dialog;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.base.BaseLoginActivity;
import com.zenrelin.ahaschool.business.bean.BillboardBean;
import com.zenrelin.ahaschool.business.bean.CheckVersionBean;
import com.zenrelin.ahaschool.business.bean.WechatAttentionBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.view.fragment.DialogBillboardFragment;
import com.zenrelin.ahaschool.view.fragment.DialogMembershipSubscribedFragment;
import com.zenrelin.ahaschool.view.web.WebActivity;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class HomeDialogManager {

    private static HomeDialogManager instance;
    /**
     * Weak references mean tracking a dialog does not keep it or its activity alive; cleared
     * references stay in the stack and are skipped when isSomeoneShowing scans it.
     */
    private Stack<WeakReference<Dialog>> dialogStack;

    private HomeDialogManager() {
    }

    /**
     * Double-checked locking creates the instance and its empty dialogStack once; every later call
     * returns that same object.
     */
    public static HomeDialogManager getInstance() {
        if (null == instance) {
            synchronized (HomeDialogManager.class) {
                if (null == instance) {
                    instance = new HomeDialogManager();
                    instance.dialogStack = new Stack<>();
                }
            }
        }
        return instance;
    }

    /**
     * Offers an app update described by checkVersionBean. For a forced update the dialog cannot be
     * cancelled and has no negative button, so the only way out is the positive button, which
     * opens update_url and then finishes the activity.
     */
    public void handleUpdateVersionDialog(BaseActivity activity, CheckVersionBean checkVersionBean) {
        if (null == activity || activity.isFinishing() || null == checkVersionBean || isSomeoneShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(checkVersionBean.content);
        builder.setTitle(R.string.home_update_version_dialog_title);
        builder.setPositiveButton(R.string.home_update_version_dialog_btn_positive, (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            CommonPageExchange.goActionUrlView(new AhaschoolHost(activity), checkVersionBean.update_url);
            if (checkVersionBean.isForceUpdate()) {
                activity.finish();
            }
        });
        if (checkVersionBean.isForceUpdate()) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(R.string.home_update_version_dialog_btn_negative, (dialog, which) -> {
                VdsAgent.lambdaOnDialogClick(dialog, which);
            });
        }
        // builder.show() returns the displayed dialog, so it is tracked before this method returns
        // and blocks later pop-ups at once.
        addDialog(builder.show());
    }

    /**
     * 处理微信关注提示框
     */
    public void handleWechatReportDialog(BaseActivity activity, WechatAttentionBean wechatAttentionBean) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        if (wechatAttentionBean == null || wechatAttentionBean.subscribe == 1) {//已关注则不显示关注提示弹窗
            return;
        }
        if (isSomeoneShowing()) {
            return;
        }
        //记录已经显示过弹窗
        SharedPreferenceManager.putBoolean(activity.getApplicationContext(), "homeCampusesWechatReportDialog", true);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.home_wechat_dialog_title);
        builder.setTitle(R.string.tips);
        builder.setNegativeButton(R.string.close, (dialog, which) -> VdsAgent.lambdaOnDialogClick(dialog, which));
        builder.setPositiveButton(R.string.home_wechat_dialog_open, (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            // The positive button opens an in-app web page titled from wx_study_report_title at
            // the URL held by ConfigInfoManager, then dismisses the prompt.
            CommonPageExchange.showWebView(new AhaschoolHost(activity), activity.getString(R.string.wx_study_report_title), ConfigInfoManager.getInstance().getWxStudyReportUrl());
            dialog.dismiss();
        });
        addDialog(builder.show());
    }

    /**
     * 处理广告弹框
     */
    public void handleBillboardDialog(Context context, FragmentManager fragmentManager, BillboardBean billboardBean) {
        if (null == billboardBean) {
            return;
        }
        if (isSomeoneShowing()) {
            return;
        }
        DialogBillboardFragment dialogBillboardFragment = DialogBillboardFragment.getInstance(billboardBean);
        // The billboard fragment hands over its Dialog only when it creates it, so tracking starts
        // at that moment rather than when this method returns.
        dialogBillboardFragment.setOnCreateDialogListener(dialog -> addDialog(dialog));
        FragmentController.showDialogFragment(fragmentManager, dialogBillboardFragment);
        // The last-shown time is stored as epoch milliseconds in string form, written right after
        // the show request.
        SharedPreferenceManager.putString(context, "billBoardLastShowTime", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 尊贵的会员续费通知弹框
     * 当前时间距离上次更新时间小于一天并且未过期，弹窗。
     * 当距离上次更新时间大于一天但未过期，不弹窗。
     * 已经过期的不弹框
     * 已经弹过窗的，不弹。
     */
    public void handleMembershipSubscribedDialog() {
        // Works on the top activity from ActivityStackManager; login and web screens, logged-out
        // users, non-members and members without a recent_updated_time are all skipped.
        BaseActivity baseActivity = (BaseActivity) ActivityStackManager.getInstance().currentActivity();
        if (isSomeoneShowing()
                || null == baseActivity
                || baseActivity.isFinishing()
                || baseActivity instanceof BaseLoginActivity
                || baseActivity instanceof WebActivity
                || !LoginManager.getInstance().isLogin()
                || !UserInfoManager.getInstance().isMembership()
                || TextUtils.isEmpty(UserInfoManager.getInstance().getUserMembershipInfo().recent_updated_time)) {
            return;
        }
        // recent_updated_time must parse as a long; DateUtil returns a fractional day count, so
        // e.g. 0.5 falls inside the one-day window and continues, while 1.2 or a negative value
        // stops below.
        double dayNum = DateUtil.daysBetweenByNow(Long.parseLong(UserInfoManager.getInstance().getUserMembershipInfo().recent_updated_time));
        if (dayNum < 0 || dayNum >= 1) {//不在24小时内需更新的不弹窗
            // Storing the timestamp even when not showing marks this update as handled, so the
            // equality check further down suppresses the notice if the window test later passes
            // for the same value.
            SharedPreferenceManager.putString(baseActivity.getApplicationContext(), "membersLastUpdateTime" + UserInfoManager.getInstance().getUserInfo().user_id, UserInfoManager.getInstance().getUserMembershipInfo().recent_updated_time);
            return;
        }
        //已弹过窗不弹。
        String lastUpdateTime = SharedPreferenceManager.getString(baseActivity.getApplicationContext(), "membersLastUpdateTime" + UserInfoManager.getInstance().getUserInfo().user_id);
        if (!TextUtils.isEmpty(lastUpdateTime) && TextUtils.equals(lastUpdateTime, UserInfoManager.getInstance().getUserMembershipInfo().recent_updated_time)) {
            return;
        }
        DialogMembershipSubscribedFragment dialogMembershipSubscribedFragment = DialogMembershipSubscribedFragment.getInstance();
        dialogMembershipSubscribedFragment.setOnCreateDialogListener(dialog -> addDialog(dialog));
        FragmentController.showDialogFragment(baseActivity.getSupportFragmentManager(), dialogMembershipSubscribedFragment);
        // Recording the shown timestamp makes later calls return at the equality check until
        // recent_updated_time changes.
        SharedPreferenceManager.putString(baseActivity.getApplicationContext(), "membersLastUpdateTime" + UserInfoManager.getInstance().getUserInfo().user_id, UserInfoManager.getInstance().getUserMembershipInfo().recent_updated_time);
    }

    /**
     * Null dialogs are ignored; each accepted dialog is appended as a new weak reference.
     */
    private void addDialog(Dialog dialog) {
        if (null != dialogStack && null != dialog) {
            dialogStack.add(new WeakReference<>(dialog));
        }
    }

    /**
     * Reports true as soon as any tracked reference still points to a dialog that isShowing; a
     * collected dialog counts as not showing.
     */
    private synchronized boolean isSomeoneShowing() {
        if (null != dialogStack) {
            for (int i = 0; i < dialogStack.size(); i++) {
                if (null != dialogStack.get(i)) {
                    Dialog dialog = dialogStack.get(i).get();
                    if (null != dialog && dialog.isShowing()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
