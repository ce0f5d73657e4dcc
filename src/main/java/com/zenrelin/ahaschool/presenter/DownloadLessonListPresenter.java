/*
 * Lists the completed downloaded lessons of one course and deletes lessons by index. Listing and
 * multiple deletes run on a new AhaschoolThread, while single deletes run on the calling thread.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.presenter.contract.DownloadLessonListContract;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class DownloadLessonListPresenter extends GetStorageSizePresenter<DownloadLessonListContract.View> implements DownloadLessonListContract.Presenter {
    @Inject
    public DownloadLessonListPresenter() {

    }

    @Override
    public void getDownloadLessonList(String courseId) {
        new AhaschoolThread(() -> {
            // Only completed lessons are listed, and the list reaches the view as returned, null
            // included.
            List<LessonDownloadBean> lessonDownloadBeanList = LessonVideoDownloader.getInstance().getCompletedLessonsByCourseId(courseId);
            if(view == null) return;
            view.getDownloadLessonListSuccessful(lessonDownloadBeanList);
        }).start();
    }

    @Override
    public void deleteMultipleData(List<LessonDownloadBean> dataList, HashSet<Integer> selectItems) {
        if(selectItems == null || selectItems.isEmpty()) return;
        if(dataList == null || dataList.isEmpty()) return;
        new AhaschoolThread(() -> {
            // When the selection is as large as the list, the whole list is deleted without
            // mapping indices; otherwise each index picks its lesson, so {1, 3} out of five
            // deletes the second and fourth.
            if(selectItems.size() == dataList.size()){
                selectItems.clear();
                LessonVideoDownloader.getInstance().deleteLessons(dataList);
            }else{
                Iterator<Integer> iterator = selectItems.iterator();
                List<LessonDownloadBean> deletedLessonList = new ArrayList<>();
                while (iterator.hasNext()) {
                    Integer integer = iterator.next();
                    deletedLessonList.add(dataList.get(integer));
                }
                selectItems.clear();
                LessonVideoDownloader.getInstance().deleteLessons(deletedLessonList);
            }
        }).start();
    }

    @Override
    public void deleteSingleData(List<LessonDownloadBean> dataList, int position) {
        if(dataList == null || position >= dataList.size()) return;
        // Runs directly on the caller's thread, unlike deleteMultipleData.
        LessonVideoDownloader.getInstance().deleteLesson(dataList.get(position));
    }
}
