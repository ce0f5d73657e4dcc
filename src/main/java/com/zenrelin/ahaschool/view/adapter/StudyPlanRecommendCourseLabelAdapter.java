/*
 * Shows up to two interest labels for a course, each as text on one of five colored backgrounds.
 * The background is chosen from the label's num, clamped into the array range. Every label is
 * marked selected regardless of its data.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.InterestLabelBean;

import java.util.List;

public class StudyPlanRecommendCourseLabelAdapter extends RecyclerView.Adapter<StudyPlanRecommendCourseLabelAdapter.ViewHolder>{
    private Context context;
    private List<InterestLabelBean> labelList;
    /**
     * Five backgrounds, indexed 0 to 4 by the mapping in onBindViewHolder.
     */
    private final int[] drawableBg = {R.drawable.child_interest_selected_bg_type1, R.drawable.child_interest_selected_bg_type2, R.drawable.child_interest_selected_bg_type3, R.drawable.child_interest_selected_bg_type4, R.drawable.child_interest_selected_bg_type5};

    public StudyPlanRecommendCourseLabelAdapter(Context context, List<InterestLabelBean> labelList) {
        this.context = context;
        this.labelList = labelList;
    }

    @NonNull
    @Override
    public StudyPlanRecommendCourseLabelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_study_plan_recommend_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InterestLabelBean labelBean = labelList.get(position);
        if (null != labelBean) {
            // Every label is set selected regardless of its data.
            holder.tvLabel.setSelected(true);
            holder.tvLabel.setText(TextUtils.isEmpty(labelBean.label_name) ? "" : labelBean.label_name);
            // num is treated as 1-based: num 1 maps to type1 and num 5 to type5. A null num or one
            // below 1 falls back to the first style; one above 5 uses the last, as the interest
            // label screen does.
            int index = labelBean.num != null ? labelBean.num - 1 : 0;
            // The clamp also covers overflow: num equal to Integer.MIN_VALUE wraps to
            // Integer.MAX_VALUE after the subtraction and lands on index 4.
            index = Math.max(0, Math.min(index, drawableBg.length - 1));
            holder.tvLabel.setBackgroundResource(drawableBg[index]);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at two: a null list gives 0, one label gives 1, and three or more give 2,
        // so only the first two labels are ever bound.
        return null == labelList ? 0 : labelList.size() <= 2 ? labelList.size() : 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_item_course_label);
        }
    }
}
