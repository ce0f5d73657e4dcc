/*
 * Lists downloaded courses and deletes them, running each list or delete step on a new
 * AhaschoolThread. The list it builds may begin with a CourseDownloadingBean that stands for all
 * unfinished lessons. Both delete methods rely on this: a bean of that type at index 0 means
 * delete every unfinished lesson rather than a course. Callers must pass back the same list, in
 * the same order, that getDownloadCourseList produced.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadingBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.presenter.contract.DownloadCourseListContract;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class DownloadCourseListPresenter extends GetStorageSizePresenter<DownloadCourseListContract.View> implements DownloadCourseListContract.Presenter {

    @Inject
    public DownloadCourseListPresenter() {

    }

    @Override
    public void getDownloadCourseList() {
        // The view is called from inside this AhaschoolThread task.
        new AhaschoolThread(() -> {
            List<CourseDownloadBean> courseDownloadBeanList = LessonVideoDownloader.getInstance().getCourses();
            if(courseDownloadBeanList == null)
                courseDownloadBeanList = new ArrayList<CourseDownloadBean>();
            List<LessonDownloadBean> downloadingLessons = LessonVideoDownloader.getInstance().getUncompletedLessons();
            if(downloadingLessons != null && !downloadingLessons.isEmpty()){
                // Only the first unfinished lesson and the total count go into the summary row at
                // the front.
                courseDownloadBeanList.add(0, new CourseDownloadingBean(downloadingLessons.get(0), downloadingLessons.size()));
            }
            if(view == null) return;
            view.getDownloadCourseListSuccessful(courseDownloadBeanList);
        }).start();
    }

    /**
     * Turns the selected indices into courses to delete, ignoring indices past the end of the
     * list. Example: for [downloading row, A, B] and selection {0, 2}, course B is deleted, then
     * all unfinished lessons. selectItems is cleared later on the worker thread, so the caller's
     * set is emptied too.
     */
    @Override
    public void deleteMultipleData(List<CourseDownloadBean> dataList, HashSet<Integer> selectItems) {
        if(selectItems == null || selectItems.isEmpty()) return;
        if(dataList == null || dataList.isEmpty()) return;
        new AhaschoolThread(() -> {
            Iterator<Integer> iterator = selectItems.iterator();
            List<CourseDownloadBean> deletedCourseBeanList = new ArrayList<>();
            boolean needDeleteDownloadingLesson = false;
            while (iterator.hasNext()) {
                Integer integer = iterator.next();
                if (integer == 0 && dataList.get(0) instanceof CourseDownloadingBean) {
                    needDeleteDownloadingLesson = true;
                    continue;
                }
                if(integer < dataList.size())
                    deletedCourseBeanList.add(dataList.get(integer));
            }
            selectItems.clear();
            LessonVideoDownloader.getInstance().deleteCourses(deletedCourseBeanList);
            if(needDeleteDownloadingLesson)
                LessonVideoDownloader.getInstance().deleteLessons(LessonVideoDownloader.getInstance().getUncompletedLessons());
        }).start();
    }

    /**
     * Index 0 holding the downloading row deletes all unfinished lessons; any other in-range index
     * deletes that one course.
     */
    @Override
    public void deleteSingleData(List<CourseDownloadBean> dataList, int position) {
        if(dataList == null || position >= dataList.size()) return;
        new AhaschoolThread(() -> {
            if(position == 0 && dataList.get(0) instanceof CourseDownloadingBean)
                LessonVideoDownloader.getInstance().deleteLessons(LessonVideoDownloader.getInstance().getUncompletedLessons());
            else
                LessonVideoDownloader.getInstance().deleteCourse(dataList.get(position));
        }).start();
    }

    /**
     * Linear scan returning the first course with a matching courseId, or null when none matches.
     */
    @Override
    public CourseDownloadBean getCourseBeanById(List<CourseDownloadBean> downloadCourseBeanList, String courseId) {
        for (CourseDownloadBean courseDownloadBean : downloadCourseBeanList) {
            if(TextUtils.equals(courseDownloadBean.courseId, courseId))
                return courseDownloadBean;
        }
        return null;
    }
}
