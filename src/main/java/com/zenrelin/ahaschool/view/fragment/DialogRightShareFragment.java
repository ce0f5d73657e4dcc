/*
 * A share dialog docked to the right edge: it fills the full height, takes a fixed width from a
 * dimension, and slides in with a right-side animation. Its default scene list has the same codes
 * as the base dialog but different icons. After the base initData, it fills an optional guide text
 * from remote config, with a bundled string as fallback. Share handling is inherited from
 * DialogShareFragment unchanged.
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

public class DialogRightShareFragment extends DialogShareFragment {

    public static DialogRightShareFragment getInstance(ShareRequest shareRequest) {
        // Uses the two default WeChat scenes built below.
        return getInstance(shareRequest, buildDefaultDataSet());
    }

    /**
     * Sets no span count, so the base class reads 0 and keeps the RecyclerView's layout manager
     * from the layout.
     */
    public static DialogRightShareFragment getInstance(ShareRequest shareRequest, ArrayList<ShareSceneBean> dataSet) {
        DialogRightShareFragment dialogFragment = new DialogRightShareFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SHARE_REQUEST, shareRequest);
        args.putSerializable(ARG_DATA_SET, dataSet);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * The scene codes "0" and "1" match the base default, so onShare treats them the same way;
     * only the icon drawables differ.
     */
    public static ArrayList<ShareSceneBean> buildDefaultDataSet() {
        ArrayList<ShareSceneBean> dataSet = new ArrayList<>();
        dataSet.add(new ShareSceneBean(R.drawable.new_share_wechat_logo, R.string.share_wechat, "0"));
        dataSet.add(new ShareSceneBean(R.drawable.new_share_wechat_timeline_logo, R.string.share_wechat_circle, "1"));
        return dataSet;
    }

    @Override
    protected DialogShareRecyclerAdapter createShareListAdapter() {
        return new DialogRightShareRecyclerAdapter(dataSet, (model, position) -> {
            if (model != null) {
                onShare(model);
            }
        });
    }

    @Override
    protected Integer getLayoutWidth() {
        // getDimension returns pixels as a float, and the cast truncates them to whole pixels.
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
        String shardingBottomText = ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_bottom_text;
        TextView guideTextView = getView().findViewById(R.id.tv_right_share_guide_text);
        // The lookup is null-checked because a layout without this view, such as one a subclass
        // supplies, simply skips the guide text.
        if (guideTextView != null) {
            // A null or empty config text falls back to the bundled default string.
            guideTextView.setText(TextUtils.isEmpty(shardingBottomText) ? getString(R.string.dialog_poster_share_text) : shardingBottomText);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_right_share;
    }
}
