/*
 * Lists a video's knowledge points in a RecyclerView. When one is tapped, it asks the hosting room
 * or course-video activity to open the extended view at that point, passing the same list and
 * scale type. The list and scale type come from the arguments and are saved back under the same
 * keys. After the list is built, a one-time guide overlay is added to the activity's
 * data_container unless the meta table already holds a value for its key.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.view.activity.CourseVideoPlayActivity;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.adapter.VideoPointRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;

import java.util.ArrayList;

/**
 * function：视频知识点列表
 */
public class VideoPointListFragment extends BaseFragment {

    /**
     * Argument keys shared by the reading and saving methods.
     */
    private static final String ARG_VIDEO_POINT_LIST = "argVideoPointList";
    private static final String ARG_POINT_SCALE_TYPE = "argPointScaleType";
    /**
     * Passed unchanged to the adapter, and to the host activity on a tap.
     */
    private ArrayList<VideoPointBean> videoPointBeans;
    private String pointScaleType;

    public static VideoPointListFragment getInstance(ArrayList<VideoPointBean> videoPointBeans, String pointScaleType){
        VideoPointListFragment pointListFragment = new VideoPointListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_VIDEO_POINT_LIST, videoPointBeans);
        bundle.putString(ARG_POINT_SCALE_TYPE, pointScaleType);
        pointListFragment.setArguments(bundle);
        return pointListFragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        if (bundle != null) {
            pointScaleType = bundle.getString(ARG_POINT_SCALE_TYPE);
            videoPointBeans = (ArrayList<VideoPointBean>)bundle.getSerializable(ARG_VIDEO_POINT_LIST);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        if (bundle != null) {
            bundle.putString(ARG_POINT_SCALE_TYPE, pointScaleType);
            bundle.putSerializable(ARG_VIDEO_POINT_LIST, videoPointBeans);
        }
    }

    @Override
    public void initView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // No item animator, so item changes appear without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int)getResources().getDimension(R.dimen.list_item_divider_space_large), true));
        // Nested scrolling is off, so the list does not take part in a parent's nested scroll.
        recyclerView.setNestedScrollingEnabled(false);
        // The click callback uses only the position; the host activity indexes the same list with
        // it.
        recyclerView.setAdapter(new VideoPointRecyclerAdapter(videoPointBeans, pointScaleType, (data , position) -> onPointItemClick(position)));
        initPointTips();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_point_list;
    }

    /**
     * A tap is ignored when the host is finishing or is neither of the two activity types.
     */
    private void onPointItemClick(int position) {
        // The video room and the older room both show the point in full.
        if (getActivity() instanceof RoomActivity && !getActivity().isFinishing()) {
            ((RoomActivity) getActivity()).showVideoPointExtendedView(videoPointBeans, position, pointScaleType);
        } else if (getActivity() instanceof CourseVideoPlayActivity && !getActivity().isFinishing()) {
            ((CourseVideoPlayActivity) getActivity()).showVideoPointExtendedView(videoPointBeans, position, pointScaleType);
        }
    }

    private void initPointTips() {
        // Skipped when there are no points, when the tip was dismissed before (any non-empty
        // stored value), or when the activity is gone or finishing.
        if (videoPointBeans == null || videoPointBeans.isEmpty() || !TextUtils.isEmpty(MetaTableManager.getValueByKey("video_point_extend_tips")) || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The overlay is added to the activity's layout rather than this fragment's, so it covers
        // the host screen. The cast requires data_container to be a RelativeLayout.
        RelativeLayout viewGroup = getActivity().findViewById(R.id.data_container);
        View view = getLayoutInflater().inflate(R.layout.view_course_video_play_point_guide, viewGroup, false);
        view.findViewById(R.id.iv_room_point_extend_tips_button).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            view.setVisibility(View.GONE);
            // Storing "1" makes the value non-empty, so later calls return early and the tip does
            // not show again.
            MetaTableManager.update("video_point_extend_tips", "1");
        });
        view.setVisibility(View.VISIBLE);
        viewGroup.addView(view);
    }
}
