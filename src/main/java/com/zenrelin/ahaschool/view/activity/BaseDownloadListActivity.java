/*
 * Base for screens that list downloaded items with swipe-to-delete, an edit mode with multi-select
 * and bulk delete, and a storage-size label. initView binds the views, takes the adapter from
 * createAdapter and registers on the event bus, which onDestroy undoes. The toolbar right text
 * toggles edit mode. Item taps select rows in edit mode and open them otherwise, and every
 * selection change refreshes the bottom buttons. Subclasses supply the adapter, click and delete
 * handling and the empty check; deleteSuccessful refreshes list, buttons and mode after removals.
 */
package com.zenrelin.ahaschool.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SdcardManager;
import com.zenrelin.ahaschool.eventbus.download.UpdateStorageSizeEvent;
import com.zenrelin.ahaschool.presenter.GetStorageSizePresenter;
import com.zenrelin.ahaschool.view.adapter.BaseDownloadListAdapter;
import com.zenrelin.ahaschool.view.widget.SwipeRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDownloadListActivity<T extends GetStorageSizePresenter> extends BaseMvpActivity<T> {

    protected SwipeRecyclerView recyclerView;
    protected BaseDownloadListAdapter adapter;

    private LinearLayout llButtonContainer;
    private TextView tvAllSelect;
    private TextView tvDelete;
    private TextView tvStorageSize;

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so storage-size events reach
        // onStorageSizeChange only during this span.
        EventBusUtil.register(this);
        getToolBar().setOnRightTextClickListener(v -> {
            // Edit mode cannot be entered while the list is empty.
            if (!isDataEmpty()) {
                changeListEditStatus();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        recyclerView = findViewById(R.id.recycler_view);
        // With no item animator, notifyItemChanged after a selection redraws the row without a
        // change animation.
        recyclerView.setItemAnimator(null);
        adapter = createAdapter();
        // One listener serves both modes: in edit mode a tap toggles that row's selection,
        // otherwise it goes to onListItemClick.
        adapter.setOnItemClickListener((view, position) -> {
            if (adapter.isEditStatus()) {
                onAddSelect(position);
            } else {
                onListItemClick(position);
            }
        });
        recyclerView.setAdapter(adapter);
        // The delete entry of a row's swipe menu passes that row's position to onSingleDelete.
        recyclerView.setOnDeleteMenuClickListener(this::onSingleDelete);
        llButtonContainer = findViewById(R.id.ll_download_bottom_button_container);
        tvAllSelect = findViewById(R.id.tv_download_bottom_all_select);
        tvAllSelect.setOnClickListener(v -> {
            onClickAllSelectBtn();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvDelete = findViewById(R.id.tv_download_bottom_delete);
        tvDelete.setOnClickListener(v -> {
            onMultipleDelete();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvStorageSize = findViewById(R.id.tv_download_storage_size);
        initStorageSize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Delivered on the main thread, so the label views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStorageSizeChange(final UpdateStorageSizeEvent updateStorageSizeEvent) {
        initStorageSize();
    }

    /**
     * 删除成功，更新列表
     */
    protected void deleteSuccessful() {
        if (adapter != null) {
            notifyList();
            setBottomButtonView();
            if (isDataEmpty() && adapter.isEditStatus()) {//如果adapter数据已经为空了，在编辑状态下，就需要把编辑状态还原，否则界面会呈现编辑状态
                changeListEditStatus();
            }
        }
    }

    /**
     * 刷新列表item
     */
    protected void notifyItem(int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 刷新列表
     */
    protected void notifyList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加选择
     */
    private void onAddSelect(int position) {
        if (adapter == null) {
            return;
        }
        adapter.updateItemSelectedStatus(position);
        setBottomButtonView();
    }

    /**
     * 变更页面编辑状态
     */
    protected void changeListEditStatus() {
        if(adapter == null){
            return;
        }
        // The adapter flips its mode first, and the label, bottom bar and swipe state below all
        // read the new mode. Any open swipe menu is closed and swiping is disabled while editing,
        // so single delete and multi-select never overlap.
        adapter.updateEditStatus();
        setBottomButtonView();
        getToolBar().getRightTextView().setText(adapter.isEditStatus() ? getString(R.string.cancel) : getString(R.string.edit));
        llButtonContainer.setVisibility(adapter.isEditStatus() ? View.VISIBLE : View.GONE);
        recyclerView.smoothCloseMenu();
        recyclerView.setSwipeItemMenuEnabled(!adapter.isEditStatus());
    }

    /**
     * 全选按钮点击
     */
    private void onClickAllSelectBtn() {
        if(adapter == null){
            return;
        }
        adapter.updateAllSelectedStatus();
        setBottomButtonView();
    }

    /**
     * 设置底部按钮文字
     */
    private void setBottomButtonView() {
        if(adapter == null){
            return;
        }
        // For example, with 3 of 5 rows selected the left button offers select all, and delete is
        // enabled in red with the count 3. With none selected, delete is disabled, greyed and
        // shows the plain label.
        if (adapter.isAllSelected()) {
            tvAllSelect.setText(getString(R.string.download_list_bottom_cancel_select_btn));
        } else {
            tvAllSelect.setText(getString(R.string.download_list_bottom_select_btn));
        }
        if (!adapter.isSelectEmpty()) {
            tvDelete.setEnabled(true);
            tvDelete.setTextColor(ContextCompat.getColor(this, R.color.red_bg));
            tvDelete.setText(getString(R.string.download_list_bottom_delete_num_btn, adapter.getSelectedItems().size()));
        } else {
            tvDelete.setEnabled(false);
            tvDelete.setTextColor(ContextCompat.getColor(this, R.color.black_transparent_30));
            tvDelete.setText(getString(R.string.delete));
        }
    }

    /**
     * 初始化终端存储空间大小
     */
    private void initStorageSize() {
        // Skipped while the label view is not yet bound.
        if (tvStorageSize != null) {
            float storageSize = presenter.getStorageSize();
            // SdcardManager decides whether this size counts as low, which turns the label red,
            // and formats the value with a unit for the text.
            if (SdcardManager.isLowStorageSize(storageSize)) {
                tvStorageSize.setTextColor(ContextCompat.getColor(this, R.color.text_red));
            } else {
                tvStorageSize.setTextColor(ContextCompat.getColor(this, R.color.black_transparent_70));
            }
            tvStorageSize.setText(getString(R.string.download_storage_size, SdcardManager.getUnit(storageSize)));
        }
    }

    /**
     * 创建对应的Adapter
     */
    protected abstract BaseDownloadListAdapter createAdapter();

    /**
     * Item点击事件
     */
    protected abstract void onListItemClick(int position);

    /**
     * 删除单个item
     */
    protected abstract void onSingleDelete(int position);

    /**
     * 删除多个item
     */
    protected abstract void onMultipleDelete();

    /**
     * adapter数据是否为空
     */
    protected abstract boolean isDataEmpty();
}
