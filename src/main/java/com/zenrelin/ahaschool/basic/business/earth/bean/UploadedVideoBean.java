/*
 * Describes an uploaded video, its review state and its per-item audit results. getVideoUrl
 * decrypts video_url through VideoSecurityManager and caches the result. The state and flow_state
 * fields drive the edit and review checks.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;

import java.util.List;

public class UploadedVideoBean extends BusinessBean {

    public String cover_image;
    public int id;
    public String location;
    public String title;
    public String video_url;
    public String decrypted_video_url;
    public int video_duration;
    public String upload_time;
    public int state;
    public int flow_state;

    /**
     * 视频分类类型
     */
    public String category_type;

    public EarthPositionBean psn;

    /**
     * 检测点内容
     */
    public List<ExaminationBean> audit_result;

    //获取视频url（解密）
    public String getVideoUrl() {
        // Decrypts only while the cache is null or empty. A later change to video_url has no
        // effect until decrypted_video_url is cleared, and an empty result is retried on the next
        // call.
        if (TextUtils.isEmpty(decrypted_video_url)) {
            decrypted_video_url = VideoSecurityManager.decryptVideoUrl(video_url);
        }
        return decrypted_video_url;
    }

    //是否可编辑视频
    public boolean isCanEdit() {
        return state == 1;
    }

    //审核通过
    public boolean isExaminationPassed() {
        return flow_state == 4;
    }

    public boolean isExamining() {
        // Flow states 1 to 3 count as examining and 4 as passed. Any other value, including the
        // default 0, is neither.
        return flow_state == 1 || flow_state == 2 || flow_state == 3;
    }

    public static class ExaminationBean extends BusinessBean {

        public String item_name;
        /**
         * 0 通过
         * 1 未通过
         */
        public int result;
        public String audit_time;
        public String remark;
        public String title;

        public boolean isFailed() {
            return result == 1;
        }

    }

    public VideoUploadPositionBean getVideoUploadPositionBean() {
        // Returns null without a position. Otherwise it builds a new bean that shares this psn
        // object and uses location as its title.
        if (psn == null) {
            return null;
        }
        VideoUploadPositionBean videoUploadPositionBean = new VideoUploadPositionBean();
        videoUploadPositionBean.psn = psn;
        videoUploadPositionBean.title = location;
        return videoUploadPositionBean;
    }
}
