/*
 * Declares static methods: initSystemSettingActions, plus two getters that each return a
 * Set<String>, one for system setting actions and one for HUD actions.
 */
package com.huawei.hmsauto.intelligence.utils;

import java.util.Set;

public class VoiceActionsConstant {
    public VoiceActionsConstant() {
        throw new RuntimeException("stub");
    }

    public static void initSystemSettingActions() { throw new RuntimeException("stub"); }

    public static Set<String> getVoiceSystemSettingActionSet() { throw new RuntimeException("stub"); }

    public static Set<String> getVoiceHudActionSet() { throw new RuntimeException("stub"); }
}
