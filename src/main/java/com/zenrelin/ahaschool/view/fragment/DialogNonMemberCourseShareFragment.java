/*
 * Share panel for non-member courses that keeps DialogShareRightPanelFragment's behaviour but
 * supplies its own layout and list adapter. getInstance stores the share request and scene list as
 * arguments, and createShareListAdapter builds a DialogAttendClassShareRecyclerAdapter over
 * dataSet whose item taps go to onShare.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.ShareSceneBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.view.adapter.DialogAttendClassShareRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.DialogShareRecyclerAdapter;

import java.util.ArrayList;

/**
 * 分享弹窗
 */
public class DialogNonMemberCourseShareFragment extends DialogShareRightPanelFragment {

    /**
     * The keys are plain literals not read in this class; the list is passed as an ArrayList so it
     * can be stored as Serializable.
     */
    public static DialogNonMemberCourseShareFragment getInstance(final ShareRequest shareRequest, final ArrayList<ShareSceneBean> dataSet) {
        DialogNonMemberCourseShareFragment dialogNonMemberCourseShareFragment = new DialogNonMemberCourseShareFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("argShareRequest", shareRequest);
        bundle.putSerializable("argDataSet", dataSet);
        dialogNonMemberCourseShareFragment.setArguments(bundle);
        return dialogNonMemberCourseShareFragment;
    }

    @Override
    protected DialogShareRecyclerAdapter createShareListAdapter() {
        // Taps that deliver a null bean are ignored, and the position is not used.
        return new DialogAttendClassShareRecyclerAdapter(dataSet, (bean, position) -> {
            if (bean != null) {
                onShare(bean);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_non_member_course_share;
    }
}
