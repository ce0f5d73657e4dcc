package com.huawei.hmsauto.intelligence.appmanager.command;

import android.content.Context;

import com.huawei.hmsauto.intelligence.exception.DteRemoteException;

import ohos.aafwk.ability.Ability;

/**
 * 指令管理类
 */
public class CommandManager {
    /**
     * 获取CommandManager的实例
     *
     * @param context context
     * @return 返回CommandManager的实例
     */
    public static CommandManager getInstance(final Context context) {
        // Every body in this class throws RuntimeException("stub"), so no call here returns a real
        // instance or status code.
        throw new RuntimeException("stub");
    }

    /**
     * 获取CommandManager的实例
     *
     * @param ability Ability
     * @return 返回CommandManager的实例
     */
    public static CommandManager getAbilityInstance(Ability ability) throws DteRemoteException {
        // Unlike getInstance, this Ability-based lookup declares DteRemoteException, so callers
        // must handle a remote failure.
        throw new RuntimeException("stub");
    }

    /**
     * 发送事件
     *
     * @param callback  参数
     * @param eventName 事件名-API能力指令唯一标识
     * @return 状态码
     */
    public String sendEvent(final String eventName, final String callback) throws DteRemoteException {
        // Parameter order is eventName first, then callback, the reverse of
        // registerCommandCallback; swapping them still compiles since both are strings.
        throw new RuntimeException("stub");
    }

    /**
     * 注册事件
     *
     * @param callback  遥控接口
     * @param eventName 事件名-API能力指令唯一标识
     */
    public void registerCommandCallback(final CommandCallback callback, final String eventName)
            throws DteRemoteException {
        // The callback is keyed by eventName, which unRegisterCommandCallback takes alone to
        // remove it.
        throw new RuntimeException("stub");
    }

    /**
     * 反注册事件
     *
     * @param eventName API能力指令唯一标识
     */
    public void unRegisterCommandCallback(final String eventName) throws DteRemoteException {
        throw new RuntimeException("stub");
    }

    /**
     * 生成状态码
     *
     * @param retCode 内部返回码
     * @return 状态码
     */
    public static String retCodeGenerator(final int retCode) {
        // Static helper that turns an internal int code into the string status code form that
        // sendEvent returns.
        throw new RuntimeException("stub");
    }
}
