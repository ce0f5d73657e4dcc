/*
 * Builds a vertical list of audio story modules; each row has a title, a left icon and its own
 * nested list of courses. A row's view type comes from the bean's layout_type, and
 * onBindViewHolder uses it to choose which nested adapter shows bean.works. Taps flow two ways. A
 * tap on a course inside the nested list calls onAudioStorySubjectCourseClick with the row's bean
 * and that course. A tap on the row itself calls onAudioStorySubjectMoreClick and then the two
 * analytics tracking helpers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStorySubjectBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.view.adapter.component.HorizontalGridSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AudioStorySubjectAdapter extends RecyclerView.Adapter<AudioStorySubjectAdapter.ViewHolder> {

    /**
     * These are the known layout_type values. getItemViewType returns layout_type unchanged, so
     * any other value still becomes a view type but gets no nested adapter in onBindViewHolder.
     */
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_11 = 11;
    public static final int VIEW_TYPE_12 = 12;

    private final List<AudioStorySubjectBean> dataSet;
    private final OnAudioStorySubjectClickListener onSubjectClickListener;

    private AhaschoolHost host;
    public AudioStorySubjectAdapter(AhaschoolHost host,final List<AudioStorySubjectBean> dataSet, final OnAudioStorySubjectClickListener onSubjectClickListener) {
        this.host = host;
        this.dataSet = dataSet;
        this.onSubjectClickListener = onSubjectClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type inflates the same layout; the view type only changes which nested
        // adapter and left icon are bound later.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_audio_story_subject, viewGroup, false), viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        AudioStorySubjectBean bean = dataSet.get(position);
        if (bean != null) {
            // getItemViewType reads the same list entry, so for a non-null bean this is
            // bean.layout_type.
            int viewType = getItemViewType(position);
            if(viewType == VIEW_TYPE_2){
                // A new nested adapter is created on every bind; the courseIndex from the nested
                // click is dropped, and only the subject bean and the course are passed on.
                viewHolder.recyclerView.setAdapter(new AudioStorySubjectTypeRectAdapter(bean.works, (course, courseIndex) -> {
                    if (onSubjectClickListener != null) {
                        onSubjectClickListener.onAudioStorySubjectCourseClick(bean, course);
                    }
                }));
            }else if(viewType == VIEW_TYPE_3){
                viewHolder.recyclerView.setAdapter(new AudioStorySubjectTypeCircleAdapter(bean.works, (course, courseIndex) -> {
                    if (onSubjectClickListener != null) {
                        onSubjectClickListener.onAudioStorySubjectCourseClick(bean, course);
                    }
                }));
            }else if(viewType == VIEW_TYPE_11 || viewType == VIEW_TYPE_12){
                // Types 11 and 12 both use the two-argument rank constructor, which passes false
                // for isFeaturedList, so both get the non-featured rank badges; type 12 differs
                // only in the left icon set below.
                viewHolder.recyclerView.setAdapter(new AudioStorySubjectTypeRectRankAdapter(bean.works, (course, courseIndex) -> {
                    if (onSubjectClickListener != null) {
                        onSubjectClickListener.onAudioStorySubjectCourseClick(bean, course);
                    }
                }));
            }

            viewHolder.tvModuleTitle.setText(bean.name);
            // Only type 12 gets the featured left icon; every other type gets the default one,
            // including types that have no nested adapter.
            if(viewType == VIEW_TYPE_12){
                viewHolder.ivModuleLeftIcon.setImageResource(R.drawable.audio_story_module_featured_left_icon);
            }else{
                viewHolder.ivModuleLeftIcon.setImageResource(R.drawable.audio_story_module_left_icon);
            }

            // A tap on the whole row triggers the module's more action; course taps are handled by
            // the nested adapter's own item listener, not by this one.
            viewHolder.itemView.setOnClickListener(view -> {
                if (onSubjectClickListener != null) {
                    onSubjectClickListener.onAudioStorySubjectMoreClick(bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Like onBindViewHolder, a null entry is allowed here and gets the default view type.
        AudioStorySubjectBean bean = dataSet.get(position);
        if (bean == null) {
            return super.getItemViewType(position);
        }
        return bean.layout_type;
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView tvModuleTitle;
        ImageView ivModuleLeftIcon;

        ViewHolder(View view, int viewType) {
            super(view);
            recyclerView = view.findViewById(R.id.recycler_view);
            // With nested scrolling turned off, the inner list does not take part in the parent's
            // nested scroll handling.
            recyclerView.setNestedScrollingEnabled(false);
            tvModuleTitle = view.findViewById(R.id.tv_audio_story_subject_name);
            ivModuleLeftIcon = view.findViewById(R.id.iv_audio_story_subject_left);

            // The decoration is added once, when the holder is created rather than in
            // onBindViewHolder, so rebinding a row never stacks extra spacing; both spacing values
            // come from the same dimension resource.
            recyclerView.addItemDecoration(new HorizontalGridSpaceItemDecoration(2,
                    (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space),
                    (int) App.getInstance().getResources().getDimension(R.dimen.list_item_divider_space)));
        }
    }

    /**
     * Callbacks for the two tap targets; both receive the row's subject bean, so the caller knows
     * which module was tapped.
     */
    public interface OnAudioStorySubjectClickListener {

        void onAudioStorySubjectCourseClick(AudioStorySubjectBean audioStorySubjectBean, final AudioCourseBean course);

        void onAudioStorySubjectMoreClick(AudioStorySubjectBean audioStorySubjectBean);
    }

}
