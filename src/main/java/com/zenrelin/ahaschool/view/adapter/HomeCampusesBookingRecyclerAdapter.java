/*
 * Shows a list of bookable courses, one row per course with its time, picture, name, a shortened
 * booking count and a booking toggle. The caller passes in the list and a click listener.
 * RecyclerView inflates rows through onCreateViewHolder and fills them in onBindViewHolder.
 * Tapping the booking button passes the bound course and its position to the listener.
 * getBookingCount shortens large counts before they are placed into the localized count string.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.BookingCourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

import java.text.DecimalFormat;
import java.util.List;

public class HomeCampusesBookingRecyclerAdapter extends RecyclerView.Adapter<HomeCampusesBookingRecyclerAdapter.ViewHolder>{

    /**
     * Used only to resolve string resources while binding.
     */
    private final Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<BookingCourseBean> dataSet;
    /**
     * May be null; a tap on the booking button then only reaches VdsAgent.
     */
    private OnRecyclerViewItemClickListener<BookingCourseBean> recyclerViewClickListener;

    public HomeCampusesBookingRecyclerAdapter(Context context, List<BookingCourseBean> dataSet, OnRecyclerViewItemClickListener<BookingCourseBean> recyclerViewClickListener){
        this.context = context;
        this.dataSet = dataSet;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_campuses_booking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry returns here and leaves the row's views untouched.
        if(dataSet.get(position) == null){
            return;
        }
        final BookingCourseBean bean = dataSet.get(position);
        // Hides the separator under the last row only; with 5 items, position 4 gets GONE and
        // positions 0 to 3 stay VISIBLE.
        holder.spanLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.tvTime.setText(bean.time_title);
        PictureUtil.loadNetPictureToImageView(holder.ivPic, bean.show_image_url, "2");
        holder.tvName.setText(bean.name);
        // The count is shortened before formatting, so a booking_count of 12345 is passed into the
        // string as "1.2万".
        holder.tvBookingNum.setText(context.getString(R.string.home_campuses_booking_item_num, getBookingCount(bean.booking_count)));
        // The status text and its container both carry the selected state, so their selectors
        // switch together with the label text set below.
        holder.tvBookingStatus.setSelected(bean.isBooked());
        holder.clBookingBtnContainer.setSelected(bean.isBooked());
        holder.tvBookingStatus.setText(bean.isBooked() ? context.getString(R.string.home_campuses_booking_item_added) : context.getString(R.string.home_campuses_booking_item_add));
        holder.ivMemberCorner.setVisibility(bean.isMemberCourse() ? View.VISIBLE : View.GONE);
        // The lambda captures the course and position at bind time and reports the tap to VdsAgent
        // before it calls the listener.
        holder.clBookingBtnContainer.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if(recyclerViewClickListener != null){
                recyclerViewClickListener.onRecyclerViewClick(bean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Counts above 10000 are divided by 10000, kept to one decimal and given the 万 suffix, so
     * 12345 becomes "1.2万". Exactly 10000 is not above the limit and stays "10000".
     */
    private String getBookingCount(int bookingCount){
        if(bookingCount > 10000){
            return new DecimalFormat("0.0").format((float) bookingCount / 10000) + "万";
        }
        return bookingCount + "";
    }

    /**
     * Holds the row's views, looked up once at inflation so binding does not search the layout
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvTime;
        TextView tvName;
        TextView tvBookingNum;
        TextView tvBookingStatus;
        OutLineConstraintLayout clBookingBtnContainer;
        View spanLine;
        ImageView ivMemberCorner;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_home_campuses_booking_recycler_item_pic);
            tvName = itemView.findViewById(R.id.tv_home_campuses_booking_recycler_item_name);
            tvTime = itemView.findViewById(R.id.tv_home_campuses_booking_recycler_item_time);
            clBookingBtnContainer = itemView.findViewById(R.id.cl_home_campuses_booking_booking_btn_container);
            tvBookingStatus = itemView.findViewById(R.id.tv_home_campuses_booking_recycler_item_booking);
            tvBookingNum = itemView.findViewById(R.id.tv_home_campuses_booking_recycler_item_num);
            spanLine = itemView.findViewById(R.id.view_home_campuses_booking_line);
            ivMemberCorner = itemView.findViewById(R.id.iv_home_campuses_booking_member);
        }
    }
}
