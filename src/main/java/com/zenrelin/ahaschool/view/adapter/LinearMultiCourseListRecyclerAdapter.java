/*
 * Shows a linear course list where audio courses get their own row layout and a label picked from
 * their own label list, while other courses fall back to the parent adapter's layout and label
 * logic. getItemViewType marks each row, onCreateViewHolder picks the layout from that mark, and
 * getCourseLabelName sends audio entries to getAudioLabel.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class LinearMultiCourseListRecyclerAdapter extends LinearCourseListRecyclerAdapter {
    protected final int LIST_TYPE_COURSE = 0;
    protected final int LIST_TYPE_AUDIO = 1;

    public LinearMultiCourseListRecyclerAdapter(List<? extends CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> onRecyclerViewItemClickListener) {
        super(dataSet, onRecyclerViewItemClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int listType) {
        // A null entry is typed as a regular course in getItemViewType, so it gets the regular
        // layout here, as does any view type other than LIST_TYPE_AUDIO.
        int recyclerViewItem;
        if (listType == LIST_TYPE_AUDIO) {
            recyclerViewItem = R.layout.recycler_item_linear_audio_course_list;
        } else {
            recyclerViewItem = R.layout.recycler_item_linear_course_list;
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(recyclerViewItem, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return dataSet.get(position) != null && dataSet.get(position).isAudioCourse() ? LIST_TYPE_AUDIO : LIST_TYPE_COURSE;
    }

    @Override
    public String getCourseLabelName(CourseBean courseBean, int position) {
        if (courseBean == null) {
            return "";
        }
        if (courseBean.isAudioCourse()) {
            return getAudioLabel(courseBean, position);
        } else {
            return super.getCourseLabelName(courseBean, position);
        }
    }

    /**
     * Here position chooses which short label to return, not which row. Empty labels and labels
     * longer than four characters are dropped, and the rest are rejoined and indexed: label_names
     * "Music,Song,A" becomes "Song,A,", so position 0 returns "Song", 1 returns "A" and 2 returns
     * an empty string.
     */
    private String getAudioLabel(CourseBean courseBean, int position) {
        if (courseBean != null && !TextUtils.isEmpty(courseBean.label_names)) {
            String[] labelItemArray = courseBean.label_names.split(",");
            StringBuilder filterLabel = new StringBuilder();
            for (String aLabelItemArray : labelItemArray) {
                if (TextUtils.isEmpty(aLabelItemArray) || aLabelItemArray.length() > 4) {
                    continue;
                }
                filterLabel.append(aLabelItemArray);
                filterLabel.append(",");
            }
            String getLabel = filterLabel.toString();
            if (!TextUtils.isEmpty(getLabel)) {
                labelItemArray = getLabel.split(",");
                if (labelItemArray.length > position && !TextUtils.isEmpty(labelItemArray[position])) {
                    return labelItemArray[position];
                }
            }
        }
        return "";
    }

}
