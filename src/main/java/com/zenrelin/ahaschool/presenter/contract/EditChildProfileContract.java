package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.ChildInfoBean;

/**
 * 学员信息
 */
public interface EditChildProfileContract {

    /**
     * A successful save returns the saved child info bean to the view.
     */
    interface View extends BaseView {

        void updateSuccessful(ChildInfoBean childInfoBean);

        void updateFail(String message);
    }

    /**
     * gender and courseNodeCode are boxed Integers, so callers may pass null for either.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 保存学员信息
         * @param id id
         * @param name name
         * @param birthday birthday
         * @param gender gender
         * @param courseNodeCode courseNodeCode
         */
        void saveInfo(String id, String name, String birthday, Integer gender, Integer courseNodeCode);
    }
}
