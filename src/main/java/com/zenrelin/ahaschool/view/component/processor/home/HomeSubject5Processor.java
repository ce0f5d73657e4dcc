/*
 * Shows a home module as one banner image taken from display.image. Tapping it opens
 * display.redirect_url in a web view when that URL is non-empty. getForwardUrl exposes the same
 * display-level URL, unlike modules that read redirect_url from the module itself.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewHomeModuleBean;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeSubject5Processor extends BaseHomeSubjectProcessor {

    private ImageView ivImage;

    public HomeSubject5Processor(AhaschoolHost ahaschoolHost, View view) {
        super(ahaschoolHost, view);
    }

    @Override
    protected View inflateContentView(ViewGroup parentView) {
        return LayoutInflater.from(parentView.getContext()).inflate(R.layout.include_new_home_subject_5, parentView, false);
    }

    @Override
    protected void init() {
        super.init();
        ivImage = contentView.findViewById(R.id.iv_new_home_subject_5_image);
    }

    @Override
    protected boolean isDataEmpty() {
        // The module counts as empty only when the image string is empty. A missing redirect URL
        // alone does not empty it.
        return data == null || ((NewHomeModuleBean) data).display == null || TextUtils.isEmpty(((NewHomeModuleBean) data).display.image);
    }

    @Override
    protected void bindData() {
        PictureUtil.loadNetPictureToImageView(ivImage, ((NewHomeModuleBean) data).display.image, "2");
        // Clearing the listener on an empty URL drops any handler from an earlier bind, leaving
        // the banner non-clickable.
        if(TextUtils.isEmpty(((NewHomeModuleBean) data).display.redirect_url)){
            ivImage.setOnClickListener(null);
        }else {
            ivImage.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                onClick(v);
                CommonPageExchange.showWebView(ahaschoolHost, "", ((NewHomeModuleBean) data).display.redirect_url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    protected String getForwardUrl() {
        // Reads data and display without checks, so it needs data that isDataEmpty would accept.
        // It may return an empty or null URL.
        return ((NewHomeModuleBean) data).display.redirect_url;
    }
}
