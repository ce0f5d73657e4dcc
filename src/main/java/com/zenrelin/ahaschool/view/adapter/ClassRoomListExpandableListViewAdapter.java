/*
 * Renders course chapters as groups and their videos as children in an expandable list, drawing
 * each chapter as a rounded card. With two or more chapters, each group header is the card's top
 * and its children form the middle and bottom. With one chapter or none, the header is hidden and
 * the children build the whole card themselves. setDisplayStudyProgress and setPerformClickGroupId
 * change how later rows are bound; setPerformClickGroupId arms a single arrow animation for the
 * next bind of that group.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.ClassRoomListChapterBean;
import com.zenrelin.ahaschool.business.bean.ClassRoomListChapterVideoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;

import java.util.List;

public class ClassRoomListExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    /**
     * Chapters in display order; each chapter's videos list gives its children.
     */
    private List<ClassRoomListChapterBean> groupDataSet;
    private boolean isDisplayStudyProgress;
    private int dp3;
    private int dp5;
    private int dp10;
    private int dp15;
    private int dp20;
    private int dpFab;
    /**
     * Group that should play the expand or collapse arrow animation on its next bind; -1 means
     * none.
     */
    private int performClickGroupId = -1;

    public ClassRoomListExpandableListViewAdapter(Activity activity, List<ClassRoomListChapterBean> groupDataSet) {
        this.activity = activity;
        this.groupDataSet = groupDataSet;
        dp3 = CommonUtil.dip2px(activity, 3.0F);
        dp5 = (int) activity.getResources().getDimension(R.dimen.dp_5);
        dp10 = (int) activity.getResources().getDimension(R.dimen.dp_10);
        dp15 = (int) activity.getResources().getDimension(R.dimen.dp_15);
        dpFab = (int) activity.getResources().getDimension(R.dimen.fab_margin);
        dp20 = (int) activity.getResources().getDimension(R.dimen.dp_20);
    }

    public void setGroupDataSet(List<ClassRoomListChapterBean> groupDataSet) {
        this.groupDataSet = groupDataSet;
    }

    @Override
    public int getGroupCount() {
        return groupDataSet != null ? groupDataSet.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A chapter with null videos has no children. getGroup and getChild assume a valid
        // position once the list is non-null.
        return groupDataSet != null && groupDataSet.get(groupPosition).videos != null ? groupDataSet.get(groupPosition).videos.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupDataSet.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupDataSet != null && groupDataSet.get(groupPosition).videos != null ? groupDataSet.get(groupPosition).videos.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions: groups use groupPosition, and children use childPosition within their
        // group.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = activity.getLayoutInflater().inflate(R.layout.list_class_room_group,parent, false);
        }
        LinearLayout containerLinearLayout = (LinearLayout) convertView.findViewById(R.id.list_class_room_group_container);
        // A single chapter gets no header, so getChildView draws the full card for that case.
        if(groupDataSet != null
                && groupDataSet.size() > 1){
            containerLinearLayout.setVisibility(View.VISIBLE);
            if(groupDataSet.get(groupPosition) != null) {
                // num2CN converts the chapter number; when it returns empty, the title is shown
                // without a prefix. Otherwise the prefix and title are joined with a full-width
                // colon.
                String order_by = StringUtil.num2CN(groupDataSet.get(groupPosition).order_by);
                if (TextUtils.isEmpty(order_by)) {
                    ((TextView) convertView.findViewById(R.id.tv_class_room_list_group_title)).setText(groupDataSet.get(groupPosition).title);
                } else {
                    ((TextView) convertView.findViewById(R.id.tv_class_room_list_group_title)).setText(order_by + "：" + groupDataSet.get(groupPosition).title);

                }
            }else{
                ((TextView) convertView.findViewById(R.id.tv_class_room_list_group_title)).setText("");
            }
            // An expanded chapter with videos takes the top-rounded shape because its children
            // continue the card below. A collapsed chapter, or one with no videos, is a complete
            // card on its own.
            if(isExpanded){
                if(groupDataSet.get(groupPosition) != null
                        && groupDataSet.get(groupPosition).videos != null
                        && !groupDataSet.get(groupPosition).videos.isEmpty()){
                    containerLinearLayout.setBackgroundResource(R.drawable.class_room_extend_list_top_round_bg);
                }else{
                    containerLinearLayout.setBackgroundResource(R.drawable.class_room_extend_list_full_round_bg);
                }
            }else{
                containerLinearLayout.setBackgroundResource(R.drawable.class_room_extend_list_full_round_bg);
            }
            // The animation runs only for the clicked group and the id is then cleared, so
            // rebinding or scrolling does not replay it. setFillAfter keeps the arrow in its
            // rotated position.
            if(groupPosition == performClickGroupId){
                Animation operatingAnim = AnimationUtils.loadAnimation(activity, isExpanded ? R.anim.anim_rotate_open_expanded : R.anim.anim_rotate_close_expanded);
                operatingAnim.setFillAfter(true);
                convertView.findViewById(R.id.iv_class_room_list_group_extend_icon).startAnimation(operatingAnim);
                performClickGroupId = -1;
            }
            // Margins are set on every bind because recycled views may carry values from another
            // position. Only the first group has no top gap.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) containerLinearLayout.getLayoutParams();
            layoutParams.leftMargin = dpFab;
            layoutParams.rightMargin = dpFab;
            if(groupPosition != 0){
                layoutParams.topMargin = dp10;
            }else{
                layoutParams.topMargin = 0;
            }
            containerLinearLayout.setPadding(dpFab, dp10, dpFab, dp10);
        }else{
            // Recycled views are hidden here as well, because a view from the multi-group case
            // would otherwise stay visible.
            containerLinearLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = activity.getLayoutInflater().inflate(R.layout.list_class_room_child, parent, false);
        }
        // Background, divider, padding and icon are reset in every branch, because convertView may
        // come from a child in another position.
        if(groupDataSet != null
                && groupDataSet.get(groupPosition) != null
                && groupDataSet.get(groupPosition).videos != null) {
            ClassRoomListChapterVideoBean classRoomListChapterVideoBean = groupDataSet.get(groupPosition).videos.get(childPosition);
            if (classRoomListChapterVideoBean != null) {
                ((TextView) convertView.findViewById(R.id.tv_class_room_list_child_title)).setText(classRoomListChapterVideoBean.order_by + ". " + classRoomListChapterVideoBean.title);
                TextView tvStudyProgress = (TextView) convertView.findViewById(R.id.tv_class_room_list_child_progress);
                if (isDisplayStudyProgress) {
                    tvStudyProgress.setVisibility(View.VISIBLE);
                    // learn_status "1" means finished; otherwise learn_progress is treated as a
                    // fraction and truncated, so 0.456 shows as 45%.
                    if (TextUtils.equals(classRoomListChapterVideoBean.learn_status, "1")) {
                        tvStudyProgress.setText(activity.getString(R.string.class_room_list_item_course_finished));
                    } else {
                        tvStudyProgress.setText(activity.getString(R.string.class_room_list_item_course_progress, (int) (classRoomListChapterVideoBean.learn_progress * 100.0F) + "%"));
                    }
                } else {
                    tvStudyProgress.setVisibility(View.GONE);
                }
            }
            LinearLayout childContainerLinearLayout = (LinearLayout) convertView.findViewById(R.id.ll_list_class_room_child_container);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childContainerLinearLayout.getLayoutParams();
            // Without a header, the child's position decides the card piece. A lone video is fully
            // rounded, the first is top-rounded with no divider, the last is bottom-rounded, and
            // any other is a middle piece.
            if (groupDataSet.size() <= 1) {
                childContainerLinearLayout.findViewById(R.id.ll_list_class_room_child_content_container).setPadding(dp10, dp10, dp10, dp10);
                if (groupDataSet.get(groupPosition).videos.size() == 1) {
                    childContainerLinearLayout.setBackgroundResource(R.drawable.class_room_extend_list_full_round_bg);
                    convertView.findViewById(R.id.divider).setVisibility(View.GONE);
                } else if (childPosition == 0) {
                    childContainerLinearLayout.setBackgroundResource(R.drawable.class_room_extend_list_top_round_bg);
                    convertView.findViewById(R.id.divider).setVisibility(View.GONE);
                } else if (isLastChild) {
                    childContainerLinearLayout.setBackgroundResource(R.drawable.class_room_extend_list_bottom_round_bg);
                    View view = convertView.findViewById(R.id.divider);
                    view.setVisibility(View.VISIBLE);
                } else {
                    childContainerLinearLayout.setBackgroundResource(R.drawable.class_room_extend_list_middle_round_bg);
                    View view = convertView.findViewById(R.id.divider);
                    view.setVisibility(View.VISIBLE);
                }
            }else{
                // Under a header, children are only middle or bottom pieces and are indented
                // further (dp20) than in the single-chapter layout.
                childContainerLinearLayout.findViewById(R.id.ll_list_class_room_child_content_container).setPadding(dp20, dp10, dp10, dp10);
                if(isLastChild) {
                    childContainerLinearLayout.setBackgroundResource(R.drawable.class_room_extend_list_bottom_round_bg);
                    View view = convertView.findViewById(R.id.divider);
                    view.setVisibility(View.VISIBLE);
                } else {
                    childContainerLinearLayout.setBackgroundResource(R.drawable.class_room_extend_list_middle_round_bg);
                    View view = convertView.findViewById(R.id.divider);
                    view.setVisibility(View.VISIBLE);
                }
            }
            // Lock state belongs to the chapter, so every video in a locked chapter shows the lock
            // icon.
            if (groupDataSet.get(groupPosition).hasUnlock) {
                ((ImageView) convertView.findViewById(R.id.iv_class_room_child_icon)).setImageResource(R.drawable.class_room_list_child_play_icon);
            } else {
                ((ImageView) convertView.findViewById(R.id.iv_class_room_child_icon)).setImageResource(R.drawable.class_room_list_child_lock_icon);
            }
            layoutParams.leftMargin = dpFab;
            layoutParams.rightMargin = dpFab;
            childContainerLinearLayout.setPadding(dp5, 0, dp5, dp5);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setDisplayStudyProgress(boolean displayStudyProgress) {
        isDisplayStudyProgress = displayStudyProgress;
    }

    /**
     * Set this before expanding or collapsing a group so that group's next getGroupView plays the
     * matching arrow rotation.
     */
    public void setPerformClickGroupId(int performClickGroupId){
        this.performClickGroupId = performClickGroupId;
    }
}
