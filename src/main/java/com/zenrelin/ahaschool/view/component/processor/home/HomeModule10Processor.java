/*
 * Shows one vertical picture. bindData loads the picture into ivPic and makes the whole root open
 * the forward URL in a web view, logging the click. It also reports a content-show event of type
 * "6" once per visible span through the base class's tag check. A missing picture bean or an empty
 * picture URL makes the module empty, which bindData relies on to read the picture without null
 * checks.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModule10InfoBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.IncludeHomeModule10Binding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeModule10Processor extends BaseHomeModuleProcessor<IncludeHomeModule10Binding> {

    public HomeModule10Processor(AhaschoolHost ahaschoolHost, ViewGroup viewGroup) {
        super(ahaschoolHost, viewGroup);
    }

    @Override
    protected IncludeHomeModule10Binding createViewBinding(ViewGroup viewGroup) {
        return IncludeHomeModule10Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // Runs only after the base check has confirmed that data and display are non-null.
        return null == data.getDisplay().getVertical_picture() || TextUtils.isEmpty(data.getDisplay().getVertical_picture().getPicture_pic());
    }

    @Override
    protected void bindData() {
        PictureLoadManager.loadPicture(ahaschoolHost, data.getDisplay().getVertical_picture().getPicture_pic(), "1", viewBinding.ivPic);
        String forwardUrl = data.getDisplay().getVertical_picture().getForward_url();
        // An empty forward URL clears any listener left from an earlier bind, so the view never
        // opens a stale URL.
        if (TextUtils.isEmpty(forwardUrl)) {
            viewBinding.getRoot().setOnClickListener(null);
        } else {
            viewBinding.getRoot().setOnClickListener(v -> {
                        // The bean is read again at click time, so a click uses whatever the
                        // module holds then.
                        NewerHomeModule10InfoBean moduleItemInfo = data.getDisplay().getVertical_picture();
                        if (null != moduleItemInfo) {
                            onContentClickEvent("6", moduleItemInfo.getId(), moduleItemInfo.getTitle());
                        }
                        CommonPageExchange.showWebView(ahaschoolHost, "", forwardUrl);
                        // The lambda listener is reported to both SDK auto-trackers explicitly.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    }
            );
        }

    }

    @Override
    protected void onContentVisibleChange(boolean visible) {
        // The tag on ivPic marks whether this picture has already been reported for the current
        // visible span.
        if (handleItemViewShow(visible, viewBinding.ivPic)) {
            NewerHomeModule10InfoBean moduleItemInfo = data.getDisplay().getVertical_picture();
            if (null != moduleItemInfo) {
                // The item is reported twice: once through the single-event API and once as a
                // one-element list through the list API.
                onContentShowEvent("6", moduleItemInfo.getId(), moduleItemInfo.getTitle());
                List<List<Object>> contentEventData = new ArrayList<>();
                contentEventData.add(generateContentShowEventObjOfList("6", moduleItemInfo.getId(), moduleItemInfo.getTitle()));
                onContentShowEventAsList(contentEventData);
            }
        }
    }
}
