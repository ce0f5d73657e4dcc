/*
 * Request to post a comment on an object identified by object_type and object_id, with the
 * author's id, name and avatar sent alongside the content.
 */
package com.zenrelin.ahaschool.business.request;

public class PublishVideoCommentRequest extends BusinessRequest{

    public String object_type;

    public String object_id;

    public String content;

    public String user_id;

    public String user_name;

    public String user_avatar;
}
