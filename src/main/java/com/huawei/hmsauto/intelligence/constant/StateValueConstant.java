/*
 * Gathers int codes for vehicle and device states as compile-time constants, which the Java
 * compiler inlines into callers, so a change here only reaches classes rebuilt against it. Codes
 * are unique only within a group, not across the class. For example, 1 is EXTERNAL_CIRCULATION,
 * MEDIA_VOLUME, COLD_MODE, CENTER_CONTROL, DOWN_DIRECTION and REGISTER, so a value must be read
 * together with the request it belongs to. The volume types run from 1 to 7, the four directions
 * cover 0 to 3, and the registration state is 0, 1 or 2.
 */
package com.huawei.hmsauto.intelligence.constant;

import com.huawei.dte.annotation.utils.Copy;

/**
 * 状态值
 */
@Copy(classPath = "com.huawei.hmsauto.intelligence.tools.constant.StateValueConstant")
public class StateValueConstant {

    /**
     * 负数
     */
    public static final int NEGATIVE = -1;
    /**
     * 暖风模式
     */
    public static final int WARM_MODE = 2;
    /**
     * 空气外循环
     */
    public static final int EXTERNAL_CIRCULATION = 1;
    /**
     * 媒体音量
     */
    public static final int MEDIA_VOLUME = 1;
    /**
     * 通话音量
     */
    public static final int CALL_VOLUME = 2;
    /**
     * 铃声音量
     */
    public static final int RING_VOLUME = 3;
    /**
     * 导航音量
     */
    public static final int NAVIGATE_VOLUME = 4;
    /**
     * 界面音量
     */

    public static final int INTERFACE_VOLUME = 5;
    /**
     * 通知音量
     */

    public static final int NOTICE_VOLUME = 6;
    /**
     * 闹钟音量
     */

    public static final int ALARM_VOLUME = 7;

    /**
     * 密度单位
     */
    public static final int DENSITY_UNIT = 6;
    /**
     * 冷风模式
     */
    public static final int COLD_MODE = 1;

    /**
     * 中控
     */
    public static final int CENTER_CONTROL = 1;
    /**
     * 组合显示屏
     */
    public static final int DASHBOARD = 2;
    /**
     * 向右方向
     */
    public static final int RIGHT_DIRECTION = 3;

    /**
     * 向左方向
     */
    public static final int LEFT_DIRECTION = 2;

    /**
     * 向下方向
     */
    public static final int DOWN_DIRECTION = 1;


    /**
     * 灯光音乐模式
     */
    public static final int LAMP_MUSIC_MODE = 4;
    /**
     * 灯光车速模式
     */
    public static final int LAMP_SPEED_MODE = 5;

    /**
     * 注册状态
     */
    public static final int REGISTER = 1;
    /**
     * 注销状态
     */
    public static final int UNREGISTER = 0;
    /**
     * 注册中状态
     */
    public static final int REGISTERING = 2;

    /**
     * 向上方向
     */
    public static final int UP_DIRECTION = 0;

    /**
     * 空气内循环
     */
    public static final int INTERNAL_CIRCULATION = 0;

    /**
     * 构造器
     */
    public StateValueConstant() {
        // All fields are static, so callers read them through the class name without creating an
        // instance.
        throw new RuntimeException("stub");
    }

}
