/*
 * Shows one vertical picture from the module data, opens its forward URL in a web view on tap, and
 * reports show and click events under content type "6" with the module's picture id. It reuses the
 * IncludeHomeModule10Binding layout and keeps no state beyond the binding and the base class's
 * data.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModuleBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule10Binding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐 图片（竖版）
 */
public class HomeModule24Processor extends BaseHomeModuleProcessor<IncludeHomeModule10Binding> {

    public HomeModule24Processor(AhaschoolHost ahaschoolHost, ViewGroup contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected IncludeHomeModule10Binding createViewBinding(ViewGroup contentView) {
        return IncludeHomeModule10Binding.inflate(LayoutInflater.from(contentView.getContext()), contentView, false);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // The module is empty when there is no vertical picture or its image URL is empty. A
        // missing forward URL alone does not make it empty.
        return data.getDisplay().getVertical_picture() == null || TextUtils.isEmpty(data.getDisplay().getVertical_picture().getPicture_pic());
    }

    @Override
    protected void bindData() {
        PictureLoadManager.loadPicture(ahaschoolHost, data.getDisplay().getVertical_picture().getPicture_pic(), "1", viewBinding.ivPic);
        String forwardUrl = data.getDisplay().getVertical_picture().getForward_url();
        // Clearing the listener when the URL is empty removes any listener left from an earlier
        // bind, so the picture stops being tappable.
        if (TextUtils.isEmpty(forwardUrl)) {
            viewBinding.getRoot().setOnClickListener(null);
        } else {
            // forwardUrl is captured at bind time, so a tap opens that URL even if data is
            // replaced later. The click event is built from data as it stands at the moment of the
            // tap.
            viewBinding.getRoot().setOnClickListener(view -> {
                if (data.getDisplay().getVertical_picture() != null) {
                    onContentClickEvent("6", ((NewerHomeModuleBean) data).getDisplay().getPicture_id(), "");
                }
                CommonPageExchange.showWebView(ahaschoolHost, "", forwardUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    protected void onContentVisibleChange(boolean isVisibleToUser) {
        // Reports only when handleItemViewShow accepts the picture view and a vertical picture
        // exists. The same event goes out once singly and once as a one-item list.
        if (handleItemViewShow(isVisibleToUser, viewBinding.ivPic) && data.getDisplay().getVertical_picture() != null) {
            onContentShowEvent("6", data.getDisplay().getPicture_id(), "");
            List<List<Object>> listEvents = new ArrayList<>();
            listEvents.add(generateContentShowEventObjOfList("6", data.getDisplay().getPicture_id(), ""));
            onContentShowEventAsList(listEvents);
        }
    }
}
