/*
 * Fills a home-page block with a background picture and up to three tappable images, each opening
 * its item's forward_url in a web view. isModuleDataEmpty checks only the object holding
 * first_position, second_position and third_position, so any slot may still be null. bindData
 * skips null slots, and onContentVisibleChange reports only non-null ones. Every event carries
 * contentType 12, the slot number as id and "位置" plus that number as name.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModule20InfoItemBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule20Binding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeModule20Processor extends BaseHomeModuleProcessor<IncludeHomeModule20Binding> {

    /**
     * Sent as the string "12" in every event this module records.
     */
    private final int contentType = 12;

    public HomeModule20Processor(final AhaschoolHost ahaschoolHost, ViewGroup parentViewGroup) {
        super(ahaschoolHost, parentViewGroup);
    }

    @Override
    protected IncludeHomeModule20Binding createViewBinding(ViewGroup parentViewGroup) {
        return IncludeHomeModule20Binding.inflate(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup, false);
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // Null slots are allowed here; bindData dereferences this chain without checks, so it
        // needs this to be false.
        return data == null || data.getDisplay() == null || data.getDisplay().getNewAlbumAliens() == null;
    }

    @Override
    protected void onContentVisibleChange(boolean isShow) {
        List<List<Object>> eventMultiList = new ArrayList<>();
        // handleItemViewShow is the left operand, so it runs for every slot even when that slot's
        // item is null, and only non-null slots produce events. Visibility is judged on the
        // container views, not on the images.
        if (handleItemViewShow(isShow, viewBinding.clPic1Container) && data.getDisplay().getNewAlbumAliens().first_position != null) {
            onContentShowEvent(String.valueOf(contentType), "1", "位置1");
            eventMultiList.add(generateContentShowEventObjOfList(String.valueOf(contentType), "1", "位置1"));
        }
        if (handleItemViewShow(isShow, viewBinding.clPic2Container) && data.getDisplay().getNewAlbumAliens().second_position != null) {
            onContentShowEvent(String.valueOf(contentType), "2", "位置2");
            eventMultiList.add(generateContentShowEventObjOfList(String.valueOf(contentType), "2", "位置2"));
        }
        if (handleItemViewShow(isShow, viewBinding.clPic3Container) && data.getDisplay().getNewAlbumAliens().third_position != null) {
            onContentShowEvent(String.valueOf(contentType), "3", "位置3");
            eventMultiList.add(generateContentShowEventObjOfList(String.valueOf(contentType), "3", "位置3"));
        }
        if (!eventMultiList.isEmpty()) {
            onContentShowEventAsList(eventMultiList);
        }
    }

    @Override
    protected void bindData() {
        // The background uses ratio "1"; the slots use "3", "4" and "3" for positions 1 to 3.
        PictureLoadManager.loadPicture(ahaschoolHost, data.getDisplay().getNewAlbumAliens().picture_pic, "1", viewBinding.ivBgPic);
        fillImg(data.getDisplay().getNewAlbumAliens().first_position, viewBinding.ivPic1, "3", 1);
        fillImg(data.getDisplay().getNewAlbumAliens().second_position, viewBinding.ivPic2, "4", 2);
        fillImg(data.getDisplay().getNewAlbumAliens().third_position, viewBinding.ivPic3, "3", 3);
    }

    private void fillImg(NewerHomeModule20InfoItemBean itemBean, ImageView img, String ratio, int position) {
        // This method loads no picture and sets no click listener for a null slot.
        if (itemBean == null) {
            return;
        }
        PictureLoadManager.loadPicture(ahaschoolHost, itemBean.image_url, ratio, img);
        img.setOnClickListener(view -> {
            // A click records the slot through the show-event calls, once singly and once as a
            // one-element batch, before the web view opens.
            List<List<Object>> eventMultiList = new ArrayList<>();
            onContentShowEvent(String.valueOf(contentType), String.valueOf(position), "位置" + position);
            eventMultiList.add(generateContentShowEventObjOfList(String.valueOf(contentType), String.valueOf(position), "位置" + position));
            onContentShowEventAsList(eventMultiList);
            CommonPageExchange.showWebView(ahaschoolHost, "", itemBean.forward_url);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
