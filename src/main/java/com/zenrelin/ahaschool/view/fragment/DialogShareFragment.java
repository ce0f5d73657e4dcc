/*
 * A bottom-sheet share dialog. The factories pack the share request, the grid column count, the
 * scene list and optional share-log fields into the fragment arguments, and initPageArguments
 * reads them back into fields. initView builds the list through the overridable
 * createShareListAdapter. A tap calls onShare, which dismisses the dialog, lets an optional
 * listener take over, and otherwise shares through WechatSdkUtil; it then writes a share log when
 * a share type was given. Subclasses change the adapter, the layout and the window size, gravity
 * and animation through the protected getters.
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.operation.bean.ShareSceneBean;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.presenter.DialogSharePresenter;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.adapter.DialogShareRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class DialogShareFragment extends BaseDialogFragment {

    public static final String ARG_SPAN_COUNT = "argSpanCount";
    public static final String ARG_SHARE_REQUEST = "argShareRequest";
    public static final String ARG_DATA_SET = "argDataSet";
    public static final String ARG_SHARE_TYPE = "argShareType";
    public static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    public static final String ARG_USER_GROUP_ID = "argUserGroupId";
    public static final String ARG_ROOM_ID = "argRoomId";

    /**
     * Stays 0 when the arguments carry no span count, as with the subclasses' factories; initView
     * then leaves the layout manager alone.
     */
    protected int spanCount;
    protected ArrayList<ShareSceneBean> dataSet;

    private ShareRequest shareRequest;
    private String shareType;
    private String videoGroupId;
    private String userGroupId;
    private String roomId;
    /**
     * Kept only in this field and not in the arguments, so it has to be set again on a fragment
     * the system re-creates.
     */
    private OnProgressShareListener onProgressShareListener;

    public static DialogShareFragment getInstance(ShareRequest shareRequest) {
        // The default is a two-column grid of the two WeChat scenes.
        return getInstance(shareRequest, 2, buildDefaultDataSet());
    }

    public static DialogShareFragment getInstance(ShareRequest shareRequest, int spanCount, ArrayList<ShareSceneBean> dataSet) {
        DialogShareFragment dialogFragment = new DialogShareFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SHARE_REQUEST, shareRequest);
        args.putInt(ARG_SPAN_COUNT, spanCount);
        args.putSerializable(ARG_DATA_SET, dataSet);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * The older form: the share, and what the share log records of it: its type
     * (ShareLogRequest.SHARE_TYPE_*) and the video group, user group or room shared.
     */
    public static DialogShareFragment getInstance(String title, String content, String url, String imageUrl, String shareType, String videoGroupId, String userGroupId, String roomId) {
        // getArguments returns the same Bundle that the factory has already attached, so the extra
        // log fields added here reach initPageArguments.
        DialogShareFragment dialogFragment = getInstance(new ShareRequest(title, content, url, imageUrl));
        Bundle args = dialogFragment.getArguments();
        args.putString(ARG_SHARE_TYPE, shareType);
        args.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
        args.putString(ARG_USER_GROUP_ID, userGroupId);
        args.putString(ARG_ROOM_ID, roomId);
        return dialogFragment;
    }

    /**
     * The same with a last flag that no first-commit file gives the meaning of; false, the only
     * value it is given, is the form above.
     */
    public static DialogShareFragment getInstance(String title, String content, String url, String imageUrl, String shareType, String videoGroupId, String userGroupId, String roomId, boolean flag) {
        return getInstance(title, content, url, imageUrl, shareType, videoGroupId, userGroupId, roomId);
    }

    public static ArrayList<ShareSceneBean> buildDefaultDataSet() {
        ArrayList<ShareSceneBean> dataSet = new ArrayList<>();
        dataSet.add(new ShareSceneBean(R.drawable.share_wechat_logo, R.string.share_wechat, "0"));
        dataSet.add(new ShareSceneBean(R.drawable.share_wechat_timeline_logo, R.string.share_wechat_circle, "1"));
        return dataSet;
    }

    @Override
    protected void initPageArguments(Bundle args, Bundle savedInstanceState) {
        super.initPageArguments(args, savedInstanceState);
        // With no arguments, every field stays null or 0.
        if (args != null) {
            shareRequest = (ShareRequest) args.getSerializable(ARG_SHARE_REQUEST);
            spanCount = args.getInt(ARG_SPAN_COUNT);
            dataSet = (ArrayList<ShareSceneBean>) args.getSerializable(ARG_DATA_SET);
            shareType = args.getString(ARG_SHARE_TYPE);
            videoGroupId = args.getString(ARG_VIDEO_GROUP_ID);
            userGroupId = args.getString(ARG_USER_GROUP_ID);
            roomId = args.getString(ARG_ROOM_ID);
        }
    }

    @Override
    public void initView(View rootView) {
        TextView cancelTextView = rootView.findViewById(R.id.tv_share_cancel);
        if (cancelTextView != null) {
            // The click is passed to the two analytics auto-track hooks around the dismiss.
            cancelTextView.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // A span count of 0 or less leaves whatever layout manager the layout already defines.
        if (spanCount > 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        }
        recyclerView.setAdapter(createShareListAdapter());
    }

    protected DialogShareRecyclerAdapter createShareListAdapter() {
        return new DialogShareRecyclerAdapter(dataSet, (model, position) -> {
            if (model != null) {
                onShare(model);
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

    protected void onShare(ShareSceneBean model) {
        // The dialog is dismissed before any sharing, so it closes whether or not a listener takes
        // the share over.
        dismissAllowingStateLoss();
        // A listener that returns true handles the share itself; when the listener is absent or
        // returns false, the share goes through the WeChat switch.
        if (onProgressShareListener == null || !onProgressShareListener.onProgressShare(model.scene, shareRequest)) {
            switch (model.scene) {
                // Case "0" falls through on purpose: when the request has both a mini-program path
                // and an app id, the scene becomes "2", and that is the value passed to doShare.
                case "0":
                    // 配置了小程序信息时改为分享小程序
                    if (!TextUtils.isEmpty(shareRequest.wechatMiniPath) && !TextUtils.isEmpty(shareRequest.wechatAppId)) {
                        // The item itself is changed, so the log below, and any later tap on the
                        // same item, see "2".
                        model.scene = "2";
                    }
                case "1":
                case "2":
                    WechatSdkUtil.doShare((BaseAppActivity) getActivity(), model.scene, shareRequest);
                    break;
                // Any other scene code shares nothing here but is still logged below.
                default:
            }
        }
        // The older form's shares are logged with their channel.
        if (!TextUtils.isEmpty(shareType)) {
            new DialogSharePresenter().saveShareLog(DialogSharePresenter.getChannelType(model.scene), shareRequest.url, videoGroupId, userGroupId, shareType, roomId);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change, such as a rotation, closes the dialog instead of laying it out
        // again.
        dismissAllowingStateLoss();
    }

    public void setOnProgressShareListener(OnProgressShareListener onProgressShareListener) {
        this.onProgressShareListener = onProgressShareListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_share;
    }

    /**
     * The interface extends Serializable, so implementations can be serialized.
     */
    public interface OnProgressShareListener extends Serializable {
        boolean onProgressShare(String scene, ShareRequest shareRequest);
    }
}
