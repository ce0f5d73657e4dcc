/*
 * Loads course configuration through the RxCourseConfigPresenter base, forwarding results only
 * while a view is set. It also picks the default age category. getDefaultSelectedAgeBean chooses a
 * category from the child's age, and getCurrentIndex finds a category's position in the same list
 * by name.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.base.RxCourseConfigPresenter;
import com.zenrelin.ahaschool.business.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.TotalCourseContract;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

import javax.inject.Inject;

public class TotalCoursePresenter extends RxCourseConfigPresenter<TotalCourseContract.View> implements TotalCourseContract.Presenter {

    @Inject
    public TotalCoursePresenter() {
    }

    @Override
    protected void getCourseConfigSuccessful() {
        if (view != null) {
            view.getCourseConfigSuccessful();
        }
    }

    @Override
    protected void getCourseConfigFail(String errorMessage) {
        if (view != null) {
            view.getCourseConfigFail(errorMessage);
        }
    }

    @Override
    public void getCourseConfig() {
        getCourseConfig(false);
    }

    @Override
    public AgeCategoryBean getDefaultSelectedAgeBean(List<AgeCategoryBean> localAgeClassifyList) {
        if (UserInfoManager.getInstance().hasChildInfo()) {
            int age = UserInfoManager.getInstance().getUserChildInfo().age;
            for (int i=0;i<localAgeClassifyList.size();i++) {
                AgeCategoryBean item = localAgeClassifyList.get(i);
                if (item.max != null && item.min != null && age <= item.max && age >= item.min) {
                    return localAgeClassifyList.get(i);
                }
            }
            return localAgeClassifyList.get(0);
        } else {
            return localAgeClassifyList.get(0);
        }
    }

    @Override
    public int getCurrentIndex(List<AgeCategoryBean> localAgeClassifyList, AgeCategoryBean currentDefaultAgeBean) {
        // Matches by name only, and returns 0 when nothing matches, the same position as the
        // fallback category.
        for (int i=0;i<localAgeClassifyList.size();i++) {
            if (ObjectUtil.equals(localAgeClassifyList.get(i).name, currentDefaultAgeBean.name)) {
                return i;
            }
        }
        return 0;
    }
}
