/*
 * Shows a bottom-anchored sharing sheet whose items come from a list of share-scene beans. The
 * static factory packs the share request, grid column count and item list into the fragment
 * arguments, and initPageArguments reads them back before initView builds the grid. Tapping an
 * item goes to onShare, which closes the dialog and then either lets an optional listener take
 * over or passes the scene code to WechatSdkUtil. Subclasses change the look by overriding
 * createShareListAdapter and the size, gravity, animation and layout hooks, and they reuse the
 * argument parsing and the share logic.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.operation.bean.ShareSceneBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.adapter.DialogShareRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class DialogShareBottomPanelFragment extends BaseDialogFragment {

    /**
     * Argument keys are public so that subclass factories write the same keys this class reads
     * back.
     */
    public static final String ARG_SHARE_REQUEST = "argShareRequest";
    public static final String ARG_SPAN_COUNT = "argSpanCount";
    public static final String ARG_DATA_SET = "argDataSet";

    private ShareRequest shareRequest;
    /**
     * Protected so a subclass adapter can be built from the same parsed values; it stays 0 when no
     * span count was put in the arguments.
     */
    protected int spanCount;
    protected ArrayList<ShareSceneBean> dataSet;
    /**
     * Kept only in this field and never put in the arguments; when it is null, onShare always uses
     * the built-in share path.
     */
    private OnProgressShareListener onProgressShareListener;

    /**
     * Defaults to two columns and the two default scenes.
     */
    public static DialogShareBottomPanelFragment getInstance(ShareRequest shareRequest) {
        return getInstance(shareRequest, 2, buildDefaultDataSet());
    }

    public static DialogShareBottomPanelFragment getInstance(ShareRequest shareRequest, int spanCount, ArrayList<ShareSceneBean> dataSet) {
        DialogShareBottomPanelFragment dialogShareBottomPanelFragment = new DialogShareBottomPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_SHARE_REQUEST, shareRequest);
        bundle.putInt(ARG_SPAN_COUNT, spanCount);
        bundle.putSerializable(ARG_DATA_SET, dataSet);
        dialogShareBottomPanelFragment.setArguments(bundle);
        return dialogShareBottomPanelFragment;
    }

    /**
     * Scene codes "0" and "1" are the values that onShare's switch handles.
     */
    public static ArrayList<ShareSceneBean> buildDefaultDataSet() {
        ArrayList<ShareSceneBean> dataSet = new ArrayList<>();
        dataSet.add(new ShareSceneBean(R.drawable.share_wechat_logo, R.string.share_wechat, "0"));
        dataSet.add(new ShareSceneBean(R.drawable.share_wechat_timeline_logo, R.string.share_wechat_circle, "1"));
        return dataSet;
    }

    @Override
    protected void initPageArguments(Bundle extras, Bundle savedInstanceState) {
        super.initPageArguments(extras, savedInstanceState);
        // With no arguments, shareRequest and dataSet stay null and spanCount stays 0.
        if (extras != null) {
            shareRequest = (ShareRequest) extras.getSerializable(ARG_SHARE_REQUEST);
            spanCount = extras.getInt(ARG_SPAN_COUNT);
            dataSet = (ArrayList<ShareSceneBean>) extras.getSerializable(ARG_DATA_SET);
        }
    }

    @Override
    public void initView(View rootView) {
        TextView cancelTv = rootView.findViewById(R.id.tv_share_cancel);
        if (cancelTv != null) {
            cancelTv.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // A count of 0 or less skips the grid manager and leaves layout to whatever the layout
        // file sets, which is the case for factories that never write ARG_SPAN_COUNT.
        if (spanCount > 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        }
        recyclerView.setAdapter(createShareListAdapter());
    }

    protected DialogShareRecyclerAdapter createShareListAdapter() {
        return new DialogShareRecyclerAdapter(dataSet, (bean, position) -> {
            if (bean != null) {
                onShare(bean);
            }
        });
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
    protected Integer getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateTopBottomAnimTheme;
    }

    /**
     * The dialog is closed first, so it disappears whether the listener takes over or the share
     * call runs.
     */
    protected void onShare(ShareSceneBean item) {
        dismissAllowingStateLoss();
        // A listener that returns true takes over the share completely and the switch is skipped.
        if (onProgressShareListener != null && onProgressShareListener.onProgressShare(item.scene, shareRequest)) {
            return;
        }
        switch (item.scene) {
            case "0":
                // When the request has both a mini-program path and an app id, the bean's scene is
                // overwritten with "2", and the fallthrough passes "2" to doShare; for example, a
                // request with both fields set shares as "2" instead of "0".
                if (!TextUtils.isEmpty(shareRequest.wechatMiniPath) && !TextUtils.isEmpty(shareRequest.wechatAppId)) {
                    item.scene = "2";
                }
                // no break
            case "1":
            case "2":
                // Casts the host to BaseAppActivity, so the dialog must be shown from such an
                // activity.
                WechatSdkUtil.doShare((BaseAppActivity) getActivity(), item.scene, shareRequest);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change such as rotation closes the sheet instead of laying it out again.
        dismissAllowingStateLoss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_share_bottom_panel;
    }

    public void setOnProgressShareListener(OnProgressShareListener onProgressShareListener) {
        this.onProgressShareListener = onProgressShareListener;
    }

    /**
     * Extends Serializable so an implementation can be stored in a Bundle.
     */
    public interface OnProgressShareListener extends Serializable {

        boolean onProgressShare(String scene, ShareRequest shareRequest);
    }
}
