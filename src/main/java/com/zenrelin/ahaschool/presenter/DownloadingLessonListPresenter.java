/*
 * Lists and deletes unfinished lesson video downloads for a view, and inherits the storage-size
 * lookup from GetStorageSizePresenter. All lesson data is read from and deleted through the
 * LessonVideoDownloader singleton, and the presenter holds no state of its own. Fetching and
 * multi-delete each start a new AhaschoolThread, so their work runs off the calling thread, while
 * single delete and id lookup run synchronously. Callers pass back the list they received, and the
 * positions in selectedSet index into that list.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.presenter.contract.DownloadingLessonListContract;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class DownloadingLessonListPresenter extends GetStorageSizePresenter<DownloadingLessonListContract.View> implements DownloadingLessonListContract.Presenter {

    @Inject
    public DownloadingLessonListPresenter() {
    }

    @Override
    public void getDownloadingLessonList() {
        // Each call starts a fresh background thread, and the view is read only after the query
        // returns, so a view detached before then gets no callback.
        new AhaschoolThread(() -> {
            List<LessonDownloadBean> data = LessonVideoDownloader.getInstance().getUncompletedLessons();
            if (view != null) {
                view.getDownloadingLessonListSuccessful(data);
            }
        }).start();
    }

    @Override
    public void deleteMultipleData(List<LessonDownloadBean> data, HashSet<Integer> selectedSet) {
        if (selectedSet == null || selectedSet.isEmpty() || data == null || data.isEmpty()) {
            return;
        }
        new AhaschoolThread(() -> {
            // Equal counts are taken to mean that every row is selected, so the whole list is
            // deleted in one call without looking at the positions.
            if (selectedSet.size() == data.size()) {
                // The caller's own set is emptied here, on the worker thread, as a side effect of
                // deleting.
                selectedSet.clear();
                LessonVideoDownloader.getInstance().deleteLessons(data);
                return;
            }
            Iterator<Integer> it = selectedSet.iterator();
            ArrayList<LessonDownloadBean> deleteBeans = new ArrayList<>();
            while (it.hasNext()) {
                Integer position = it.next();
                // Positions at or past the end are skipped; for example, with 3 rows a stale
                // position 5 adds nothing.
                if (position < data.size()) {
                    deleteBeans.add(data.get(position));
                }
            }
            selectedSet.clear();
            LessonVideoDownloader.getInstance().deleteLessons(deleteBeans);
        }).start();
    }

    @Override
    public void deleteSingleData(List<LessonDownloadBean> data, int position) {
        // Does nothing for a null list or a position past the end, and unlike multi-delete it runs
        // on the calling thread.
        if (data == null || position >= data.size()) {
            return;
        }
        LessonVideoDownloader.getInstance().deleteLesson(data.get(position));
    }

    @Override
    public LessonDownloadBean getDownloadBeanById(List<LessonDownloadBean> data, String lessonId) {
        if(data == null) {
            return null;
        }
        for(LessonDownloadBean bean : data) {
            if(TextUtils.equals(bean.lessonId, lessonId)) {
                return bean;
            }
        }
        return null;
    }
}
