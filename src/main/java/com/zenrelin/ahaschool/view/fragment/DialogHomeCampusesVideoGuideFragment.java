/*
 * Shows a dialog that points the user back to a course video, built from a CourseMediaBean carried
 * in the arguments as a Serializable and restored the same way on recreation. initView always
 * wires the close icon, then, if the bean is present, fills the outline and video titles and wires
 * the continue button. Continuing closes the dialog and, when the bean has a course id, hands off
 * to CommonPageExchange.handleGoCourseDetail with a flag that is true only for a logged-in user
 * whose bean reports permission.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.business.bean.CourseMediaBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;

public class DialogHomeCampusesVideoGuideFragment extends BaseDialogFragment {

    private static final String ARG_COURSE_MEDIA_BEAN = "argCourseMediaBean";

    private CourseMediaBean courseMediaBean;

    public static DialogHomeCampusesVideoGuideFragment getInstance(CourseMediaBean courseMediaBean) {
        DialogHomeCampusesVideoGuideFragment dialogHomeCampusesVideoGuideFragment = new DialogHomeCampusesVideoGuideFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_COURSE_MEDIA_BEAN, courseMediaBean);
        dialogHomeCampusesVideoGuideFragment.setArguments(args);
        return dialogHomeCampusesVideoGuideFragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        if (bundle != null) {
            courseMediaBean = (CourseMediaBean) bundle.getSerializable(ARG_COURSE_MEDIA_BEAN);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        if (bundle != null) {
            bundle.putSerializable(ARG_COURSE_MEDIA_BEAN, courseMediaBean);
        }
    }

    @Override
    public void initView(View contentView) {
        contentView.findViewById(R.id.iv_home_video_dialog_close_icon).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();
        });
        // With no bean the continue button gets no listener and both titles keep whatever the
        // layout defines.
        if (courseMediaBean == null) {
            return;
        }
        contentView.findViewById(R.id.tv_home_video_continue_study).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            handleContinueStudy();
        });
        TextView outlineTitleTextView = contentView.findViewById(R.id.tv_home_video_outline_title);
        // A null or empty outline title becomes an empty string.
        outlineTitleTextView.setText(TextUtils.isEmpty(courseMediaBean.outline_title) ? "" : courseMediaBean.outline_title);
        TextView videoTitleTextView = contentView.findViewById(R.id.tv_home_video_title);
        // The video title is the formatted string filled with the course name and the sequence
        // value, in that order.
        videoTitleTextView.setText(getContext().getString(R.string.dialog_home_campuses_video_from, courseMediaBean.course_name, courseMediaBean.sequence));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_home_campuses_video_guide;
    }

    @Override
    public Float getBackgroundTransparent() {
        // Overrides the base dialog's background transparency with 0.4.
        return 0.4f;
    }

    private void handleContinueStudy() {
        // The dialog closes first, so it also closes when the course id is empty and nothing else
        // happens.
        dismissAllowingStateLoss();
        if (TextUtils.isEmpty(courseMediaBean.course_id)) {
            return;
        }
        CommonPageExchange.handleGoCourseDetail(new AhaschoolHost(DialogHomeCampusesVideoGuideFragment.this), LoginManager.getInstance().isLogin() && courseMediaBean.hasPermission(), courseMediaBean.course_id);
    }
}
