/*
 * Reports a device's push registration state together with the user, app version, OS, device,
 * channel, app type and hardware identifiers, all as strings.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UploadDeviceInfoRequest extends BusinessRequest {
    public String push_status;
    public String push_user_account;
    public String push_regid;
    public String push_type;
    public String user_id;
    public String version;
    public String os;
    public String device;
    public String channel;
    public String app_type;
    public String imei;
    public String oaid;
}
