/*
 * Presenter for the home class room tab: it loads the class room list and decides which "new"
 * markers to show. getHomeClassRoomList queues one request and hands the data or the error message
 * to the view. progressClassRoomListHasNew marks each group bean against an update time stored per
 * object id. The course-update and my-QA checks compare a given time with a time in the meta table
 * and set the matching icon's visibility.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.HomeClassRoomUserGroupBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.HomeClassRoomResponse;
import com.zenrelin.ahaschool.db.DBClassRoomListUpdateTimeUtil;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.HomeClassRoomContract;

import java.util.List;

import javax.inject.Inject;

public class HomeClassRoomPresenter extends RxPresenter<HomeClassRoomContract.View> implements HomeClassRoomContract.Presenter {

    @Inject
    public HomeClassRoomPresenter() {
    }

    @Override
    public void getHomeClassRoomList() {
        String cache = "";
        // The cache argument is an empty string, and 100 is passed as a fixed second argument.
        Api.getService().getHomeClassRoomList(cache, 100).clone().enqueue(new BusinessCallback<HomeClassRoomResponse>() {
            @Override
            public void onBusinessOk(HomeClassRoomResponse homeClassRoomResponse) {
                if (null != view && null != homeClassRoomResponse) {
                    view.getHomeClassRoomListSuccessful(homeClassRoomResponse.data);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (null != view) {
                    view.getHomeClassRoomListFail(businessResponse.message);
                }
            }
        });
    }

    /**
     * 判断班级列表是否有更新
     */
    @Override
    public void progressClassRoomListHasNew(List<HomeClassRoomUserGroupBean> classRoomBeanList) {
        // A null or empty list is left alone; beans are changed in place and the view is never
        // called.
        if (null != classRoomBeanList && !classRoomBeanList.isEmpty()) {
            for (HomeClassRoomUserGroupBean homeClassRoomUserGroupBean : classRoomBeanList) {
                // A missing entry means first sighting: the current timestamp is stored and the
                // group is not marked new. Later, a larger timestamp marks it new: with 1000
                // stored, 1500 gives isNew true and 1000 gives false. The stored value is not
                // advanced here, so the mark stays on later calls while the stored value is
                // unchanged.
                Long lastTimeMillis = DBClassRoomListUpdateTimeUtil.getValueByKey(homeClassRoomUserGroupBean.object_id);
                if (null == lastTimeMillis) {
                    DBClassRoomListUpdateTimeUtil.update(homeClassRoomUserGroupBean.object_id, homeClassRoomUserGroupBean.update_timestamp);
                    homeClassRoomUserGroupBean.isNew = false;
                } else {
                    if (homeClassRoomUserGroupBean.update_timestamp > lastTimeMillis) {
                        homeClassRoomUserGroupBean.isNew = true;
                    } else {
                        homeClassRoomUserGroupBean.isNew = false;
                    }
                }
            }
        }
    }

    /**
     * 判断最近课程是否有更新，存在数据库中的时间，自用时间
     */
    @Override
    public void progressCourseUpdateHasNew(long timeMillis) {
        if (null != view) {
            // Nothing happens without a view. With a stored time, the icon shows only when
            // timeMillis is later: with "1000" stored, 1200 shows it and 1000 hides it. With no
            // stored time, any positive timeMillis shows it. A stored value that is not a number
            // makes Long.parseLong throw NumberFormatException.
            String lastTime = DBMetaUtil.getValueByKey(Constants.Table.META_CLOUMN.HOME_CLASS_ROOM_COURSE_UPDATE_TIME);
            if (!TextUtils.isEmpty(lastTime)) {
                if (timeMillis > Long.parseLong(lastTime)) {
                    view.SetCourseUpdateNewIconVisibility(View.VISIBLE);
                } else {
                    view.SetCourseUpdateNewIconVisibility(View.GONE);
                }
            } else {
                if (timeMillis > 0) {
                    view.SetCourseUpdateNewIconVisibility(View.VISIBLE);
                } else {
                    view.SetCourseUpdateNewIconVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 判断我的问答是否有更新，存在数据库中的时间，自用时间
     */
    @Override
    public void progressMyQAListHasNew(long timeMillis) {
        if (null != view) {
            // Same rule as the course-update check, against the my-QA time key and icon.
            String lastTime = DBMetaUtil.getValueByKey(Constants.Table.META_CLOUMN.HOME_CLASS_ROOM_MY_QA_UPDATE_TIME);
            if (!TextUtils.isEmpty(lastTime)) {
                if (timeMillis > Long.parseLong(lastTime)) {
                    view.SetMyQAListNewIconVisibility(View.VISIBLE);
                } else {
                    view.SetMyQAListNewIconVisibility(View.GONE);
                }
            } else {
                if (timeMillis > 0) {
                    view.SetMyQAListNewIconVisibility(View.VISIBLE);
                } else {
                    view.SetMyQAListNewIconVisibility(View.GONE);
                }
            }
        }
    }
}
