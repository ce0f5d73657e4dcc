/*
 * Binds featured course beans for resource slot 6 into a single card layout showing picture, name,
 * corner badge, and either a sign-up countdown or up to two text labels. onBindViewHolder picks
 * the footer area from business_type: type 1 gets the countdown area, and every other type gets
 * the label area filled through getCourseLabelName. Because holders are recycled, each branch sets
 * the visibility of both areas and their children explicitly, and each visibility change is paired
 * with an analytics hook call. Taps on a card go to the optional item click listener together with
 * the bound position.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceCourseBean;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class VideoFeaturedCourseResourceType6Adapter extends RecyclerView.Adapter<VideoFeaturedCourseResourceType6Adapter.ViewHolder> {

    /**
     * Used only to resolve the countdown-finished text string.
     */
    private Context context;
    private List<VideoCourseFeaturedResourceCourseBean> dataSet;
    private OnRecyclerViewItemClickListener<VideoCourseFeaturedResourceCourseBean> onItemClickListener;

    public VideoFeaturedCourseResourceType6Adapter(Context context, List<VideoCourseFeaturedResourceCourseBean> dataSet,
                                                   OnRecyclerViewItemClickListener<VideoCourseFeaturedResourceCourseBean> onItemClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_video_course_featured_resource_type6, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final VideoCourseFeaturedResourceCourseBean bean = dataSet.get(position);
        if (bean != null) {
            PictureUtil.loadNetPictureToImageView(holder.ivPic, bean.image, "1", R.color.placeholder);
            holder.tvCourseName.setText(bean.name);

            // A 0 from getCourseCornerRes means no badge, so the corner view is set to GONE rather
            // than left showing a recycled icon.
            int cornerRes = getCourseCornerRes(bean);
            if (cornerRes != 0) {
                holder.ivCorner.setVisibility(View.VISIBLE);
                holder.ivCorner.setImageResource(cornerRes);
            } else {
                holder.ivCorner.setVisibility(View.GONE);
            }

            if (bean.business_type == 1) {
                holder.llCountDownContainer.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.llCountDownContainer, View.VISIBLE);
                holder.llLabelContainer.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.llLabelContainer, View.GONE);
                // A positive count_down shows the running timer. Zero or a negative value skips
                // the timer and shows the finished text immediately.
                if (bean.count_down > 0) {
                    holder.countdownView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.countdownView, View.VISIBLE);
                    holder.tvCountDown.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.tvCountDown, View.VISIBLE);
                    holder.tvCountDownFinish.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.tvCountDownFinish, View.GONE);
                    // count_down is scaled by 1000 before start, so a value of 90 starts a 90000
                    // ms timer.
                    holder.countdownView.start(bean.count_down * 1000);
                    // When the timer ends, the row switches in place to the same finished state as
                    // the non-positive branch below, without waiting for a rebind.
                    holder.countdownView.setOnCountdownEndListener(cv -> {
                        holder.countdownView.stop();
                        holder.countdownView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.countdownView, View.GONE);
                        holder.tvCountDown.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.tvCountDown, View.GONE);
                        holder.tvCountDownFinish.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(holder.tvCountDownFinish, View.VISIBLE);
                        holder.tvCountDownFinish.setText(context.getString(R.string.home_campuses_resource_course_sign_up_countdown_finish));
                    });
                } else {
                    holder.countdownView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.countdownView, View.GONE);
                    holder.tvCountDown.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.tvCountDown, View.GONE);
                    holder.tvCountDownFinish.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.tvCountDownFinish, View.VISIBLE);
                    holder.tvCountDownFinish.setText(context.getString(R.string.home_campuses_resource_course_sign_up_countdown_finish));
                }
            } else {
                // Non-countdown types hide the countdown area and show up to two labels taken from
                // the comma-separated label_names.
                holder.llLabelContainer.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.llLabelContainer, View.VISIBLE);
                holder.llCountDownContainer.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.llCountDownContainer, View.GONE);
                // findViewById returns null when the layout lacks the id, so each label view is
                // checked before use. An empty label hides its view so a recycled holder shows no
                // stale text.
                if (holder.tvFirstLabel != null) {
                    String name = getCourseLabelName(bean, 0);
                    if (TextUtils.isEmpty(name)) {
                        holder.tvFirstLabel.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.tvFirstLabel, View.GONE);
                    } else {
                        holder.tvFirstLabel.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(holder.tvFirstLabel, View.VISIBLE);
                        holder.tvFirstLabel.setText(name);
                    }
                }
                if (holder.tvSecondLabel != null) {
                    String name = getCourseLabelName(bean, 1);
                    if (TextUtils.isEmpty(name)) {
                        holder.tvSecondLabel.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.tvSecondLabel, View.GONE);
                    } else {
                        holder.tvSecondLabel.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(holder.tvSecondLabel, View.VISIBLE);
                        holder.tvSecondLabel.setText(name);
                    }
                }
            }

            // The lambda captures position at bind time, so the listener receives the index from
            // the most recent bind of this holder.
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (onItemClickListener != null) {
                    onItemClickListener.onRecyclerViewClick(bean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Returns the label at index from label_names split on commas. It returns an empty string when
     * label_names is null or empty or has too few parts. For "A,B", index 1 gives "B". For "A,",
     * index 1 gives "" because split drops trailing empty strings.
     */
    private String getCourseLabelName(CourseBean bean, int index) {
        if (!TextUtils.isEmpty(bean.label_names)) {
            String[] labels = bean.label_names.split(",");
            if (labels.length > index) {
                return labels[index];
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * All child views are looked up once, when the holder is created, from the type6 item layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvCourseName;
        ImageView ivCorner;
        LinearLayout llCountDownContainer;
        CountdownView countdownView;
        TextView tvCountDownFinish;
        TextView tvCountDown;
        LinearLayout llLabelContainer;
        TextView tvFirstLabel;
        TextView tvSecondLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_home_campuses_feature_resource_type6);
            tvCourseName = itemView.findViewById(R.id.tv_home_campuses_feature_resource_type6_title);
            ivCorner = itemView.findViewById(R.id.iv_home_campuses_feature_resource_type6_corner);
            llCountDownContainer = itemView.findViewById(R.id.ll_home_campuses_feature_resource_type6_countdown_container);
            countdownView = itemView.findViewById(R.id.cdv_home_campuses_feature_resource_type6_countdown);
            tvCountDownFinish = itemView.findViewById(R.id.tv_home_campuses_feature_resource_type6_countdown_finish);
            tvCountDown = itemView.findViewById(R.id.tv_home_campuses_feature_resource_type6_countdown);
            llLabelContainer = itemView.findViewById(R.id.ll_home_campuses_feature_resource_type6_label_container);
            tvFirstLabel = itemView.findViewById(R.id.tv_home_campuses_feature_resource_type6_label1);
            tvSecondLabel = itemView.findViewById(R.id.tv_home_campuses_feature_resource_type6_label2);
        }
    }

    /**
     * Follows the same business_type and member_flag rules as the slot 4 adapter's badge choice,
     * but with the right-side drawables. Type 2 without membership and any type outside 1 to 7
     * return 0, which onBindViewHolder treats as hiding the badge.
     */
    private int getCourseCornerRes(VideoCourseFeaturedResourceCourseBean bean) {
        int cornerRes = 0;
        switch (bean.business_type) {
            case 1:
                cornerRes = R.drawable.home_resource_learn_right_icon;
                break;
            case 2:
                if (bean.member_flag) {
                    cornerRes = R.drawable.home_resource_member_right_icon;
                }
                break;
            case 3:
            case 4:
                cornerRes = bean.member_flag ? R.drawable.home_resource_member_ai_right_icon : R.drawable.home_resource_ai_right_icon;
                break;
            case 5:
                cornerRes = R.drawable.home_resource_training_right_icon;
                break;
            case 6:
                cornerRes = bean.member_flag ? R.drawable.home_resource_member_systematic_right_icon : R.drawable.home_resource_systematic_right_icon;
                break;
            case 7:
                cornerRes = bean.member_flag ? R.drawable.home_resource_member_audio_right_icon : R.drawable.home_resource_audio_right_icon;
                break;
        }
        return cornerRes;
    }
}
