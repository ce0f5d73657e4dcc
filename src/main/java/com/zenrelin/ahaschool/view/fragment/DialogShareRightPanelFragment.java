/*
 * Reuses the bottom sharing sheet as a full-height panel pinned to the right edge, with its own
 * icons, adapter, width, animation and layout. Its factory writes only the request and the item
 * list, so the inherited spanCount reads as 0 and the parent leaves the RecyclerView's layout to
 * the layout file. Tapping an item still goes through the inherited onShare. After the view is
 * built, initData fills a guide line from remote config.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.ShareSceneBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.DialogRightShareRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.DialogShareRecyclerAdapter;

import java.util.ArrayList;

public class DialogShareRightPanelFragment extends DialogShareBottomPanelFragment {

    public static DialogShareRightPanelFragment getInstance(ShareRequest shareRequest) {
        // Calls this class's buildDefaultDataSet, because the static method here hides the
        // parent's method.
        return getInstance(shareRequest, buildDefaultDataSet());
    }

    public static DialogShareRightPanelFragment getInstance(ShareRequest shareRequest, ArrayList<ShareSceneBean> dataSet) {
        DialogShareRightPanelFragment dialogShareRightPanelFragment = new DialogShareRightPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_SHARE_REQUEST, shareRequest);
        bundle.putSerializable(ARG_DATA_SET, dataSet);
        dialogShareRightPanelFragment.setArguments(bundle);
        return dialogShareRightPanelFragment;
    }

    /**
     * Same scene codes as the parent's defaults; only the icons differ.
     */
    public static ArrayList<ShareSceneBean> buildDefaultDataSet() {
        ArrayList<ShareSceneBean> dataSet = new ArrayList<>();
        dataSet.add(new ShareSceneBean(R.drawable.new_share_wechat_logo, R.string.share_wechat, "0"));
        dataSet.add(new ShareSceneBean(R.drawable.new_share_wechat_timeline_logo, R.string.share_wechat_circle, "1"));
        return dataSet;
    }

    @Override
    protected DialogShareRecyclerAdapter createShareListAdapter() {
        return new DialogRightShareRecyclerAdapter(dataSet, (bean, position) -> {
            if (bean != null) {
                onShare(bean);
            }
        });
    }

    @Override
    protected Integer getLayoutWidth() {
        // getDimension returns pixels as a float, so the cast drops the fraction.
        return (int) getResources().getDimension(R.dimen.right_dialog_width_small);
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateRightAnimTheme;
    }

    @Override
    protected void initData() {
        super.initData();
        String shareGuideText = ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_bottom_text;
        TextView guideTextTv = getView().findViewById(R.id.tv_right_share_guide_text);
        if (guideTextTv != null) {
            // An empty or null config value falls back to the built-in string resource.
            guideTextTv.setText(TextUtils.isEmpty(shareGuideText) ? getString(R.string.dialog_poster_share_text) : shareGuideText);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_share_right_panel;
    }
}
