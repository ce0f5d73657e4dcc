/*
 * Renders a course's chapter-and-lesson outline so the user can pick lessons to download, and
 * keeps the picks as room numbers in a set the adapter owns. getChildView draws each lesson row
 * and shows a select mark only on downloadable lessons; that mark is greyed for lessons already
 * downloaded. updateItemSelectedStatus toggles one row and updateAllItemStatus toggles every row
 * at once, and both refresh the list. Callers read the picks through getSelectItems or
 * getSelectedSize and reset them with clearSelectItems. The group list, context and courseType are
 * inherited from the superclass.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.framework.UserInfoManager;

import java.util.HashSet;
import java.util.List;

/**
 * unified course video download adapter
 */
public class CourseDownloadExpandableListViewAdapter extends AttendClassCourseOutlineExpandableListViewAdapter {

    /**
     * Room numbers of the chosen lessons. Because this is a set, toggling the same room twice
     * removes it, and lessons that share a room number count as one pick.
     */
    private HashSet<String> selectedIds = new HashSet<>();

    public CourseDownloadExpandableListViewAdapter(Context context, List<CourseChapterBean> groupDataSet) {
        super(context, groupDataSet);
    }

    /**
     * Recycled rows get their holder back from the view tag, so the view lookups run only on
     * inflation. Visibilities and colours are set in both branches of each check, so a reused row
     * does not keep the look of the lesson it showed before.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_course_download_course_outline_child, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // handle selection status
        if (hasDownloadPermission(groupPosition, childPosition)) {
            childViewHolder.ivSelect.setVisibility(View.VISIBLE);
            if (isDownloaded(groupPosition, childPosition)) {
                childViewHolder.ivSelect.setImageResource(R.drawable.course_download_select_grey_icon);
                childViewHolder.ivSelect.setSelected(false);
            } else {
                childViewHolder.ivSelect.setImageResource(R.drawable.course_download_select_selector);
                childViewHolder.ivSelect.setSelected(isSelected(groupDataSet.get(groupPosition).videos.get(childPosition).room_no));
            }
        } else {
            childViewHolder.ivSelect.setVisibility(View.INVISIBLE);
        }
        if (groupDataSet != null && groupDataSet.get(groupPosition) != null && groupDataSet.get(groupPosition).videos != null && groupDataSet.get(groupPosition).videos.get(childPosition) != null) {
            CourseChapterVideoBean courseChapterVideoBean = groupDataSet.get(groupPosition).videos.get(childPosition);
            childViewHolder.tvCourseNumber.setText(StringUtil.formatSingleDigitNumber(courseChapterVideoBean.order_by));
            childViewHolder.tvCourseName.setText(courseChapterVideoBean.outline_title);
            // Online lessons with a room number get preview and audio badges and a lock that
            // follows watch permission. Any other lesson is always greyed out.
            if (courseChapterVideoBean.isOnline() && !TextUtils.isEmpty(courseChapterVideoBean.room_no)) {
                if (childViewHolder.ivChildPreview != null && childViewHolder.ivAudioLessonTag != null) {
                    // preview badge only for non-members (or experience members) on preview lessons
                    boolean isPreview = (UserInfoManager.getInstance().getUserMembershipInfo().isExperienceMember() || !UserInfoManager.getInstance().isMembership()) && courseChapterVideoBean.isPreview();
                    if (isPreview) {
                        childViewHolder.ivChildPreview.setVisibility(View.VISIBLE);
                        childViewHolder.ivAudioLessonTag.setVisibility(View.GONE);
                        if (courseChapterVideoBean.isAudioLesson()) {
                            // Audio preview lessons switch icon on whether courseType is "2".
                            childViewHolder.ivChildPreview.setImageResource(ObjectUtil.equals(courseType, "2") ? R.drawable.attend_class_audio_course_preview_icon : R.drawable.attend_class_audio_preview_icon);
                        } else {
                            childViewHolder.ivChildPreview.setImageResource(R.drawable.attend_class_course_preview_icon);
                        }
                    } else {
                        childViewHolder.ivChildPreview.setVisibility(View.GONE);
                        // The audio tag needs a non-empty courseType other than "2". So for
                        // courseType "2", audio lessons show no tag outside the preview case.
                        boolean showAudioTag = !TextUtils.isEmpty(courseType) && courseChapterVideoBean.isAudioLesson() && !ObjectUtil.equals(courseType, "2");
                        childViewHolder.ivAudioLessonTag.setVisibility(showAudioTag ? View.VISIBLE : View.GONE);
                    }
                }
                // A lesson the user may not watch shows the lock, and its title turns grey.
                if (!courseChapterVideoBean.hasWatchPermission()) {
                    childViewHolder.ivLock.setVisibility(View.VISIBLE);
                    childViewHolder.tvCourseName.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                } else {
                    childViewHolder.ivLock.setVisibility(View.GONE);
                    childViewHolder.tvCourseName.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                }
            } else {
                // Offline or roomless lessons hide both badges and grey the title whatever the
                // permission is, while the lock still follows watch permission.
                if (childViewHolder.ivChildPreview != null) {
                    childViewHolder.ivChildPreview.setVisibility(View.GONE);
                }
                if (childViewHolder.ivAudioLessonTag != null) {
                    childViewHolder.ivAudioLessonTag.setVisibility(View.GONE);
                }
                childViewHolder.tvCourseName.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                childViewHolder.ivLock.setVisibility(courseChapterVideoBean.hasWatchPermission() ? View.GONE : View.VISIBLE);
            }
            // The downloaded marker reads the bean's own flag, independent of the selection set.
            if (childViewHolder.ivDownloaded != null) {
                childViewHolder.ivDownloaded.setVisibility(courseChapterVideoBean.isDownloaded ? View.VISIBLE : View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Toggles one lesson by room number and then refreshes the whole list. Rows that cannot be
     * downloaded, or are already downloaded, return early, so they never enter the set.
     */
    public void updateItemSelectedStatus(int groupPosition, int childPosition) {
        if (!hasDownloadPermission(groupPosition, childPosition) || isDownloaded(groupPosition, childPosition)) {
            return;
        }
        String itemId = groupDataSet.get(groupPosition).videos.get(childPosition).room_no;
        if (selectedIds.contains(itemId)) {
            selectedIds.remove(itemId);
        } else {
            selectedIds.add(itemId);
        }
        notifyDataSetChanged();
    }

    /**
     * @param hasDownloadPermissionSize 可下载的条目数量
     */
    public void updateAllItemStatus(Integer hasDownloadPermissionSize) {
        // Works as a select-all toggle. If the set already holds as many ids as the caller's count
        // of downloadable items, it is cleared; otherwise every downloadable, not-yet-downloaded
        // lesson is added. For example, with 5 downloadable and 3 chosen, all 5 become chosen;
        // calling again with 5 chosen clears them.
        if (ObjectUtil.equals(hasDownloadPermissionSize, selectedIds.size())) {
            selectedIds.clear();
        } else {
            for (int i = 0; groupDataSet != null && i < groupDataSet.size(); i++) {
                for (int j = 0; groupDataSet.get(i) != null && groupDataSet.get(i).videos != null && j < groupDataSet.get(i).videos.size(); j++) {
                    CourseChapterVideoBean courseChapterVideoBean = groupDataSet.get(i).videos.get(j);
                    String itemId = courseChapterVideoBean.room_no;
                    if (hasDownloadPermission(i, j) && !isDownloaded(courseChapterVideoBean) && !selectedIds.contains(itemId)) {
                        selectedIds.add(itemId);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the chosen room numbers in the set's iteration order, with no sorting. An empty
     * selection yields null, not an empty array.
     */
    public String[] getSelectItems() {
        if (null != selectedIds && !selectedIds.isEmpty()) {
            return selectedIds.toArray(new String[selectedIds.size()]);
        }
        return null;
    }

    /**
     * No refresh is triggered here, so visible rows show the cleared marks only after the next
     * bind or notify.
     */
    public void clearSelectItems() {
        if (null != selectedIds) {
            selectedIds.clear();
        }
    }

    public int getSelectedSize() {
        return selectedIds.size();
    }

    private boolean isSelected(String roomId) {
        return selectedIds.contains(roomId);
    }

    /**
     * A lesson is downloadable only when it is online, has a room number, may be watched, and has
     * type "2". A null list or null entry gives false.
     */
    private boolean hasDownloadPermission(int groupPosition, int childPosition) {
        boolean hasDownloadPermission = false;
        if (groupDataSet != null && groupDataSet.get(groupPosition) != null && groupDataSet.get(groupPosition).videos != null && groupDataSet.get(groupPosition).videos.get(childPosition) != null) {
            CourseChapterVideoBean courseChapterVideoBean = groupDataSet.get(groupPosition).videos.get(childPosition);
            hasDownloadPermission = courseChapterVideoBean.isOnline() && !TextUtils.isEmpty(courseChapterVideoBean.room_no) && courseChapterVideoBean.hasWatchPermission() && TextUtils.equals(courseChapterVideoBean.type, "2");
        }
        return hasDownloadPermission;
    }

    /**
     * Index-based check that callers can use; a null group, video list or entry counts as not
     * downloaded.
     */
    public boolean isDownloaded(int groupPosition, int childPosition) {
        if (groupDataSet != null && groupDataSet.get(groupPosition) != null && groupDataSet.get(groupPosition).videos != null && groupDataSet.get(groupPosition).videos.get(childPosition) != null) {
            return isDownloaded(groupDataSet.get(groupPosition).videos.get(childPosition));
        }
        return false;
    }

    /**
     * Bean overload used by the select-all loop, which already holds the bean; a null bean counts
     * as not downloaded.
     */
    private boolean isDownloaded(CourseChapterVideoBean chapterVideoBean) {
        return chapterVideoBean != null ? chapterVideoBean.isDownloaded : false;
    }

    /**
     * Holds the row's views, looked up once at inflation. ivChildPreview, ivAudioLessonTag and
     * ivDownloaded are null-checked before use, so a layout without them still binds.
     */
    class ChildViewHolder {

        TextView tvCourseNumber;

        TextView tvCourseName;

        ImageView ivLock;

        ImageView ivDownloaded;

        ImageView ivChildPreview;

        ImageView ivAudioLessonTag;

        ImageView ivSelect;

        ChildViewHolder(View view) {
            tvCourseNumber = (TextView) view.findViewById(R.id.tv_attend_class_course_outline_child_course_number);
            tvCourseName = (TextView) view.findViewById(R.id.tv_attend_class_course_outline_child_course_name);
            ivLock = (ImageView) view.findViewById(R.id.iv_attend_class_course_outline_child_lock);
            ivDownloaded = (ImageView) view.findViewById(R.id.iv_attend_class_course_outline_child_downloaded);
            ivChildPreview = (ImageView) view.findViewById(R.id.iv_attend_class_course_free_watch);
            ivAudioLessonTag = (ImageView) view.findViewById(R.id.iv_attend_class_audio_lesson_tag);
            ivSelect = (ImageView) view.findViewById(R.id.iv_course_download_course_outline_child_select);
        }
    }
}
