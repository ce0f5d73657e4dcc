/*
 * Shows a full-width sheet pinned to the bottom of the screen that lists ClingDevice entries in a
 * vertical RecyclerView and lets the user pick one. The list comes in through the arguments bundle
 * built by getInstance and is passed to the adapter in initView. addDevice and removeDevice change
 * listDataSet and then call dataSetChanged, which refreshes the adapter and shows the empty tip
 * whenever the list is null or empty. Tapping a row sends that device to the registered listener
 * and closes the dialog. The cancel view also closes it, and onDestroy tells the listener that the
 * list view is gone.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemTouchListener;
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.view.adapter.VideoTVListRecyclerViewAdapter;

import java.util.ArrayList;

public class DialogTVDeviceListFragment extends BaseDialogFragment {
    /**
     * Key that getInstance writes the device list under and initPageArguments reads it back from.
     */
    private static final String ARGUMENT_DEVICE_LIST = "argumentDeviceList";

    /**
     * Stays null if the bundle held no list; then addDevice and removeDevice do nothing and the
     * empty tip is shown.
     */
    private ArrayList<ClingDevice> listDataSet;
    private OnTVDeviceListListener onTVDeviceListListener;

    private VideoTVListRecyclerViewAdapter tvListAdapter;

    // views
    private TextView tvEmptyTips;

    /**
     * Passes the list through fragment arguments rather than a field, so the Android fragment
     * framework keeps it when it re-creates the fragment.
     */
    public static DialogTVDeviceListFragment getInstance(ArrayList<ClingDevice> tvList) {
        DialogTVDeviceListFragment dialog = new DialogTVDeviceListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENT_DEVICE_LIST, tvList);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initPageArguments(@NonNull Bundle bundle) {
        super.initPageArguments(bundle);
        // Unchecked cast; the only value stored under this key is the ArrayList put there by
        // getInstance.
        listDataSet = (ArrayList<ClingDevice>)bundle.getSerializable(ARGUMENT_DEVICE_LIST);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * This width, together with the height and gravity below, makes the dialog a strip as wide as
     * the screen, only as tall as its content, and anchored to the bottom.
     */
    @Override
    protected Integer getLayoutWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateTopBottomAnimTheme;
    }

    @Override
    public void initView(View view) {
        tvEmptyTips = view.findViewById(R.id.tv_tv_device_list_empty_tips);
        // dismissAllowingStateLoss still closes the dialog when a click arrives after the host has
        // saved its state, where a plain dismiss would throw.
        view.findViewById(R.id.tv_tv_device_list_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // With no item animator, every full refresh from dataSetChanged redraws at once without
        // change animations.
        recyclerView.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        tvListAdapter = new VideoTVListRecyclerViewAdapter(listDataSet);
        recyclerView.setAdapter(tvListAdapter);
        recyclerView.addOnItemTouchListener(
                new OnRecyclerViewItemTouchListener(new AhaschoolHost(this), recyclerView, (view1, position) -> {
                    if (onTVDeviceListListener != null) {
                        onTVDeviceListListener.onClickDevice(listDataSet.get(position));
                    }
                    dismissAllowingStateLoss();
                }));
        // Sets the empty tip state for the list as it was first received.
        dataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_tv_device_list;
    }

    @Override
    public void onDestroy() {
        // Runs before super so the listener hears of the teardown while the fragment is still in
        // place.
        if (onTVDeviceListListener != null) {
            onTVDeviceListListener.onDeviceListViewDestroy();
        }
        super.onDestroy();
    }

    /**
     * Ignores a null device. Before initView has run, dataSetChanged finds no adapter or tip, so
     * only the list changes and the next initView shows the result.
     */
    public void addDevice(ClingDevice clingDevice) {
        if (clingDevice != null && listDataSet != null) {
            listDataSet.add(clingDevice);
            dataSetChanged();
        }
    }

    public void removeDevice(ClingDevice clingDevice) {
        if (clingDevice != null && listDataSet != null) {
            // Removal uses equals; if no entry matches, the list is unchanged but the refresh
            // still runs.
            listDataSet.remove(clingDevice);
            dataSetChanged();
        }
    }

    /**
     * For example, removing the last device leaves the list empty, so the adapter redraws no rows
     * and the empty tip becomes visible.
     */
    private void dataSetChanged() {
        if (tvListAdapter != null) {
            tvListAdapter.notifyDataSetChanged();
        }
        if (tvEmptyTips != null) {
            if (listDataSet == null || listDataSet.isEmpty()) {
                tvEmptyTips.setVisibility(View.VISIBLE);
            } else {
                tvEmptyTips.setVisibility(View.GONE);
            }
        }
    }

    public void setOnTVDeviceListListener(OnTVDeviceListListener onTVDeviceListListener) {
        this.onTVDeviceListListener = onTVDeviceListListener;
    }

    /**
     * The host implements this to receive the chosen device and to learn when the dialog is
     * destroyed.
     */
    public interface OnTVDeviceListListener {
        void onClickDevice(@NonNull ClingDevice clingDevice);
        void onDeviceListViewDestroy();
    }
}
