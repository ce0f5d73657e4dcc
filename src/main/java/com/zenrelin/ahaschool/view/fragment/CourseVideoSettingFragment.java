/*
 * Shows an overlay of video settings for one lesson, where the user picks list or single circulate
 * mode, starts a download of the current lesson or reports the video. The CourseRoomBean and the
 * current mode come in through the arguments Bundle, and initView turns them into the selected
 * state of each row. A download click goes from handleDownload to presenter.getLessonListData, and
 * the result comes back through getLessonListSuccessful or getLessonListFail, which update
 * tvDownload. A mode change is posted on EventBus and also stored in shared preferences under
 * "videoCirculateMode". The fragment removes itself through dismiss on a configuration change, on
 * a touch that reaches the root view, and after every click except the download row.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.eventbus.VideoCirculateModeChangeEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.CourseVideoSettingPresenter;
import com.zenrelin.ahaschool.presenter.contract.CourseVideoSettingContract;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseVideoSettingFragment extends BaseMvpFragment<CourseVideoSettingPresenter> implements View.OnClickListener, View.OnTouchListener, CourseVideoSettingContract.View {

    private static final String ARG_LESSON_DETAIL_BEAN = "argLessonDetailBean";
    private static final String ARG_CURRENT_CIRCULATE_MODE = "argCurrentCirculateMode";

    /**
     * Factory that packs the lesson and the current mode into arguments, so both are restored with
     * the fragment and read back in initPageArguments.
     */
    public static CourseVideoSettingFragment getInstance(CourseRoomBean courseRoomBean, String currentCirculateMode){
        CourseVideoSettingFragment fragment = new CourseVideoSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_LESSON_DETAIL_BEAN, courseRoomBean);
        bundle.putString(ARG_CURRENT_CIRCULATE_MODE, currentCirculateMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_video_setting;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Both stay null when no arguments Bundle is present; initView then closes the page at once.
     */
    private CourseRoomBean courseRoomBean;
    private String currentCirculateMode;

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if(bundle != null){
            courseRoomBean = (CourseRoomBean) bundle.getSerializable(ARG_LESSON_DETAIL_BEAN);
            currentCirculateMode = bundle.getString(ARG_CURRENT_CIRCULATE_MODE);
        }
    }

    /**
     * The selected state of these labels is the page's own record of the current choice, and
     * onClick reads it to decide what to do.
     */
    private TextView tvListMode;
    private TextView tvSingleMode;
    private TextView tvDownload;

    /**
     * Needs a lesson that has a video_group; without one the fragment dismisses itself before any
     * view is wired.
     */
    @Override
    public void initView(View view) {
        if(courseRoomBean == null || courseRoomBean.video_group == null) {
            dismiss();
            return;
        }
        tvListMode = view.findViewById(R.id.tv_course_video_setting_list_mode);
        tvSingleMode = view.findViewById(R.id.tv_course_video_setting_single_mode);
        tvDownload = view.findViewById(R.id.tv_course_video_setting_download);
        // The mode codes match the ones posted by the save methods: "1" selects the list row and
        // "2" the single row, so any other value leaves neither row selected.
        tvListMode.setSelected(TextUtils.equals(currentCirculateMode, "1"));
        tvSingleMode.setSelected(TextUtils.equals(currentCirculateMode, "2"));
        FrameLayout flDownload = view.findViewById(R.id.fl_course_video_setting_download);
        // The row shows only when the video group allows downloads; otherwise it is GONE and can't
        // be clicked.
        if(courseRoomBean.video_group.hasDownloadPermission()) {
            flDownload.setVisibility(View.VISIBLE);
            // Only type "2" lessons look up a local download record by room_no; a record with
            // downloadStatus "6" gets the downloaded label, and any other status gets the
            // downloading label.
            if (TextUtils.equals(courseRoomBean.type, "2")) {
                LessonDownloadBean lessonDownloadBean = LessonVideoDownloader.getInstance().getLessonByLessonId(courseRoomBean.room_no);
                if (lessonDownloadBean == null) {
                    tvDownload.setSelected(false);
                } else {
                    tvDownload.setSelected(true);
                    if (TextUtils.equals(lessonDownloadBean.downloadStatus, "6")) {
                        tvDownload.setText(R.string.course_video_setting_downloaded);
                    } else {
                        tvDownload.setText(R.string.course_video_setting_downloading);
                    }
                }
            } else {
                //目前不支持系列课下载
                tvDownload.setSelected(true);
            }
        } else {
            flDownload.setVisibility(View.GONE);
        }
        view.findViewById(R.id.fl_course_video_setting_list_mode).setOnClickListener(this);
        view.findViewById(R.id.fl_course_video_setting_single_mode).setOnClickListener(this);
        view.findViewById(R.id.fl_course_video_setting_list_mode).setOnClickListener(this);
        view.findViewById(R.id.fl_course_video_setting_single_mode).setOnClickListener(this);
        flDownload.setOnClickListener(this);
        view.setOnTouchListener(this);
        // These two rows are wired only when the inflated layout contains them.
        if(view.findViewById(R.id.tv_course_video_setting_cancel) != null)view.findViewById(R.id.tv_course_video_setting_cancel).setOnClickListener(this);
        if(view.findViewById(R.id.fl_course_video_setting_report) != null)view.findViewById(R.id.fl_course_video_setting_report).setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Closes the overlay instead of laying it out again for the new configuration.
        super.onConfigurationChanged(newConfig);
        dismiss();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_course_video_setting_cancel:
                break;
            case R.id.fl_course_video_setting_download:
                // An unselected label means nothing is downloaded or downloading yet. A selected
                // label on a non-"2" lesson means the lesson can't be downloaded; on a type "2"
                // lesson it means a download already exists, and the click does nothing.
                if(!tvDownload.isSelected()){
                    handleDownload();
                } else if(!TextUtils.equals(courseRoomBean.type, "2")){
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.course_download_not_downloadable);
                }
                // Tracks the click here and returns early, so the page stays open for the progress
                // dialog and the result callbacks, and the shared tracking below is not run twice.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            case R.id.fl_course_video_setting_report:
                showReportDialog();
                break;
            case R.id.fl_course_video_setting_list_mode:
                // Clicking the mode already in use changes nothing and just closes the page.
                if(!tvListMode.isSelected()){
                    saveListCirculateMode();
                }
                break;
            case R.id.fl_course_video_setting_single_mode:
                if(!tvSingleMode.isSelected()){
                    saveSingleCirculateMode();
                }
                break;
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    @Override
    public void getLessonListFail(String s) {
        hideProgressDialog();
        CommonUtil.showToast(App.getInstance().getApplicationContext(), s);
    }

    @Override
    public void getLessonListSuccessful(List<CourseRoomBean> courseRoomBeanList) {
        hideProgressDialog();
        if(courseRoomBeanList == null || courseRoomBeanList.isEmpty()) {
            return;
        }
        LessonVideoDownloader.getInstance().download(courseRoomBeanList.get(0), VideoController.getClarityIdValueByText(getContext().getApplicationContext()));
        tvDownload.setText(R.string.course_video_setting_downloading);
        tvDownload.setSelected(true);
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    /**
     * Download rights are checked twice: the video group decides whether the row is shown, and the
     * user's own rights decide whether the download starts or the membership dialog opens instead.
     */
    private void handleDownload(){
        if(courseRoomBean == null || courseRoomBean.video_group == null){
            return;
        }
        if(!UserInfoManager.getInstance().hasDownloadPermission()){
            DialogDownloadMembershipFragment dialogDownloadMembershipFragment = DialogDownloadMembershipFragment.getInstance(courseRoomBean.video_group.id);
            FragmentController.showDialogFragment(getChildFragmentManager(), dialogDownloadMembershipFragment);
            return;
        }
        showProgressDialog(R.string.course_download_progress_dialog_des);
        // Asks for one lesson by passing its room_no as a single-element array; the answer arrives
        // in the contract callbacks above.
        presenter.getLessonListData(courseRoomBean.video_group.id, new String[]{courseRoomBean.room_no});
    }

    /**
     * Returns without saving when the fragment is detached, because both the preference write and
     * the context lookup need a Context.
     */
    private void saveListCirculateMode(){
        if(getContext() == null) return;
        CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.course_video_setting_list_tips);
        // Listeners get the new mode at once through the event, and the stored value keeps it for
        // later reads.
        EventBus.getDefault().post(new VideoCirculateModeChangeEvent("1"));
        SharedPreferenceManager.putString(getContext().getApplicationContext(), "videoCirculateMode", "1");
    }

    private void saveSingleCirculateMode(){
        if(getContext() == null) return;
        CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.course_video_setting_single_tips);
        EventBus.getDefault().post(new VideoCirculateModeChangeEvent("2"));
        SharedPreferenceManager.putString(getContext().getApplicationContext(), "videoCirculateMode", "2");
    }

    /**
     * Does nothing when there is no activity or it is finishing. The host must be a
     * BaseAppActivity, because the cast would fail otherwise.
     */
    private void dismiss(){
        Activity activity = getActivity();
        if(activity != null && !activity.isFinishing()) {
            FragmentController.removeFragment(((BaseAppActivity)activity).getSupportFragmentManager(), this);
        }
    }

    /**
     * 举报弹窗
     */
    private void showReportDialog(){
        // Built on the activity rather than the fragment, because onClick removes the fragment
        // right after this call.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.tips);
        builder.setMessage("确定要举报该视频吗？");
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        // Confirming shows a fixed acknowledgement toast. Both buttons close the dialog and report
        // the choice to the two analytics trackers.
        builder.setPositiveButton(R.string.sure, (dialog, which) -> {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), "我们已经收到您的举报反馈，会尽快核实处理");
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }
}
