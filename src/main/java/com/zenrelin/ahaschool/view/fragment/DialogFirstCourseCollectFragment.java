/*
 * Shows a one-button notice after a course is collected and records in shared preferences that
 * collecting has happened.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;

public class DialogFirstCourseCollectFragment extends BaseDialogFragment {
    public static DialogFirstCourseCollectFragment getInstance() {
        return new DialogFirstCourseCollectFragment();
    }

    @Override
    public void initView(View contentView) {
        contentView.findViewById(R.id.tv_first_course_collect).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismissAllowingStateLoss();
        });
        // 标记已经收藏过课程
        SharedPreferenceManager.putBoolean(getContext().getApplicationContext(), "isCollectedCourse", true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_first_course_collect;
    }
}
