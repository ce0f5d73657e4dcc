/*
 * Binds a list of CourseBean items into view-binding rows that show a name, a picture, an optional
 * corner badge and an interactive icon, and reports row taps to a listener and to two analytics
 * click trackers. The constructor fixes the style and converts a 4 dp side padding to pixels once.
 * onBindViewHolder then calls the protected hooks getCourseImgUrl, getCourseImgUrlResize and
 * getCourseCornerRes, which subclasses can override to change the image source, the size code or
 * the badge. The list is kept by reference, so the caller that changes it must also notify the
 * adapter.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemNewerBaseCourseListBinding;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class NewerBaseCourseListRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemNewerBaseCourseListBinding> {
    protected AhaschoolHost host;
    protected List<CourseBean> dataSet;
    protected OnRecyclerViewItemClickListener<CourseBean> clickListener;
    /**
     * Side padding in pixels for DARK rows, computed once from 4 dp with the application context.
     */
    private int leftRightPadding;
    /**
     * Set at construction; only DARK changes a row's background and padding.
     */
    private Style style;

    public enum Style{
        LIGHT,
        DARK
    }

    public NewerBaseCourseListRecyclerAdapter(AhaschoolHost host, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> clickListener) {
        // Defaults to LIGHT, which keeps the row background and padding as inflated.
        this(host, dataSet, clickListener, Style.LIGHT);
    }

    public NewerBaseCourseListRecyclerAdapter(AhaschoolHost host, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> clickListener, Style style) {
        this.host = host;
        this.dataSet = dataSet;
        this.clickListener = clickListener;
        this.style = style;
        leftRightPadding = CommonUtil.dip2px(App.getInstance().getApplicationContext(), 4);
    }

    /**
     * 返回图片url
     */
    protected String getCourseImgUrl(CourseBean courseBean) {
        return courseBean.show_image_url;
    }

    /**
     * 返回课程标题
     */
    public String getCourseName(CourseBean courseBean) {
        if (courseBean == null || TextUtils.isEmpty(courseBean.name)){
            return "";
        }
        return courseBean.name;
    }

    /**
     * Badges are chosen in priority order: popular, then new, then member. A course that is both
     * popular and new gets the popular badge, and 0 means no badge.
     */
    protected int getCourseCornerRes(CourseBean courseBean) {
        if (courseBean.isPopular()) {
            return R.drawable.newer_course_corner_popular;
        } else if (courseBean.isNewCourse()) {
            return R.drawable.newer_course_corner_new;
        } else if (courseBean.isMemberCourse()) {
            return R.drawable.newer_course_corner_vip;
        }
        return 0;
    }

    /**
     * 返回课程图片的尺寸规格
     */
    protected String getCourseImgUrlResize() {
        // Size code handed to PictureLoadManager; subclasses override it to load pictures at a
        // different size.
        return  "2";
    }

    @Override
    public RecyclerItemNewerBaseCourseListBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemNewerBaseCourseListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }


    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemNewerBaseCourseListBinding> holder, int position) {
        // A null entry skips all binding, so the recycled row keeps whatever it showed before.
        CourseBean courseBean = dataSet.get(position);
        if (courseBean != null) {
            // DARK rows get the dark background and 4 dp of left and right padding. LIGHT rows
            // keep the values from the inflated layout.
            if (style == Style.DARK) {
                holder.itemView.setBackgroundResource(R.drawable.newer_course_list_item_dark_bg);
                holder.itemView.setPadding(leftRightPadding, 0, leftRightPadding, 0);
            }

            holder.viewBinding.tvCourseListName.setText(getCourseName(courseBean));
            PictureLoadManager.loadPictureInList(getCourseImgUrl(courseBean), getCourseImgUrlResize(), holder.viewBinding.ivCourseListPic);

            // Guards against a null corner view in the binding before it is touched.
            if (holder.viewBinding.ivCourseListCourseCorner != null) {
                int cornerRes = getCourseCornerRes(courseBean);
                // When the hook returns 0 the badge is hidden, so a recycled row does not keep the
                // previous course's badge.
                if (cornerRes != 0 ) {
                    holder.viewBinding.ivCourseListCourseCorner.setVisibility(View.VISIBLE);
                    holder.viewBinding.ivCourseListCourseCorner.setImageResource(cornerRes);
                }else {
                    holder.viewBinding.ivCourseListCourseCorner.setVisibility(View.GONE);
                }
            }

            // The interactive icon shows when any one of three flags holds: valid PBL work, an
            // interactive course or a PBL course.
            if (!courseBean.isPblWorkValid() && !courseBean.is_interact && !courseBean.isPblCourse()) {
                // 不需要显示图标
                holder.viewBinding.ivCourseListInteractive.setVisibility(View.GONE);
            }else {
                holder.viewBinding.ivCourseListInteractive.setVisibility(View.VISIBLE);
            }

            // The lambda captures this bind's course and position. The listener is checked at tap
            // time, so a null listener still lets the trackers run.
            holder.itemView.setOnClickListener((v)->{
                if (clickListener != null) {
                    clickListener.onRecyclerViewClick(courseBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return dataSet != null ? dataSet.size() : 0;
    }
}
