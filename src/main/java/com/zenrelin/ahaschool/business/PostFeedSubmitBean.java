/*
 * Submission body for a post: `type` selects text, image or video, and `images` or `video` carry
 * the attachment.
 */
package com.zenrelin.ahaschool.business;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class PostFeedSubmitBean extends BusinessBean {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public int type;
    public String title;
    public String content;
    public String[] images;
    public String video;
}
