package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.NewProductDetailBean;

/**
 * Loads a product's detail and, separately, the poster id used for sharing.
 */
public interface CourseDetailContract {
    interface Presenter extends BasePresenter<View> {
        void getCourseDetail(String productId);

        void getPosterId(String productId);
    }

    interface View extends BaseView{
        void getCourseDetailSuccessful(NewProductDetailBean servicePackageBean);

        void getCourseDetailFail(String message);

        void getPosterIdSuccessful(String posterId);

        void getPosterIdFail(String message);
    }
}
