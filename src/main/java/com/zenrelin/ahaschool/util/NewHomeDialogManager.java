/*
 * Gates the home screen's popups (update, new-user gift, billboard, notification prompt,
 * membership renewal) so they never stack. Each handler first asks isSomeoneShowing and returns
 * early if it is true. Otherwise it shows its dialog, most through a DialogFragment whose
 * create-dialog callback records the Dialog in a shared stack. Screens that show dialogs outside
 * this class hold the gate shut with setSomeoneShowing(true) and must set it back to false, or
 * every later handler skips. Some handlers also write preferences so a popup is not repeated.
 */
package com.zenrelin.ahaschool.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenrelin.ahaschool.base.BaseLoginActivity;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.account.bean.CheckVersionBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.BillboardBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.DialogResourcesBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.NewUserGiftBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.view.activity.NewLoginActivity;
import com.zenrelin.ahaschool.view.fragment.DialogHomeCampusesOpenNotificationFragment;
import com.zenrelin.ahaschool.view.fragment.DialogMembershipSubscribedFragment;
import com.zenrelin.ahaschool.view.fragment.DialogNewUserGiftFragment;
import com.zenrelin.ahaschool.view.fragment.NewDialogBillboardFragment;
import com.zenrelin.ahaschool.view.web.WebActivity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * Keeps at most one of the new home's popups on screen at a time: every dialog it shows is
 * recorded, and each handler returns early while a recorded dialog is still showing or a screen
 * has marked one as showing through {@link #setSomeoneShowing(boolean)}.
 */
public class NewHomeDialogManager {

    private static NewHomeDialogManager instance;
    /**
     * Weak references let dismissed dialogs be garbage collected; isSomeoneShowing skips cleared
     * references.
     */
    private final Stack<WeakReference<Dialog>> dialogStack = new Stack<>();
    /**
     * Set only by setSomeoneShowing; while true it blocks every handler, whatever the stack holds.
     */
    private boolean someoneShowing;

    private NewHomeDialogManager() {
    }

    public static NewHomeDialogManager getInstance() {
        if (null == instance) {
            synchronized (NewHomeDialogManager.class) {
                if (null == instance) {
                    instance = new NewHomeDialogManager();
                }
            }
        }
        return instance;
    }

    /**
     * 处理版本更新弹框
     */
    public void handleUpdateVersionDialog(BaseActivity activity, CheckVersionBean checkVersionBean) {
        if (null == activity || activity.isFinishing() || null == checkVersionBean || isSomeoneShowing()) {
            return;
        }
        // addDialog ignores a null result, so a dialog that was not created leaves the gate open.
        addDialog(VersionManager.getInstance().showUpdateVersionDialog(activity, checkVersionBean, false));
    }

    /**
     * 处理新人礼包弹框; true when the dialog was shown.
     */
    public boolean showNewUserGiftDialog(FragmentManager fragmentManager, NewUserGiftBean userGiftBean) {
        if (null == fragmentManager || null == userGiftBean || isSomeoneShowing()) {
            return false;
        }
        DialogNewUserGiftFragment dialogFragment = DialogNewUserGiftFragment.getInstance(userGiftBean);
        // The Dialog is recorded when the fragment creates it, not here, so it only counts as
        // showing from then on.
        dialogFragment.setOnCreateDialogListener(dialog -> addDialog(dialog));
        FragmentController.showDialogFragment(fragmentManager, dialogFragment);
        // True means the fragment was handed to the fragment manager, not that the dialog is
        // already on screen.
        return true;
    }

    /**
     * 处理广告弹框. The show time is stored as epoch milliseconds in string form; onShowListener,
     * when given, runs once the billboard is shown.
     */
    public void handleBillboardDialog(Context context, FragmentManager fragmentManager, BillboardBean.ResourceBean billboardBean, Runnable onShowListener) {
        if (null == billboardBean || isSomeoneShowing()) {
            return;
        }
        NewDialogBillboardFragment dialogFragment = NewDialogBillboardFragment.getInstance(billboardBean);
        dialogFragment.setOnCreateDialogListener(dialog -> addDialog(dialog));
        FragmentController.showDialogFragment(fragmentManager, dialogFragment);
        // Recorded as soon as the fragment is handed off, before it is on screen.
        SharedPreferenceManager.putString(context, "billBoardLastShowTime", String.valueOf(System.currentTimeMillis()));
        if (onShowListener != null) {
            // Runs right after the hand-off, on the calling thread.
            onShowListener.run();
        }
    }

    /**
     * Copies the four fields a billboard needs from the home-dialog bean, then goes through the
     * same gate and the same show-time record.
     */
    public void handleBillboardDialog(Context context, FragmentManager fragmentManager, DialogResourcesBean.Home homeDialogBean) {
        if (null == homeDialogBean) {
            return;
        }
        BillboardBean.ResourceBean billboardBean = new BillboardBean.ResourceBean();
        billboardBean.setId(homeDialogBean.id);
        billboardBean.setPic_url(homeDialogBean.pic_url);
        billboardBean.setTitle(homeDialogBean.title);
        billboardBean.setForward_url(homeDialogBean.forward_url);
        handleBillboardDialog(context, fragmentManager, billboardBean, null);
    }

    /**
     * 系统通知未开启时提示开启
     */
    public void handleSystemNotificationDialog(Context context, FragmentManager fragmentManager) {
        // The notification check comes last, so it is only queried when the prompt could otherwise
        // be shown.
        if (null == fragmentManager || isSomeoneShowing() || NotificationOnOffUtil.areNotificationsEnabled(context)) {
            return;
        }
        DialogHomeCampusesOpenNotificationFragment dialogFragment = DialogHomeCampusesOpenNotificationFragment.getInstance();
        dialogFragment.setOnCreateDialogListener(dialog -> addDialog(dialog));
        FragmentController.showDialogFragment(fragmentManager, dialogFragment);
    }

    /**
     * 尊贵的会员续费通知弹框
     * 当前时间距离上次更新时间小于一天并且未过期，弹窗。
     * 当距离上次更新时间大于一天但未过期，不弹窗。
     * 已经过期的不弹框
     * 已经弹过窗的，不弹。
     */
    public void handleMembershipSubscribedDialog() {
        Activity activity = ActivityStackManager.getInstance().currentActivity();
        // Returns early on a busy gate, a current activity that cannot host fragments or is
        // finishing, the login and web screens, a logged-out or non-member user, or no update
        // time.
        if (isSomeoneShowing()
                || !(activity instanceof FragmentActivity)
                || activity.isFinishing()
                || activity instanceof BaseLoginActivity
                || activity instanceof NewLoginActivity
                || activity instanceof WebActivity
                || !LoginManager.getInstance().isLogin()
                || !UserInfoManager.getInstance().isMembership()
                || TextUtils.isEmpty(UserInfoManager.getInstance().getUserMembershipInfo().recent_updated_time)) {
            return;
        }
        String recentUpdatedTime = UserInfoManager.getInstance().getUserMembershipInfo().recent_updated_time;
        // Keyed by user id so each account on the device keeps its own last handled update time.
        String lastUpdateTimeKey = "membersLastUpdateTime" + UserInfoManager.getInstance().getUserInfo().user_id;
        // recent_updated_time must parse as a long, or Long.parseLong throws
        // NumberFormatException.
        double dayNum = DateUtil.daysBetweenByNow(Long.parseLong(recentUpdatedTime));
        // For example, 0.4 days goes on to the repeat check, while 1.5 or a negative value stores
        // the time and stops, so that update never pops up later either.
        if (dayNum < 0 || dayNum >= 1) {//不在24小时内需更新的不弹窗
            SharedPreferenceManager.putString(activity.getApplicationContext(), lastUpdateTimeKey, recentUpdatedTime);
            return;
        }
        //已弹过窗不弹。
        String lastUpdateTime = SharedPreferenceManager.getString(activity.getApplicationContext(), lastUpdateTimeKey);
        // Shows once per distinct update time: a matching stored value means this update was
        // already shown or skipped.
        if (!TextUtils.isEmpty(lastUpdateTime) && TextUtils.equals(lastUpdateTime, recentUpdatedTime)) {
            return;
        }
        DialogMembershipSubscribedFragment dialogFragment = DialogMembershipSubscribedFragment.getInstance();
        dialogFragment.setOnCreateDialogListener(dialog -> addDialog(dialog));
        FragmentController.showDialogFragment(((FragmentActivity) activity).getSupportFragmentManager(), dialogFragment);
        // Stored as soon as the show is requested, so a later call for the same update returns at
        // the check above.
        SharedPreferenceManager.putString(activity.getApplicationContext(), lastUpdateTimeKey, recentUpdatedTime);
    }

    /**
     * Marks a dialog that a screen shows on its own as showing (true) or gone (false).
     */
    public void setSomeoneShowing(boolean someoneShowing) {
        this.someoneShowing = someoneShowing;
    }

    private void addDialog(Dialog dialog) {
        if (null != dialog) {
            dialogStack.add(new WeakReference<>(dialog));
        }
    }

    /**
     * True while a screen has marked a dialog as showing, or a recorded dialog is still live and
     * showing.
     */
    public synchronized boolean isSomeoneShowing() {
        if (someoneShowing) {
            return true;
        }
        // Dismissed dialogs and cleared references stay in the stack and are passed over.
        for (int i = 0; i < dialogStack.size(); i++) {
            Dialog dialog = dialogStack.get(i).get();
            if (null != dialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
