/*
 * Declares a group-buy detail screen: the presenter resolves a video group id from a course and
 * room, loads a group's details, and creates a poster from those details, each reported through
 * paired view callbacks.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.order.bean.CreatePosterBean;
import com.zenrelin.ahaschool.business.bean.GroupBuyDetailBean;

public interface GroupBuyDetailContract {

    interface View extends BaseView {

        /**
         * The resolved group id arrives as a plain string.
         */
        void getVideoGroupIdSuccessful(String data);

        void getVideoGroupIdFail(String message);

        void getGroupBuyDetailSuccessful(GroupBuyDetailBean groupBuyDetailBean);

        void getGroupBuyDetailFail(String message);

        void createPosterSuccessful(CreatePosterBean createPosterBean);

        void createPosterFail(String message);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取课程分组id
         *
         * @param courseId courseId
         * @param roomNo   roomNo
         */
        void getVideoGroupId(String courseId, String roomNo);

        void getGroupBuyDetail(String groupId);

        /**
         * Takes a detail bean of the same type that getGroupBuyDetailSuccessful delivers.
         */
        void createPoster(GroupBuyDetailBean groupBuyDetailBean);

    }

}
