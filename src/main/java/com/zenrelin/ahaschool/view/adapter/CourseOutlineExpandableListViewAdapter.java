/*
 * Turns a list of chapters, each holding a list of videos, into an expandable list where chapters
 * are group rows and their videos are child rows. Chapter headers appear only when there is more
 * than one chapter. With a single chapter the header is hidden and children get no padding or
 * rounded background. Two flags, set through the setters, decide whether a child shows a donut
 * study-progress ring and whether its trailing icon is play/lock or an arrow. The flags are read
 * only while a child row is bound, so a change affects rows bound after it.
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

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.CourseChapterBean;
import com.zenrelin.ahaschool.business.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;

import java.util.List;

/**
 * 课程目录
 *
 */
public class CourseOutlineExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<CourseChapterBean> groupDataSet;

    /**
     * Ten-dp padding in pixels, resolved once in the constructor. It is applied left and right to
     * child containers only when there are several chapters.
     */
    private int dp10;

    /**
     * The progress ring shows only when this flag and isProgressIcon are both true.
     */
    private boolean isDisplayStudyProgress;
    /**
     * Picks play/lock icons instead of the arrow for available videos, and is also required for
     * the progress ring.
     */
    private boolean isProgressIcon;

    /**
     * The list is kept by reference. getDimension returns a float pixel size, and the cast drops
     * any fraction.
     */
    public CourseOutlineExpandableListViewAdapter(Context context, List<CourseChapterBean> groupDataSet) {
        this.context = context;
        this.groupDataSet = groupDataSet;
        dp10 = (int) context.getResources().getDimension(R.dimen.dp_10);
    }

    @Override
    public int getGroupCount() {
        if (groupDataSet != null) {
            return groupDataSet.size();
        }
        return 0;
    }

    /**
     * Returns 0 for a null or empty chapter list, or for a chapter whose videos list is null.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupDataSet != null && !groupDataSet.isEmpty() && groupDataSet.get(groupPosition).videos != null) {
            return groupDataSet.get(groupPosition).videos.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupDataSet.get(groupPosition);
    }

    /**
     * Returns null when the chapter has no videos list, so callers must handle a null child.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groupDataSet != null && groupDataSet.get(groupPosition).videos != null) {
            return groupDataSet.get(groupPosition).videos.get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are only the index within the chapter, so the first video of every chapter has id
     * 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_couse_outline_group, parent, false);
        }
        LinearLayout llContainer = view.findViewById(R.id.list_course_outline_group_container);
        // The header is shown only for two or more chapters. For example, a size of 1 hides it
        // with GONE.
        if (groupDataSet != null && groupDataSet.size() > 1) {
            llContainer.setVisibility(View.VISIBLE);
            if (groupDataSet.get(groupPosition) != null) {
                // When num2CN yields an empty string the bare title is shown. Otherwise the
                // converted order is prefixed with a full-width colon.
                String group_order_by = StringUtil.num2CN(groupDataSet.get(groupPosition).order_by);
                if (TextUtils.isEmpty(group_order_by)) {
                    ((TextView) view.findViewById(R.id.tv_course_outline_group_title)).setText(groupDataSet.get(groupPosition).title);
                } else {
                    ((TextView) view.findViewById(R.id.tv_course_outline_group_title)).setText(group_order_by + "：" + groupDataSet.get(groupPosition).title);
                }
            } else {
                ((TextView) view.findViewById(R.id.tv_course_outline_group_title)).setText("");
            }

            // The arrow points up while the group is expanded and down while collapsed.
            if (isExpanded) {
                ((ImageView) view.findViewById(R.id.iv_course_outline_group_extend_icon)).setImageResource(R.drawable.couse_outline_top_arrow_icon);
            } else {
                ((ImageView) view.findViewById(R.id.iv_course_outline_group_extend_icon)).setImageResource(R.drawable.couse_outline_bottom_arrow_icon);
            }
        } else {
            llContainer.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_couse_outline_child, parent, false);
        }
        // Any null on the path to the videos list skips all binding, and the recycled view is
        // returned as it was.
        if (groupDataSet != null && groupDataSet.get(groupPosition) != null && groupDataSet.get(groupPosition).videos != null) {
            CourseChapterVideoBean courseChapterVideoBean = groupDataSet.get(groupPosition).videos.get(childPosition);
            if (courseChapterVideoBean != null) {
                TextView tvCouseOutlineListChildTitle = view.findViewById(R.id.tv_couse_outline_list_child_title);
                // For example, order_by 3 and outline_title "Intro" give "3. Intro".
                tvCouseOutlineListChildTitle.setText(courseChapterVideoBean.order_by + ". " + courseChapterVideoBean.outline_title);
                DonutProgress dpCouseOutlineListChildStudyProgress = view.findViewById(R.id.dp_couse_outline_list_child_study_progress);
                if (isProgressIcon && isDisplayStudyProgress) {
                    dpCouseOutlineListChildStudyProgress.setVisibility(View.VISIBLE);
                    // A learn_status of "1" forces a full ring. Otherwise learn_progress is scaled
                    // as a fraction, so 0.456 gives 45.6, which is truncated to 45.
                    if (TextUtils.equals(courseChapterVideoBean.learn_status, "1")) {
                        dpCouseOutlineListChildStudyProgress.setProgress(100);
                    } else {
                        dpCouseOutlineListChildStudyProgress.setProgress((int) (courseChapterVideoBean.learn_progress * 100));
                    }
                } else {
                    dpCouseOutlineListChildStudyProgress.setVisibility(View.GONE);
                }
                ImageView ivCouseOutlineChildIcon = view.findViewById(R.id.iv_couse_outline_child_icon);
                // A video counts as available only when online_status is "1" and room_no is
                // non-empty. The else branch also hides the ring set above, so this check must
                // follow the progress block.
                if (TextUtils.equals(courseChapterVideoBean.online_status, "1") && !TextUtils.isEmpty(courseChapterVideoBean.room_no)) {
                    tvCouseOutlineListChildTitle.setTextColor(context.getResources().getColor(R.color.color_333333_black_text));
                    ivCouseOutlineChildIcon.setVisibility(View.VISIBLE);
                    if (isProgressIcon) {
                        // Lock state comes from the chapter's hasUnlock, so every video in one
                        // chapter shows the same play or lock icon.
                        if (groupDataSet.get(groupPosition).hasUnlock) {
                            ivCouseOutlineChildIcon.setImageResource(R.drawable.couse_outline_child_play_icon);
                        } else {
                            ivCouseOutlineChildIcon.setImageResource(R.drawable.couse_outline_child_lock_icon);
                        }
                    } else {
                        ivCouseOutlineChildIcon.setImageResource(R.drawable.group_buy_detail_right_arrow_icon);
                    }
                } else {
                    tvCouseOutlineListChildTitle.setTextColor(context.getResources().getColor(R.color.color_b3b3b3));
                    ivCouseOutlineChildIcon.setVisibility(View.GONE);
                    dpCouseOutlineListChildStudyProgress.setVisibility(View.GONE);
                }
            }
            LinearLayout llContainer = view.findViewById(R.id.ll_couse_outline_child_container);
            // One chapter means a flat list: no padding, and background resource 0 clears any
            // background left on a reused view.
            if (groupDataSet.size() <= 1) {
                llContainer.setPadding(0, 0, 0, 0);
                llContainer.setBackgroundResource(0);
            } else {
                llContainer.setPadding(dp10, 0, dp10, 0);
                // The background shape follows position. A lone video gets full rounding. With
                // three videos, index 0 gets the top shape with no divider, index 1 the middle
                // shape and index 2 the bottom shape, both with dividers.
                if (groupDataSet.get(groupPosition).videos.size() == 1) {
                    llContainer.setBackgroundResource(R.drawable.couse_outline_full_round_bg);
                    view.findViewById(R.id.divider).setVisibility(View.GONE);
                } else {
                    if (childPosition == 0) {
                        llContainer.setBackgroundResource(R.drawable.couse_outline_top_round_bg);
                        view.findViewById(R.id.divider).setVisibility(View.GONE);
                    } else if (isLastChild) {
                        llContainer.setBackgroundResource(R.drawable.couse_outline_bottom_round_bg);
                        view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    } else {
                        llContainer.setBackgroundResource(R.drawable.couse_outline_middle_round_bg);
                        view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                    }
                }
            }

        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Stored only; it takes effect on the next child bind.
     */
    public void setDisplayStudyProgress(boolean displayStudyProgress) {
        isDisplayStudyProgress = displayStudyProgress;
    }

    public void setProgressIcon(boolean progressIcon) {
        isProgressIcon = progressIcon;
    }
}
