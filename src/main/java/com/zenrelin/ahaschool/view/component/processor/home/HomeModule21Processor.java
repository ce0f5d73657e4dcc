/*
 * Fills a home-page block of three tappable pictures, each opening its item's forward_url in a web
 * view and sending a click event. Only the object returned by getUpperAndLowerPicture() is
 * null-checked in isModuleDataEmpty, so each slot is checked separately in fillImg and in
 * onContentVisibleChange. Events carry contentType 13, the slot number as id and "位置" plus that
 * number as name, for example "位置2" for the second picture.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModule20InfoItemBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule21Binding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeModule21Processor extends BaseHomeModuleProcessor<IncludeHomeModule21Binding> {

    /**
     * Sent as the string "13" in every show and click event here.
     */
    private final int contentType = 13;

    public HomeModule21Processor(final AhaschoolHost ahaschoolHost, ViewGroup parentViewGroup) {
        super(ahaschoolHost, parentViewGroup);
    }

    @Override
    protected IncludeHomeModule21Binding createViewBinding(ViewGroup parentViewGroup) {
        return IncludeHomeModule21Binding.inflate(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup, false);
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // Null slots are allowed; bindData dereferences this chain without checks, so it needs
        // this to be false.
        return data == null || data.getDisplay() == null || data.getDisplay().getUpperAndLowerPicture() == null;
    }

    @Override
    protected void onContentVisibleChange(boolean isShow) {
        List<List<Object>> eventMultiList = new ArrayList<>();
        // Visibility is judged on the image views themselves. handleItemViewShow runs for each
        // slot before the null test because it is the left operand.
        if (handleItemViewShow(isShow, viewBinding.ivPic1) && data.getDisplay().getUpperAndLowerPicture().first_position != null) {
            onContentShowEvent(String.valueOf(contentType), "1", "位置1");
            eventMultiList.add(generateContentShowEventObjOfList(String.valueOf(contentType), "1", "位置1"));
        }
        if (handleItemViewShow(isShow, viewBinding.ivPic2) && data.getDisplay().getUpperAndLowerPicture().second_position != null) {
            onContentShowEvent(String.valueOf(contentType), "2", "位置2");
            eventMultiList.add(generateContentShowEventObjOfList(String.valueOf(contentType), "2", "位置2"));
        }
        if (handleItemViewShow(isShow, viewBinding.ivPic3) && data.getDisplay().getUpperAndLowerPicture().third_position != null) {
            onContentShowEvent(String.valueOf(contentType), "3", "位置3");
            eventMultiList.add(generateContentShowEventObjOfList(String.valueOf(contentType), "3", "位置3"));
        }
        if (!eventMultiList.isEmpty()) {
            onContentShowEventAsList(eventMultiList);
        }
    }

    @Override
    protected void bindData() {
        // The picture loader gets ratio "2" for the first picture and "4" for the other two.
        fillImg(data.getDisplay().getUpperAndLowerPicture().first_position, viewBinding.ivPic1, "2", 1);
        fillImg(data.getDisplay().getUpperAndLowerPicture().second_position, viewBinding.ivPic2, "4", 2);
        fillImg(data.getDisplay().getUpperAndLowerPicture().third_position, viewBinding.ivPic3, "4", 3);
    }

    private void fillImg(NewerHomeModule20InfoItemBean itemBean, ImageView img, String ratio, int position) {
        // For a null slot no picture is loaded and no listener is set, so the image view keeps
        // whatever it showed before.
        if (itemBean == null) {
            return;
        }
        PictureLoadManager.loadPicture(ahaschoolHost, itemBean.image_url, ratio, img);
        img.setOnClickListener(view -> {
            // The click event is sent before the web view opens and uses the same id and name
            // format as the show events.
            onContentClickEvent(String.valueOf(contentType), String.valueOf(position), "位置" + position);
            CommonPageExchange.showWebView(ahaschoolHost, "", itemBean.forward_url);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
