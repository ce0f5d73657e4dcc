/*
 * Feeds an ExpandableListView for a course outline: chapters are groups and each chapter's videos
 * are children. Views are recycled through holders stored as view tags. Group headers are hidden
 * unless there are at least two chapters, so a single chapter shows as a flat list. Each child is
 * drawn as available or not from its online flag, groupType and room number, and courseType
 * decides which preview or audio icons appear.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;

import java.util.List;

public class CourseDetailCourseOutlineExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Compared against 3, 4 and 7 in getChildView; for those values a child only needs to be
     * online to count as available.
     */
    private int groupType;
    /**
     * Compared with the string "2" to choose audio icons. An empty value also hides the
     * audio-lesson badge.
     */
    private String courseType;
    private List<CourseChapterBean> groupDataSet;

    public CourseDetailCourseOutlineExpandableListViewAdapter(Context context, int groupType, String courseType, List<CourseChapterBean> groupDataSet) {
        this.context = context;
        this.groupType = groupType;
        this.courseType = courseType;
        this.groupDataSet = groupDataSet;
    }

    @Override
    public int getGroupCount() {
        return groupDataSet != null ? groupDataSet.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns zero for a null or empty chapter list and for a chapter whose videos list is
        // null; otherwise it returns the size of that list.
        return groupDataSet != null ? !groupDataSet.isEmpty() ? groupDataSet.get(groupPosition).videos != null ? groupDataSet.get(groupPosition).videos.size() : 0 : 0 : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupDataSet.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // When the list or the chapter's videos are null, this returns the boxed integer 0, so the
        // result is not always a CourseChapterVideoBean.
        return (groupDataSet != null ? groupDataSet.get(groupPosition).videos != null ? groupDataSet.get(groupPosition).videos.get(childPosition) : 0 : 0);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // With hasStableIds true, the group id is simply its position, and the child id below is
        // the child's position within its group.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.course_detail_couse_outline_group, parent, false);
            viewHolder = new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The group divider is hidden on every bind, whatever it showed before.
        viewHolder.divider.setVisibility(View.GONE);
        // With one chapter or none, the header container is collapsed to GONE and the list reads
        // as plain lessons.
        if (groupDataSet != null && groupDataSet.size() > 1) {
            viewHolder.llGroupContainer.setVisibility(View.VISIBLE);
            CourseChapterBean groupBean = groupDataSet.get(groupPosition);
            if (groupBean != null) {
                String orderByCn = StringUtil.num2CN(groupBean.order_by);
                // order_by is turned into a numeral string by num2CN and joined to the title with
                // a full-width colon; if that string is empty, only the title is shown.
                viewHolder.tvGroupTitle.setText(TextUtils.isEmpty(orderByCn) ? groupBean.title : (orderByCn + "：" + groupBean.title));
            } else {
                viewHolder.tvGroupTitle.setText("");
            }
            // The arrow follows the expanded state passed in: the up arrow when the group is
            // expanded, the down arrow when it is collapsed.
            viewHolder.ivExtendIcon.setImageResource(isExpanded ? R.drawable.couse_outline_top_arrow_icon : R.drawable.course_outline_bottom_arrow_icon);
        } else {
            viewHolder.llGroupContainer.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_course_detail_course_outline_child, parent, false);
            viewHolder = new ChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        // If the chapter, its videos list or the video is null, the recycled view is returned
        // without rebinding.
        if (groupDataSet != null && (groupDataSet.get(groupPosition) != null) && (groupDataSet.get(groupPosition).videos != null) && (groupDataSet.get(groupPosition).videos.get(childPosition) != null)) {
            CourseChapterVideoBean courseChapterVideoBean = groupDataSet.get(groupPosition).videos.get(childPosition);
            // The title comes from a string resource filled with the lesson's order_by and
            // outline_title.
            viewHolder.tvChildTitle.setText(context.getString(R.string.course_detail_child_course_title, courseChapterVideoBean.order_by, courseChapterVideoBean.outline_title));
            // A lesson is available only when it is online, and also either groupType is 3, 4 or 7
            // or the lesson has a non-empty room_no.
            boolean isChildAvailable = courseChapterVideoBean.isOnline() && (groupType == 3 || groupType == 4 || groupType == 7 || !TextUtils.isEmpty(courseChapterVideoBean.room_no));
            if (isChildAvailable) {
                viewHolder.tvChildTitle.setTextColor(ContextCompat.getColor(context, R.color.black_transparent_70));
                viewHolder.ivIcon.setVisibility(View.VISIBLE);
                // A preview lesson shows the preview icon and never the audio badge. Audio
                // previews use one of two audio icons depending on whether courseType is "2".
                if (courseChapterVideoBean.isPreview()) {
                    viewHolder.ivChildPreview.setVisibility(View.VISIBLE);
                    viewHolder.ivAudioLesson.setVisibility(View.GONE);
                    if (courseChapterVideoBean.isAudioLesson()) {
                        viewHolder.ivChildPreview.setImageResource(ObjectUtil.equals(courseType, "2") ? R.drawable.course_detail_audio_course_preview_icon : R.drawable.course_detail_audio_preview_icon);
                    } else {
                        viewHolder.ivChildPreview.setImageResource(R.drawable.course_detail_course_preview_icon);
                    }
                } else {
                    viewHolder.ivChildPreview.setVisibility(View.GONE);
                    // For a lesson that is not a preview, the audio badge shows only when
                    // courseType is non-empty and not "2" and the lesson is audio. For example,
                    // courseType "1" with an audio lesson shows it, and courseType "2" hides it.
                    boolean isAudioLesson = !TextUtils.isEmpty(courseType) && courseChapterVideoBean.isAudioLesson() && !ObjectUtil.equals(courseType, "2");
                    viewHolder.ivAudioLesson.setVisibility(isAudioLesson ? View.VISIBLE : View.GONE);
                }
            } else {
                // Unavailable lessons get gray text with all three icons hidden, which also clears
                // icons left over from a recycled view.
                viewHolder.tvChildTitle.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                viewHolder.ivIcon.setVisibility(View.GONE);
                viewHolder.ivChildPreview.setVisibility(View.GONE);
                viewHolder.ivAudioLesson.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, including unavailable ones, so click handling elsewhere sees
        // them too.
        return true;
    }

    /**
     * Caches the group row's views once per inflated view so that rebinding skips findViewById.
     */
    class GroupViewHolder {

        LinearLayout llGroupContainer;
        TextView tvGroupTitle;
        ImageView ivExtendIcon;
        View divider;

        GroupViewHolder(View contentView) {
            llGroupContainer = contentView.findViewById(R.id.list_course_outline_group_container);
            tvGroupTitle = contentView.findViewById(R.id.tv_course_outline_group_title);
            ivExtendIcon = contentView.findViewById(R.id.iv_course_outline_group_extend_icon);
            divider = contentView.findViewById(R.id.divider);
        }
    }

    /**
     * Caches the child row's views the same way; the holder is stored as the row view's tag and
     * read back when the view is recycled.
     */
    class ChildViewHolder {

        ConstraintLayout clChildContainer;
        TextView tvChildTitle;
        ImageView ivChildPreview;
        ImageView ivAudioLesson;
        ImageView ivIcon;
        View line;

        ChildViewHolder(View contentView) {
            clChildContainer = contentView.findViewById(R.id.cl_course_outline_child_container);
            tvChildTitle = contentView.findViewById(R.id.tv_course_outline_list_child_title);
            ivChildPreview = contentView.findViewById(R.id.iv_course_outline_child_free_watch);
            ivAudioLesson = contentView.findViewById(R.id.iv_course_outline_audio_lesson);
            ivIcon = contentView.findViewById(R.id.iv_course_outline_child_icon);
            line = contentView.findViewById(R.id.divider);
        }
    }
}
