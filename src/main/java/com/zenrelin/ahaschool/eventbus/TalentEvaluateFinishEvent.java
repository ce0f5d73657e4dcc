/*
 * Empty marker type; its class alone signals a finished talent evaluation.
 */
package com.zenrelin.ahaschool.eventbus;

public class TalentEvaluateFinishEvent {

    public TalentEvaluateFinishEvent(){

    }
}
