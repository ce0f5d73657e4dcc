/*
 * Shows the lessons of one chapter, with the chapter title, a background image and a list of
 * lesson rows. The chapter is taken whole from a serialized chapter bean in the launching intent
 * rather than fetched. Tapping a lesson logs an analytics event, requires login and rejects
 * lessons that are not online; it then routes by lesson type to one of several web pages or to a
 * live room. Non-members see a bottom bar linking to the membership subscription page, and an
 * event bus subscription updates that bar when membership info changes.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.SystematicCourseLessonListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystematicCourseLessonListActivity extends BaseAppActivity {

    /**
     * Intent extra key holding the Serializable CourseChapterBean, read in initPageArguments.
     */
    public static final String ARG_CHAPTER_BEAN = "argChapterBean";
    private RecyclerView recyclerView;
    private SystematicCourseLessonListRecyclerAdapter adapter;
    private CourseChapterBean chapterBean;
    /**
     * Filled from the chapter's videos in initData; the adapter holds this same list, so it is
     * changed in place.
     */
    private List<CourseChapterVideoBean> dataSet;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systematic_course_lesson_list;
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_systematic_course);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_systematic_course_lesson_list);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            chapterBean = (CourseChapterBean) intent.getSerializableExtra(ARG_CHAPTER_BEAN);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, which limits event delivery to the
        // activity's lifetime.
        EventBusUtil.register(this);
        initRecyclerView();
        // The guide bar is made visible and clickable only for non-members.
        if (!UserInfoManager.getInstance().isMembership()) {
            findViewById(R.id.view_bottom_buy_membership_guide_container).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_bottom_buy_membership_guide_subscribe).setOnClickListener(view -> {
                onSubscribedMembership();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a chapter bean the screen keeps no title, no background and no rows, and no
        // error view is shown.
        if (chapterBean == null) {
            return;
        }
        getTitleBar().setTitleText(chapterBean.title);
        PictureLoadManager.loadPicture(
                new AhaschoolHost(this),
                chapterBean.background_image,
                "1",
                R.color.blue_not_transparent,
                (ImageView) findViewById(R.id.iv_systematic_lesson_list_bg)
        );
        // Rows are appended rather than replaced, and only when videos is non-null.
        if (chapterBean.videos != null) {
            dataSet.addAll(chapterBean.videos);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberInfoUpdatedEvent(final MembersInfoUpdatedEvent event) {
        // Membership is read again from UserInfoManager rather than from the event; INVISIBLE
        // keeps the bar's space in the layout.
        if (UserInfoManager.getInstance().isMembership()) {
            findViewById(R.id.ll_bottom_buy_membership_guide_container).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.ll_bottom_buy_membership_guide_container).setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        dataSet = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space)));
        // With no item animator, row change notifications redraw without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(false);
        // Checks run in this order, and any failing one ends the tap: null item, login, then
        // online status. The analytics event is sent before the login check, so it is recorded
        // even when the tap goes no further.
        adapter = new SystematicCourseLessonListRecyclerAdapter(dataSet, (data, position) -> {
            if (data == null) {
                return;
            }
            EventAnalyticsUtil.onEventSystematicCourseLessonClick(data.room_id);
            // When this returns false the tap ends with no navigation.
            if(!LoginManager.getInstance().progressIsLoginAndShowPage(this)) {
                return;
            }
            // Offline lessons only get a toast and open nothing.
            if (!data.isOnline()) {
                CommonUtil.showToast(getApplicationContext(), getString(R.string.pbl_course_not_online_tips));
                return;
            }
            // The type checks are tried in this order, so the first match decides the page. A
            // lesson matching none enters the live room by its room number and course group id.
            if (data.isPblCourse()) {
                CommonPageExchange.goEvaluationWebPage(new AhaschoolHost(this), ConfigInfoManager.getInstance().getPblCourseUrl(data.video_group_id));
            } else if (data.isPblGameCourse()) {
                CommonPageExchange.goEvaluationWebPage(new AhaschoolHost(this), ConfigInfoManager.getInstance().getPblGameCourseUrl(data.video_group_id));
            } else if (data.isInteractivePractice()) {
                // The room id fills both exam_id and lesson_id; the three pairs go to
                // replaceUrlQuery together with the configured work page URL.
                HashMap<String, String> params = new HashMap<>();
                params.put("course_id", data.video_group_id);
                params.put("exam_id", data.room_id);
                params.put("lesson_id", data.room_id);
                CommonPageExchange.goEvaluationWebPage(new AhaschoolHost(this), StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getBasicDataConfigBean().pbl_work_url, params));
            } else {
                CommonPageExchange.enterRoom(new AhaschoolHost(this), data.room_no, data.video_group_id);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void onSubscribedMembership() {
        HashMap<String, String> params = new HashMap<>();
        CommonPageExchange.showWebView(new AhaschoolHost(this), "", StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipSubscribeUrl(), params));
    }
}
