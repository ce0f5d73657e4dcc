/*
 * Shows a child's nickname, avatar and outfit image in a dialog that follows an MVP contract. The
 * factory stores the user id, child id and source page as arguments, and initPageArguments reads
 * them back. initView wires the close button, finds the views and records an exposure event.
 * initData asks the injected presenter for the child's info, and the presenter answers through
 * getChildImageSuccessful or getChildImageFail.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpDialogFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.ChildImagePresenter;
import com.zenrelin.ahaschool.presenter.contract.ChildImageContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogChildImageFragment extends BaseMvpDialogFragment<ChildImagePresenter> implements ChildImageContract.View {

    /**
     * Bundle keys for the three values the factory passes to initPageArguments.
     */
    private static final String ARG_CHILD_ID = "argChildId";
    private static final String ARG_USER_ID = "argUserId";
    private static final String ARG_SOURCE_PAGE = "argSourcePage";

    public static DialogChildImageFragment getInstance(String userId, String childId, String sourcePage) {
        DialogChildImageFragment childImageFragment = new DialogChildImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        args.putString(ARG_CHILD_ID, childId);
        args.putString(ARG_SOURCE_PAGE, sourcePage);
        childImageFragment.setArguments(args);
        return childImageFragment;
    }

    private String userId;
    private String childId;
    private String sourcePage;
    private TextView tvChildNickName;
    private ImageView ivChildAvatar;
    private ImageView ivChildSuit;

    @Override
    protected void initInject() {
        // Fills the presenter from the dialog-fragment component; initData calls the presenter, so
        // it must be injected by then.
        getDialogFragmentComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            userId = arguments.getString(ARG_USER_ID);
            childId = arguments.getString(ARG_CHILD_ID);
            sourcePage = arguments.getString(ARG_SOURCE_PAGE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_child_image;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_child_info_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvChildNickName = view.findViewById(R.id.tv_child_nickname);
        ivChildAvatar = view.findViewById(R.id.iv_child_avatar);
        ivChildSuit = view.findViewById(R.id.iv_child_suit);
        // The exposure event is sent as soon as the view is built, before the child data arrives,
        // using the child id and source page from the arguments.
        EventAnalyticsUtil.onEventChildImageDialogExposure(childId, sourcePage);
    }

    @Override
    protected void initData() {
        // The request uses the ids read in initPageArguments; they are null if the fragment was
        // created without arguments.
        presenter.getChildImage(userId, childId);
    }

    @Override
    public void getChildImageSuccessful(ChildInfoBean childInfoBean) {
        // With data, the nickname is set and both images are loaded, falling back to the default
        // child avatar and a transparent colour. With null data, the name is cleared and the
        // default avatar is shown, while the outfit image is left as it was.
        if (childInfoBean != null) {
            tvChildNickName.setText(childInfoBean.kid_name);
            AhaschoolHost host = new AhaschoolHost(this);
            PictureLoadManager.loadPicture(host, childInfoBean.avatar, "5", R.drawable.common_child_avatar_login_icon, ivChildAvatar);
            PictureLoadManager.loadPicture(host, childInfoBean.suit_show_url, "3", android.R.color.transparent, ivChildSuit);
        } else {
            tvChildNickName.setText("");
            ivChildAvatar.setImageResource(R.drawable.common_child_avatar_login_icon);
        }
    }

    @Override
    public void getChildImageFail(String msg) {
        // On failure the presenter's message is shown as a toast using the application context,
        // and the dialog stays open.
        CommonUtil.showToast(App.getInstance().getApplicationContext(), msg);
    }
}
