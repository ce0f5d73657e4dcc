/*
 * Carries the id of the child account to delete, held in a private field.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class DeleteChildAccountRequest extends BusinessRequest {

    private String target_kid_id;

    /**
     * The accessor names differ in style: getTarget_kid_id reads what setTargetKidId writes.
     */
    public String getTarget_kid_id() {
        return target_kid_id;
    }

    public void setTargetKidId(String target_kid_id) {
        this.target_kid_id = target_kid_id;
    }
}
