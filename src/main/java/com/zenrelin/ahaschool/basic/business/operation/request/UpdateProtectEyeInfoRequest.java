/*
 * Sends eye-protection settings: the continuous-use interval, whether personalized push is on, and
 * whether protection is active. Unlike the other requests here, its fields are private behind
 * getters and setters.
 */
package com.zenrelin.ahaschool.basic.business.operation.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdateProtectEyeInfoRequest extends BusinessRequest {

    /**
     * Boxed Integer, so it stays null until set; the note lists 0, 15, 45 or above 45 as values.
     */
    private Integer continue_use_time;//连续视力保护时间，0、15、45、大于45
    private boolean individuation_push_status;//个性化推送状态
    private String status;//当前是否视力保护状态 true：保护中 false：不处于保护状态

    public Integer getContinue_use_time() {
        return continue_use_time;
    }

    public void setContinue_use_time(Integer continue_use_time) {
        this.continue_use_time = continue_use_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isIndividuation_push_status() {
        return individuation_push_status;
    }

    public void setIndividuation_push_status(boolean individuation_push_status) {
        this.individuation_push_status = individuation_push_status;
    }
}
