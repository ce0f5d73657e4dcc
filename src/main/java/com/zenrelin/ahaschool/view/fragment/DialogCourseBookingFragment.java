/*
 * Shows the dialog that follows a course booking, with one look for non-member courses or members
 * and another for a member course booked by a non-member. The member-course flag travels in the
 * arguments Bundle built by getInstance, is read back by initPageArguments and written again by
 * savePageArguments, and initView then picks the texts and wires the buttons. Membership is read
 * from UserInfoManager when the view is built and again at click time.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

public class DialogCourseBookingFragment extends BaseDialogFragment {

    private static final String ARG_MEMBER_COURSE = "argMemberCourse";

    private boolean isMemberCourse;

    public static DialogCourseBookingFragment getInstance(boolean isMemberCourse){
        DialogCourseBookingFragment dialogCourseBookingFragment = new DialogCourseBookingFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MEMBER_COURSE,isMemberCourse);
        dialogCourseBookingFragment.setArguments(args);
        return dialogCourseBookingFragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        super.initPageArguments(bundle);
        if (bundle != null){
            // A Bundle without the key leaves the flag false, which selects the member texts.
            isMemberCourse = bundle.getBoolean(ARG_MEMBER_COURSE,false);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        super.savePageArguments(bundle);
        if (bundle != null){
            bundle.putBoolean(ARG_MEMBER_COURSE,isMemberCourse);
        }
    }

    @Override
    public void initView(View contentView) {
        TextView checkBooking = contentView.findViewById(R.id.tv_dialog_booking_look);
        checkBooking.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismissAllowingStateLoss();
        });
        TextView bookingEnsure = contentView.findViewById(R.id.tv_dialog_booking);
        TextView bookingEnsureDes = contentView.findViewById(R.id.tv_dialog_booking_des);
        // The description text also closes the dialog when tapped, like the check button.
        bookingEnsureDes.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismissAllowingStateLoss();
        });
        // Example: isMemberCourse false, or true with a member user, switches to the succeed image
        // and member texts and hides the check button; only a member course with a non-member user
        // keeps the layout's own content.
        if (!isMemberCourse||UserInfoManager.getInstance().isMembership()){
            ImageView bookingIv = contentView.findViewById(R.id.iv_dialog_booking_img);
            bookingIv.setImageResource(R.drawable.home_course_booking_succeed_member);
            checkBooking.setVisibility(View.GONE);
            bookingEnsure.setText(getString(R.string.dialog_booking_succeed_btn_member));
            bookingEnsureDes.setText(getString(R.string.dialog_booking_succeed_des_member));
        }
        bookingEnsure.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // This repeats the test above, so the confirm button opens the membership subscribe
            // web page only where the member texts were not applied; in every case the dialog then
            // closes.
            if (isMemberCourse&&!UserInfoManager.getInstance().isMembership()){
                CommonPageExchange.showWebView(new AhaschoolHost(getActivity()),"", ConfigInfoManager.getInstance().getMembershipSubscribeUrl("APP_ConfirmBooking_KonwMember"));
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_course_booking;
    }
}
