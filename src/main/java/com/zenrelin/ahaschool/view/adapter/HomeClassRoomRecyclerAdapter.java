/*
 * Binds class-room groups into a grid with an optional header view. The first item shows a section
 * title, and later items show a picture, a new badge and a not-yet-started notice while first_time
 * is in the future. bindNormal turns the adapter position into a data position by subtracting one
 * when a header is present, and uses spanCount to tell the first grid row from later rows.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateGridLayoutAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.HomeClassRoomUserGroupBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.util.ViewSizeUtil;

import java.util.List;

public class HomeClassRoomRecyclerAdapter extends UltimateGridLayoutAdapter<HomeClassRoomUserGroupBean, HomeClassRoomRecyclerAdapter.ViewHolder> {

    /**
     * Columns per row; bindNormal uses it to find the items on the first row.
     */
    private int spanCount;
    private Context context;
    private int pictureWidth;

    public HomeClassRoomRecyclerAdapter(Context context, int spanCount, List<HomeClassRoomUserGroupBean> source) {
        super(source);
        this.context = context;
        this.spanCount = spanCount;
        // Requested load width for pictures: one third of the screen width.
        pictureWidth = App.getInstance().screenWidth / 3;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.list_home_class_room;
    }

    @Override
    protected void withBindHolder(ViewHolder holder, HomeClassRoomUserGroupBean data, int position) {
    }

    @Override
    protected void bindNormal(ViewHolder holder, HomeClassRoomUserGroupBean homeClassRoomUserGroupBean, int position) {
        // Skips positions outside the data: with a header, position 0 and anything past
        // source.size(); without one, anything from source.size() on.
        if (position < getItemCount() && (customHeaderView != null ? position <= source.size() : position < source.size()) && (customHeaderView == null || position > 0)) {
            int normalPosition = position - (customHeaderView == null ? 0 : 1);
            Integer.valueOf(normalPosition);
            // The section title is visible on the first item, invisible (still taking up space) on
            // the rest of the first row so that row's items line up, and gone below. With
            // spanCount 3, positions 0, 1–2 and 3+ get these three states.
            if (normalPosition == 0) {
                holder.tvNavTitle.setVisibility(View.VISIBLE);
            } else if (normalPosition < spanCount) {
                holder.tvNavTitle.setVisibility(View.INVISIBLE);
            } else {
                holder.tvNavTitle.setVisibility(View.GONE);
            }
            if (homeClassRoomUserGroupBean != null) {
                holder.tvTitle.setText(homeClassRoomUserGroupBean.title);
                ViewSizeUtil.geometricSize(holder.ivPicture, 5);
                // Items without an image URL show the default picture, so a recycled holder never
                // keeps another item's image.
                if(!TextUtils.isEmpty(homeClassRoomUserGroupBean.image)) {
                    PictureUtil.loadNetPictureToImageView(holder.ivPicture, homeClassRoomUserGroupBean.image, pictureWidth);
                }else{
                    holder.ivPicture.setImageResource(R.drawable.common_default_picture_icon);
                }
                if(homeClassRoomUserGroupBean.isNew) {
                    holder.tvNew.setVisibility(View.VISIBLE);
                }else{
                    holder.tvNew.setVisibility(View.GONE);
                }
                // The notice appears only while first_time parses to a moment later than now; an
                // empty first_time hides it.
                if(!TextUtils.isEmpty(homeClassRoomUserGroupBean.first_time)
                        && DateUtil.date2millis(homeClassRoomUserGroupBean.first_time) > System.currentTimeMillis()){
                    holder.llUnStart.setVisibility(View.VISIBLE);
                    holder.tvFirstPlayTime.setText(context.getString(R.string.home_class_room_list_first_play_time, DateUtil.format2YMD(homeClassRoomUserGroupBean.first_time)));
                }else{
                    holder.llUnStart.setVisibility(View.GONE);
                }
            }
        }
    }

    class ViewHolder extends UltimateRecyclerviewViewHolder {
        
        TextView tvNavTitle;
        ImageView ivPicture;
        TextView tvTitle;
        TextView tvDes;
        TextView tvNew;
        LinearLayout llUnStart;
        TextView tvUnstart;
        TextView tvFirstPlayTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNavTitle = (TextView) itemView.findViewById(R.id.tv_list_home_class_room_nav_title);
            ivPicture = (ImageView) itemView.findViewById(R.id.iv_list_home_class_room_picture);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_list_home_class_room_title);
            tvDes = (TextView) itemView.findViewById(R.id.tv_list_home_class_room_des);
            tvNew = (TextView) itemView.findViewById(R.id.tv_list_home_class_room_new);
            tvUnstart = (TextView) itemView.findViewById(R.id.tv_list_home_class_room_unstart);
            llUnStart = (LinearLayout) itemView.findViewById(R.id.ll_list_home_class_room_unstart);
            tvFirstPlayTime = (TextView) itemView.findViewById(R.id.tv_list_home_class_room_first_play_time);
        }
    }

}
