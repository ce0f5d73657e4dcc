/*
 * Identifies a signed step by plan, round and chapter ids; isRepair separates a repair sign from a
 * normal one, and the no-argument constructor leaves the ids null and isRepair false.
 */
package com.zenrelin.ahaschool.eventbus;

public class CheckPlanSignSuccessEvent {

    public String planId;
    public String roundId;
    public String chapterId;
    public boolean isRepair;

    public CheckPlanSignSuccessEvent() {
    }

    public CheckPlanSignSuccessEvent(String planId, String roundId, String chapterId, boolean isRepair) {
        this.planId = planId;
        this.roundId = roundId;
        this.chapterId = chapterId;
        this.isRepair = isRepair;
    }
}
