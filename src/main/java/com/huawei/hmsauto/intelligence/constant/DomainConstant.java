package com.huawei.hmsauto.intelligence.constant;

/**
 * constant of domain
 */
public class DomainConstant {
    /**
     * DOMAIN
     */
    public static final String DOMAIN = "domainName";
    /**
     * SUB DOMAIN
     */
    public static final String SUB_DOMAIN = "subDomainName";
    /**
     * CHARGING SUB DOMAIN
     */
    public static final String CHARGING_SUB_DOMAIN = "Charging";
    /**
     * WIRELESSCHARGING SUB DOMAIN
     */
    public static final String WIRELESSCHARGING_SUB_DOMAIN = "WirelessCharging";
    /**
     * MILEAGE SUB DOMAIN
     */
    public static final String MILEAGE_SUB_DOMAIN = "Mileage";
    /**
     * HOTSPOT SUB DOMAIN
     */
    public static final String HOTSPOT_SUB_DOMAIN = "Hotspot";
    /**
     * MIRROR SUB DOMAIN
     */
    public static final String MIRROR_SUB_DOMAIN = "Mirror";
    /**
     * WALLPAPER SUB DOMAIN
     */
    public static final String WALLPAPER_SUB_DOMAIN = "Wallpaper";
    /**
     * WHEEL SUB DOMAIN
     */
    public static final String WHEEL_SUB_DOMAIN = "Wheel";
    /**
     * RINGTONE SUB DOMAIN
     */
    public static final String RINGTONE_SUB_DOMAIN = "Ringtone";
    /**
     * LAMP SUB DOMAIN
     */
    public static final String LAMP_SUB_DOMAIN = "Lamp";
    /**
     * WINDOW SUB DOMAIN
     */
    public static final String WINDOW_SUB_DOMAIN = "Window";
    /**
     * DOOR SUB DOMAIN
     */
    public static final String DOOR_SUB_DOMAIN = "Door";
    /**
     * TIMEZONE SUB DOMAIN
     */
    public static final String TIMEZONE_SUB_DOMAIN = "Timezone";
    /**
     * UPGRADE SUB DOMAIN
     */
    public static final String UPGRADE_SUB_DOMAIN = "Upgrade";
    /**
     * VOLUME SUB DOMAIN
     */
    public static final String VOLUME_SUB_DOMAIN = "Volume";
    /**
     * NAVIGATE SUB DOMAIN
     */
    public static final String NAVIGATE_SUB_DOMAIN = "Navigate";
    /**
     * AIR_CONDITIONER SUB DOMAIN
     */
    public static final String AIR_CONDITIONER_SUB_DOMAIN = "AirConditioner";
    /**
     * VOICE UI DOMAIN
     */
    public static final String VOICE_UI_DOMAIN = "VoiceUi";
    /**
     * BLUETOOTH SUB DOMAIN
     */
    public static final String BLUETOOTH_SUB_DOMAIN = "Bluetooth";
    /**
     * MEDIA SUB DOMAIN
     */
    public static final String MEDIA_SUB_DOMAIN = "Media";
    /**
     * DRIVING ASSISTANCE DOMAIN
     */
    public static final String DRIVING_ASSISTANCE_DOMAIN = "DrivingAssistance";
    /**
     * APP DOMAIN
     */
    public static final String APP_DOMAIN = "APP";
    /**
     * SETTING SUB DOMAIN
     */
    public static final String SETTING_SUB_DOMAIN = "Settings";
    /**
     * CENTRAL CONTROL SUB DOMAIN
     */
    public static final String CENTRAL_CONTROL_SUB_DOMAIN = "CentralControl";
    /**
     * WLAN SUB DOMAIN
     */
    public static final String WLAN_SUB_DOMAIN = "Wlan";
    /**
     * CAR CONTROL DOMAIN
     */
    public static final String CAR_CONTROL_DOMAIN = "CarControl";
    /**
     * call sub domain.
     */
    public static final String CALL_SUB_DOMAIN = "Call";
    //voice call
    public static final String BLUETOOTH_CALL_SUB_DOMAIN = "voicecall";

    /**
     * hi voice sub domain
     */
    public static final String HI_VOICE_SUB_DOMAIN = "HiVoice";


    /**
     * SEAT
     */
    public static final String SEAT_SUB_DOMAIN = "Seat";

    /**
     * HEAD REST
     */
    public static final String HEAD_REST_SUB_DOMAIN = "HeadRest";

    /**
     * Launcher 领域
     */
    public static final String LAUNCHER_DOMAIN = "launcher";

    /**
     * Voice Ability 领域
     */
    public static final String VOICE_ABILITY_DOMAIN = "VoiceAbility";

    /**
     * SmartVision
     */
    public static final String SMART_VISION_SUB_DOMAIN = "SmartVision";
    /**
     * Language
     */
    public static final String LANGUAGE_SUB_DOMAIN = "Language";

    /**
     * 驾驶安全
     */
    public static final String SAFETY_DRIVING_DOMAIN = "Safety";

    /**
     * 免打扰 领域
     */
    public static final String SAFETY_DISTRACTION_SUB_DOMAIN = "Distraction";

    /**
     * USERFEEL
     */
    public static final String USERFEEL_SUB_DOMAIN = "UserFeel";
    /**
     * SURROUNDSOUND
     */
    public static final String SURROUND_SOUND_SUB_DOMAIN = "SurroundSound";
    /**
     * EXPERIENCE_IMPROVEMENT_DOMAIN
     */
    public static final String EXPERIENCE_IMPROVEMENT_DOMAIN = "ExperienceImprovement";
    /**
     * FEEDBACK_SUB_DOMAIN 体验优化
     */
    public static final String FEEDBACK_SUB_DOMAIN = "Feedback";

    /**
     * GestureControl 手势控制
     */
    public static final String GESTURE_CONTROL_SUB_DOMAIN = "GestureControl";

    /**
     * 发动机效果模式
     */
    public static final String ENGINE_EFFECT_MODE_SUB_DOMAIN = "EngineEffectMode";
    /**
     * 音效
     */
    public static final String SOUND_EFFECT_SUB_DOMAIN = "SoundEffect";

    /**
     * 仪表盘
     */
    public static final String DASH_BOARD_SUB_DOMAIN = "DashBoard";


    /**
     * 方向盘领域
     */
    public static final String STEERING_WHEEL_DOMAIN = "communication";

    /**
     * 出行导航
     */
    public static final String TRAVEL_NAVIGATION_SUB_DOMAIN = "Navigation";

    /**
     * Domain name paired with TRAVEL_NAVIGATION_SUB_DOMAIN; note the sub-domain value is
     * "Navigation", distinct from NAVIGATE_SUB_DOMAIN "Navigate".
     */
    public static final String TRAVEL_DOMAIN = "Travel";

    /**
     * 抬头显示.
     */
    public static final String HUD_SUB_DOMAIN = "Hud";

    /**
     * 雨刮.
     */
    public static final String WIPER_SUB_DOMAIN = "Wiper";

    /**
     * constructor
     */
    public DomainConstant() {
        // The constructor is public but throws, so this class is only usable through its static
        // fields.
        throw new RuntimeException("stub");
    }

}
