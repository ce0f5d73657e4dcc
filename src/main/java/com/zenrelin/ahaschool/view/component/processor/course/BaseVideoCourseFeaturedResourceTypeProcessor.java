/*
 * Shared base for the featured-resource module views. It owns the title bar, with its title,
 * optional icon and countdown, and the course-click routing that subclasses call from their lists.
 * Subclasses call super.init and super.bindData first, then bind their own content from the same
 * resource bean. bindData starts or stops the countdown, and release stops it; the parent
 * processor calls release before it swaps modules.
 */
package com.zenrelin.ahaschool.view.component.processor.course;

import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceCourseBean;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.basic.widget.ModuleTitleLayout;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

public abstract class BaseVideoCourseFeaturedResourceTypeProcessor extends BaseViewProcessor<VideoCourseFeaturedResourceBean> {

    /**
     * May be null when the layout has no title bar; every use in this class checks it first.
     */
    protected ModuleTitleLayout moduleTitleLayout;

    public BaseVideoCourseFeaturedResourceTypeProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        moduleTitleLayout = contentView.findViewById(R.id.module_title_layout);
        if (moduleTitleLayout != null) {
            // When the countdown reaches its end, the title bar stops its own timer.
            moduleTitleLayout.setOnCountdownEndListener(v -> moduleTitleLayout.stopCountDown());
        }
    }

    @Override
    protected void setData(VideoCourseFeaturedResourceBean data) {
        this.data = data;
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null;
    }

    @Override
    protected void bindData() {
        if (data == null || moduleTitleLayout == null) {
            return;
        }
        // An empty title hides the whole bar and returns early, so the enabled state, countdown
        // and icon keep whatever the previous bind left.
        if (TextUtils.isEmpty(data.title)) {
            moduleTitleLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(moduleTitleLayout, View.GONE);
            return;
        }
        moduleTitleLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(moduleTitleLayout, View.VISIBLE);
        moduleTitleLayout.setTitleText(data.title);
        // The module is clickable only when it has a forward URL, because a disabled view gets no
        // click events.
        contentView.setEnabled(!TextUtils.isEmpty(data.forward_url));
        moduleTitleLayout.setRightBtnVisibility(View.GONE);
        // A countdown runs only when the value is positive and the bean allows it; for example, 90
        // becomes 90000L, and the long literal keeps large values from overflowing int.
        if (data.count_down > 0 && data.showCountDown()) {
            // count_down is in seconds
            moduleTitleLayout.startCountDown(data.count_down * 1000L);
        } else {
            moduleTitleLayout.stopCountDown();
        }
        if (moduleTitleLayout.getIvTitleIcon() != null) {
            PictureUtil.loadNetPictureToImageView(moduleTitleLayout.getIvTitleIcon(), data.title_icon, null, R.drawable.module_title_blue_line);
        }
    }

    @Override
    public void release() {
        if (moduleTitleLayout != null) {
            moduleTitleLayout.stopCountDown();
        }
    }

    protected void onCourseClick(VideoCourseFeaturedResourceCourseBean courseBean, int position) {
        if (courseBean == null || data == null) {
            return;
        }
        // The click is logged with the current age category before routing, even for business
        // types the switch does not handle.
        EventAnalyticsUtil.onEventHomeCampusesFeatureResourceCourseClick(ConfigInfoManager.getInstance().getCurrentAgeCategoryText(), data.id, courseBean.business_id, courseBean.business_type);
        // business_type picks the target: 1 and 5 open forward_url in a web view, 7 opens the
        // audio detail, and 2, 3 and 4 open a course detail with the permission flag, with 3 and 4
        // also passing their type. 6 opens the systematic chapter list, and any other value goes
        // nowhere.
        switch (courseBean.business_type) {
            case 1:
            case 5:
                CommonPageExchange.showWebView(ahaschoolHost, "", courseBean.forward_url);
                break;
            case 7:
                CommonPageExchange.goAudioCourseDetailPage(ahaschoolHost, courseBean.business_id, data.title);
                break;
            case 2:
                CommonPageExchange.handleGoCourseDetail(ahaschoolHost, courseBean.hasPermission(), courseBean.business_id);
                break;
            case 3:
                CommonPageExchange.handleGoCourseDetail(ahaschoolHost, 3, courseBean.hasPermission(), courseBean.business_id, null);
                break;
            case 4:
                CommonPageExchange.handleGoCourseDetail(ahaschoolHost, 4, courseBean.hasPermission(), courseBean.business_id, null);
                break;
            case 6:
                CommonPageExchange.goSystematicCourseChapterListPage(ahaschoolHost, courseBean.business_id);
                break;
        }
    }

}
