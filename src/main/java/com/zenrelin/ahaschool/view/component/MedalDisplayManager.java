/*
 * Holds one process-wide queue of medal beans and a flag for whether a medal dialog is open.
 * getUserMedalList fetches the list when logged in and passes it to progressMedalList, which
 * queues only the acquired entries, reports their ids as shown and starts showNextMedal. Each
 * dialog's dismiss listener clears the flag and shows the next queued medal, so the dialogs appear
 * strictly one after another. Queueing and showing are synchronized on the instance, so concurrent
 * lists are appended in turn.
 */
package com.zenrelin.ahaschool.view.component;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.UserMedalBean;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateMedalStatusRequest;
import com.zenrelin.ahaschool.basic.business.account.response.UserMedalResponse;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.view.fragment.DialogObtainMedalFragment;

import java.util.LinkedList;
import java.util.List;

/**
 * Shows the medals the user has newly earned, one obtain-medal dialog after another on the current
 * screen, and tells the server which medals have been shown so they pop up only once.
 */
public class MedalDisplayManager {

    private static MedalDisplayManager instance;
    /**
     * Medals waiting for their dialog, in arrival order; entries are removed only when their
     * dialog is created.
     */
    private final LinkedList<UserMedalBean> medalQueue = new LinkedList<>();
    /**
     * True from just before a dialog is shown until its dismissal; it keeps a second dialog from
     * opening over the first.
     */
    private boolean isShowing;

    private MedalDisplayManager() {
    }

    /**
     * Double-checked creation: the unlocked test avoids locking once the instance exists, and the
     * locked test stops two threads from each creating one.
     */
    public static MedalDisplayManager getInstance() {
        if (instance == null) {
            synchronized (MedalDisplayManager.class) {
                if (instance == null) {
                    instance = new MedalDisplayManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取待弹出的勋章列表
     */
    public void getUserMedalList() {
        // Without a login there is no user whose medals could be fetched, so nothing is requested.
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        Api.getService().getUserMedalList().clone().enqueue(new AppBusinessCallback<UserMedalResponse>() {
            @Override
            public void onBusinessOk(UserMedalResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // A missing response or missing data is ignored, so a failed or empty answer
                // leaves the queue unchanged.
                if (businessResponse != null && businessResponse.data != null) {
                    progressMedalList(businessResponse.data);
                }
            }
        });
    }

    /**
     * Queues the acquired medals of the list, marks them as shown on the server and shows the first.
     */
    public synchronized void progressMedalList(List<UserMedalBean> medalBeanList) {
        if (medalBeanList == null || medalBeanList.isEmpty()) {
            return;
        }
        LinkedList<String> medalIds = new LinkedList<>();
        for (UserMedalBean medalBean : medalBeanList) {
            // Null entries and medals not yet acquired are skipped. For a list of A (acquired), B
            // (not acquired), null and C (acquired), A and C are queued, their two ids are sent, A
            // is shown and C follows when A is dismissed.
            if (medalBean != null && medalBean.acquire) {
                medalQueue.add(medalBean);
                medalIds.add(medalBean.id);
            }
        }
        // When nothing was acquired, no status request is sent and no dialog is attempted.
        if (medalIds.isEmpty()) {
            return;
        }
        // The ids are reported before any dialog opens, so a medal counts as shown even if no
        // screen can show it right now.
        updateMedalStatus(medalIds.toArray(new String[0]));
        showNextMedal();
    }

    private synchronized void showNextMedal() {
        // While a dialog is open the queue only grows; the open dialog's dismissal picks up the
        // rest.
        if (isShowing || medalQueue.isEmpty()) {
            return;
        }
        Activity activity = ActivityStackManager.getInstance().currentActivity();
        // Without a live FragmentActivity the medals stay queued and are shown on the next call
        // that reaches here.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        DialogObtainMedalFragment dialogFragment = DialogObtainMedalFragment.getInstance(medalQueue.poll());
        // The flag is cleared before the recursive call, otherwise the next medal would be refused
        // as if a dialog were still open.
        dialogFragment.setOnDialogDismissListener(dialog -> {
            isShowing = false;
            showNextMedal();
        });
        // Set before showing, so a call arriving during the show cannot open a second dialog.
        isShowing = true;
        FragmentController.showDialogFragment(((FragmentActivity) activity).getSupportFragmentManager(), dialogFragment);
    }

    private void updateMedalStatus(String[] medalIds) {
        UpdateMedalStatusRequest request = new UpdateMedalStatusRequest();
        request.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        request.medal_ids = medalIds;
        // The reply is not used.
        Api.getService().updateMedalStatus(request).clone().enqueue(new AppBusinessCallback<SimpleResponse>());
    }
}
