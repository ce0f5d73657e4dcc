/*
 * Wires four entrance buttons to configured web pages, logging an analytics event for each one
 * except the audio story entry. It also manages a one-time guide overlay placed over the entrance
 * block. The owner calls handleGuideView(true) on resume to show the overlay unless
 * "homeAudioStoryGuide" is set, and handleGuideView(false) to remove it. The "know" button saves
 * that flag and removes the overlay. isDataEmpty returns false and bindData is empty, so the block
 * shows without data.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

public class HomeCampusesHotEntranceProcessor extends BaseViewProcessor<Object> {

    /**
     * Overlay inflated into the activity content view; null whenever it is not attached.
     */
    private View guideView;
    /**
     * Activity content view that holds the overlay, assigned when the overlay is built.
     */
    private ViewGroup parentView;

    public HomeCampusesHotEntranceProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    @Override
    protected void init() {
        contentView.findViewById(R.id.tv_home_campuses_entrance_popular_list).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            onPopularListClick();
        });
        contentView.findViewById(R.id.tv_home_campuses_entrance_featured_list).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            onFeaturedListClick();
        });
        contentView.findViewById(R.id.tv_home_campuses_entrance_member).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            onMemberClick();
        });
        contentView.findViewById(R.id.tv_home_campuses_entrance_audio_story).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            onAudioStoryClick();
        });
    }

    /**
     * On resume the guide is shown only if none is attached and it was never dismissed; when not
     * resuming, any attached overlay is removed and cleared.
     */
    public void handleGuideView(boolean isResume){
        if(isResume
                && guideView == null
                && !SharedPreferenceManager.getBoolean(App.getInstance(), "homeAudioStoryGuide", false)){
            showGuideView();
        }else if(!isResume){
            if(guideView != null){
                parentView.removeView(guideView);
                guideView = null;
            }
        }
    }

    private void onPopularListClick(){
        EventAnalyticsUtil.onEventFeaturedEntrancePopularList(ahaschoolHost.context.getApplicationContext());
        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getPopularListUrl());
    }

    private void onFeaturedListClick(){
        EventAnalyticsUtil.onEventFeaturedEntranceFeaturedList(ahaschoolHost.context.getApplicationContext());
        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getFeaturedListUrl());
    }

    private void onMemberClick(){
        EventAnalyticsUtil.onEventFeaturedEntranceMember(ahaschoolHost.context.getApplicationContext());
        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipPrivilegeUrl());
    }

    private void onAudioStoryClick(){
        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getAudioStoryUrl());
    }

    private void showGuideView(){
        // Posted so the entrance has been laid out and its window position and height are real.
        contentView.post(() -> {
            // 获取目标View在窗口中的位置
            int[] viewLocation = new int[2];
            contentView.getLocationInWindow(viewLocation);

            // 获取View的高度
            int viewHeight = contentView.getHeight();
            parentView = ahaschoolHost.activity.findViewById(android.R.id.content);
            // Inflated with attachToRoot false so its layout parameters can be changed first; it
            // is added to parentView at the end.
            guideView = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.view_story_audio_guide, parentView, false);
            // 使引导层拦截点击，避免触发底层View
            guideView.setOnClickListener(null);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideView.findViewById(R.id.ll_story_audio_guide_entrance_container).getLayoutParams();
            // 计算提示的顶部边距，使其与入口区域垂直居中对齐
            int topMargin = viewLocation[1] - (CommonUtil.dip2px(ahaschoolHost.context, 80) - viewHeight) / 2;
            layoutParams.topMargin = topMargin;

            // 设置点击事件
            guideView.findViewById(R.id.tv_story_audio_guide_know).setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                // Saving the flag makes later handleGuideView(true) calls skip the guide.
                SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "homeAudioStoryGuide", true);
                parentView.removeView(guideView);
                guideView = null;
            });

            parentView.addView(guideView);
        });
    }
}
