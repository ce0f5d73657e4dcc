/*
 * Runs a bottom-anchored, full-width share sheet that lays share targets out in a grid and sends
 * the chosen one through WXSDKUtil. getInstance puts the share request, column count, targets and
 * an optional Serializable listener into the arguments; initPageArguments reads them back, and
 * savePageArguments writes the same keys into saved state. A tapped target first dismisses the
 * dialog, then is offered to the listener, and is only shared through WXSDKUtil when the listener
 * does not consume it.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.operation.bean.ShareSceneBean;
import com.zenrelin.ahaschool.business.request.ShareRequest;
import com.zenrelin.ahaschool.util.WXSDKUtil;
import com.zenrelin.ahaschool.view.adapter.DialogShareRecyclerAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class DialogShareFragment2 extends BaseDialogFragment {

    /**
     * The same keys are used for the creation arguments and for saved state, so initPageArguments
     * can read either one.
     */
    public static final String ARG_SHARE_REQUEST = "argShareRequest";
    public static final String ARG_SPAN_COUNT = "argSpanCount";
    public static final String ARG_DATA_SET = "argDataSet";
    public static final String ARG_ON_CLICK_SHARE_LISTENER = "argOnClickShareListener";

    private ShareRequest shareRequest;
    private int spanCount;
    private ArrayList<ShareSceneBean> dataSet;
    /**
     * Stored in the Bundle as Serializable, which is why the listener interface extends
     * Serializable.
     */
    private OnProgressShareListener onProgressShareListener;

    public static DialogShareFragment2 getInstance(ShareRequest shareRequest){
        return getInstance(shareRequest, null);
    }

    public static DialogShareFragment2 getInstance(ShareRequest shareRequest, OnProgressShareListener onProgressShareListener){
        // Defaults to 2 columns and the two targets from buildDefaultDataSet.
        return getInstance(shareRequest, 2, buildDefaultDataSet(), onProgressShareListener);
    }

    public static DialogShareFragment2 getInstance(ShareRequest shareRequest, int spanCount, ArrayList<ShareSceneBean> dataSet, OnProgressShareListener onProgressShareListener){
        DialogShareFragment2 dialogFragment = new DialogShareFragment2();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_SHARE_REQUEST, shareRequest);
        arguments.putInt(ARG_SPAN_COUNT, spanCount);
        arguments.putSerializable(ARG_DATA_SET, dataSet);
        arguments.putSerializable(ARG_ON_CLICK_SHARE_LISTENER, onProgressShareListener);
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_share2;
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        super.initPageArguments(arguments);
        if(arguments != null){
            shareRequest = (ShareRequest) arguments.getSerializable(ARG_SHARE_REQUEST);
            spanCount = arguments.getInt(ARG_SPAN_COUNT);
            dataSet = (ArrayList<ShareSceneBean>) arguments.getSerializable(ARG_DATA_SET);
            onProgressShareListener = (OnProgressShareListener) arguments.getSerializable(ARG_ON_CLICK_SHARE_LISTENER);
        }
    }

    @Override
    protected void savePageArguments(Bundle savedInstanceState) {
        super.savePageArguments(savedInstanceState);
        if(savedInstanceState != null){
            savedInstanceState.putSerializable(ARG_SHARE_REQUEST, shareRequest);
            savedInstanceState.putInt(ARG_SPAN_COUNT, spanCount);
            savedInstanceState.putSerializable(ARG_DATA_SET, dataSet);
            savedInstanceState.putSerializable(ARG_ON_CLICK_SHARE_LISTENER, onProgressShareListener);
        }
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        recyclerView.setAdapter(new DialogShareRecyclerAdapter(dataSet, (data, position) -> {
            // Null items are ignored, so onShare always receives a bean.
            if(data != null) {
                onShare(data);
            }
        }));
    }

    /**
     * Scene "0" is a WeChat chat share and "1" a WeChat timeline share; onShare may turn "0" into
     * "2".
     */
    public static ArrayList<ShareSceneBean> buildDefaultDataSet(){
        ArrayList<ShareSceneBean> shareSceneBeanList = new ArrayList<>();
        shareSceneBeanList.add(new ShareSceneBean(R.drawable.share_wechat_logo, R.string.share_wechat, "0"));
        shareSceneBeanList.add(new ShareSceneBean(R.drawable.share_wechat_timeline_logo, R.string.share_wechat_circle, "1"));
        return shareSceneBeanList;
    }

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

    /**
     * Dismisses first, so the dialog closes whatever happens next. A listener that returns true
     * takes over the share completely, and scenes other than "0", "1" and "2" are ignored. The
     * cast requires the hosting activity to be a BaseActivity.
     */
    protected void onShare(ShareSceneBean data){
        dismissAllowingStateLoss();
        if (onProgressShareListener != null && onProgressShareListener.onProgressShare(data.scene, shareRequest)) {
            return;
        }
        switch (data.scene){
            case "0":
                // Example: scene "0" with both wechatMiniPath and wechatAppId set is sent as "2";
                // if either one is empty it stays "0". The new scene is written onto the tapped
                // bean itself.
                if(!TextUtils.isEmpty(shareRequest.wechatMiniPath) && !TextUtils.isEmpty(shareRequest.wechatAppId)){
                    data.scene = "2";
                }
                // falls through to share with the (possibly changed) scene
            case "1":
            case "2":
                WXSDKUtil.doShare((BaseActivity) getActivity(), data.scene, shareRequest);
                break;
            default:
                break;
        }
    }

    /**
     * Returning true tells onShare that the share is already handled and WXSDKUtil should not be
     * called.
     */
    public interface OnProgressShareListener extends Serializable{
        boolean onProgressShare(String scene, ShareRequest shareRequest);
    }
}
