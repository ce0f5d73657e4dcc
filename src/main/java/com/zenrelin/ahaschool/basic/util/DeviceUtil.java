/*
 * Reads device facts for the app: a persistent device identifier, the model name, the media volume
 * and the available memory. It also sends an upload request that combines these with account and
 * push details. getIdentity takes the first usable of the Android ID, the Wi-Fi MAC address and a
 * random UUID kept in shared preferences, and caches it in a static field for the rest of the
 * process. getImei and uploadDeviceInfo both go through getIdentity, so they report the same value
 * once it is cached.
 */
package com.zenrelin.ahaschool.basic.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BaseBusinessCallback;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.account.request.UploadDeviceInfoRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.util.UUID;

public class DeviceUtil {
    /**
     * Process-wide cache of the chosen identifier. It is set only on a successful path in
     * getIdentity.
     */
    private static String identity;

    public static String getIdentity(Context context) {
        if (!TextUtils.isEmpty(identity)) {
            return identity;
        }
        String id = "";
        try {
            //AndroidID
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // An Android ID is accepted only if it is non-empty and is not one of the two fixed
            // values rejected in checkAndroidId.
            if (checkAndroidId(id)) {
                identity = id;
                return id;
            }

            //Mac Address
            id = getMacAddress(context);
            if (checkMacAddress(id)) {
                // The cached and returned MAC has its colons removed. The formatted address is not
                // returned.
                identity = id.replaceAll(":", "");
                return identity;
            }

            //UUID
            id = SharedPreferenceManager.getString(context, "noIMEIDeviceId", "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replaceAll("-", "");
                SharedPreferenceManager.putString(context, "noIMEIDeviceId", id);
            }
            identity = id;
        } catch (Exception e) {
            Logger.error("getIdentity", e);
        }
        // If an exception is thrown, whatever id held at that point is returned without being
        // cached, so the next call retries from the Android ID.
        return id;
    }

    /**
     * The device id that the older screens send as the IMEI: the identity above.
     */
    public static String getImei(Context context) {
        return getIdentity(context);
    }

    /**
     * 获取设备名称
     */
    public static String getDeviceName() {
        return Build.MODEL;
    }

    /**
     * Rejects empty IDs and two specific constant values.
     */
    public static boolean checkAndroidId(String androidId) {
        return !TextUtils.isEmpty(androidId)
                && !TextUtils.equals(androidId, "9774d56d682e549c")
                && !TextUtils.equals(androidId, "0123456789abcdef");
    }

    public static boolean checkIMEI(String IMEI) {
        // An IMEI that is empty or starts with "00" is treated as unusable.
        return !TextUtils.isEmpty(IMEI) && !IMEI.startsWith("00");
    }

    public static String getMacAddress(Context context) {
        String macAddress = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // The MAC is read only when ACCESS_WIFI_STATE is granted and a Wi-Fi connection info
            // object exists. Otherwise it stays "".
            if (packageManager.checkPermission("android.permission.ACCESS_WIFI_STATE", context.getPackageName()) == PackageManager.PERMISSION_GRANTED
                    && wm != null
                    && wm.getConnectionInfo() != null) {
                macAddress = wm.getConnectionInfo().getMacAddress();
            }
            // A value that fails checkMacAddress is replaced by "", so callers only ever get a
            // usable MAC or "".
            if (checkMacAddress(macAddress)) {
                return macAddress;
            }
        } catch (Exception e) {
            Logger.error("getMacAddress", e);
        }
        return "";
    }

    public static boolean checkMacAddress(String macAddress) {
        // Rejects empty strings and the single fixed address 02:00:00:00:00:00.
        return !TextUtils.isEmpty(macAddress) && !TextUtils.equals(macAddress, "02:00:00:00:00:00");
    }

    public static void uploadDeviceInfo(Context context, String user_id, String versionCode, String channel, String appType, String pushRegisterId, String systemNotificationInfoOnOff, String oaid, BaseBusinessCallback<SimpleResponse> baseBusinessCallback) {
        UploadDeviceInfoRequest uploadDeviceInfoRequest = new UploadDeviceInfoRequest();
        uploadDeviceInfoRequest.user_id = user_id;
        uploadDeviceInfoRequest.device = getDeviceName();
        uploadDeviceInfoRequest.os = "android";
        uploadDeviceInfoRequest.imei = getIdentity(context);
        uploadDeviceInfoRequest.version = versionCode;
        uploadDeviceInfoRequest.channel = channel;
        uploadDeviceInfoRequest.app_type = appType;
        // All three push fields are set only when a push registration id is present, and the push
        // account is the same user_id.
        if (!TextUtils.isEmpty(pushRegisterId)) {
            uploadDeviceInfoRequest.push_regid = pushRegisterId;
            uploadDeviceInfoRequest.push_type = "2";
            uploadDeviceInfoRequest.push_user_account = uploadDeviceInfoRequest.user_id;
        }
        if (!TextUtils.isEmpty(systemNotificationInfoOnOff)) {
            uploadDeviceInfoRequest.push_status = systemNotificationInfoOnOff;
        }
        if (!TextUtils.isEmpty(oaid)) {
            uploadDeviceInfoRequest.oaid = oaid;
        }
        // The request is enqueued on a clone of the service's call object, and the response or
        // failure is passed to baseBusinessCallback.
        Api.getService().uploadDeviceInfo(uploadDeviceInfoRequest)
                .clone().enqueue(baseBusinessCallback);
    }

    public static int getMusicAudioVolume(Context context) {
        AudioManager audiomanage = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Returns the current volume index of the music stream, not a percentage.
        return audiomanage.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static long getAvailableMemoryMb(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.getMemoryInfo(memoryInfo);
        // Available bytes divided by 1,048,576, with any remainder truncated. For example, 1.5 MB
        // worth of bytes gives 1.
        return memoryInfo.availMem / (1024 * 1024);
    }
}
