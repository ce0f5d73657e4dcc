/*
 * Fills a home-page block of two tappable rectangular pictures, each opening its item's
 * forward_url in a web view. isModuleDataEmpty checks only the holder object, so first_position
 * and second_position are checked one by one when binding and when reporting visibility. Show and
 * click events carry contentType 14, the slot number 1 or 2 as id and "位置" plus that number as
 * name.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModule20InfoItemBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule22Binding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeModule22Processor extends BaseHomeModuleProcessor<IncludeHomeModule22Binding> {

    /**
     * Sent as the string "14" in every event of this module.
     */
    private final int contentType = 14;

    public HomeModule22Processor(final AhaschoolHost ahaschoolHost, ViewGroup parentViewGroup) {
        super(ahaschoolHost, parentViewGroup);
    }

    @Override
    protected IncludeHomeModule22Binding createViewBinding(ViewGroup parentViewGroup) {
        return IncludeHomeModule22Binding.inflate(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup, false);
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // Null slots are allowed; bindData dereferences this chain without checks, so it needs
        // this to be false.
        return data == null || data.getDisplay() == null || data.getDisplay().getUpper_and_lower_rectangular_picture() == null;
    }

    @Override
    protected void onContentVisibleChange(boolean isShow) {
        List<List<Object>> eventMultiList = new ArrayList<>();
        // handleItemViewShow runs for both slots before the null test. A slot is reported only if
        // its item exists, and the batch is sent only if at least one slot was reported.
        if (handleItemViewShow(isShow, viewBinding.ivPic1) && data.getDisplay().getUpper_and_lower_rectangular_picture().first_position != null) {
            onContentShowEvent(String.valueOf(contentType), "1", "位置1");
            eventMultiList.add(generateContentShowEventObjOfList(String.valueOf(contentType), "1", "位置1"));
        }
        if (handleItemViewShow(isShow, viewBinding.ivPic2) && data.getDisplay().getUpper_and_lower_rectangular_picture().second_position != null) {
            onContentShowEvent(String.valueOf(contentType), "2", "位置2");
            eventMultiList.add(generateContentShowEventObjOfList(String.valueOf(contentType), "2", "位置2"));
        }
        if (!eventMultiList.isEmpty()) {
            onContentShowEventAsList(eventMultiList);
        }
    }

    @Override
    protected void bindData() {
        // Both pictures use ratio "2".
        fillImg(data.getDisplay().getUpper_and_lower_rectangular_picture().first_position, viewBinding.ivPic1, "2", 1);
        fillImg(data.getDisplay().getUpper_and_lower_rectangular_picture().second_position, viewBinding.ivPic2, "2", 2);
    }

    private void fillImg(NewerHomeModule20InfoItemBean itemBean, ImageView img, String ratio, int position) {
        // A missing slot gets no picture and no listener.
        if (itemBean == null) {
            return;
        }
        PictureLoadManager.loadPicture(ahaschoolHost, itemBean.image_url, ratio, img);
        img.setOnClickListener(view -> {
            // The click event goes out before the web view opens.
            onContentClickEvent(String.valueOf(contentType), String.valueOf(position), "位置" + position);
            CommonPageExchange.showWebView(ahaschoolHost, "", itemBean.forward_url);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
