// Stand-in for the missing part of the Huawei HMS Auto intelligence SDK copy (com/huawei/hmsauto): a failed call to the car-side service.
package com.huawei.hmsauto.intelligence.exception;

public class DteRemoteException extends Exception {

    public DteRemoteException(String message) {
        super(message);
    }
}
