/*
 * Presenter that fetches the course update progress list. Before the view sees the list, every
 * room in it is flagged as new when the local update-time table has no entry for its room number.
 * The flags are written into the room objects themselves. The same list then goes to the view.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.CourseUpdateGroupBean;
import com.zenrelin.ahaschool.business.bean.CourseUpdateProgressBean;
import com.zenrelin.ahaschool.business.bean.CourseUpdateRoomBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CourseUpdateProgressResponse;
import com.zenrelin.ahaschool.db.DBCourseUpdateProgressUpdateTimeUtil;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.CourseUpdateProgressContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CourseUpdateProgressPresenter extends RxPresenter<CourseUpdateProgressContract.View> implements CourseUpdateProgressContract.Presenter {

    @Inject
    public CourseUpdateProgressPresenter() {
    }

    @Override
    public void getCourseUpdateProgressList() {
        Api.getService().getCourseUpdateProgressList().clone().enqueue(new BusinessCallback<CourseUpdateProgressResponse>() {
            @Override
            public void onBusinessOk(CourseUpdateProgressResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null) {
                    // Rooms are flagged before the view receives the list. The view can therefore
                    // read isNew straight away.
                    view.getCourseUpdateProgressListSuccessful(progressUpdateProgressHasNew(response.data));
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null && response != null) {
                    view.getCourseUpdateProgressListFail(response.message);
                }
            }
        });
    }

    /**
     * 标记展示列表中的新房间：本地表中没有该房间记录时视为新。
     * @param data 展示列表数据
     * @return 标记后的展示列表数据
     */
    public List<CourseUpdateProgressBean> progressUpdateProgressHasNew(List<CourseUpdateProgressBean> data) {
        // A null or empty list is returned untouched. Otherwise the rooms from every group of
        // every entry are first gathered into one list and then flagged.
        if (data != null && !data.isEmpty()) {
            List<CourseUpdateRoomBean> list = new ArrayList<>();
            //提出列表中所有的room信息
            for (CourseUpdateProgressBean courseUpdateProgressBean : data) {
                if (courseUpdateProgressBean != null) {
                    // Null entries and null groups are skipped, and each group's rooms are
                    // appended whole. Null rooms can enter the list and are filtered in the next
                    // loop.
                    for (CourseUpdateGroupBean groupBean : courseUpdateProgressBean.video_groups) {
                        if (groupBean != null) {
                            list.addAll(groupBean.rooms);
                        }
                    }
                }
            }

            //表中没有记录的room标记为新
            for (CourseUpdateRoomBean roomBean : list) {
                if (roomBean != null) {
                    // A room with a stored entry gets false and one without gets true. Any earlier
                    // value of the flag is overwritten.
                    roomBean.isNew = DBCourseUpdateProgressUpdateTimeUtil.getValueByKey(roomBean.room_no) == null;
                }
            }
        }

        // The input list itself is returned. Only the room objects inside it have changed.
        return data;
    }

}
