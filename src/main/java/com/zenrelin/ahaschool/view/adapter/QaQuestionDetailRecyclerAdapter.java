/*
 * Renders the answers under a Q&A question, one row per QaAnswerBean. For each answer,
 * onBindViewHolder fills in the author's name and round avatar, a teacher or assistant badge from
 * the role, and the answer text. It also shows the first attached picture only, the answer time,
 * and the thumb-up state and count. The last row additionally shows a footer tip. Picture taps and
 * thumb taps go to two separate optional listeners with the bean and position. Most views get a
 * value in each branch of their check, so recycled rows don't keep the previous answer's state.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.PictureBean;
import com.zenrelin.ahaschool.business.bean.QaAnswerBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.component.CircleTransformation;

import java.util.List;

public class QaQuestionDetailRecyclerAdapter extends RecyclerView.Adapter<QaQuestionDetailRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<QaAnswerBean> dataSet;
    private OnRecyclerViewItemClickListener<QaAnswerBean> onPicClickListener;
    private OnRecyclerViewItemClickListener<QaAnswerBean> onThumbClickListener;

    /**
     * The constructor takes the thumb listener before the picture listener, the reverse of the
     * field order.
     */
    public QaQuestionDetailRecyclerAdapter(Context context, List<QaAnswerBean> dataSet, OnRecyclerViewItemClickListener<QaAnswerBean> onThumbClickListener, OnRecyclerViewItemClickListener<QaAnswerBean> onPicClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.onPicClickListener = onPicClickListener;
        this.onThumbClickListener = onThumbClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_qa_detail_answer_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QaAnswerBean qaAnswerBean = dataSet.get(position);
        if(qaAnswerBean != null){
            if(qaAnswerBean.user != null){
                // Name fallback: a non-empty name is shown as is. Otherwise any user_id other than
                // "0" fills the default-name template, so id "42" is formatted into that template.
                // An empty name with id "0" gives empty text.
                if(!TextUtils.isEmpty(qaAnswerBean.user.name)){
                    holder.tvUsername.setText(qaAnswerBean.user.name);
                }else if(!TextUtils.equals(qaAnswerBean.user.user_id, "0")){
                    holder.tvUsername.setText(context.getString(R.string.default_user_name, qaAnswerBean.user.user_id));
                }else{
                    holder.tvUsername.setText("");
                }
                // Loads the avatar through CircleTransformation to crop it to a circle, passing
                // the default circle avatar drawable along as well.
                PictureUtil.loadNetPictureToImageView(holder.ivAvatar, qaAnswerBean.user.avatar, "5", R.drawable.common_default_user_avatar_circle_icon, new CircleTransformation());
            }else{
                holder.tvUsername.setText("");
                // Without a user, the default avatar is set directly so the recycled row drops the
                // previous picture.
                holder.ivAvatar.setImageResource(R.drawable.common_default_user_avatar_circle_icon);
            }

            // A null role hides the badge. Any role for which isTeacher is false is labelled
            // assistant on the yellow background.
            if(qaAnswerBean.role != null){
                if(qaAnswerBean.role.isTeacher()){
                    holder.tvRole.setBackground(ContextCompat.getDrawable(context, R.drawable.round_blue_new));
                    holder.tvRole.setText(context.getString(R.string.room_qa_question_detail_fragment_role_teacher));
                }else{
                    holder.tvRole.setBackground(ContextCompat.getDrawable(context, R.drawable.round_yellow));
                    holder.tvRole.setText(context.getString(R.string.room_qa_question_detail_fragment_role_assistant));
                }
                holder.tvRole.setVisibility(View.VISIBLE);
            }else{
                holder.tvRole.setVisibility(View.GONE);
            }
            holder.tvContent.setText(!TextUtils.isEmpty(qaAnswerBean.answer) ? qaAnswerBean.answer : "");

            // Only answer_pics[0] is shown, even when several pictures are attached. A null first
            // entry hides the picture.
            if(qaAnswerBean.answer_pics != null && !qaAnswerBean.answer_pics.isEmpty()){
                PictureBean pictureBean = qaAnswerBean.answer_pics.get(0);
                if(pictureBean != null){
                    PictureUtil.loadNetPictureToImageView(holder.ivPicture, pictureBean.pic_url, "4");
                    holder.ivPicture.setVisibility(View.VISIBLE);
                    // Passes the answer bean and position, not the PictureBean.
                    holder.ivPicture.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        if(onPicClickListener != null){
                            onPicClickListener.onRecyclerViewClick(qaAnswerBean, position);
                        }
                    });
                }else{
                    holder.ivPicture.setVisibility(View.GONE);
                }
            }else{
                holder.ivPicture.setVisibility(View.GONE);
            }

            holder.tvDate.setText(DateUtil.getQaTimeString(qaAnswerBean.answer_time));

            // The count text is hidden when it is zero or negative, while the icon's selected
            // state still follows isThumbed. For example, an answer with 0 thumbs shows the icon
            // alone.
            holder.tvThumb.setText(String.valueOf(qaAnswerBean.thumbup_count));
            holder.tvThumb.setSelected(qaAnswerBean.isThumbed());
            holder.tvThumb.setVisibility(qaAnswerBean.thumbup_count <= 0 ? View.GONE : View.VISIBLE);
            holder.ivThumb.setSelected(qaAnswerBean.isThumbed());
            // Only reports the tap. The count and selected state change on screen only when the
            // row is bound again.
            holder.ivThumb.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if(onThumbClickListener != null){
                    onThumbClickListener.onRecyclerViewClick(qaAnswerBean, position);
                }
            });

            // The footer tip shows on the last answer only; with 5 answers, that is position 4.
            holder.tvFooterText.setVisibility(position == dataSet.size() - 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Every view is looked up once when the holder is created, so binding never searches the view
     * tree.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRole;
        TextView tvDate;
        TextView tvThumb;
        TextView tvContent;
        TextView tvFooterText;
        TextView tvUsername;
        ImageView ivThumb;
        ImageView ivAvatar;
        ImageView ivPicture;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRole = itemView.findViewById(R.id.tv_qa_question_detail_answer_item_role);
            tvDate = itemView.findViewById(R.id.tv_qa_question_detail_answer_item_date);
            tvThumb = itemView.findViewById(R.id.tv_qa_question_detail_answer_item_thumb);
            tvContent = itemView.findViewById(R.id.tv_qa_question_detail_answer_item_content);
            tvFooterText = itemView.findViewById(R.id.tv_qa_question_detail_footer_tip);
            tvUsername = itemView.findViewById(R.id.tv_qa_question_detail_user_name);
            ivThumb = itemView.findViewById(R.id.iv_qa_question_detail_answer_item_thumb);
            ivAvatar = itemView.findViewById(R.id.iv_qa_question_detail_answer_avatar);
            ivPicture = itemView.findViewById(R.id.iv_qa_question_detail_answer_item_picture);
        }
    }
}
