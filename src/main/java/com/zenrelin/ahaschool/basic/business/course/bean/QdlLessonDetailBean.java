/*
 * Extends MediaBean with a lesson's ids, texts, forward and audio addresses, like data, guide and
 * quiz objects, and watched seconds.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;

public class QdlLessonDetailBean extends MediaBean {

    public String lesson_id;

    public String task_id;

    public boolean lock_status;

    public String course_id;

    public String course_title;

    public String lesson_image;

    public String complete_introduction;

    public String guide_forward_url;

    public String complete_forward_url;

    public String complete_review_forward_url;

    public String complete_audio_url;

    public String label_name;

    public String thumb_nums;

    public boolean thumb;

    public boolean like_status;

    public QdlLessonGuideInfoBean guide_content;

    public QdlLessonUploadInfoBean qdl_user_quiz;

    /**
     * 已观看的时长
     */
    public int current_second;

    /**
     * 服务端返回的视频地址需要解密获取视频真实地址
     */
    public String watch_video_url;

    /**
     * Overrides the parent so callers get the address decrypted from watch_video_url. Decryption
     * runs again on every call, and what a null input yields depends on VideoSecurityManager.
     */
    @Override
    public String getVideoUrl() {
        return VideoSecurityManager.decryptVideoUrl(watch_video_url);
    }

}
