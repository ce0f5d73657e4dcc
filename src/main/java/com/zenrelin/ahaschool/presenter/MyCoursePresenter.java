/*
 * Loads course configuration through the RxCourseConfigPresenter base and builds the label for the
 * progress filter. getCourseConfig starts the base class's loading with false, and the two
 * protected overrides forward its result to the MyCourseContract view. progressFilterText needs no
 * network and works only from the two selection sets.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.RxCourseConfigPresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePropertyBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.contract.MyCourseContract;

import java.util.HashSet;

import javax.inject.Inject;

public class MyCoursePresenter extends RxCourseConfigPresenter<MyCourseContract.View> implements MyCourseContract.Presenter {

    @Inject
    public MyCoursePresenter() {}

    @Override
    protected void getCourseConfigSuccessful() {
        view.getCourseConfigSuccessful();
    }

    @Override
    protected void getCourseConfigFail(String errorMessage) {
        view.getCourseConfigFail(errorMessage);
    }

    @Override
    public void getCourseConfig() {
        getCourseConfig(false);
    }

    @Override
    public String progressFilterText(HashSet<CoursePropertyBean> getProgressRemoteSelectedSet, HashSet<CoursePropertyBean> getProgressLocalSelectedSet) {
        if (getProgressRemoteSelectedSet == null || getProgressLocalSelectedSet == null) {
            return App.getInstance().getString(R.string.total_course_filter);
        } else {
            int selectedSum = getProgressRemoteSelectedSet.size() + getProgressLocalSelectedSet.size();
            if (selectedSum == 0) {
                return App.getInstance().getString(R.string.total_course_filter);
            } else if (selectedSum == 1) {
                // With a total of one, whichever set has size 1 holds the only selection, so its
                // sole array element supplies the name.
                if (getProgressRemoteSelectedSet.size() == 1) {
                    CoursePropertyBean[] getProgressRemoteSelectedArray = getProgressRemoteSelectedSet.toArray(new CoursePropertyBean[]{});
                    return getProgressRemoteSelectedArray[0].name;
                } else {
                    CoursePropertyBean[] getProgressLocalSelectedArray = getProgressLocalSelectedSet.toArray(new CoursePropertyBean[]{});
                    return getProgressLocalSelectedArray[0].name;
                }
            } else {
                return App.getInstance().getString(R.string.total_course_filter) + "(" + selectedSum + ")";
            }
        }
    }
}
