/*
 * Overlay that lists cast devices (ClingDevice) from a list the caller supplies with
 * setListDataSet and then changes through addDevice and removeDevice, each of which refreshes the
 * adapter once it exists. setListDataSet must be called before initView, because the adapter is
 * built from the field as it is at that point. Choosing a device reports it to the listener and
 * closes the overlay; cancel, a tap on the backdrop and a configuration change also close it.
 * onDestroy tells the listener the view is gone.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemTouchListener;
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.TvDeviceListRecyclerViewAdapter;

import java.util.ArrayList;

public class TvPlayDeviceListFragment extends BaseFragment{

    /**
     * Owned by the caller and changed in place, so the caller and this list see the same devices.
     */
    private ArrayList<ClingDevice> listDataSet;
    private OnTvDeviceListListener onTVDeviceListListener;
    private TvDeviceListRecyclerViewAdapter tvListAdapter;

    public static TvPlayDeviceListFragment getInstance() {
        return new TvPlayDeviceListFragment();
    }

    @Override
    public void initView(View v) {
        v.findViewById(R.id.tv_tv_device_list_cancel).setOnClickListener(v1 -> {
            VdsAgent.lambdaOnClick(v1);
            dismiss();
        });
        v.findViewById(R.id.tv_tv_device_list_help).setOnClickListener(v1 -> {
            VdsAgent.lambdaOnClick(v1);
            CommonPageExchange.showWebView(new AhaschoolHost(this), getString(R.string.video_tv_help), ConfigInfoManager.getInstance().getTvPlayHelpUrl());
        });
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        tvListAdapter = new TvDeviceListRecyclerViewAdapter(listDataSet, null);
        recyclerView.setAdapter(tvListAdapter);
        // The listener, if any, gets the device at the tapped position, and the overlay closes
        // whether or not a listener is set.
        recyclerView.addOnItemTouchListener(new OnRecyclerViewItemTouchListener(new AhaschoolHost(this), recyclerView, (view, position) -> {
            if(onTVDeviceListListener != null){
                onTVDeviceListListener.onClickDevice(listDataSet.get(position));
            }
            dismiss();
        }));
        v.findViewById(R.id.view_tv_device_list_overlay).setOnClickListener(v1 -> {
            VdsAgent.lambdaOnClick(v1);
            dismiss();
        });
        // Shows devices that were added to the list before the view existed.
        dataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Lets the caller react when the overlay goes away, whatever closed it.
        if(onTVDeviceListListener != null){
            onTVDeviceListListener.onDeviceListViewDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as a rotation, closes the overlay instead of keeping it.
        dismiss();
    }

    public void setListDataSet(ArrayList<ClingDevice> listDataSet) {
        this.listDataSet = listDataSet;
    }

    /**
     * Ignored if the device or the list is null. No duplicate check is made, so adding the same
     * device twice lists it twice.
     */
    public void addDevice(ClingDevice device){
        if(device != null && listDataSet != null){
            listDataSet.add(device);
            dataSetChanged();
        }
    }

    public void removeDevice(ClingDevice device){
        if(device != null && listDataSet != null){
            // ArrayList.remove(Object) drops only the first equal entry, and does nothing if none
            // is found.
            listDataSet.remove(device);
            dataSetChanged();
        }
    }

    public void setOnTVDeviceListListener(OnTvDeviceListListener onTVDeviceListListener) {
        this.onTVDeviceListListener = onTVDeviceListListener;
    }

    private void dataSetChanged(){
        // The adapter is null until initView, so earlier changes only touch the list and appear
        // when initView refreshes.
        if(tvListAdapter != null){
            tvListAdapter.notifyDataSetChanged();
        }
    }

    private void dismiss() {
        Activity activity = getActivity();
        // Skipped once the activity is gone or finishing. The host must be a BaseActivity, and the
        // fragment is removed by the class's simple name.
        if(activity != null && !activity.isFinishing()){
            FragmentController.removeFragment(((BaseActivity)activity).getSupportFragmentManager(), TvPlayDeviceListFragment.class.getSimpleName());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tv_play_device_list;
    }

    /**
     * Implemented by whoever opens the overlay, to receive the chosen device and the destroy
     * notice.
     */
    public interface OnTvDeviceListListener{
        void onClickDevice(ClingDevice device);
        void onDeviceListViewDestroy();
    }
}
