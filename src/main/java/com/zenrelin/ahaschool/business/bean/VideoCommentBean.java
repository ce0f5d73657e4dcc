/*
 * Describes one posted comment with its content, author id, name and avatar, a comment_count
 * string and creation time.
 */
package com.zenrelin.ahaschool.business.bean;

public class VideoCommentBean extends BusinessBean{

    public String id;

    public String content;

    public String user_id;

    public String user_name;

    public String user_avatar;

    public String comment_count;

    public String created_at;
}
