/*
 * Binds the lessons of one chapter, where each row shows a picture, a title, stars, homework and
 * report markers, and a finished, trial or lock badge. What each row shows depends first on
 * whether the chapter given to the constructor is active, then on the lesson's own flags. The
 * chapter adapter creates one instance per chapter row, so an instance's chapter and lesson list
 * stay fixed. Clicks on the row, the homework marker and the report marker go to the shared
 * OnIncreasingPlanLessonActionClickListener and are then passed to two analytics click trackers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanLessonDetailBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeDetailCourseChapterBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class IncreasingPlanThemeCourseDetailLessonRecyclerAdapter extends RecyclerView.Adapter<IncreasingPlanThemeCourseDetailLessonRecyclerAdapter.ViewHolder> {

    private List<IncreasingPlanLessonDetailBean> data;
    private OnIncreasingPlanLessonActionClickListener onIncreasingPlanLessonClickListener;
    /**
     * Must be non-null, since every bind reads its active state; the chapter adapter passes only
     * chapters it has checked for null.
     */
    private IncreasingPlanThemeDetailCourseChapterBean chapterBean;

    public IncreasingPlanThemeCourseDetailLessonRecyclerAdapter(IncreasingPlanThemeDetailCourseChapterBean chapterBean, List<IncreasingPlanLessonDetailBean> data, OnIncreasingPlanLessonActionClickListener onIncreasingPlanLessonClickListener) {
        this.data = data;
        this.chapterBean = chapterBean;
        this.onIncreasingPlanLessonClickListener = onIncreasingPlanLessonClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_increasing_plan_theme_course_detail_lesson, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IncreasingPlanLessonDetailBean lesson = data.get(position);
        if (lesson != null) {
            holder.tvTitle.setText(lesson.title);
            PictureLoadManager.loadPictureInList(lesson.image_url, "3", holder.ivPic);

            //动态显示逻辑 BEGIN----⬇
            //如果章节没有开放，则显示顶部的敬请期待提示，课程状态隐藏，并且显示锁
            if (chapterBean.isChapterActive()) {
                holder.tvChapterUpdateTip.setVisibility(View.GONE);
                holder.llLessonStatusContainer.setVisibility(View.VISIBLE);

                //星级
                if (lesson.lesson_star_sum > 6) {//大于6显示数字
                    holder.tvStarNum.setVisibility(View.VISIBLE);
                    holder.rbLessonStar.setVisibility(View.GONE);
                    holder.tvStarNum.setText(App.getInstance().getString(R.string.increasing_plan_lesson_star_num, lesson.lesson_star_user_acquired, lesson.lesson_star_sum));
                    //如果存在星，则不为0，不存在则为0
                    holder.tvStarNum.setSelected(lesson.lesson_star_user_acquired > 0);
                } else {//小于等于6 显示图标
                    holder.tvStarNum.setVisibility(View.GONE);
                    holder.rbLessonStar.setVisibility(View.VISIBLE);
                    // numStars and max both take the lesson total, so a recycled bar never keeps
                    // another lesson's star count.
                    holder.rbLessonStar.setNumStars(lesson.lesson_star_sum);
                    holder.rbLessonStar.setMax(lesson.lesson_star_sum);
                    holder.rbLessonStar.setRating(lesson.lesson_star_user_acquired);
                }

                //作业批改展示
                if (lesson.isShowWork()) {
                    //被选中代表完成
                    holder.tvWorkStatus.setVisibility(View.VISIBLE);
                    holder.tvWorkStatus.setSelected(true && lesson.accomplish_work && lesson.isGetAllStar());
                } else {
                    holder.tvWorkStatus.setVisibility(View.GONE);
                }

                //显示课程类型，如果PBL显示PBL，不然显示学情报告
                if (lesson.isPblLesson()) {
                    holder.tvLessonTypePbl.setVisibility(View.VISIBLE);
                    holder.tvStudyReport.setVisibility(View.GONE);
                } else {
                    holder.tvLessonTypePbl.setVisibility(View.GONE);
                    holder.tvStudyReport.setVisibility(View.VISIBLE);
                    //被选中代表有审核完成报告
                    holder.tvStudyReport.setSelected(lesson.isGetAllStar());
                }

                //显示试看，完成，锁
                //如果完成了，显示完成（完成包含完成作业）
                //获取到权限了并且没有完成显示无状态
                //如果有试看，为试看，如果没有，为锁
                if (lesson.isAccomplish() && lesson.hasCoursePermission()) {
                    holder.flLessonFinish.setVisibility(View.VISIBLE);
                    holder.tvLessonTry.setVisibility(View.GONE);
                    holder.ivLessonLock.setVisibility(View.GONE);
                } else if (lesson.hasCoursePermission()) {
                    holder.flLessonFinish.setVisibility(View.GONE);
                    holder.tvLessonTry.setVisibility(View.GONE);
                    holder.ivLessonLock.setVisibility(View.GONE);
                } else if (lesson.trial){
                    holder.flLessonFinish.setVisibility(View.GONE);
                    holder.tvLessonTry.setVisibility(View.VISIBLE);
                    holder.ivLessonLock.setVisibility(View.GONE);
                } else {
                    holder.flLessonFinish.setVisibility(View.GONE);
                    holder.tvLessonTry.setVisibility(View.GONE);
                    holder.ivLessonLock.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvChapterUpdateTip.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the container's space in the row. The lock is
                // forced on and the other badges off, whatever the lesson's own flags say.
                holder.llLessonStatusContainer.setVisibility(View.INVISIBLE);
                holder.flLessonFinish.setVisibility(View.GONE);
                holder.tvLessonTry.setVisibility(View.GONE);
                holder.ivLessonLock.setVisibility(View.VISIBLE);
            }
            //动态显示逻辑 ------                  END----⬆ 

            holder.itemView.setOnClickListener(v -> {
                if (onIncreasingPlanLessonClickListener != null) {
                    onIncreasingPlanLessonClickListener.onLessonItemClick(chapterBean, lesson, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });

            // The homework and report markers get their own click listeners, so clicks on them go
            // to the homework or report callback instead of the row callback.
            holder.tvWorkStatus.setOnClickListener(view -> {
                if (onIncreasingPlanLessonClickListener != null) {
                    onIncreasingPlanLessonClickListener.onLessonHomeWorkClick(lesson);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });

            holder.tvStudyReport.setOnClickListener(view -> {
                if (onIncreasingPlanLessonClickListener != null) {
                    onIncreasingPlanLessonClickListener.onLessonStudyReportClick(lesson);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic; //课程图片
        TextView tvTitle;//课程名字
        TextView tvStarNum;//小星星数量，大于6显示获得个数
        RatingBar rbLessonStar;//星级
        TextView tvWorkStatus;//批改状态，是否交作业，是否老师批改
        TextView tvLessonTry;//课程试看
        FrameLayout flLessonFinish;//课程完成图标
        ImageView ivLessonLock;//课程锁
        TextView tvStudyReport;//是否添加学情报告
        TextView tvLessonTypePbl;//是否PBL课程
        TextView tvChapterUpdateTip;//课程章节敬请期待
        LinearLayout llLessonStatusContainer; //课程状态图标容器


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_ability_plan_detail_lesson_image);
            tvTitle = itemView.findViewById(R.id.tv_ability_plan_detail_lesson_title);
            tvStarNum = itemView.findViewById(R.id.tv_ability_plan_detail_lesson_star);
            rbLessonStar = itemView.findViewById(R.id.rb_increasing_plan_star_progress);
            tvWorkStatus = itemView.findViewById(R.id.tv_ability_plan_detail_work_status);
            tvLessonTry = itemView.findViewById(R.id.tv_ability_plan_detail_lesson_status_try);
            flLessonFinish = itemView.findViewById(R.id.fl_ability_plan_detail_lesson_status_finish);
            ivLessonLock = itemView.findViewById(R.id.iv_ability_plan_detail_lesson_status_lock);
            tvStudyReport = itemView.findViewById(R.id.tv_ability_plan_detail_study_report);
            tvLessonTypePbl = itemView.findViewById(R.id.tv_ability_plan_detail_lesson_type);
            tvChapterUpdateTip = itemView.findViewById(R.id.tv_ability_plan_detail_lesson_update_tips);
            llLessonStatusContainer = itemView.findViewById(R.id.ll_ability_plan_detail_lesson_status_container);
        }
    }

    /**
     * Callbacks for the three click targets of a lesson row. Each one receives the lesson bean,
     * and a row click also passes the chapter and the adapter position.
     */
    public interface OnIncreasingPlanLessonActionClickListener {

        void onLessonItemClick(IncreasingPlanThemeDetailCourseChapterBean chapter, IncreasingPlanLessonDetailBean lesson, int position);

        void onLessonHomeWorkClick(IncreasingPlanLessonDetailBean lesson);

        void onLessonStudyReportClick(IncreasingPlanLessonDetailBean lesson);
    }
}
