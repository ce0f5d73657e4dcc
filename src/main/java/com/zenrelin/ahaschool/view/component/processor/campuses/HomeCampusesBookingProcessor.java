/*
 * Shows a list of bookable courses on the campus home screen and lets the user book or cancel a
 * booking from each row. The adapter is built in init over a list that setData refills in place,
 * so bindData only needs to notify. A booking tap remembers the row in clickPosition and passes
 * the course id and the wanted status to the listener. The owner later calls updateCourseStatus
 * with the outcome, which updates that row's status, shows a confirmation dialog when the course
 * was booked, and redraws only that row. Because of this, onCourseBooking must run before
 * updateCourseStatus.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.BookingCourseBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesBookingRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearHeadTailSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogCourseBookingFragment;
import com.zenrelin.ahaschool.view.widget.ModuleTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约课程
 */
public class HomeCampusesBookingProcessor extends BaseViewProcessor<List<BookingCourseBean>> {

    /**
     * The index of the row whose button was tapped last; it starts at 0. updateCourseStatus uses
     * it to find the row to change.
     */
    private int clickPosition;
    private HomeCampusesBookingRecyclerAdapter recyclerAdapter;

    /**
     * This may be null, and then booking taps do nothing after the login check.
     */
    private OnUpdateCourseStatusListener listener;

    public HomeCampusesBookingProcessor(AhaschoolHost ahaschoolHost, View contentView, OnUpdateCourseStatusListener listener) {
        super(ahaschoolHost, contentView);
        this.listener = listener;
    }

    @Override
    protected void init() {
        ((ModuleTitleLayout)contentView.findViewById(R.id.module_title_layout)).setOnRightBtnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            clickMore();
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        //防止局部刷新的时候，出现闪动
        recyclerView.setItemAnimator(null);
        // Spacing uses the activity_margin dimension, converted from float pixels to int.
        recyclerView.addItemDecoration(new LinearHeadTailSpaceItemDecoration((int) ahaschoolHost.context.getResources().getDimension(R.dimen.activity_margin)));
        // The adapter keeps this same list instance. setData must change its contents instead of
        // replacing it, or the adapter would not see new data.
        data = new ArrayList<>();
        recyclerAdapter = new HomeCampusesBookingRecyclerAdapter(ahaschoolHost.context, data, (bean, position) -> onCourseBooking(position, bean));
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void setData(List<BookingCourseBean> bookingCourseBeans) {
        // Clears and then copies the new items, so a null argument leaves the list empty.
        data.clear();
        if (bookingCourseBeans != null){
            data.addAll(bookingCourseBeans);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    protected void bindData() {
        if (recyclerAdapter != null){
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When isBooked is true, shows the booking dialog, choosing its variant by whether the course
     * is a member course, and sets the status to booked. When false, it sets the status to
     * unbooked without showing a dialog.
     */
    public void updateCourseStatus(boolean isBooked){
        // With no rows there is nothing to update.
        if (data == null || data.isEmpty()){
            return;
        }
        if (isBooked){
            FragmentController.showDialogFragment(ahaschoolHost.activity.getSupportFragmentManager(), DialogCourseBookingFragment.getInstance(data.get(clickPosition).isMemberCourse()));
        }
        data.get(clickPosition).booking_status = isBooked ? BookingCourseBean.STATUS_BOOKED : BookingCourseBean.STATUS_UNBOOKED;
        // Only the tapped row is redrawn. Because the item animator is null, the row does not
        // flash.
        recyclerAdapter.notifyItemChanged(clickPosition);
    }

    private void clickMore(){
        EventAnalyticsUtil.onEventFeaturedBookingMoreClick(ahaschoolHost.context.getApplicationContext());
        CommonPageExchange.showCourseBookingWebView(ahaschoolHost, ahaschoolHost.context.getString(R.string.home_campuses_booking_navigation_title), ConfigInfoManager.getInstance().getBookingCourseUrl());
    }

    private void onCourseBooking(int position, BookingCourseBean bookingCourseBean){
        // If the login check fails, a toast is shown and no booking is attempted.
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
            CommonUtil.showToast(ahaschoolHost.context.getString(R.string.login_first));
            return;
        }
        // A course id and a listener are both required.
        if (bookingCourseBean == null || TextUtils.isEmpty(bookingCourseBean.id) || listener == null){
            return;
        }
        // The row is stored before the listener is called so the later updateCourseStatus applies
        // to this row.
        clickPosition = position;
        EventAnalyticsUtil.onEventFeaturedBookingButtonClick(bookingCourseBean.id);
        // 2: 取消预约, 1: 预约
        listener.onUpdateCourseStatus(bookingCourseBean.id,  bookingCourseBean.isBooked() ? 2 : 1);
    }

    /**
     * Implemented by the owner, which performs the status change and then reports the result
     * through updateCourseStatus.
     */
    public interface OnUpdateCourseStatusListener{
        void onUpdateCourseStatus(String courseId, Integer status);
    }
}
