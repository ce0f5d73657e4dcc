/*
 * Identifies a question and the follow action type to apply to it.
 */
package com.zenrelin.ahaschool.business.request;

public class FollowRequest extends BusinessRequest {
    public String question_id;
    public int follow_type;
}
