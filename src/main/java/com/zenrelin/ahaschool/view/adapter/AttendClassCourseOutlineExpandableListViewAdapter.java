/*
 * Feeds an ExpandableListView with a course outline: each CourseChapterBean in groupDataSet is a
 * group row, and each entry of its videos list is a child row. Group rows show a numbered chapter
 * title and an expand arrow only when there are two or more chapters; otherwise they shrink to a
 * divider, so a single chapter reads as a flat lesson list. Child rows choose their lock, preview,
 * audio, learned, continue and downloaded markers from the video bean's flags, the courseType
 * string and the lesson held in lastPlayLessonBean. A new lesson given to setLastPlayLessonBean
 * shows only when the list binds its rows again.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LastPlayLessonBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;

import java.util.List;

public class AttendClassCourseOutlineExpandableListViewAdapter extends BaseExpandableListAdapter {
    protected Context context;
    /**
     * May be null when the short constructor is used; it is only ever compared against "2" in
     * getChildView.
     */
    protected String courseType;
    /**
     * A null list gives zero groups; the adapter reads it in place and keeps no separate copy of
     * its own.
     */
    protected List<CourseChapterBean> groupDataSet;
    /**
     * The lesson whose room_no marks the in-progress row with the continue label; null means no
     * row gets that highlight.
     */
    private LastPlayLessonBean lastPlayLessonBean;

    /**
     * Leaves courseType and lastPlayLessonBean null, so the audio tag depends only on the lesson
     * and no row shows the continue state.
     */
    public AttendClassCourseOutlineExpandableListViewAdapter(Context context, List<CourseChapterBean> dataSet) {
        this(context, null, dataSet, null);
    }

    public AttendClassCourseOutlineExpandableListViewAdapter(Context context, String courseType, List<CourseChapterBean> dataSet, LastPlayLessonBean lastPlayLessonBean) {
        this.context = context;
        this.courseType = courseType;
        this.groupDataSet = dataSet;
        this.lastPlayLessonBean = lastPlayLessonBean;
    }

    @Override
    public int getGroupCount() {
        return groupDataSet != null ? groupDataSet.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero when there is no chapter list or the chapter has no videos list; groupPosition is
        // expected to be within range of groupDataSet.
        return groupDataSet == null || groupDataSet.isEmpty() || groupDataSet.get(groupPosition).videos == null ? 0 : groupDataSet.get(groupPosition).videos.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupDataSet.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With no data this returns the boxed Integer 0 rather than a video bean, so a caller must
        // check the type before casting.
        return groupDataSet != null && groupDataSet.get(groupPosition).videos != null ? groupDataSet.get(groupPosition).videos.get(childPosition) : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the raw positions, so a child id alone does not tell lessons in different groups
        // apart.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // The first inflation caches a holder in the view's tag; recycled views reuse it, so each
        // branch below must reset every visibility it can change.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.attend_class_couse_outline_group, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Only with two or more chapters is the header shown; with one chapter or none the header
        // collapses to the divider.
        if (groupDataSet != null && groupDataSet.size() > 1) {
            groupViewHolder.divider.setVisibility(View.GONE);
            groupViewHolder.llGroupContainer.setVisibility(View.VISIBLE);
            CourseChapterBean bean = groupDataSet.get(groupPosition);
            if (null != bean) {
                // When num2CN gives an empty string, only the title is shown; otherwise the number
                // and title are joined with a full-width colon.
                String num = StringUtil.num2CN(bean.order_by);
                groupViewHolder.tvGroupTitle.setText(TextUtils.isEmpty(num) ? bean.title : num + "：" + bean.title);
            } else {
                groupViewHolder.tvGroupTitle.setText("");
            }
            // The arrow follows isExpanded, showing the top-arrow image while the group is open.
            groupViewHolder.ivExtendIcon.setImageResource(isExpanded ? R.drawable.couse_outline_top_arrow_icon : R.drawable.course_outline_bottom_arrow_icon);
        } else {
            groupViewHolder.llGroupContainer.setVisibility(View.GONE);
            groupViewHolder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_attend_class_course_outline_child, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // A missing chapter, videos list or video returns the view unchanged, so a recycled row
        // keeps whatever it showed before.
        if (groupDataSet == null || groupDataSet.get(groupPosition) == null || groupDataSet.get(groupPosition).videos == null || groupDataSet.get(groupPosition).videos.get(childPosition) == null) {
            return convertView;
        }
        CourseChapterVideoBean childDataBean = groupDataSet.get(groupPosition).videos.get(childPosition);
        childViewHolder.tvCourseNumber.setText(StringUtil.formatSingleDigitNumber(childDataBean.order_by));
        childViewHolder.tvCourseName.setText(childDataBean.outline_title);
        // The lock hides when the user may watch the lesson or it is a preview.
        childViewHolder.ivLock.setVisibility(childDataBean.hasWatchPermission() || childDataBean.isPreview() ? View.GONE : View.VISIBLE);
        // The learned label is cleared first so a recycled row cannot keep it; only the completed
        // branch below turns it back on.
        childViewHolder.tvLearned.setVisibility(View.GONE);
        // Only online lessons with a room_no get status styling; any other lesson falls through to
        // the plain gray row.
        if (childDataBean.isOnline() && !TextUtils.isEmpty(childDataBean.room_no)) {
            // Both badge views may be missing from the layout; the preview badge shows only for a
            // preview without watch permission, and the audio tag stays hidden when courseType
            // equals "2".
            if (childViewHolder.ivChildPreview != null && childViewHolder.ivAudioLessonTag != null) {
                //free preview
                childViewHolder.ivChildPreview.setVisibility(!childDataBean.hasWatchPermission() && childDataBean.isPreview() ? View.VISIBLE : View.GONE);
                //audio lesson
                if (TextUtils.equals(courseType, "2") || !childDataBean.isAudioLesson()) {
                    childViewHolder.ivAudioLessonTag.setVisibility(View.GONE);
                } else {
                    childViewHolder.ivAudioLessonTag.setVisibility(View.VISIBLE);
                    childViewHolder.ivAudioLessonTag.setImageResource(R.drawable.attend_class_audio_lesson_icon);
                }
            }
            // Three exclusive states in priority order: locked (gray), completed, then in
            // progress. A completed lesson that is also the last one played shows the learned
            // label, not continue, because is_complete is checked first.
            if (!childDataBean.hasWatchPermission() && !childDataBean.isPreview()) {
                childViewHolder.tvCourseName.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                childViewHolder.ivBg.setBackgroundResource(R.drawable.attend_class_outline_child_bg_normal);
                childViewHolder.tvContinue.setVisibility(View.GONE);
            } else if (childDataBean.is_complete) {
                childViewHolder.ivBg.setBackgroundResource(R.drawable.attend_class_outline_child_bg_learned);
                childViewHolder.tvLearned.setVisibility(View.VISIBLE);
                childViewHolder.tvContinue.setVisibility(View.GONE);
                childViewHolder.tvCourseName.setTextColor(ContextCompat.getColor(context, R.color.black_not_transparent));
            } else {
                // The in-progress row matching the last played lesson's room_no gets the selected
                // background and the continue label.
                if (lastPlayLessonBean != null && TextUtils.equals(lastPlayLessonBean.room_no, childDataBean.room_no)) {
                    childViewHolder.ivBg.setBackgroundResource(R.drawable.attend_class_outline_child_bg_select);
                    childViewHolder.tvContinue.setVisibility(View.VISIBLE);
                    // The selected audio icon is swapped in only when the audio tag was made
                    // visible in the step above.
                    if (childViewHolder.ivAudioLessonTag != null && childViewHolder.ivAudioLessonTag.getVisibility() == View.VISIBLE) {
                        childViewHolder.ivAudioLessonTag.setImageResource(R.drawable.attend_class_audio_lesson_icon_select);
                    }
                } else {
                    childViewHolder.ivBg.setBackgroundResource(R.drawable.attend_class_outline_child_bg_normal);
                    childViewHolder.tvContinue.setVisibility(View.GONE);
                }
                childViewHolder.tvCourseName.setTextColor(ContextCompat.getColor(context, R.color.black_not_transparent));
            }
        } else {
            // Offline lessons and lessons without a room_no hide both badges and any continue
            // label and use the gray normal style.
            if (childViewHolder.ivChildPreview != null) {
                childViewHolder.ivChildPreview.setVisibility(View.GONE);
            }
            if (childViewHolder.ivAudioLessonTag != null) {
                childViewHolder.ivAudioLessonTag.setVisibility(View.GONE);
            }
            childViewHolder.tvCourseName.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
            childViewHolder.tvContinue.setVisibility(View.GONE);
            childViewHolder.ivBg.setBackgroundResource(R.drawable.attend_class_outline_child_bg_normal);
        }
        // The downloaded marker does not depend on the states above and is guarded because the
        // layout may lack it.
        if(childViewHolder.ivDownloaded != null) {
            childViewHolder.ivDownloaded.setVisibility(childDataBean.isDownloaded ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    /**
     * Only stores the lesson; rows already drawn keep their look until the list binds them again.
     */
    public void setLastPlayLessonBean(LastPlayLessonBean lastPlayLessonBean) {
        this.lastPlayLessonBean = lastPlayLessonBean;
    }

    /**
     * Caches the header views looked up once per inflated group row.
     */
    class GroupViewHolder {
        LinearLayout llGroupContainer;
        TextView tvGroupTitle;
        ImageView ivExtendIcon;
        View divider;

        GroupViewHolder(View convertView) {
            llGroupContainer = convertView.findViewById(R.id.list_course_outline_group_container);
            tvGroupTitle = convertView.findViewById(R.id.tv_course_outline_group_title);
            ivExtendIcon = convertView.findViewById(R.id.iv_course_outline_group_extend_icon);
            divider = convertView.findViewById(R.id.divider);
        }
    }

    /**
     * The preview, audio and downloaded views may be null, so getChildView checks each one before
     * using it.
     */
    class ChildViewHolder {
        ImageView ivBg, ivLock, ivDownloaded, ivChildPreview, ivAudioLessonTag;
        TextView tvCourseNumber, tvCourseName, tvContinue, tvLearned;

        ChildViewHolder(View itemView) {
            ivBg = itemView.findViewById(R.id.iv_attend_class_outline_child_bg);
            tvCourseNumber = itemView.findViewById(R.id.tv_attend_class_course_outline_child_course_number);
            tvCourseName = itemView.findViewById(R.id.tv_attend_class_course_outline_child_course_name);
            ivLock = itemView.findViewById(R.id.iv_attend_class_course_outline_child_lock);
            ivDownloaded = itemView.findViewById(R.id.iv_attend_class_course_outline_child_downloaded);
            ivChildPreview = itemView.findViewById(R.id.iv_attend_class_course_free_watch);
            ivAudioLessonTag = itemView.findViewById(R.id.iv_attend_class_audio_lesson_tag);
            tvContinue = itemView.findViewById(R.id.tv_attend_class_course_outline_child_continue);
            tvLearned = itemView.findViewById(R.id.tv_attend_class_course_outline_child_learned);
        }
    }

    /**
     * Every child can be selected, so child clicks also arrive for locked lessons.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
