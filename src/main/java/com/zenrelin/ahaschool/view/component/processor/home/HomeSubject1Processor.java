/*
 * Renders a home-page course module made of three parts: a title bar, an optional course entrance
 * picture and a list of lesson cards. Each part opens a web page and logs an analytics event when
 * tapped. init finds the views and attaches an adapter backed by rvLessonsDataSet. bindData then
 * reads the module bean from the inherited data field, sets the title icon, listeners and picture,
 * and copies the lessons into that list. onScrollState runs when scrolling settles and reports
 * exposure of the picture and of each visible lesson once per appearance, using each view's tag as
 * a seen flag.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.HomeModuleMediaBean;
import com.zenrelin.ahaschool.basic.business.course.bean.NewHomeModuleBean;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.component.LinearLeftSpaceItemDecoration;
import com.zenrelin.ahaschool.view.widget.HomeModuleTitleLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeSubject1Processor extends BaseHomeSubjectProcessor{

    private HomeModuleTitleLayout homeModuleTitleLayout;
    private ImageView ivEntrance;
    /**
     * The adapter's own copy of the module's lessons. bindData clears and refills it, and the
     * adapter reads every position from it.
     */
    private List<HomeModuleMediaBean> rvLessonsDataSet;
    private RecyclerView rvLessons;
    private RecyclerViewAdapter rvLessonsAdapter;

    public HomeSubject1Processor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected View inflateContentView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.include_new_home_subject_1, parent, false);
    }

    @Override
    protected void init() {
        super.init();

        homeModuleTitleLayout = contentView.findViewById(R.id.module_title_layout);
        ivEntrance = contentView.findViewById(R.id.iv_new_home_subject_1_entrance);
        rvLessons = contentView.findViewById(R.id.recycler_view);
        // Without an item animator, the notifyDataSetChanged call in bindData redraws the cards
        // with no change animation.
        rvLessons.setItemAnimator(null);
        rvLessons.setNestedScrollingEnabled(false);
        rvLessons.addItemDecoration(new LinearLeftSpaceItemDecoration((int) ahaschoolHost.context.getResources().getDimension(R.dimen.home_list_item_vertical_space)));

        // The list is created before the adapter because getItemCount reads its size.
        rvLessonsDataSet = new ArrayList<>();
        rvLessonsAdapter = new RecyclerViewAdapter();
        rvLessons.setAdapter(rvLessonsAdapter);
    }

    @Override
    protected boolean isDataEmpty() {
        // bindData reads display.course and display.lessons without checking display, so it must
        // only run when this returns false. A null course or an empty lesson list still counts as
        // data.
        return data == null || ((NewHomeModuleBean) this.data).display == null;
    }

    @Override
    protected void bindData() {
        homeModuleTitleLayout.setTitleText(((NewHomeModuleBean) this.data).title);
        // The membership icon is chosen only when all four conditions hold: the course exists,
        // hasQdlPermission() is true, the user is a member, and the course also reports
        // hasNoPermission(). Every other case, including a missing course, keeps the normal icon.
        boolean isKnowledgeMembership = false;
        if(((NewHomeModuleBean) this.data).display.course != null && ((NewHomeModuleBean) this.data).display.course.hasQdlPermission()) {
            isKnowledgeMembership = UserInfoManager.getInstance().isMembership() && ((NewHomeModuleBean) this.data).display.course.hasNoPermission();
        }
        homeModuleTitleLayout.setLeftDrawable(isKnowledgeMembership ? R.drawable.home_curious_membership_icon : R.drawable.home_normal_membership_icon);
        // An empty or null redirect_url clears any listener left from an earlier bind, so the
        // title stops reacting to taps.
        if(TextUtils.isEmpty(((NewHomeModuleBean) this.data).redirect_url)) {
            homeModuleTitleLayout.setOnTitleClickListener(null);
        }else {
            // The listener reads this.data when tapped, not when bound, which is why it checks
            // display and course again before logging. The web page opens even when they are null.
            homeModuleTitleLayout.setOnTitleClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                onClick(v);
                CommonPageExchange.showWebView(ahaschoolHost, "", ((NewHomeModuleBean) this.data).redirect_url);
                if(((NewHomeModuleBean) this.data).display != null && ((NewHomeModuleBean) this.data).display.course != null) {
                    // A permission_status other than "0", including null, is sent as true. The
                    // same rule applies in every event below.
                    EventAnalyticsUtil.qdlCourseModuleTitleClick(
                            ((NewHomeModuleBean) this.data).display.course.course_id,
                            ((NewHomeModuleBean) this.data).display.course.course_title,
                            !TextUtils.equals(((NewHomeModuleBean) this.data).display.course.permission_status, "0"),
                            ((NewHomeModuleBean) this.data).id,
                            ((NewHomeModuleBean) this.data).title);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // Without a course the picture is hidden. Its earlier listener stays attached, but a gone
        // view receives no taps.
        if(((NewHomeModuleBean) this.data).display.course == null) {
            ivEntrance.setVisibility(View.GONE);
        }else {
            ivEntrance.setVisibility(View.VISIBLE);
            PictureUtil.loadNetPictureToImageView(ivEntrance, ((NewHomeModuleBean) this.data).display.course.image_url, "2");
            ivEntrance.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                onClick(v);
                if (((NewHomeModuleBean) this.data).display != null && ((NewHomeModuleBean) this.data).display.course != null) {
                    CommonPageExchange.showWebView(ahaschoolHost, "", ((NewHomeModuleBean) this.data).display.course.redirect_url);
                    EventAnalyticsUtil.qdlCoursePicClick(
                            ((NewHomeModuleBean) this.data).display.course.course_id,
                            ((NewHomeModuleBean) this.data).display.course.course_title,
                            !TextUtils.equals(((NewHomeModuleBean) this.data).display.course.permission_status, "0"),
                            ((NewHomeModuleBean) this.data).id,
                            ((NewHomeModuleBean) this.data).title);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // With no lessons the list is hidden and rvLessonsDataSet is left unchanged. Otherwise the
        // list is replaced wholesale and the adapter refreshed, so every card rebinds.
        if(((NewHomeModuleBean) this.data).display.lessons == null || ((NewHomeModuleBean) this.data).display.lessons.isEmpty()) {
            rvLessons.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rvLessons, View.GONE);
        }else {
            rvLessons.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rvLessons, View.VISIBLE);
            rvLessonsDataSet.clear();
            rvLessonsDataSet.addAll(((NewHomeModuleBean) this.data).display.lessons);
            rvLessonsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollState(int scrollState) {
        super.onScrollState(scrollState);
        // Exposure is checked only after scrolling stops, so a fling past the module reports
        // nothing for the frames in between.
        if(scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            //课程入口图 曝光
            Rect rect = new Rect();
            // getGlobalVisibleRect returns false when no part of the picture is on screen. rect is
            // reused below for each lesson card.
            boolean isVisible = ivEntrance.getGlobalVisibleRect(rect);
            if(isVisible) {
                // The tag works as a seen flag, where null or false means not yet reported.
                // Example: the picture appears (reported, tag true), stays on screen through two
                // more idle states (no report), scrolls away (tag false), then returns (reported
                // again).
                if(ivEntrance.getTag() == null || !(boolean) ivEntrance.getTag()) {
                    ivEntrance.setTag(true);
                    EventAnalyticsUtil.qdlCourseShow(
                            ((NewHomeModuleBean) this.data).display.course.course_id,
                            ((NewHomeModuleBean) this.data).display.course.course_title,
                            !TextUtils.equals(((NewHomeModuleBean) this.data).display.course.permission_status, "0"),
                            ((NewHomeModuleBean) this.data).id,
                            ((NewHomeModuleBean) this.data).title
                            );
                }
            }else {
                ivEntrance.setTag(false);
            }
            //课时列表遍历 曝光
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvLessons.getLayoutManager();
            // Lesson exposure needs the course fields, so a missing course, lesson list or layout
            // manager skips it. The cast throws if the list uses any layout manager other than a
            // LinearLayoutManager.
            if(layoutManager == null || ((NewHomeModuleBean) this.data).display.lessons == null || ((NewHomeModuleBean) this.data).display.course == null) {
                return;
            }
            // Positions follow display.lessons, which matches the adapter's copy after bindData.
            // findViewHolderForAdapterPosition returns null for a position with no laid-out card,
            // and such positions are skipped without touching any tag.
            for(int i = 0; i< ((NewHomeModuleBean) this.data).display.lessons.size(); i++) {
                RecyclerView.ViewHolder holder = rvLessons.findViewHolderForAdapterPosition(i);
                if(holder == null) {
                    continue;
                }
                if(holder.itemView.getGlobalVisibleRect(rect)) {
                    if (holder.itemView.getTag() != null && (boolean) holder.itemView.getTag()) {
                        continue;
                    }
                    holder.itemView.setTag(true);
                    HomeModuleMediaBean bean = ((NewHomeModuleBean) this.data).display.lessons.get(i);
                    // The 1-based position goes in the twelfth argument, so the card at index 2 is
                    // sent as "3".
                    EventAnalyticsUtil.qdlLessonShow(
                            ((NewHomeModuleBean) this.data).display.course.course_id,
                            ((NewHomeModuleBean) this.data).display.course.course_title,
                            !TextUtils.equals(((NewHomeModuleBean) this.data).display.course.permission_status, "0"),
                            bean.lesson_id,
                            bean.title,
                            !TextUtils.equals(bean.permission_status, "0"),
                            null,
                            null,
                            "APP首页",
                            null,
                            null,
                            String.valueOf(i + 1),
                            null
                            );
                }else {
                    // Resetting the flag lets the card be reported again when it scrolls back into
                    // view.
                    holder.itemView.setTag(false);
                }
            }
        }
    }

    /**
     * Holds the image, title and lock or play icon of one lesson card so that binding needs no
     * repeated view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivImage;
        TextView tvText;
        ImageView ivLock;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_new_home_subject_1_image);
            tvText = itemView.findViewById(R.id.iv_new_home_subject_1_text);
            ivLock = itemView.findViewById(R.id.iv_new_home_subject_1_lock);
        }
    }

    /**
     * As an inner class it reads the outer rvLessonsDataSet and data directly, so its contents
     * change only through bindData.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            return rvLessonsDataSet.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_new_home_subject_1, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            HomeModuleMediaBean bean = rvLessonsDataSet.get(position);
            PictureUtil.loadNetPictureToImageView(holder.ivImage, bean.image_url, "2");
            holder.tvText.setText(bean.title);
            // bean and position are captured at bind time, so the listener opens this lesson's own
            // redirect_url, while course details are read from data when tapped. A new listener is
            // set on every bind, so a recycled card never keeps an older lesson's action.
            holder.itemView.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                onClick(view);
                CommonPageExchange.showWebView(ahaschoolHost, "", bean.redirect_url);
                if (((NewHomeModuleBean) data).display != null && ((NewHomeModuleBean) data).display.course != null) {
                // Here the 1-based position goes in the last argument, one slot after where
                // qdlLessonShow puts it. Position 0 is sent as "1".
                EventAnalyticsUtil.qdlLessonClick(
                        ((NewHomeModuleBean) data).display.course.course_id,
                        ((NewHomeModuleBean) data).display.course.course_title,
                        !TextUtils.equals(((NewHomeModuleBean) data).display.course.permission_status, "0"),
                        bean.lesson_id,
                        bean.title,
                        !TextUtils.equals(bean.permission_status, "0"),
                        null,
                        null,
                        "APP首页",
                        null,
                        null,
                        null,
                        String.valueOf(position + 1)
                        );
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Lessons reporting hasNoPermission() show the lock icon; all others show the play
            // icon.
            holder.ivLock.setImageResource(bean.hasNoPermission() ? R.drawable.new_home_subject_1_lock :R.drawable.new_home_subject_1_play);
        }
    }

}
