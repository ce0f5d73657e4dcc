/*
 * Provides the shared edit-and-select behaviour for download list adapters, while subclasses
 * create the holders and supply the item data. Selection is kept as a set of row positions, not
 * items, so a caller that deletes rows must call resetSelectedItems to shift the remaining
 * positions. Edit mode controls whether each row's checkbox is visible, and leaving edit mode
 * clears the selection. Each state change ends with a notify call so that bound rows redraw. Only
 * the checkbox and the row click are bound here; the name, size and picture views are found but
 * not set by this class.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashSet;
import java.util.Iterator;

public abstract class BaseDownloadListAdapter<T extends BaseDownloadListAdapter.ViewHolder> extends RecyclerView.Adapter<T> {

    protected Context context;

    private OnRecyclerViewItemClickListener<?> onItemClickListener;

    /**
     * Holds indexes into the subclass's list, so the positions go stale when rows are removed.
     */
    private HashSet<Integer> selectItems;//选中的课程
    private boolean editStatus;

    public BaseDownloadListAdapter(final Context context) {
        this.context = context;
        selectItems = new HashSet<>();
    }

    /**
     * 下载课程信息
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView ivPic;
        TextView tvName;
        TextView tvFileSize;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_download_list_name);
            tvFileSize = itemView.findViewById(R.id.tv_download_list_file_size);
            checkBox = itemView.findViewById(R.id.ck_download_list);
            ivPic = itemView.findViewById(R.id.iv_download_list_pic);
        }
    }

    @Override
    public void onBindViewHolder(T holder, final int position) {
        // Checkbox visibility and checked state are set on every bind, so a recycled holder
        // matches the current edit mode and selection.
        holder.checkBox.setVisibility(isEditStatus() ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(isItemSelected(position));

        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The item argument is always null; the listener gets only the position and must
                // look the item up itself.
                onItemClickListener.onRecyclerViewClick(null, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 设置行点击事件
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener<?> clickListener) {
        this.onItemClickListener = clickListener;
    }

    /**
     * 更新编辑状态
     */
    public void updateEditStatus() {
        //取反
        editStatus = !editStatus;
        // Turning edit mode off drops every selection, so re-entering edit mode starts with
        // nothing selected.
        if (editStatus == false) {
            //清空加选中列表
            selectItems.clear();
        }
        //通知列表刷新
        notifyDataSetChanged();
    }

    public boolean isEditStatus() {
        return editStatus;
    }

    /**
     * 更新选中状态
     */
    public void updateItemSelectedStatus(int position) {
        // Toggles one position: with {0, 2} selected, position 2 leaves {0}, while position 1
        // gives {0, 1, 2}; only that row is redrawn.
        if (selectItems.contains(position)) {
            selectItems.remove(position);
        } else {
            selectItems.add(position);
        }
        notifyItemChanged(position);
    }

    /**
     * 更新全选 / 全不选
     */
    public void updateAllSelectedStatus() {
        // Acts as a toggle: with 4 rows all selected, it clears the set; otherwise it adds 0 to 3,
        // so a partial selection becomes full.
        if (isAllSelected()) {
            selectItems.clear();
        } else {
            for (int i = 0; i < getItemCount(); i++) {
                selectItems.add(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 当前是否全选
     */
    public boolean isAllSelected() {
        // With zero rows and nothing selected this returns false, so updateAllSelectedStatus on an
        // empty list adds nothing and the set stays empty.
        return !selectItems.isEmpty() && selectItems.size() == getItemCount();
    }

    /**
     * 当前是否有选中
     */
    public boolean isSelectEmpty() {
        return getSelectedItems() == null || getSelectedItems().isEmpty();
    }

    /**
     * Returns the live set, so any change a caller makes alters this adapter's selection directly.
     */
    public HashSet<Integer> getSelectedItems() {
        return selectItems;
    }

    /**
     * 重置删除列表
     */
    public void resetSelectedItems(int deleteItem) {
        //找到所有大的 - 1
        Iterator<Integer> iterator = selectItems.iterator();
        // The new set is built in a copy rather than by changing selectItems while iterating over
        // it. For example, {1, 3, 5} with deleteItem 3 becomes {1, 4}: 1 stays, 3 is dropped and 5
        // moves down to 4. No notify call is made here.
        HashSet<Integer> cache = new HashSet();
        while (iterator.hasNext()) {
            Integer item = iterator.next();
            if (item > deleteItem) {
                cache.add(item - 1);
            } else if (item < deleteItem) {
                cache.add(item);
            }
        }
        //设置新的列表
        selectItems.clear();
        selectItems.addAll(cache);
    }

    private boolean isItemSelected(int position) {
        if (selectItems != null && !selectItems.isEmpty()) {
            return selectItems.contains(position);
        } else {
            return false;
        }
    }

    /**
     * 状态文本
     */
    protected String getDownloadStatusText(LessonDownloadBean item) {
        if (item != null && !TextUtils.isEmpty(item.downloadStatus)) {
            String statusText;
            // The status is matched as a string. A null item or an empty status returns an empty
            // string, and any unlisted value gets the generic error text.
            switch (item.downloadStatus) {
                case "1":
                    statusText = context.getString(R.string.download_status_pending);
                    break;
                case "2":
                    statusText = context.getString(R.string.download_status_start);
                    break;
                case "6":
                    statusText = context.getString(R.string.download_status_completed);
                    break;
                case "5":
                    statusText =  context.getString(R.string.download_status_stop);
                    break;
                case "8":
                    statusText =  context.getString(R.string.download_status_delete);
                    break;
                case "7":
                    // Returns the item's own error text unchanged, even when it is empty or null.
                    statusText =  item.errorText;
                    break;
                case "3":
                    statusText = context.getString(R.string.download_status_ready);
                    break;
                case "4":
                    //下载中优先拿实时速度
                    statusText = item.speed;
                    break;
                default:
                    statusText = context.getString(R.string.download_status_else_error);
                    break;
            }
            return statusText;
        } else {
            return "";
        }
    }
}
