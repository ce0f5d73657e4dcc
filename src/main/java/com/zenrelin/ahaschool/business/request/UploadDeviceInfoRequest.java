/*
 * Reports a user's device and push registration details: OS, app version, push vendor, channel,
 * device model, push account and registration ids, IMEI and app type.
 */
package com.zenrelin.ahaschool.business.request;

public class UploadDeviceInfoRequest extends BusinessRequest {
    public String os; // 操作系统，1:android、2:h5、3:ios
    public String version; // 版本号
    public String user_id; // 用户id
    public String push_type; // 推送类型：1:极光推送、2:vivo、3:oppo、4:华为
    public String channel; // 渠道：
    public String device; // 设备：如vivo 1609、oppo r7sm等
    public String push_user_account; // 推送通道账号jpush_regid
    public String push_regid;
    public String imei;
    public String app_type;
}
