/*
 * Full-screen dialog that shows one billboard picture over a 70% dimmed background. The resource
 * bean arrives through the arguments. When it is present, the picture is loaded into the image
 * view, and a tap on it logs the click to both analytics helpers, opens the bean's forward URL in
 * a web view and dismisses the dialog. The close icon dismisses without logging a billboard event.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.operation.bean.BillboardBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NewDialogBillboardFragment extends BaseDialogFragment {

    private static final String ARG_BILLBOARD_BEAN = "argBillboardBean";
    private BillboardBean.ResourceBean billboardBean;

    public static NewDialogBillboardFragment getInstance(BillboardBean.ResourceBean billboardBean) {
        NewDialogBillboardFragment fragment = new NewDialogBillboardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_BILLBOARD_BEAN, billboardBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            billboardBean = (BillboardBean.ResourceBean) arguments.getSerializable(ARG_BILLBOARD_BEAN);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_billboard;
    }

    @Override
    public void initView(View view) {
        // Wired even when no bean arrived, so the dialog can always be closed.
        view.findViewById(R.id.iv_billboard_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Without a bean the picture view gets no listener and no image, and only the close icon
        // does anything.
        if (billboardBean != null) {
            ImageView billboard = view.findViewById(R.id.iv_billboard_picture);
            billboard.setOnClickListener(v -> {
                onBillboardClick();
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            PictureLoadManager.loadPicture(new AhaschoolHost(this), billboardBean.getPic_url(), "1", billboard);
        }
    }

    /**
     * Runs only from the picture listener, which is attached only when billboardBean is non-null,
     * so the field is never null here. The web view opens before the caller dismisses the dialog,
     * and it is hosted by the context rather than by the fragment. Both analytics calls send the
     * bean's id, title, picture URL and forward URL, and the second one also sends a fixed
     * placement label.
     */
    private void onBillboardClick() {
        EventAnalyticsUtil.homeBillboardClick(billboardBean.getId(), billboardBean.getTitle(), billboardBean.getPic_url(), billboardBean.getForward_url());
        TaEventUtil.adClick("APP横版首页-弹窗",billboardBean.getId(), billboardBean.getTitle(),billboardBean.getPic_url(),billboardBean.getForward_url());
        CommonPageExchange.showWebView(new AhaschoolHost(getContext()), null, billboardBean.getForward_url());
    }

    @Override
    protected Integer getLayoutWidth() {
        // Width and height are both MATCH_PARENT, so the dimmed window covers the whole screen.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.dialogWindowAnim;
    }
}
