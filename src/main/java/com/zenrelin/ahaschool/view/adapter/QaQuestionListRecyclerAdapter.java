/*
 * Turns a list of question beans into rows that show the question with a leading icon, a preview
 * of the first answer, the asker's name, avatar and role badge, the date, answer and follow
 * counts, and an optional follow button. The constructor stores the list, the flag and two click
 * listeners, then builds three image spans once through initDrawable. onBindViewHolder reuses
 * those spans for every row. The list is kept by reference and read on each bind. Both listeners
 * receive the bean and the position captured when the row was bound.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.zenrelin.ahaschool.business.bean.QaQuestionBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.component.CircleTransformation;
import com.zenrelin.ahaschool.view.widget.CenterImageSpan;

import java.util.List;

public class QaQuestionListRecyclerAdapter extends RecyclerView.Adapter<QaQuestionListRecyclerAdapter.ViewHolder> {

    /**
     * Source of the string and drawable resources used while binding and while building the spans.
     */
    private Context context;
    private OnRecyclerViewItemClickListener<QaQuestionBean> onItemClickListener;
    private OnRecyclerViewItemClickListener<QaQuestionBean> onFollowClickListener;
    private List<QaQuestionBean> dataSet;
    /**
     * Fixed at construction with no setter, so when false the follow button is hidden in every row
     * and onFollowClickListener is never called.
     */
    private boolean showFollowText;
    /**
     * Spans shared by all rows: one replaces the first character of question text, one the first
     * character of answer text, and the top span is used instead of the question span for
     * questions where isOnTop is true. A span stays null when its drawable cannot be loaded.
     */
    private CenterImageSpan questionImageSpan;
    private CenterImageSpan answerImageSpan;
    private CenterImageSpan topImageSpan;

    public QaQuestionListRecyclerAdapter(Context context, boolean showFollowText, List<QaQuestionBean> dataSet, OnRecyclerViewItemClickListener<QaQuestionBean> onItemClickListener, OnRecyclerViewItemClickListener<QaQuestionBean> onFollowClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.showFollowText = showFollowText;
        this.onItemClickListener = onItemClickListener;
        this.onFollowClickListener = onFollowClickListener;
        initDrawable();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return dataSet == null ? 0 : dataSet.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_qa_question_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The entry is read straight from the list, so the list must still hold at least
        // getItemCount entries; a null entry is skipped without touching the row's views.
        final QaQuestionBean data = dataSet.get(position);
        if (data == null) {
            return;
        }

        // Example: point_title "Math" and content "Why?" give "  #Math#Why?", while an empty or
        // null title gives "  Why?". The span on index 0 covers the first of the two spaces, so
        // the icon takes its place and the second space keeps a gap before the text.
        String pointTitle = TextUtils.isEmpty(data.point_title) ? "" : "#" + data.point_title + "#";
        SpannableString questionString = new SpannableString("  " + pointTitle + data.content);
        questionString.setSpan(data.isOnTop() ? topImageSpan : questionImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvQuestion.setText(questionString);

        // Only the first answer is previewed. Each branch sets visibility explicitly because a
        // recycled holder may still show the state of another question.
        if (data.answers != null && !data.answers.isEmpty()) {
            holder.clAnswerContainer.setVisibility(View.VISIBLE);
            QaAnswerBean answerBean = data.answers.get(0);
            if (answerBean != null) {
                SpannableString answerString = new SpannableString("  " + answerBean.answer);
                answerString.setSpan(answerImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvAnswer.setText(answerString);
                // The picture view is shown only when the answer has at least one picture, and
                // only the first picture is loaded.
                if (answerBean.answer_pics != null && !answerBean.answer_pics.isEmpty()) {
                    holder.ivAnswerPicture.setVisibility(View.VISIBLE);
                    PictureBean pictureBean = answerBean.answer_pics.get(0);
                    if (pictureBean != null) {
                        PictureUtil.loadNetPictureToImageView(holder.ivAnswerPicture, pictureBean.pic_url, "4");
                    }
                } else {
                    holder.ivAnswerPicture.setVisibility(View.GONE);
                }
            }
        } else {
            holder.clAnswerContainer.setVisibility(View.GONE);
        }

        if (data.user != null) {
            // The stored name is used if it is non-empty; otherwise the default-name string is
            // formatted with user_id unless that id equals "0"; otherwise the name is blank.
            if (!TextUtils.isEmpty(data.user.name)) {
                holder.tvNickName.setText(data.user.name);
            } else if (!TextUtils.equals(data.user.user_id, "0")) {
                holder.tvNickName.setText(context.getString(R.string.default_user_name, data.user.user_id));
            } else {
                holder.tvNickName.setText("");
            }
            // The default circle icon resource is passed along with a circle transformation for
            // the avatar load.
            PictureUtil.loadNetPictureToImageView(holder.ivAvatar, data.user.avatar, "5", R.drawable.common_default_user_avatar_circle_icon, new CircleTransformation());
        } else {
            holder.tvNickName.setText("");
            // Without a user, the default icon is set directly so a recycled row does not keep
            // another asker's avatar.
            holder.ivAvatar.setImageResource(R.drawable.common_default_user_avatar_circle_icon);
        }

        // A present role picks between two badges. Teacher gets the blue background and teacher
        // text, and any other role gets the yellow background and assistant text. No role hides
        // the badge.
        if (data.role != null) {
            if (data.role.isTeacher()) {
                holder.tvRole.setBackground(ContextCompat.getDrawable(context, R.drawable.round_blue_new));
                holder.tvRole.setText(context.getString(R.string.room_qa_question_detail_fragment_role_teacher));
            } else {
                holder.tvRole.setBackground(ContextCompat.getDrawable(context, R.drawable.round_yellow));
                holder.tvRole.setText(context.getString(R.string.room_qa_question_detail_fragment_role_assistant));
            }
            holder.tvRole.setVisibility(View.VISIBLE);
        } else {
            holder.tvRole.setVisibility(View.GONE);
        }

        holder.tvDate.setText(DateUtil.getQaTimeString(data.created_at));
        // Counts are turned into strings before formatting, so an answer_num of 3 is inserted as
        // "3".
        holder.tvAnswerCount.setText(context.getString(R.string.my_qa_question_list_item_answer, String.valueOf(data.answer_num)));
        holder.tvFollowCount.setText(context.getString(R.string.my_qa_question_list_item_follow, String.valueOf(data.follow_num)));

        if (showFollowText) {
            holder.tvFollow.setVisibility(View.VISIBLE);
            // The selected state and the label are both driven by isFollow, so they always agree.
            holder.tvFollow.setSelected(data.isFollow());
            holder.tvFollow.setText(data.isFollow() ? context.getString(R.string.followed_text) : context.getString(R.string.follow_question_text));
            holder.tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is handed to VdsAgent.lambdaOnClick before the listener check, so
                    // with a null listener that call is the only effect.
                    VdsAgent.lambdaOnClick(v);
                    if (onFollowClickListener != null) {
                        onFollowClickListener.onRecyclerViewClick(data, position);
                    }
                }
            });
        } else {
            holder.tvFollow.setVisibility(View.GONE);
        }

        // Row clicks pass the bean and the position captured in this bind call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                if (onItemClickListener != null) {
                    onItemClickListener.onRecyclerViewClick(data, position);
                }
            }
        });
    }

    /**
     * Loads each icon and sets its bounds to its intrinsic size, because an image span draws its
     * drawable within those bounds and a drawable's bounds start empty. It is called only from the
     * constructor, so the context must already resolve resources at that point.
     */
    private void initDrawable() {
        Drawable questionDrawable = ContextCompat.getDrawable(context, R.drawable.list_qa_question_q_icon);
        if (questionDrawable != null) {
            questionDrawable.setBounds(0, 0, questionDrawable.getIntrinsicWidth(), questionDrawable.getIntrinsicHeight());
            questionImageSpan = new CenterImageSpan(questionDrawable);
        }
        Drawable answerDrawable = ContextCompat.getDrawable(context, R.drawable.list_qa_question_a_icon);
        if (answerDrawable != null) {
            answerDrawable.setBounds(0, 0, answerDrawable.getIntrinsicWidth(), answerDrawable.getIntrinsicHeight());
            answerImageSpan = new CenterImageSpan(answerDrawable);
        }
        Drawable topDrawable = ContextCompat.getDrawable(context, R.drawable.list_qa_question_top_icon);
        if (topDrawable != null) {
            topDrawable.setBounds(0, 0, topDrawable.getIntrinsicWidth(), topDrawable.getIntrinsicHeight());
            topImageSpan = new CenterImageSpan(topDrawable);
        }
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets values on them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivAvatar;
        TextView tvNickName;
        TextView tvRole;
        TextView tvDate;
        TextView tvFollow;
        TextView tvQuestion;
        ImageView ivAnswerPicture;
        TextView tvAnswer;
        TextView tvFollowCount;
        TextView tvAnswerCount;
        ConstraintLayout clAnswerContainer;

        ViewHolder(View view) {
            super(view);
            tvNickName = view.findViewById(R.id.tv_qa_question_user_name);
            tvDate = view.findViewById(R.id.tv_qa_question_ask_date);
            tvFollow = view.findViewById(R.id.tv_qa_question_follow);
            tvRole = view.findViewById(R.id.tv_qa_question_list_user_role);
            tvQuestion = view.findViewById(R.id.tv_list_qa_question_title);
            tvAnswer = view.findViewById(R.id.tv_list_qa_question_answer);
            ivAvatar = view.findViewById(R.id.iv_qa_question_avatar);
            ivAnswerPicture = view.findViewById(R.id.iv_list_qa_question_answer_picture);
            tvAnswerCount = view.findViewById(R.id.tv_list_qa_question_answer_count);
            tvFollowCount = view.findViewById(R.id.tv_list_qa_question_follow_count);
            clAnswerContainer = view.findViewById(R.id.cl_list_qa_question_answer_container);
        }
    }
}
