/*
 * Flattens a BusinessResponse into a read-only result for view-layer code, and keeps the original
 * envelope only when it is built from one.
 */
package com.zenrelin.ahaschool.basic.business;

import android.text.TextUtils;

public class ViewModelResponse<Data> {

    private int businessCode;
    private String errorMsg;
    private String cursor;//获取下一页数据返回的分页信息
    private Data data;
    /**
     * Set only by the envelope constructor and null after every other constructor.
     */
    private BusinessResponse<Data> response;

    /**
     * businessResponse must be non-null; its fields are copied through the four-argument
     * constructor before the envelope itself is stored.
     */
    public ViewModelResponse(BusinessResponse<Data> businessResponse) {
        this(businessResponse.code, businessResponse.message, businessResponse.cursor, businessResponse.data);
        response = businessResponse;
    }

    public ViewModelResponse(int businessCode, String errorMsg) {
        this(businessCode, errorMsg, null, null);
    }

    public ViewModelResponse(int businessCode, Data data) {
        this(businessCode, null, null, data);
    }

    public ViewModelResponse(int businessCode,  String cursor, Data data) {
        this(businessCode, null,cursor, data);
    }

    public ViewModelResponse(int businessCode, String errorMsg, String cursor, Data data) {
        this.businessCode = businessCode;
        this.errorMsg = errorMsg;
        this.cursor = cursor;
        this.data = data;
    }

    public boolean success() {
        return businessCode == 0;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns false for a null or empty cursor and true otherwise.
     */
    public boolean hasMoreData() {
        return !TextUtils.isEmpty(cursor);
    }

    public Data getData() {
        return data;
    }

    public BusinessResponse<Data> getResponse() {
        return response;
    }

    public int getBusinessCode() {
        return businessCode;
    }
}
