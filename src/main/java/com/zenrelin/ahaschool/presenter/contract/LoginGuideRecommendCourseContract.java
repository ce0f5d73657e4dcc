/*
 * Declares the login-guide recommendation flow: the presenter fetches recommended courses from
 * counts and interest labels, and separately saves the label ranking and the chosen course ids.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.bean.InterestLabelBean;
import com.zenrelin.ahaschool.business.bean.RecommendCourseBean;
import com.zenrelin.ahaschool.business.bean.StudyPlanCourseBean;

import java.util.List;

public interface LoginGuideRecommendCourseContract {

    interface View extends BaseView {

        /**
         * Only the fetch has view callbacks, and neither save method reports anything back.
         */
        void getRecommendCourseSuccessful(RecommendCourseBean recommendCourseBean);

        void getRecommendCourseFail(String message);

    }

    /**
     * recommendNum and topicCount are plain ints with no range set here. saveRecommendCourseId
     * takes study plan course beans, not the RecommendCourseBean that the fetch delivers.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取推荐课程
         *
         * @param recommendNum       recommendNum
         * @param topicCount         topicCount
         * @param interestLabelBeans interestLabelBeans
         */
        void getRecommendCourse(int recommendNum, int topicCount, List<InterestLabelBean> interestLabelBeans);

        /**
         * 保存学科兴趣排名信息
         *
         * @param interestLabelBeans interestLabelBeans
         */
        void saveInterestLabelName(List<InterestLabelBean> interestLabelBeans);

        /**
         * 保存学科ID信息
         *
         * @param courseInfoBeans courseInfoBeans
         */
        void saveRecommendCourseId(List<StudyPlanCourseBean> courseInfoBeans);

    }

}
