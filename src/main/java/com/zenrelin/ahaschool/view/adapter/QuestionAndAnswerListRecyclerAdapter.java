/*
 * Shows a list of questions, each with its first answer, followed by an ask-a-question footer row.
 * Each QaQuestionBean's isQakQuestionFooter flag picks the view type, and that type picks the
 * inflated layout. One ViewHolder class serves both layouts, so onBindViewHolder touches only the
 * views of the row's own type. The constructor prepares the question, answer and pinned icons
 * once, and every bind reuses them as inline spans instead of reloading the drawables.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.PictureBean;
import com.zenrelin.ahaschool.business.bean.QaAnswerBean;
import com.zenrelin.ahaschool.business.bean.QaQuestionBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.widget.CenterImageSpan;

import java.util.List;

public class QuestionAndAnswerListRecyclerAdapter extends RecyclerView.Adapter<QuestionAndAnswerListRecyclerAdapter.ViewHolder> {

    /**
     * View types returned by getItemViewType; onCreateViewHolder treats any value other than
     * VIEW_TYPE_QUESTION_NORMAL as the footer.
     */
    private final int VIEW_TYPE_QUESTION_NORMAL = 0;
    private final int VIEW_TYPE_QUESTION_FOOTER = 1;

    private Context context;
    private List<QaQuestionBean> dataSet;
    /**
     * Icons drawn in place of the first character of the question and answer text; they are built
     * once and shared by all rows.
     */
    private CenterImageSpan questionImageSpan;
    private CenterImageSpan answerImageSpan;
    private CenterImageSpan topImageSpan;

    public QuestionAndAnswerListRecyclerAdapter(Context context, List<QaQuestionBean> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.list_qa_question_q_icon);
        if(drawable != null) {
            // An ImageSpan draws its drawable within the drawable's bounds, and a freshly loaded
            // drawable has empty bounds, so the icon is sized here to its intrinsic width and
            // height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            questionImageSpan = new CenterImageSpan(drawable);
        }

        drawable = ContextCompat.getDrawable(context, R.drawable.list_qa_question_a_icon);
        if(drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            answerImageSpan = new CenterImageSpan(drawable);
        }

        drawable = ContextCompat.getDrawable(context, R.drawable.list_qa_question_top_icon);
        if(drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            topImageSpan = new CenterImageSpan(drawable);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        QaQuestionBean qaQuestionBean = dataSet.get(position);
        // The footer is an ordinary element of dataSet that carries this flag, not an extra
        // position added past the end of the list.
        return qaQuestionBean.isQakQuestionFooter ? VIEW_TYPE_QUESTION_FOOTER : VIEW_TYPE_QUESTION_NORMAL;
    }

    @NonNull
    @Override
    public QuestionAndAnswerListRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_QUESTION_NORMAL) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_qa_normal_question_item, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_qa_ask_question_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionAndAnswerListRecyclerAdapter.ViewHolder holder, int position) {
        QaQuestionBean qaQuestionBean = dataSet.get(position);
        if(qaQuestionBean == null) {
            return;
        }
        if(!qaQuestionBean.isQakQuestionFooter) {
            // The point title is wrapped in hashes and placed directly before the content with no
            // space, so point_title "Sleep" and content "Why?" build "  #Sleep#Why?".
            String pointTitle = "";
            if(!TextUtils.isEmpty(qaQuestionBean.point_title)) {
                pointTitle = "#" + qaQuestionBean.point_title + "#";
            }

            // The two leading spaces are needed: the span covers only index 0, so the icon
            // replaces the first space and the second one separates it from the text.
            SpannableString spannableString = new SpannableString("  " + pointTitle + qaQuestionBean.content);
            // A positive on_top marks a pinned question, which gets the top icon instead of the
            // question icon.
            if(qaQuestionBean.on_top > 0) {
                spannableString.setSpan(topImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(questionImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.tvQuestion.setText(spannableString);

            if(qaQuestionBean.answers == null || qaQuestionBean.answers.isEmpty()) {
                // Visibility is set in both branches because recycled holders keep the state left
                // by whichever row they showed before.
                holder.clAnswerContainer.setVisibility(View.GONE);
            } else {
                holder.clAnswerContainer.setVisibility(View.VISIBLE);
                // Only the first answer is shown, even when the list holds more than one.
                QaAnswerBean qaAnswerBean = qaQuestionBean.answers.get(0);
                if(qaAnswerBean != null) {
                    spannableString = new SpannableString("  " + qaAnswerBean.answer);
                    spannableString.setSpan(answerImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tvAnswer.setText(spannableString);

                    if(qaAnswerBean.answer_pics == null || qaAnswerBean.answer_pics.isEmpty()) {
                        holder.ivAnswerPicture.setVisibility(View.GONE);
                    } else {
                        holder.ivAnswerPicture.setVisibility(View.VISIBLE);
                        // Only the first picture of the answer is loaded into the single image
                        // view.
                        PictureBean pictureBean = qaAnswerBean.answer_pics.get(0);
                        if(pictureBean != null) {
                            PictureUtil.loadNetPictureToImageView(holder.ivAnswerPicture, pictureBean.pic_url, "4");
                        }
                    }
                }
            }

            // The counts are formatted into string resources, so the wording and the position of
            // the number come from the resource text.
            holder.tvAnswerCount.setText(context.getString(R.string.my_qa_question_list_item_answer, String.valueOf(qaQuestionBean.answer_num)));
            holder.tvFollowCount.setText(context.getString(R.string.my_qa_question_list_item_follow, String.valueOf(qaQuestionBean.follow_num)));
        } else {
            // When the footer is the only item (count 1), it is pushed down by 50dp so that it
            // does not sit at the very top of an otherwise empty list. When questions precede it,
            // the margin is 0.
            if(getItemCount() > 1){
                ((LinearLayout.LayoutParams) holder.llAskQuestionContainer.getLayoutParams()).topMargin = 0;
            }else{
                ((LinearLayout.LayoutParams) holder.llAskQuestionContainer.getLayoutParams()).topMargin = CommonUtil.dip2px(context, 50);
            }
        }
    }

    /**
     * Holds the views of both row layouts. findViewById returns null for IDs missing from the
     * inflated layout, so the question fields are null in footer holders and
     * llAskQuestionContainer is null in question holders.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvQuestion;
        TextView tvAnswer;
        ImageView ivAnswerPicture;
        TextView tvAnswerCount;
        TextView tvFollowCount;
        ConstraintLayout clAnswerContainer;
        LinearLayout llAskQuestionContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_list_qa_question_title);
            tvAnswer = itemView.findViewById(R.id.tv_list_qa_question_answer);
            ivAnswerPicture = itemView.findViewById(R.id.iv_list_qa_question_answer_picture);
            tvAnswerCount = itemView.findViewById(R.id.tv_list_qa_question_answer_count);
            tvFollowCount = itemView.findViewById(R.id.tv_list_qa_question_follow_count);
            clAnswerContainer = itemView.findViewById(R.id.cl_list_qa_question_answer_container);
            llAskQuestionContainer = itemView.findViewById(R.id.ll_list_qa_ask_question_footer_root_container);
        }
    }
}
