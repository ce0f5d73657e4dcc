/*
 * Style 2 featured resource: a single picture under the shared title bar, where tapping the whole
 * module opens the bean's forward URL.
 */
package com.zenrelin.ahaschool.view.component.processor.course;

import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceBean;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VideoCourseFeaturedResourceType2Processor extends BaseVideoCourseFeaturedResourceTypeProcessor {

    private ImageView ivPic;

    public VideoCourseFeaturedResourceType2Processor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        // super.init must run first so the title bar is found and its countdown listener is
        // installed.
        super.init();
        ivPic = contentView.findViewById(R.id.iv_video_course_resource_2_pic);
        contentView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Uses the bean bound at tap time; when the title is set and forward_url is empty, the
            // base bindData disables the view, which blocks this click.
            onModuleClick(data);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        if (data != null) {
            // The picture is loaded only once a bean is bound, after the base has filled the title
            // bar.
            PictureUtil.loadNetGifPictureToImageView(ahaschoolHost.context, ivPic, data.picture_pic, "1");
        }
    }

    private void onModuleClick(VideoCourseFeaturedResourceBean videoCourseFeaturedResourceBean) {
        if (videoCourseFeaturedResourceBean != null) {
            CommonPageExchange.showWebView(ahaschoolHost, "", videoCourseFeaturedResourceBean.forward_url);
            // The module click is logged after the web view is requested, tagged with the current
            // age category.
            EventAnalyticsUtil.onEventHomeCampusesFeatureResourceModuleClick(ConfigInfoManager.getInstance().getCurrentAgeCategoryText(), videoCourseFeaturedResourceBean.id);
        }
    }

}
