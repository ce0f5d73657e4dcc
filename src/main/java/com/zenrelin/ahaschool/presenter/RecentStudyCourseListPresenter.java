/*
 * Loads the user's recently studied courses and prepares the list for display by adding day
 * headers. getCourseList sends the request and passes either the response or its error message to
 * the attached view. formatCourseList is then applied to the returned beans. It edits the caller's
 * list in place, so a timeline entry comes before each run of courses last viewed on the same day.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.course.bean.RecentStudyCourseBean;
import com.zenrelin.ahaschool.basic.business.course.response.RecentStudyCourseListResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.RecentStudyCourseListContract;

import java.util.List;

import javax.inject.Inject;

public class RecentStudyCourseListPresenter extends RxPresenter<RecentStudyCourseListContract.View> implements RecentStudyCourseListContract.Presenter {

    @Inject
    public RecentStudyCourseListPresenter() {
    }

    @Override
    public void getCourseList(String courseLastLookTimestamp) {
        Api.getService().getRecentStudyCourseList(10, courseLastLookTimestamp).clone().enqueue(new AppBusinessCallback<RecentStudyCourseListResponse>() {
            @Override
            public void onBusinessOk(RecentStudyCourseListResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // The view is notified only while it is still attached and the response is
                // non-null. Otherwise the result is silently dropped, because the callback can
                // arrive after the screen has gone.
                if(view != null && businessResponse != null){
                    view.getCourseListSuccessful(businessResponse);
                }
            }

            @Override
            public void onBusinessException(RecentStudyCourseListResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(view != null && businessResponse != null){
                    view.getCourseListFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public void formatCourseList(List<RecentStudyCourseBean> courseBeans) {
        // Null or empty lists are left untouched. Inserting a header at index pushes the current
        // bean to index+1, so on the next pass its predecessor is the new header and the
        // isTimeLine check skips it. For example, [a(day1), b(day1), c(day2)] becomes [H1, a, b,
        // H2, c].
        if (courseBeans != null && !courseBeans.isEmpty()) {
            for (int index = 0; index < courseBeans.size(); index++) {
                RecentStudyCourseBean recentStudyCourseBean = courseBeans.get(index);
                // Existing timeline entries and beans whose timestamp fails
                // isValidLastLookTimestamp never get a header of their own.
                if (!recentStudyCourseBean.isTimeLine && recentStudyCourseBean.isValidLastLookTimestamp()) {
                    RecentStudyCourseBean preRecentStudyCourseBean = null;
                    if (index > 0) {
                        preRecentStudyCourseBean = courseBeans.get(index - 1);
                        //上一个数据是时间轴数据 或者 是无效数据 跳过
                        if (preRecentStudyCourseBean.isTimeLine || !preRecentStudyCourseBean.isValidLastLookTimestamp()) {
                            continue;
                        }
                    }
                    // A header is added before the bean at position 0, or when this bean's day
                    // differs from the previous bean's. The header is dated with this bean's
                    // timestamp.
                    if (preRecentStudyCourseBean == null || !DateUtil.isSameDay(recentStudyCourseBean.last_look_timestamp, preRecentStudyCourseBean.last_look_timestamp)) {
                        RecentStudyCourseBean timeLineBean = new RecentStudyCourseBean(true, recentStudyCourseBean.last_look_timestamp);
                        courseBeans.add(index, timeLineBean);
                    }
                }
            }
        }
    }
}
