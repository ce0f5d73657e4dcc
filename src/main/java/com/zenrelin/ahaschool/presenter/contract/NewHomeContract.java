/*
 * Declares four presenter requests for the home screen and the view callbacks that receive their
 * results: home modules by age, the new-user gift, the schoolbag status and home pop-up data. Only
 * the home data and gift checks declare failure callbacks. The schoolbag status comes back as a
 * boolean received flag and the pop-up data as a DialogResourcesBean.Home.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.NewHomeModuleBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.DialogResourcesBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.NewUserGiftBean;

import java.util.List;

public interface NewHomeContract {
    interface View extends BaseView {
        void getHomeDataSuccessful(List<NewHomeModuleBean> data);

        void getHomeDataFail(String message);

        void checkNewUserGiftSuccessful(NewUserGiftBean data);

        void checkNewUserGiftFail();

        void checkSchoolbagStatusSuccessful(boolean received);

        void getHomeBillboardSuccessful(DialogResourcesBean.Home data);
    }

    interface Presenter extends BasePresenter<View> {
        void getHomeData(Integer age);

        /**
         * 检测新人礼包
         */
        void checkNewUserGift();

        /**
         * 检测书包领取状态
         */
        void checkSchoolbagStatus();

        /**
         * 获取首页弹窗数据
         */
        void getHomeBillboard();
    }
}
