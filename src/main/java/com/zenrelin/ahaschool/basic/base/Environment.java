/*
 * Holds the build environment in the static ENVIRONMENT field, and the is* methods compare it
 * against fixed codes. ENVIRONMENT starts at 0, which matches no code, so every check returns
 * false until it is assigned.
 */
package com.zenrelin.ahaschool.basic.base;

/**
 * 该类用于判断打包的环境类型
 */
public class Environment {
    //#测试环境1
    public static final int TEST1 = 102;
    //#测试环境2
    public static final int TEST2 = 103;
    //#测试环境4
    public static final int TEST4 = 104;
    //#测试环境5
    public static final int TEST5 = 105;
    //#测试环境6
    public static final int TEST6 = 106;
    //#测试环境7
    public static final int TEST7 = 107;
    //#UAT环境
    public static final int UAT = 108;
    //#DEV环境
    public static final int DEV = 109;
    //#正式环境
    public static final int PRODUCT = 100;
    /**
     * No check method exists for BAOLEI; compare ENVIRONMENT with it directly.
     */
    public static final int BAOLEI = 101;

    /**
     * 当前环境类型
     */
    public static int ENVIRONMENT;

    //#returns 当前是否处于正式环境
    public static Boolean isProduct() {
        return ENVIRONMENT == PRODUCT;
    }

    //#returns 当前是否处于DEV环境
    public static Boolean isDEV() {
        return ENVIRONMENT == DEV;
    }

    //#returns 当前是否处于UAT环境
    public static Boolean isUAT() {
        return ENVIRONMENT == UAT;
    }

    //#returns 当前是否处于测试环境1，2，4，5，6，7
    public static Boolean isTest() {
        // Six codes count as test; there is no TEST3, so the values are 102 and 103, then 104 to
        // 107.
        return ENVIRONMENT == TEST1 || ENVIRONMENT == TEST2 || ENVIRONMENT == TEST4 || ENVIRONMENT == TEST5 || ENVIRONMENT == TEST6 || ENVIRONMENT == TEST7;
    }
}
