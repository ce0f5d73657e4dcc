/*
 * Maps RxBasicDataConfigPresenter onto the course-config names. getCourseConfig starts the basic
 * config load, and its success and fail callbacks are passed on to getCourseConfigSuccessful and
 * getCourseConfigFail, which subclasses override.
 */
package com.zenrelin.ahaschool.base;

import com.zenrelin.ahaschool.basic.base.BaseView;

/**
 * The older course screens' config loader under its older names: the app config of
 * RxBasicDataConfigPresenter, read afterwards through ConfigInfoManager.getCourseConfig().
 */
public class RxCourseConfigPresenter<T extends BaseView> extends RxBasicDataConfigPresenter<T> {

    protected void getCourseConfig(final boolean isForce) {
        getBasicDataConfig(isForce);
    }

    @Override
    protected void getBasicDataConfigSuccessful() {
        getCourseConfigSuccessful();
    }

    @Override
    protected void getBasicDataConfigFail(String message) {
        getCourseConfigFail(message);
    }

    protected void getCourseConfigSuccessful() {
    }

    protected void getCourseConfigFail(String errorMessage) {
    }
}
