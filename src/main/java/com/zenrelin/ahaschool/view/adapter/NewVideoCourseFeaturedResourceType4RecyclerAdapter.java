/*
 * Adapts a list of featured course beans for resource slot 4. Each item gets one of two row
 * layouts, and the adapter supplies the corner badge, image URL and resize value that the base
 * list adapter's hooks ask for. getItemViewType marks items whose business_type is 7 as audio, and
 * onCreateViewHolder inflates the layout that matches that view type. The remaining methods
 * override base class hooks.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceCourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * 4 号资源位课程列表，音频课使用单独的布局
 */
public class NewVideoCourseFeaturedResourceType4RecyclerAdapter extends NewBaseCourseListRecyclerAdapter {

    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder. The two
     * values must stay distinct.
     */
    protected final int LIST_TYPE_COURSE = 1;
    protected final int LIST_TYPE_AUDIO = 2;

    public NewVideoCourseFeaturedResourceType4RecyclerAdapter(List<VideoCourseFeaturedResourceCourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> onItemClickListener) {
        super(dataSet, onItemClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Plain CourseBeans that are not the featured subtype carry no business_type, so they fall
        // back to the regular course layout.
        CourseBean bean = dataSet.get(position);
        if (!(bean instanceof VideoCourseFeaturedResourceCourseBean)) {
            return LIST_TYPE_COURSE;
        }
        return ((VideoCourseFeaturedResourceCourseBean) bean).business_type == 7 ? LIST_TYPE_AUDIO : LIST_TYPE_COURSE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Defaults to the course row. Only LIST_TYPE_AUDIO swaps in the audio row, so any other
        // view type gets the course layout.
        int layoutRes = R.layout.recycler_item_video_course_featured_resource_type4_course;
        if (viewType == LIST_TYPE_AUDIO) {
            layoutRes = R.layout.recycler_item_video_course_featured_resource_type4_audio_course;
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    protected int getCourseCornerRes(CourseBean bean) {
        // Picks a badge drawable from business_type and member_flag. For example, type 6 with
        // member_flag true gives the member systematic icon. Type 2 without membership, any type
        // outside 1 to 7, or a plain CourseBean leaves 0.
        int cornerRes = 0;
        if (bean instanceof VideoCourseFeaturedResourceCourseBean) {
            switch (((VideoCourseFeaturedResourceCourseBean) bean).business_type) {
                case 1:
                    cornerRes = R.drawable.home_resource_learn_left_icon;
                    break;
                case 2:
                    if (bean.member_flag) {
                        cornerRes = R.drawable.home_resource_member_icon;
                    }
                    break;
                case 3:
                case 4:
                    cornerRes = bean.member_flag ? R.drawable.home_resource_member_ai_icon : R.drawable.home_resource_ai_icon;
                    break;
                case 5:
                    cornerRes = R.drawable.home_resource_training_left_icon;
                    break;
                case 6:
                    cornerRes = bean.member_flag ? R.drawable.home_resource_member_systematic_icon : R.drawable.home_resource_systematic_icon;
                    break;
                case 7:
                    cornerRes = bean.member_flag ? R.drawable.home_resource_member_audio_icon : R.drawable.home_resource_audio_icon;
                    break;
            }
        }
        return cornerRes;
    }

    @Override
    protected String getCourseImgUrl(CourseBean bean) {
        // The cast requires every item passed in to be the featured subtype, unlike the type
        // checks in the methods above.
        return ((VideoCourseFeaturedResourceCourseBean) bean).image;
    }

    @Override
    public String getCourseImgUrlResize() {
        // Fixed resize value handed back to the base adapter as a string.
        return "2";
    }
}
