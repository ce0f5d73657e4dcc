package com.huawei.hmsauto.intelligence.appmanager.command;

/**
 * 指令回调接口
 */
public interface CommandCallback {
    /**
     * 触发指令
     *
     * @param eventName 事件名
     * @param param     参数
     */
    String onCommand(String eventName, String param);
}
