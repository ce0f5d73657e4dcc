/*
 * Shows a timeline of course update entries, one row per progress bean, where each row lists its
 * video groups and each group lists its rooms. The RecyclerView recycles only the outer rows. The
 * group and room views are inflated fresh inside onBindViewHolder on every bind, after the row's
 * group container is emptied. A tap on any room goes to the supplied listener with that room and
 * the outer row position, so the callback receives the room rather than the progress bean.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.CourseUpdateGroupBean;
import com.zenrelin.ahaschool.business.bean.CourseUpdateProgressBean;
import com.zenrelin.ahaschool.business.bean.CourseUpdateRoomBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.util.DateUtil;

import java.util.List;

public class CourseUpdateProgressRecyclerAdapter extends RecyclerView.Adapter<CourseUpdateProgressRecyclerAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference as passed in. getItemCount treats a null list as empty. A null entry makes
     * onBindViewHolder set nothing, so a reused holder keeps what it last showed.
     */
    private List<CourseUpdateProgressBean> dataSet;
    private OnRecyclerViewItemClickListener<CourseUpdateRoomBean> listener;

    public CourseUpdateProgressRecyclerAdapter(Context context, List<CourseUpdateProgressBean> dataSet, OnRecyclerViewItemClickListener<CourseUpdateRoomBean> listener) {
        this.context = context;
        this.dataSet = dataSet;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_course_update_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (dataSet.get(position) != null) {
            // Only the first row hides the line above its node, and INVISIBLE still reserves its
            // space in the layout. The else branch is needed because holders are reused across
            // positions.
            if (position == 0) {
                holder.aboveLine.setVisibility(View.INVISIBLE);
            } else {
                holder.aboveLine.setVisibility(View.VISIBLE);
            }
            CourseUpdateProgressBean data = dataSet.get(position);
            holder.tvTime.setText(DateUtil.format2YMD(data.created_at));
            // Clearing first stops a reused row from piling up group views from earlier binds, so
            // the row holds exactly this bean's groups.
            holder.llGroupContainer.removeAllViews();
            if (data.video_groups != null) {
                for (CourseUpdateGroupBean group : data.video_groups) {
                    // Inflated against the container with attachToRoot false so it gets the
                    // container's layout params; the addView after the room loop attaches it.
                    View groupView = LayoutInflater.from(context).inflate(R.layout.recycler_item_course_update_group_item, holder.llGroupContainer, false);
                    TextView tvGroupTitle = groupView.findViewById(R.id.tv_item_course_update_group_title);
                    tvGroupTitle.setText(group.video_group_name);
                    LinearLayout llRoomContainer = groupView.findViewById(R.id.ll_item_course_update_group_room_container);
                    llRoomContainer.removeAllViews();
                    if (group.rooms != null) {
                        for (CourseUpdateRoomBean room : group.rooms) {
                            View roomView = LayoutInflater.from(context).inflate(R.layout.recycler_item_course_update_room_item, llRoomContainer, false);
                            TextView tvRoomTitle = roomView.findViewById(R.id.tv_list_course_update_room_item_title);
                            // Builds "order_by. title", e.g. order_by 3 and title "Intro" give "3.
                            // Intro".
                            tvRoomTitle.setText(room.order_by + ". " + room.title);
                            // setSelected carries isNew into the view's state, so state-dependent
                            // styling in the room layout can mark new rooms.
                            tvRoomTitle.setSelected(room.isNew);
                            roomView.setOnClickListener(view -> {
                                VdsAgent.lambdaOnClick(view);
                                if (listener != null) {
                                    // position is the row index captured when this row was bound,
                                    // not read again at click time.
                                    listener.onRecyclerViewClick(room, position);
                                }
                            });
                            llRoomContainer.addView(roomView);
                        }
                    }
                    holder.llGroupContainer.addView(groupView);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Holds the three views the bind step touches: the connector line, the time text and the
     * container that receives the group views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View aboveLine;
        TextView tvTime;
        LinearLayout llGroupContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            aboveLine = itemView.findViewById(R.id.view_course_update_progress_node_above_line);
            tvTime = itemView.findViewById(R.id.tv_item_course_update_progress_time);
            llGroupContainer = itemView.findViewById(R.id.ll_item_course_update_progress_group_container);
        }
    }

}
