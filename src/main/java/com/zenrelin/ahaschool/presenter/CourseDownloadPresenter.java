/*
 * Backs the course download screen: it fetches course details over the network, marks which
 * chapter videos are already stored, counts how many more may be downloaded, and passes chosen
 * lessons to the LessonVideoDownloader singleton. Network results arrive in asynchronous callbacks
 * that drop them when the view is gone. The other methods run on the calling thread, and
 * formatChapters changes the chapter beans passed in.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.business.course.response.CourseDetailResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.CourseDownloadContract;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;

import java.util.List;

import javax.inject.Inject;

public class CourseDownloadPresenter extends GetLessonListPresenter<CourseDownloadContract.View> implements CourseDownloadContract.Presenter{

    @Inject
    public CourseDownloadPresenter() {

    }

    /**
     * Delegates to the downloader singleton's per-course lesson count.
     */
    @Override
    public int getDownloadLessonSize(String courseId) {
        return LessonVideoDownloader.getInstance().getLessonCountsByCourseId(courseId);
    }

    @Override
    public void getCourseDetail(String id) {
        // A null or empty id fails at once and no request is sent.
        if(TextUtils.isEmpty(id)){
            view.getCourseDetailFail("");
            return;
        }
        // The callbacks run after the request completes, when the view may already be detached,
        // hence the null checks.
        Api.getService().getCourseDetail(id).clone().enqueue(new AppBusinessCallback<CourseDetailResponse>(){

            @Override
            public void onBusinessOk(CourseDetailResponse courseDetailResponse) {
                super.onBusinessOk(courseDetailResponse);
                if(view == null || courseDetailResponse == null) return;
                view.getCourseDetailSuccessful(courseDetailResponse.data);
            }

            @Override
            public void onBusinessException(CourseDetailResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(view == null || businessResponse == null) return;
                view.getCourseDetailFail(businessResponse.message);
            }
        });
    }

    @Override
    public void downloadLessons(List<CourseRoomBean> courseRoomBeanList, int clarityId) {
        LessonVideoDownloader.getInstance().download(courseRoomBeanList, clarityId);
    }

    /**
     * Returns null for a null or empty list, else the count of videos that pass
     * hasDownloadPermission and are not yet stored. Each video's isDownloaded is reset, then set
     * when its room_no equals a stored lesson's lessonId. Example: three videos that pass the
     * other checks, one of them stored, give a count of 2.
     */
    @Override
    public Integer formatChapters(String courseId, List<CourseChapterBean> chapterBeanList) {
        if(chapterBeanList == null || chapterBeanList.isEmpty()) return null;
        Integer downloadableCount = 0;
        List<LessonDownloadBean> downloadLessonList = LessonVideoDownloader.getInstance().getLessonsByCourseId(courseId);
        CourseChapterVideoBean courseChapterVideoBean;
        for(int i = 0; i < chapterBeanList.size(); i++){
            for(int j = 0; chapterBeanList.get(i) != null && chapterBeanList.get(i).videos != null && j < chapterBeanList.get(i).videos.size(); j++){
                courseChapterVideoBean = chapterBeanList.get(i).videos.get(j);
                // Reset first so a flag from an earlier call does not outlive a deleted lesson.
                courseChapterVideoBean.isDownloaded = false;
                for(int k = 0; downloadLessonList != null && k < downloadLessonList.size(); k++){
                    if(TextUtils.equals(courseChapterVideoBean.room_no, downloadLessonList.get(k).lessonId)){
                        courseChapterVideoBean.isDownloaded = true;
                        break;
                    }
                }
                if(hasDownloadPermission(courseChapterVideoBean))
                    downloadableCount++;
            }
        }
        return downloadableCount;
    }

    /**
     * Returns the first video, in chapter order, whose room_no equals id, or null; two nulls count
     * as equal.
     */
    @Override
    public CourseChapterVideoBean getChapterVideoBeanById(List<CourseChapterBean> chapterBeanList, String id) {
        if(chapterBeanList == null) return null;
        for(int i = 0; i < chapterBeanList.size(); i++){
            if(chapterBeanList.get(i) == null || chapterBeanList.get(i).videos == null)
                continue;
            for(int j = 0; j < chapterBeanList.get(i).videos.size(); j++){
                if(TextUtils.equals(chapterBeanList.get(i).videos.get(j).room_no, id)){
                    return chapterBeanList.get(i).videos.get(j);
                }
            }
        }
        return null;
    }

    /**
     * Requires online, a room number, watch permission, not stored, and type "2"; call after
     * isDownloaded is set or stored videos would count.
     */
    private boolean hasDownloadPermission(CourseChapterVideoBean courseChapterVideoBean){
        return courseChapterVideoBean.isOnline() && !TextUtils.isEmpty(courseChapterVideoBean.room_no) &&
                courseChapterVideoBean.hasWatchPermission() && !courseChapterVideoBean.isDownloaded &&
                TextUtils.equals(courseChapterVideoBean.type, "2");
    }
}
