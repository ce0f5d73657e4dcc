// Stand-in for the old Huawei HMS agent (not served): HMS is not available here; sign-in and pay answer with a failure code.
package com.huawei.hms.support.api.pay;

import android.content.Intent;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.pay.WithholdRequest;

public class HuaweiPay {

    public static class HuaweiPayApi {

        /** No plan is added: the callback hears a failed status. */
        public static PendingResult<WithholdResult> addWithholdingPlan(HuaweiApiClient client, WithholdRequest request) {
            return new PendingResult<>(new WithholdResult(new Status(-1, "HMS pay is not available here")));
        }

        /** Nothing was paid: the result reads as failed. */
        public static PayResultInfo getPayResultInfoFromIntent(Intent intent) {
            // The intent is ignored and -1 is returned; HMS reads the pay result from the intent.
            return new PayResultInfo(-1);
        }
    }

    public static class PendingResult<R> {

        private final R result;

        PendingResult(R result) {
            this.result = result;
        }

        public void setResultCallback(ResultCallback<R> callback) {
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

    public interface ResultCallback<R> {
        void onResult(R result);
    }

    public static class WithholdResult {

        private final Status status;

        WithholdResult(Status status) {
            this.status = status;
        }

        public Status getStatus() {
            return status;
        }
    }
}
