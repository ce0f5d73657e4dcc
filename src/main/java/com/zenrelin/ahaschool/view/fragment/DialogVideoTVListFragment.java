/*
 * Shows a bottom-anchored dialog that lists cast target devices found by a search the caller runs.
 * The caller registers an OnVideoTVListListener, and initView calls onPrepared at its end. After
 * that the caller drives the display with showSearchingView and stopSearchingView, and it receives
 * onReload, onClickDevice and onDestroy as the user acts and the fragment ends. The device list is
 * one ArrayList shared with the adapter. Both display methods clear or refill it in place and then
 * notify the adapter.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hpplay.bean.CastDeviceInfo;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemTouchListener;
import com.zenrelin.ahaschool.view.adapter.VideoTVListRecyclerViewAdapter;
import com.zenrelin.ahaschool.view.widget.LoadingViewProcessor;

import java.util.ArrayList;
import java.util.List;

public class DialogVideoTVListFragment extends BaseDialogFragment {
    private TextView tvSearchingTips;
    private TextView tvReload;
    private VideoTVListRecyclerViewAdapter tvListAdapter;
    /**
     * This is the same instance the adapter reads. It is created in initView and after that only
     * mutated in place, never replaced.
     */
    private List<CastDeviceInfo> tvListDataSet;
    /**
     * Optional, and every callback is skipped while it is null. It must be set before initView
     * runs, or onPrepared is never delivered.
     */
    private OnVideoTVListListener onVideoTVListListener;
    private LoadingViewProcessor loadingViewProcessor;

    public static DialogVideoTVListFragment getInstance(){
        return new DialogVideoTVListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void initView(View rootView) {
        rootView.findViewById(R.id.tv_video_tv_list_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        tvSearchingTips = (TextView) rootView.findViewById(R.id.tv_video_tv_list_searching_tips);
        tvReload = (TextView) rootView.findViewById(R.id.tv_video_tv_list_reload);
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onVideoTVListListener != null){
                    onVideoTVListListener.onReload();
                }
            }
        });

        // The loading and empty-data states are drawn inside the data_container layout, not over
        // the whole dialog.
        loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), ((RelativeLayout) rootView.findViewById(R.id.data_container)));

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // With no item animator, clearing and refilling the list redraws at once, without change
        // animations.
        recyclerView.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        tvListDataSet = new ArrayList<>();
        tvListAdapter = new VideoTVListRecyclerViewAdapter(tvListDataSet);
        recyclerView.setAdapter(tvListAdapter);
        // A row tap reports the device at that position, then closes the dialog whether or not a
        // listener is set.
        recyclerView.addOnItemTouchListener(new OnRecyclerViewItemTouchListener(new AhaschoolHost(DialogVideoTVListFragment.this), recyclerView, new OnRecyclerViewItemTouchListener.OnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(onVideoTVListListener != null){
                    onVideoTVListListener.onClickDevice(tvListDataSet.get(position));
                }
                dismissAllowingStateLoss();
            }
        }));
        // onPrepared is called last, after the views, adapter and loading processor exist. The
        // listener can therefore call showSearchingView or stopSearchingView from inside it.
        if(onVideoTVListListener != null){
            onVideoTVListListener.onPrepared();
        }
    }

    @Override
    public void onDestroy() {
        // The listener is told before the superclass destroy logic runs.
        if(onVideoTVListListener != null){
            onVideoTVListListener.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_video_tv_list;
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateTopBottomAnimTheme;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Every field is null-checked, so this may run before initView without effect on the missing
     * parts. Once the views exist, it hides reload, empties the list and shows the loading view.
     */
    public void showSearchingView(){
        if(tvSearchingTips != null){
            tvSearchingTips.setVisibility(View.VISIBLE);
        }
        if(tvReload != null){
            tvReload.setVisibility(View.GONE);
        }
        if(tvListDataSet != null){
            tvListDataSet.clear();
        }
        if(tvListAdapter != null){
            tvListAdapter.notifyDataSetChanged();
        }
        if(loadingViewProcessor != null){
            loadingViewProcessor.showLoadingView();
        }
    }

    /**
     * Unlike showSearchingView, this dereferences every view field directly, so it must only be
     * called after initView. A null or empty device list leaves the list empty and shows the
     * empty-data tip. Otherwise the devices are copied into the shared list.
     */
    public void stopSearchingView(List<CastDeviceInfo> devices){
        loadingViewProcessor.hideLoadingView();
        tvSearchingTips.setVisibility(View.GONE);
        tvReload.setVisibility(View.VISIBLE);
        tvListDataSet.clear();
        if(devices == null || devices.isEmpty()){
            loadingViewProcessor.showEmptyDataView(-1, R.string.video_tv_list_empty_data_tips);
        } else {
            tvListDataSet.addAll(devices);
        }
        tvListAdapter.notifyDataSetChanged();
    }

    public void setOnVideoTVListListener(OnVideoTVListListener onVideoTVListListener) {
        this.onVideoTVListListener = onVideoTVListListener;
    }

    /**
     * onPrepared fires once the views exist, and onReload and onClickDevice fire on user taps.
     * onDestroy fires when the fragment is destroyed.
     */
    public interface OnVideoTVListListener{
        void onPrepared();
        void onDestroy();
        void onReload();
        void onClickDevice(CastDeviceInfo device);
    }
}
