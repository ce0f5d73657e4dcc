/*
 * Shows the configured age categories in a two-column grid, with the category whose id was passed
 * to getInstance marked as checked. Tapping a category first notifies any registered listener,
 * then stores the choice under "commonAgeCategoryId" in shared preferences and posts a
 * HomeCampusesAgeCategoryChangeEvent on the default EventBus, but only when the id differs from
 * the stored one. Every tap closes the dialog, even one on a null item.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.GridEquivalentSpaceItemDecoration;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.eventbus.HomeCampusesAgeCategoryChangeEvent;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.DialogHomeCampusesAgeCategoryRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogAgeCategorySelectFragment extends BaseDialogFragment {

    private static final String ARG_CHECKED_ID = "argCheckedId";
    /**
     * Optional callback set by the host with setOnItemClickListener; while it is null, taps still
     * store the choice and close the dialog.
     */
    private OnRecyclerViewItemClickListener<AgeCategoryBean> onItemClickListener;
    private String checkedId;

    public static DialogAgeCategorySelectFragment getInstance(String checkedId) {
        DialogAgeCategorySelectFragment dialogAgeCategorySelectFragment = new DialogAgeCategorySelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CHECKED_ID, checkedId);
        dialogAgeCategorySelectFragment.setArguments(bundle);
        return dialogAgeCategorySelectFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_age_category_select;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            checkedId = arguments.getString(ARG_CHECKED_ID);
        }
    }

    @Override
    public void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Removing the item animator means list changes are applied without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(2, (int) getResources().getDimension(R.dimen.list_item_divider_space_large), false));
        List<AgeCategoryBean> ageList = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeLabelList(false);
        recyclerView.setAdapter(new DialogHomeCampusesAgeCategoryRecyclerAdapter(ageList, checkedId, (data, position) -> {
            // A null item skips the listener, the preference write and the event, but still
            // reaches the dismiss below.
            if (data != null) {
                if (onItemClickListener != null) {
                    onItemClickListener.onRecyclerViewClick(data, position);
                }
                String storedAgeCategoryId = SharedPreferenceManager.getString(getContext().getApplicationContext(), "commonAgeCategoryId");
                // Re-picking the stored category posts no event, so subscribers react only to a
                // real change; the listener has already been called either way.
                if (!TextUtils.equals(data.id, storedAgeCategoryId)) {
                    SharedPreferenceManager.putString(getContext().getApplicationContext(), "commonAgeCategoryId", data.id);
                    EventBus.getDefault().post(new HomeCampusesAgeCategoryChangeEvent());
                }
            }
            dismissAllowingStateLoss();
        }));
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener<AgeCategoryBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
