/*
 * Loads the schoolbag screen as one batch of two parallel requests, the plan and the course list,
 * and hands both to the view together in a SchoolbagDataBean once both have succeeded. Each batch
 * is tagged with a timestamp id, and replies carrying any other id are dropped. Finishing the
 * batch, or its first failure, clears the id so that later replies are ignored. Until a per-user
 * preference flag is set, the course list waits for a course-tips request whose title is saved to
 * shared preferences. A null id runs the course list on its own, outside any batch.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.SchoolbagDataBean;
import com.zenrelin.ahaschool.basic.business.account.response.SchoolbagCourseTipsResponse;
import com.zenrelin.ahaschool.basic.business.account.response.SchoolbagPlanResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.SchoolbagContract;

import javax.inject.Inject;

public class SchoolbagPresenter extends CloseSchoolbagTipsPresenter<SchoolbagContract.View> implements SchoolbagContract.Presenter {
    /**
     * The id of the batch in flight, or null once that batch has finished or failed.
     */
    private Long requestId;
    /**
     * Collects the plan and the course-list response for the current batch. Each batch starts with
     * a new bean.
     */
    private SchoolbagDataBean homeSchoolbagDataBean;
    /**
     * requestCount is the number of successful replies a batch needs (two: plan and course list).
     * responseCount counts the successes received so far for the current batch.
     */
    private int requestCount, responseCount;

    @Inject
    public SchoolbagPresenter() {
    }

    @Override
    public synchronized void getSchoolbagData() {
        // A new bean and a new id start each batch, so a reply from an older batch cannot write
        // into this bean.
        homeSchoolbagDataBean = new SchoolbagDataBean();
        requestId = System.currentTimeMillis();
        requestCount = 2;
        getPlanData(requestId);
        // The key includes user_id, so once tips have been fetched for this user, later batches go
        // straight to the course list. getUserInfo() must return a user here.
        if (!SharedPreferenceManager.getBoolean(App.getInstance(),
                "schoolbagHomeCourseTipsIsRequest" + UserInfoManager.getInstance().getUserInfo().user_id, false)) {
            getSchoolbagCourseTips(requestId);
        } else {
            getSchoolbagCourseList(requestId, null);
        }
        // The reset comes after both requests are enqueued, but still before any reply is counted,
        // because the reply handlers lock the same presenter and cannot enter until this
        // synchronized method returns.
        responseCount = 0;
    }

    @Override
    public void getSchoolbagCourseList(final Long requestId, String lastCourseId) {
        // Asks for 10 courses after lastCourseId. A null lastCourseId is passed through as is, as
        // the batch does for the first page.
        Api.getService()
                .getSchoolbagCourseList(10, lastCourseId)
                .clone()
                .enqueue(new AppBusinessCallback<CourseListResponse>() {
                    @Override
                    public void onBusinessOk(CourseListResponse response) {
                        super.onBusinessOk(response);
                        // A null id with an attached view means a standalone call, and the result
                        // goes straight to the view. Otherwise the reply goes to the batch
                        // handlers, which drop it if the batch has moved on.
                        if (requestId == null && view != null) {
                            view.getSchoolbagCourseListSuccessful(response);
                        } else {
                            handleBusinessOk(requestId, response);
                        }
                    }

                    @Override
                    public void onBusinessException(CourseListResponse response) {
                        super.onBusinessException(response);
                        if (requestId == null && view != null) {
                            view.getSchoolbagCourseListFail(response != null ? response.message : null);
                        } else {
                            handleBusinessException(requestId, response);
                        }
                    }
                });
    }

    private void getPlanData(final Long requestId) {
        Api.getService()
                .getSchoolbagPlan(SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "increasingPlanId"))
                .clone()
                .enqueue(new AppBusinessCallback<SchoolbagPlanResponse>() {
                    @Override
                    public void onBusinessOk(SchoolbagPlanResponse response) {
                        super.onBusinessOk(response);
                        handleBusinessOk(requestId, response);
                    }

                    @Override
                    public void onBusinessException(SchoolbagPlanResponse response) {
                        super.onBusinessException(response);
                        handleBusinessException(requestId, response);
                    }
                });
    }

    private void getSchoolbagCourseTips(final Long requestId) {
        Api.getService()
                .getSchoolbagCourseTips(1)
                .clone()
                .enqueue(new AppBusinessCallback<SchoolbagCourseTipsResponse>() {
                    @Override
                    public void onBusinessOk(SchoolbagCourseTipsResponse response) {
                        super.onBusinessOk(response);
                        // The flag is set before the title is saved, so the next batch skips this
                        // request. If the reply has no data, null is stored as the title.
                        SharedPreferenceManager.putBoolean(App.getInstance(), "schoolbagHomeCourseTipsIsRequest"
                                + UserInfoManager.getInstance().getUserInfo().user_id, true);
                        String title = null;
                        if (response != null && response.data != null) {
                            title = response.data.title;
                        }
                        SharedPreferenceManager.putString(App.getInstance(), "schoolbagHomeCourseTips"
                                + UserInfoManager.getInstance().getUserInfo().user_id, title);
                        //课包提示信息接口请求成功后继续发起获取课程接口
                        getSchoolbagCourseList(requestId, null);
                    }

                    @Override
                    public void onBusinessException(SchoolbagCourseTipsResponse response) {
                        super.onBusinessException(response);
                        //课包提示信息接口请求失败后继续发起获取课程接口
                        getSchoolbagCourseList(requestId, null);
                    }
                });
    }

    private synchronized void handleBusinessOk(Long callbackRequestId, BusinessResponse businessResponse) {
        // Only a reply whose id equals the current batch id continues.
        if (!hasSameRequest(callbackRequestId)) {
            //如果不是该次请求的响应，不予理睬
            return;
        }
        // Example: the plan arrives and the count becomes 1 of 2, so nothing is shown. The course
        // list arrives, the count becomes 2 and equals requestCount, so the filled bean goes to
        // the view and the id is cleared.
        responseCount += 1;
        if (businessResponse instanceof SchoolbagPlanResponse) {
            homeSchoolbagDataBean.planBean = ((SchoolbagPlanResponse) businessResponse).data;
        } else if (businessResponse instanceof CourseListResponse) {
            homeSchoolbagDataBean.courseListResponse = (CourseListResponse) businessResponse;
        }
        if (responseCount == requestCount) {
            if (view != null) {
                view.getSchoolbagDataSuccessful(homeSchoolbagDataBean);
            }
            // Once the id is cleared, any later reply for this batch, including a duplicate, fails
            // hasSameRequest.
            requestsFinished();
        }
    }

    private synchronized void handleBusinessException(Long callbackRequestId, BusinessResponse businessResponse) {
        if (!hasSameRequest(callbackRequestId)) {
            //如果不是该次请求的响应，不予理睬
            return;
        }
        // The first failure ends the whole batch. The sibling request's reply is then ignored even
        // if it succeeds, and the partly filled bean is never delivered.
        if (view != null && businessResponse != null) {
            view.getSchoolbagDataFail(businessResponse.message);
        }
        requestsFinished();
        //处理数据过程中出现异常，不做其他额外操作，只是不保存本次获取的数据
    }


    private synchronized boolean hasSameRequest(Long id) {
        return ObjectUtil.equals(requestId, id);
    }

    /**
     * Every method that reads or writes requestId locks this presenter, so the id is cleared under
     * the same lock used for checking it.
     */
    private synchronized void requestsFinished() {
        //这个请求已经结束，置为null
        requestId = null;
    }
}
