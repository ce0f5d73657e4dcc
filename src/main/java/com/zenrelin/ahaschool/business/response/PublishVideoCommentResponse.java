/*
 * Response type whose data field is a single String, not a bean.
 */
package com.zenrelin.ahaschool.business.response;

public class PublishVideoCommentResponse extends BusinessResponse{

    public String data;

}
