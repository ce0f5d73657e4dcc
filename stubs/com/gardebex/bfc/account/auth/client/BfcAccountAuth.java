// Stand-in for the missing part of the account-auth SDK copy (com/gardebex/bfc): the client. It binds to the device's account service and passes requests to it; each answer (or a 5002 error when not bound) comes to the CallBack with the request's type.
package com.gardebex.bfc.account.auth.client;

import android.content.Context;

import com.gardebex.bfc.account.auth.client.request.IRequest;

public class BfcAccountAuth {

    /** Package of the account service app; the bind action is this name plus ".bfc.account.auth.service". */
    private static final String ACCOUNT_SERVICE_PACKAGE = "com.gardebex";

    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();
    }

    public interface CallBack {
        /**
         * @param requestType the request's type (IRequest.getType)
         * @param requestId   the request's parameters
         * @param response    the answer, JSON
         */
        void onResponse(int requestType, String requestId, String response);
    }

    private final AidlManager aidlManager;

    private BfcAccountAuth(Settings settings) {
        aidlManager = new AidlManager(settings);
    }

    /** @return true when binding started */
    public boolean bindService(Context context, CallBack callBack, ConnectionListener listener) {
        aidlManager.setCallBack(callBack);
        aidlManager.setConnectionListener(listener);
        return aidlManager.bindService(context, ACCOUNT_SERVICE_PACKAGE);
    }

    public void unBindService(Context context) {
        aidlManager.unBindService(context);
    }

    public void enqueue(Context context, IRequest request) {
        aidlManager.request(context, request);
    }

    public static class Builder {
        public BfcAccountAuth build(Context context) {
            return new BfcAccountAuth(new Settings(context));
        }
    }
}
