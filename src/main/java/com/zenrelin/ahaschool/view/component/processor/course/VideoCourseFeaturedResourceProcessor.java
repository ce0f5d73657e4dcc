/*
 * Hosts one featured-resource module and picks its layout and child processor from the bean's
 * style, which can be 2, 3, 4 or 6. Each bind tears down the previous child, inflates the matching
 * layout and lets the new child processor bind the same bean. It then adds the view to the
 * container, so contentView must be a ViewGroup. The class also listens to the fragment's
 * visibility callbacks to log a module impression.
 */
package com.zenrelin.ahaschool.view.component.processor.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.fragment.VideoCourseFeaturedFragment;
import com.zenrelin.ahaschool.view.widget.NestedScrollView;

public class VideoCourseFeaturedResourceProcessor extends BaseViewProcessor<VideoCourseFeaturedResourceBean> implements NestedScrollView.OnChildVisibleChangedListener {

    /**
     * The child processor now shown, kept so the next bind or release can release it.
     */
    private BaseViewProcessor addViewProcessor;

    public VideoCourseFeaturedResourceProcessor(VideoCourseFeaturedFragment videoCourseFeaturedFragment, View contentView) {
        super(new AhaschoolHost(videoCourseFeaturedFragment), contentView);
        videoCourseFeaturedFragment.addOnChildViewChangedVisibleListener(this);
    }

    @Override
    protected void init() {
        //nothing
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null;
    }

    @Override
    protected void bindData() {
        // Releasing before the views are removed stops the old module's countdown before its view
        // is dropped.
        release();
        ((ViewGroup) contentView).removeAllViews();
        View view = null;
        // Any other style inflates nothing and leaves the container empty.
        switch (data.style) {
            case 2:
                // Inflated without attaching so the child can bind the bean first; the view is
                // added once, after the switch.
                view = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.include_video_course_resource_type2, (ViewGroup) contentView, false);
                addViewProcessor = new VideoCourseFeaturedResourceType2Processor(ahaschoolHost, view);
                addViewProcessor.process(data);
                break;
            case 3:
                view = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.include_video_course_resource_type3, (ViewGroup) contentView, false);
                addViewProcessor = new VideoCourseFeaturedResourceType3Processor(ahaschoolHost, view);
                addViewProcessor.process(data);
                break;
            case 4:
                view = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.include_home_campuses_resource_type4, (ViewGroup) contentView, false);
                addViewProcessor = new VideoCourseFeaturedResourceType4Processor(ahaschoolHost, view);
                addViewProcessor.process(data);
                break;
            case 6:
                view = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.include_home_campuses_resource_type6, (ViewGroup) contentView, false);
                addViewProcessor = new VideoCourseFeaturedResourceType6Processor(ahaschoolHost, view);
                addViewProcessor.process(data);
                break;
        }
        if (view != null) {
            ((ViewGroup) contentView).addView(view);
        }
    }

    @Override
    public void release() {
        if (addViewProcessor != null) {
            addViewProcessor.release();
        }
    }

    @Override
    public void onChildViewVisible(View view) {
        if (ObjectUtil.equals(view, contentView) && data != null) {
            // An impression is logged only for this module's own view and only once a bean is
            // bound.
            EventAnalyticsUtil.onEventHomeCampusesFeatureResourceModuleShow(ConfigInfoManager.getInstance().getCurrentAgeCategoryText(), data.id);
        }
    }

}
