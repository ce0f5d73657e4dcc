package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.NewProductDetailBean;
import com.zenrelin.ahaschool.business.bean.ProductDetailBean;
import com.zenrelin.ahaschool.business.bean.PurchaseStatusBean;

/**
 * Loads a product's detail and, separately, the poster id used for sharing.
 */
public interface CourseDetailContract {
    interface Presenter extends BasePresenter<View> {
        void getCourseDetail(String productId);

        void getPosterId(String productId);

        void getPurchaseStatus(String purchaseId);
    }

    interface View extends BaseView{
        void getCourseDetailSuccessful(NewProductDetailBean servicePackageBean);

        void getCourseDetailFail(String message);

        void getPosterIdSuccessful(String posterId);

        void getPosterIdFail(String message);
    }

    /**
     * The older product page: the course's older detail (its product, course and buyers), then the
     * product's purchase status; a failed status shows as a failed detail.
     */
    interface ProductView extends View {
        void getCourseDetailSuccessful(ProductDetailBean productDetailBean);

        void getPurchaseStatusSuccessful(PurchaseStatusBean purchaseStatusBean);

        /**
         * The product the page was opened with, asked for when it names no course.
         */
        String getProductId();

        /**
         * The current detail is not asked for this page.
         */
        @Override
        default void getCourseDetailSuccessful(NewProductDetailBean servicePackageBean) {
        }
    }
}
