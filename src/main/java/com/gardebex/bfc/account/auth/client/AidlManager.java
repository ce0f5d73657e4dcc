/*
 * Binds to an account-auth service in another app and forwards requests to it over the AIDL
 * interface, passing each result to one registered callback. bindService builds an intent whose
 * action is the target package name plus ACTION_SUFFIX. The ServiceConnection field then stores
 * the remote interface on connect, clears it on disconnect, and tells the connection listener each
 * time. request reaches the service only while that interface is set, so bindService must be
 * called and the connection completed first; otherwise the callback receives an error response
 * instead.
 */
package com.gardebex.bfc.account.auth.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.gardebex.bfc.account.auth.client.request.IRequest;

/**
 * 功能：和service端进行通信
 */

final class AidlManager {
    /**
     * Appended to the package name, so package "a.b" gives the action
     * "a.b.bfc.account.auth.service".
     */
    private static final String ACTION_SUFFIX = ".bfc.account.auth.service";

    private BfcAccountAuth.ConnectionListener mListener;
    private BfcAccountAuth.CallBack mCallBack;
    private IAccountAuthAidlInterface mRemoteService;

    private static final String TAG = "AidlManager";
    /**
     * Serialized once in the constructor and attached to every parameter sent to the service.
     */
    private String settingsJson;

    AidlManager(Settings settings) {
        settingsJson = settings.toJson();
    }

    void setConnectionListener(BfcAccountAuth.ConnectionListener listener) {
        mListener = listener;
    }

    void setCallBack(BfcAccountAuth.CallBack callBack) {
        mCallBack = callBack;
    }

    boolean bindService(Context context, String appPackageName) {
        Utils.checkNotNull(context, "context == null");
        Utils.checkNotNull(appPackageName, "appPackageName");
        try {
            Intent intent = new Intent(appPackageName + ACTION_SUFFIX);
            intent.setPackage(appPackageName);
            // True only means the bind request was accepted; mRemoteService stays null until
            // onServiceConnected runs.
            return context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
            mRemoteService = null;
        }
        return false;
    }

    void unBindService(Context context) {
        // Unbinds only when a connection is held, then clears it so later requests take the error
        // path.
        if (context != null && mRemoteService != null) {
            try {
                context.unbindService(conn);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRemoteService = null;
        }
    }

    void request(Context context, IRequest request) {
        Utils.checkNotNull(request, "request == null");
        if (!isConnection()) {
            if (mCallBack != null) {
                // Reports error code 5002 with the parameter built without settings, and never
                // calls the service.
                mCallBack.onResponse(request.getType(), request.getParameter(context, null), ErrorCode.createErrorResponse("5002", "使用前先绑定服务"));
            }
            return;
        }
        String results;
        try {
            results = mRemoteService.request(request.getType(), request.getParameter(context, settingsJson));
            // A result of "wait" ends the call without invoking the callback.
            if (TextUtils.equals(results, "wait")) {
                return;
            }
            if (mCallBack != null) {
                mCallBack.onResponse(request.getType(), request.getParameter(context, null), results);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mCallBack != null) {
                mCallBack.onResponse(request.getType(), request.getParameter(context, null), ErrorCode.createErrorResponse("5002", "使用前先绑定服务"));
            }
        }
    }

    private boolean isConnection() {
        return mRemoteService != null;
    }

    private final ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mRemoteService = IAccountAuthAidlInterface.Stub.asInterface(iBinder);
            L.d(TAG, "bind success");
            if (mListener != null) {
                mListener.onConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mRemoteService = null;
            L.w(TAG, "bind disconnected");
            if (mListener != null) {
                mListener.onDisconnected();
            }
        }
    };
}
