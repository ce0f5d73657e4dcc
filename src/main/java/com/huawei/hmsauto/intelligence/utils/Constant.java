package com.huawei.hmsauto.intelligence.utils;

import java.util.Map;

/**
 * This utility class contains the constants.
 */
public class Constant {
    /**
     * Display unit of density (pm/m^3)
     */
    public static final int DENSITY_UNIT = 6;

    /**
     * Display unit of height (m)
     */
    public static final int HEIGHT_UNIT = 7;

    /**
     * Intelligence engine pre-installed APP binder ID.
     */
    public static final int MAIN_BINDER_ID = 888;

    /**
     * Default value when method has no valid return.
     */
    public static final int GENERAL_RESULT_SUCESS = 0;

    /**
     * Result failed after command execution.
     */
    public static final int GENERAL_RESULT_FAILED = 1;

    /**
     * No response when the command is executed.
     */
    public static final int GENERAL_RESULT_EXECUTING = 2;

    /**
     * The command is not supported.
     */
    public static final int GENERAL_RESULT_NOT_SUPPORT = 3;

    /**
     * The constant ACTION_FAILED.
     */
    public static final int ACTION_FAILED = 2;

    /**
     * Result failed.
     */
    public static final String DOMAIN_RESULT_FAILED = "failed";

    /**
     * Voice command not supported.
     */
    public static final int VOICE_NOT_SUPPORT = 7;

    /**
     * API not implemented.
     */
    public static final int METHOD_NOT_IMPLEMENTED = -1;

    /**
     * The version of SystemProvider is not consistent with SystemManager.
     */
    public static final int API_NOT_SAME_ERROR = -3;

    /**
     * The intent bundle name.
     */
    public static final String BUNDLE_NAME = "com.huawei.intelligencehap";

    /**
     * The intelligence service name.
     */
    public static final String INTELLIGENCE_SERVICE_NAME = "IntelligenceService";

    /**
     * The intelligence api service name.
     */
    public static final String INTELLIGENCE_API_SERVICE_NAME = "IntelligenceApiService";

    /**
     * The constant DATA_FILE_PATH.
     */
    public static final String DATA_FILE_PATH = "data/data/" + BUNDLE_NAME + "/";

    /**
     * The local device ID.
     */
    public static final String LOCAL_DEVICE_ID = "";

    /**
     * The constant INVALID_SIGNAL_VALUE.
     */
    public static final int INVALID_SIGNAL_VALUE = -1000;

    /**
     * The constant MESSAGE_QUEUE_MAX_SIZE.
     */
    public static final int MESSAGE_QUEUE_MAX_SIZE = 512;

    /**
     * Input color red command.
     */
    public static final int INPUT_COLOR_RED = 0;

    /**
     * Input color orange command.
     */
    public static final int INPUT_COLOR_ORANGE = 1;

    /**
     * Input color lightyellow command.
     */
    public static final int INPUT_COLOR_LIGHTYELLOW = 2;

    /**
     * Input color yellow command.
     */
    public static final int INPUT_COLOR_YELLOW = 3;

    /**
     * Input color darkgreen command.
     */
    public static final int INPUT_COLOR_DARKGREEN = 4;

    /**
     * Input color willowgreen command.
     */
    public static final int INPUT_COLOR_WILLOWGREEN = 5;

    /**
     * Input color bluegreen command.
     */
    public static final int INPUT_COLOR_BLUEGREEN = 6;

    /**
     * Input color lightblue command.
     */
    public static final int INPUT_COLOR_LIGHTBLUE = 7;

    /**
     * Input color purple command.
     */
    public static final int INPUT_COLOR_PURPLE = 8;

    /**
     * Input color blue command.
     */
    public static final int INPUT_COLOR_BLUE = 9;

    /**
     * Dialogue task queue maximum length.
     */
    public static final int MULTI_ROUND_DIALOGUE_TASK_LIST_MAX_SIZE = 32;

    /**
     * The constant RED.
     */
    public static final int RED = 0xFF1605;

    /**
     * The constant ORANGE.
     */
    public static final int ORANGE = 0xFE8C08;

    /**
     * The constant YELLOW.
     */
    public static final int YELLOW = 0xBEC440;

    /**
     * The constant WILLOWGREEN.
     */
    public static final int WILLOWGREEN = 0x508955;

    /**
     * The constant DARKGREEN.
     */
    public static final int DARKGREEN = 0x8CC852;

    /**
     * The constant BLUEGREEN.
     */
    public static final int BLUEGREEN = 0x16A549;

    /**
     * The constant LIGHTBLUE.
     */
    public static final int LIGHTBLUE = 0x1482C8;

    /**
     * The constant PURPLE.
     */
    public static final int PURPLE = 0x9396BB;

    /**
     * The constant BLUE.
     */
    public static final int BLUE = 0x3228B9;

    /**
     * The constant LIGHTYELLOW.
     */
    public static final int LIGHTYELLOW = 0xC8AD50;

    /**
     * The constant COLOR_RGB_MAP.
     */
    public static final Map<Integer, Integer> COLOR_RGB_MAP = null;

    /**
     * The constant ADJUST_AMBIENT_LIGHT_MODE.
     */
    public static final String ADJUST_AMBIENT_LIGHT_MODE = "hivoice.carcontrol.lamp.adjustAmbientLightMode";

    /**
     * The constant AMBIENT_BY_MUSIC.
     */
    public static final String AMBIENT_BY_MUSIC = "4";

    /**
     * The constant AMBIENT_BY_SPEED.
     */
    public static final String AMBIENT_BY_SPEED = "5";

    /**
     * Instantiates a new Constant.
     */
    public Constant() {
        // Instantiation always throws. GENERAL_RESULT_EXECUTING and ACTION_FAILED share the value
        // 2, so compare results only against constants from the same group. DATA_FILE_PATH builds
        // to "data/data/com.huawei.intelligencehap/", with no leading slash.
        throw new RuntimeException("stub");
    }
}
