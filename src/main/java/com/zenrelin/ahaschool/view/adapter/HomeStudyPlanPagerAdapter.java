/*
 * Feeds a ViewPager with one card per study-plan course. getCount sizes the pager from the list,
 * instantiateItem inflates a fresh card for a position, fills it from the bean and adds it to the
 * container, and destroyItem removes that same view. Because instantiateItem returns the view
 * itself as the page key, isViewFromObject can match by identity. A course's finished flag decides
 * which status icon, label and action block the card shows. Taps on the card or on either action
 * block go to the constructor's listener with the bean and position.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.StudyPlanCourseBean;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class HomeStudyPlanPagerAdapter extends PagerAdapter {

    private Context context;
    private List<StudyPlanCourseBean> dataSet;
    /**
     * Optional. Every click handler checks it for null, so with no listener the cards are still
     * drawn but taps do nothing.
     */
    private OnStudyPlanCardClickListener onStudyPlanCardClickListener;

    public HomeStudyPlanPagerAdapter(Context context, List<StudyPlanCourseBean> dataSet, OnStudyPlanCardClickListener onStudyPlanCardClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.onStudyPlanCardClickListener = onStudyPlanCardClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager stays empty.
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // This identity check works because instantiateItem returns the inflated view as its key
        // object.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false so it can be added to the container explicitly below.
        // Each call builds a new view; pages are not recycled.
        View convertView = LayoutInflater.from(context).inflate(R.layout.pager_item_home_study_plan, container, false);
        // A null entry still gets an inflated card added with its layout defaults, so the pages
        // stay in step with the count.
        StudyPlanCourseBean studyPlanCourseBean = dataSet.get(position);
        if (studyPlanCourseBean != null){
            // This one flag drives the swap. A finished course shows the finish text and icon, the
            // bottom badge and the continue block. Any other course shows the recommend text, the
            // waiting icon and the attend block.
            boolean isAttended = studyPlanCourseBean.isStudyFinish();
            ((TextView) convertView.findViewById(R.id.tv_home_study_course)).setText(!TextUtils.isEmpty(studyPlanCourseBean.course_name) ? studyPlanCourseBean.course_name : "");
            ((TextView) convertView.findViewById(R.id.home_study_plan_recommend_course)).setText(isAttended ? context.getString(R.string.home_study_plan_finish_course, studyPlanCourseBean.lesson_order_by) : context.getString(R.string.home_study_plan_recommend_course, studyPlanCourseBean.lesson_order_by));
            ((ImageView) convertView.findViewById(R.id.iv_home_study_plan_status_icon)).setImageResource(isAttended ? R.drawable.home_study_plan_course_finish : R.drawable.home_study_plan_course_waiting);
            convertView.findViewById(R.id.iv_home_study_plan_finish_bottom_icon).setVisibility(isAttended ? View.VISIBLE : View.GONE);
            convertView.findViewById(R.id.iv_home_study_plan_membership_icon).setVisibility(studyPlanCourseBean.isMemberCourse() ? View.VISIBLE : View.GONE);
            convertView.findViewById(R.id.iv_item_course_list_new_course).setVisibility(studyPlanCourseBean.isNewCourse() ? View.VISIBLE : View.GONE);
            convertView.findViewById(R.id.cl_home_study_status_attend).setVisibility(isAttended ? View.GONE : View.VISIBLE);
            convertView.findViewById(R.id.cl_home_study_status_continue).setVisibility(isAttended ? View.VISIBLE : View.GONE);
            PictureUtil.loadNetPictureToImageView((ImageView) convertView.findViewById(R.id.iv_home_study_plan_course_pic), studyPlanCourseBean.cover_url, "3");
            // The lambda captures the bean and position as they were when this page was built.
            convertView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (onStudyPlanCardClickListener != null){
                    onStudyPlanCardClickListener.onStudyCardClick(studyPlanCourseBean, position);
                }
            });
            // One listener serves both action blocks, only one of which is visible at a time, so
            // either block reports onStartStudyClick.
            final View.OnClickListener startStudyClickListener = v -> {
                VdsAgent.lambdaOnClick(v);
                if (onStudyPlanCardClickListener != null){
                    onStudyPlanCardClickListener.onStartStudyClick(studyPlanCourseBean, position);
                }
            };
            convertView.findViewById(R.id.cl_home_study_status_attend).setOnClickListener(startStudyClickListener);
            convertView.findViewById(R.id.cl_home_study_status_continue).setOnClickListener(startStudyClickListener);
        }
        // PagerAdapter expects instantiateItem to add the page to the container itself.
        container.addView(convertView);
        return convertView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the View returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    /**
     * Card callbacks: onStudyCardClick fires for a tap on the card body, onStartStudyClick for a
     * tap on the attend or continue block.
     */
    public interface OnStudyPlanCardClickListener {

        void onStudyCardClick(StudyPlanCourseBean studyPlanCourseBean, int position);

        void onStartStudyClick(StudyPlanCourseBean studyPlanCourseBean, int position);

    }
}
