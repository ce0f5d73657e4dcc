/*
 * Shows a promotional picture in a dialog. Tapping the picture opens its link in a web view and
 * closes the dialog, while the close icon only closes it. The billboard bean travels in the
 * arguments and is saved back the same way, each time after the base class handles its own part.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.business.bean.BillboardBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.PictureUtil;

public class DialogBillboardFragment extends BaseDialogFragment {

    private static final String ARG_BILLBOARD_BEAN = "argBillboardBean";
    private BillboardBean billboardBean;

    public static DialogBillboardFragment getInstance(BillboardBean billboardBean) {
        DialogBillboardFragment fragment = new DialogBillboardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_BILLBOARD_BEAN, billboardBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        super.initPageArguments(bundle);
        if (bundle != null) {
            billboardBean = (BillboardBean) bundle.getSerializable(ARG_BILLBOARD_BEAN);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        super.savePageArguments(bundle);
        if (bundle != null) {
            bundle.putSerializable(ARG_BILLBOARD_BEAN, billboardBean);
        }
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_billboard_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // dismissAllowingStateLoss closes the dialog even after the activity state has been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        });
        // With no bean, the picture stays empty and cannot be clicked, so only the close icon
        // works.
        if (billboardBean != null) {
            ImageView pictureView = view.findViewById(R.id.iv_billboard_picture);
            pictureView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The link opens before the dialog closes, using the bean captured when the view
                // was built.
                CommonPageExchange.showWebView(new AhaschoolHost(getContext()), null, billboardBean.next_url);
                dismissAllowingStateLoss();
            });
            PictureUtil.loadNetPictureToImageView(pictureView, billboardBean.popup_pic, "1");
        }
    }

    @Override
    protected Integer getLayoutWidth() {
        // Width is the screen width minus four activity margins; for example, a screen width of
        // 1080 with a 48 px margin gives 1080 − 192 = 888.
        return (int) (App.getInstance().screenWidth - 4 * getResources().getDimension(R.dimen.activity_margin));
    }

    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7F;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_billboard;
    }
}
