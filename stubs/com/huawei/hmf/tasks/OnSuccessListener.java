// Stand-in for the Huawei HMF tasks library (not served): a task that is already complete.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
