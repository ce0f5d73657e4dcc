package com.zenrelin.ahaschool.wxapi;

import com.zenrelin.ahaschool.base.BaseWechatEntryActivity;

/**
 * 微信回调入口，微信SDK按 包名.wxapi.WXEntryActivity 查找此类
 */
public class WXEntryActivity extends BaseWechatEntryActivity {
}
