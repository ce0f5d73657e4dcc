/*
 * Holds the string keys for domain commands and declares the entry points that use them, with
 * requests and results passed as plain strings. Each dotted ACTION_ name is a compile-time
 * constant built by concatenation, so it is inlined into calling classes and changing one needs
 * those callers rebuilt. For example, DOMAIN_NAME + ".karaoke.general.karaokeStreamSwitch" gives
 * "domaincommand.karaoke.general.karaokeStreamSwitch", and the safety actions use
 * SAFETY_DOMAIN_NAME as their prefix instead. The middle segment of each action is written as a
 * literal rather than taken from a SUBDOMAIN_NAME_ field, so editing a subdomain field leaves the
 * actions unchanged. ACTION_GET, ACTION_SET, ACTION_REGISTER and ACTION_UNREGISTER carry no domain
 * prefix.
 */
package com.huawei.hmsauto.intelligence.appmanager.domain;

import android.content.Context;

import com.huawei.hmsauto.intelligence.exception.DteRemoteException;

/**
 * 领域指令管理类
 */
public class DomainManager {
    /**
     * 车控领域名："domaincommand"
     */
    public static final String DOMAIN_NAME = "domaincommand";
    /**
     * 车控 娱乐领域 name："entertainment"
     */
    public static final String SUBDOMAIN_NAME_ENTERTAINMENT = "entertainment";
    /**
     * 安全领域名："safetydomaincommand"
     */
    public static final String SAFETY_DOMAIN_NAME = "safetydomaincommand";
    /**
     * 安全领域 免打扰 name："distraction"
     */
    public static final String SUBDOMAIN_NAME_DISTRACTION = "distraction";
    /**
     * 安全领域 免打扰 流程获取 method name:  "safetydomaincommand.distraction.general.strategy"
     */
    public static final String ACTION_SAFETY_DISTRACTION_STRATEGY = SAFETY_DOMAIN_NAME + ".distraction.general.strategy";

    /**
     * 安全领域 免打扰 执行结果更新 method name: "safetydomaincommand.distraction.general.updateStrategyExecuteResult"
     */
    public static final String ACTION_SAFETY_DISTRACTION_UPDATE_EXECUTE_RESULT =
            SAFETY_DOMAIN_NAME + ".distraction.general.updateStrategyExecuteResult";


    /**
     * KTV模式
     */
    public static final String SUBDOMAIN_NAME_KARAOKE = "karaoke";
    /**
     * KTV模式 method name:  "domaincommand.karaoke.general.karaokeStreamSwitch"
     */
    public static final String ACTION_KARAOKE_STREAM_SWITCH = DOMAIN_NAME + ".karaoke.general.karaokeStreamSwitch";

    /**
     * KTVUSB audio权限请求 method name:  "domaincommand.karaoke.general.usbPermissionRequest"
     */
    public static final String ACTION_KARAOKE_USB_PERMISSION_REQUEST = DOMAIN_NAME + ".karaoke.general.usbPermissionRequest";
    /**
     * get value  Action
     */
    public static final String ACTION_GET = "get";
    /**
     * set value  Action
     */
    public static final String ACTION_SET = "set";
    /**
     * register  Action
     */
    public static final String ACTION_REGISTER = "register";
    /**
     * unregister  Action
     */
    public static final String ACTION_UNREGISTER = "unregister";
    /**
     * 刹车踏板
     */
    public static final String ACTION_ENTERTAINMENT_BRAKE_PEDAL = DOMAIN_NAME + ".entertainment.general.brakePedal";

    /**
     * 油门踏板
     */
    public static final String ACTION_ENTERTAINMENT_ACCELERATION_PEDAL =
            DOMAIN_NAME + ".entertainment.general.accelerationPedal";


    /**
     * 方向盘左键
     */
    public static final String ACTION_ENTERTAINMENT_STEERING_WHEEL_KEY_LEFT =
            DOMAIN_NAME + ".entertainment.general.steeringWheelLeftKey";


    /**
     * 方向盘主键
     */
    public static final String ACTION_ENTERTAINMENT_STEERING_WHEEL_KEY_MAIN =
            DOMAIN_NAME + ".entertainment.general.steeringWheelMainKey";


    /**
     * 方向盘右键
     */
    public static final String ACTION_ENTERTAINMENT_STEERING_WHEEL_KEY_RIGHT =
            DOMAIN_NAME + ".entertainment.general.steeringWheelRightKey";
    /**
     * 氛围灯状态
     */
    public static final String ACTION_ENTERTAINMENT_ATMOSPHERE_LAMP_STATUS =
            DOMAIN_NAME + ".entertainment.general.atmosphereLampStatus";

    /**
     * 氛围灯颜色
     */
    public static final String ACTION_ENTERTAINMENT_ATMOSPHERE_LAMP_COLOR =
            DOMAIN_NAME + ".entertainment.general.atmosphereLampColor";

    /**
     * 氛围灯随音乐律动开关
     */
    public static final String ACTION_ENTERTAINMENT_ATMOSPHERE_LAMP_MUSIC_SYNC =
            DOMAIN_NAME + ".entertainment.general.atmosphereLampSyncedToMusicSwitch";
    /**
     * 氛围灯亮度
     */
    public static final String ACTION_ENTERTAINMENT_ATMOSPHERE_LAMP_BRIGHTNESS =
            DOMAIN_NAME + ".entertainment.general.atmosphereLampBrightness";


    /**
     * 方向盘转角
     */
    public static final String ACTION_ENTERTAINMENT_STEERING_WHEEL_ROTATION_ANGLE =
            DOMAIN_NAME + ".entertainment.general.rotationAngle";

    /**
     * 获取单例
     *
     * @param context 上下文对象
     * @return DomainManager
     */
    public static DomainManager getInstance(final Context context) {
        // Of the methods here, only getInstance takes a Context; the instance methods below take
        // only strings and callbacks.
        throw new RuntimeException("stub");
    }

    /**
     * 获取域信息
     *
     * @param paramStr 请求携带的参数
     * @return result 域信息
     */
    public String getDomainCharacteristics(String paramStr) {
        // Input and output are both single strings, so any structure inside paramStr or the
        // returned domain information is encoded and decoded by the caller.
        throw new RuntimeException("stub");
    }

    /**
     * 指令request 字段
     *
     * @param paramStr paramStr
     * @return result
     */
    public String isDomainFuncEnabled(final String paramStr) {
        // The enabled state comes back as a String, not a boolean, so callers compare the returned
        // text rather than test a flag.
        throw new RuntimeException("stub");
    }


    /**
     * 发送指令
     *
     * @param paramStr          {@link com.huawei.hmsauto.intelligence.constant.DomainConstant#DOMAIN},
     *                          {@link com.huawei.hmsauto.intelligence.constant.DomainConstant#SUB_DOMAIN}
     * @param request           请求携带的参数 ，无请求数据可不填
     */
    public String sendDomainCommand(final String paramStr, final String request) {
        // The javadoc ties paramStr to DomainConstant.DOMAIN ("domainName") and
        // DomainConstant.SUB_DOMAIN ("subDomainName") and marks request as optional when there is
        // nothing to send. Like the methods above, it declares no DteRemoteException.
        throw new RuntimeException("stub");
    }

    /**
     * 反注册域能力回调
     *
     * @param domainCallback 域能力回调
     */
    public void unregisterDomainCallback(DomainCallback domainCallback, final String paramStr) {
        // Takes the same (callback, paramStr) pair as registerDomainCallback but declares no
        // checked exception, so callers need no try block here.
        throw new RuntimeException("stub");
    }

    /**
     * 注册域能力回调
     *
     * @param domainCallback 域能力回调
     */
    public void registerDomainCallback(DomainCallback domainCallback, final String paramStr)
            throws DteRemoteException {
        // This is the only method in the class that declares DteRemoteException, a checked type,
        // so every caller must catch it or declare it.
        throw new RuntimeException("stub");
    }
}
