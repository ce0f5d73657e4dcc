/*
 * Decides whether the Dora entrance is shown and stores the Dora mode switch, combining remote
 * config, channel, the signed-in mobile and local SharedPreferences flags. The policy page
 * addresses are plain constants.
 */
package com.zenrelin.ahaschool.dora

import android.text.TextUtils
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager
import com.zenrelin.ahaschool.framework.App
import com.zenrelin.ahaschool.framework.Build
import com.zenrelin.ahaschool.framework.UserInfoManager
import com.zenrelin.ahaschool.util.ConfigInfoManager

object DoraConfiguration {
    @Deprecated("")
    const val PRIVACY_POLICY = "https://policy.example/policy/new?id=53"

    @Deprecated("")
    const val USER_AGREEMENT = "https://policy.example/policy/new?id=54"

    const val RESPONSIBILITY_STATEMENT = "https://policy.example/policy/new?id=97"

    const val TOK_DESCRIPTION = "https://policy.example/policy/new?id=91"

    /**
     * 是否显示Dora的入口
     */
    @JvmStatic
    fun isShowDoraEntrance(): Boolean {
        val configInfoManager = ConfigInfoManager.getInstance()
        // All four conditions must hold; because the DoraConfigurationEnable preference defaults
        // to false, the entrance stays hidden until that flag is written true, even when the
        // remote config opens Dora.
        return configInfoManager.basicDataConfigBean.is_open_dora_ai && !Build.isLargeScreenChannel() // 大屏渠道不显示
                && !TextUtils.equals(UserInfoManager.getInstance().userInfo.mobile, "10000000000") // 该账号的电话号码用于一些测试
                && SharedPreferenceManager.getBoolean(App.getInstance().applicationContext, "DoraConfigurationEnable", false)
    }

    @JvmStatic
    fun isDoraModel(): Boolean {
        // Defaults to true, so Dora mode is on until setDoraModel(false) has been stored.
        return SharedPreferenceManager.getBoolean(App.getInstance().applicationContext, "doraModel", true)
    }

    @JvmStatic
    fun setDoraModel(enable: Boolean) {
        SharedPreferenceManager.putBoolean(App.getInstance().applicationContext, "doraModel", enable)
    }
}
