/*
 * Shows the selected age category in a header label and lets the user change it from a drop-down
 * popup. The selection lives in shared preferences under "commonAgeCategoryId".
 * onAgeCategoryChanged is this class's only writer and posts HomeCampusesAgeCategoryChangeEvent
 * whenever the stored id actually changes. Child, login and logout events recompute the category
 * from the current child's age, and each handler ends in bindData reading the preference back into
 * the label, directly or through that event. init registers with the event bus, and release must
 * be called to unregister.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.eventbus.ChildChangeEvent;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.HomeCampusesAgeCategoryChangeEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.LogoutEvent;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.widget.AudioStoryAgeCategoryPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgeCategoryProcessor extends BaseViewProcessor<Object> {
    private TextView tvAgeCategory;
    private ImageView ivBottomArrow;
    /**
     * Outer listener notified after a popup pick has been stored; optional.
     */
    private OnRecyclerViewItemClickListener<AgeCategoryBean> onAgeCategoryItemClickListener;

    public AgeCategoryProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        EventBusUtil.register(this);
        tvAgeCategory = contentView.findViewById(R.id.tv_audio_story_age_category);
        ivBottomArrow = contentView.findViewById(R.id.iv_audio_story_age_category_arrow);
        // A click opens the popup first, then reports the click to both analytics helpers.
        contentView.findViewById(R.id.cl_age_category_container).setOnClickListener(v -> {
            showAgeCategoryWindow();

            //神策埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

            //TD埋点
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindData() {
        // Falls back to id "1" when nothing is stored; an id with no matching category leaves the
        // previous text in place.
        String currentAgeCategoryId = SharedPreferenceManager.getString(ahaschoolHost.context.getApplicationContext(), "commonAgeCategoryId", "1");
        AgeCategoryBean ageCategoryBean = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeCategoryById(currentAgeCategoryId);
        if (ageCategoryBean != null) {
            tvAgeCategory.setText(ageCategoryBean.name);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        // Data is always reported as present, since the content comes from preferences rather than
        // bound data.
        return false;
    }

    @Override
    public void release() {
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdatedEvent(final ChildInfoUpdatedEvent childInfoUpdatedEvent) {
        onAgeCategoryChanged(ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeCategoryByAge(ChildInfoManager.getInstance().getCurrentChildInfo().age));
        // If the id changed, the label was already refreshed through
        // HomeCampusesAgeCategoryChangeEvent; this call covers the case where it did not change.
        bindData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildChangeEvent(final ChildChangeEvent childChangeEvent) {
        onAgeCategoryChanged(ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeCategoryByAge(ChildInfoManager.getInstance().getCurrentChildInfo().age));
        bindData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessfulEvent(final LoginFinishEvent loginFinishEvent) {
        // Only a successful login recomputes the category; failed or null events are ignored.
        if (loginFinishEvent != null && loginFinishEvent.success) {
            onAgeCategoryChanged(ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeCategoryByAge(ChildInfoManager.getInstance().getCurrentChildInfo().age));
            bindData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCampusesAgeCategoryChangeEvent(final HomeCampusesAgeCategoryChangeEvent homeCampusesAgeCategoryChangeEvent) {
        // Any category change refreshes the label, including changes posted by this processor.
        bindData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(final LogoutEvent logoutEvent) {
        // Logout stores an empty id, and the change event is posted only if a different id was
        // stored before.
        onAgeCategoryChanged(null);
    }

    public void setOnAgeCategoryItemClickListener(OnRecyclerViewItemClickListener<AgeCategoryBean> onAgeCategoryClickListener) {
        this.onAgeCategoryItemClickListener = onAgeCategoryClickListener;
    }

    private void onAgeCategoryChanged(final AgeCategoryBean ageCategory) {
        String currentAgeCategoryId = SharedPreferenceManager.getString(ahaschoolHost.context.getApplicationContext(), "commonAgeCategoryId");
        // A null category, as from logout or an age with no match, maps to an empty id.
        String selectAgeCategoryId = ageCategory != null ? ageCategory.id : "";
        // Duplicates are dropped. Example: with "2" stored, picking "2" neither writes nor posts,
        // while picking "3" saves "3" and posts the event.
        if (!TextUtils.equals(selectAgeCategoryId, currentAgeCategoryId)) {
            SharedPreferenceManager.putString(ahaschoolHost.context.getApplicationContext(), "commonAgeCategoryId", selectAgeCategoryId);
            EventBus.getDefault().post(new HomeCampusesAgeCategoryChangeEvent());
        }
    }

    private void showAgeCategoryWindow() {
        // The arrow flips while the popup is open; the dismiss listener turns it back.
        ivBottomArrow.animate().rotation(180).start();
        View contentView = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.view_audio_story_age_category_window, null);
        // The popup gets the stored id, read without the "1" default that bindData uses.
        AudioStoryAgeCategoryPopupWindow popupWindow = new AudioStoryAgeCategoryPopupWindow(contentView, SharedPreferenceManager.getString(ahaschoolHost.context.getApplicationContext(), "commonAgeCategoryId"));
        // Measures the inflated content with unspecified size specs, since it has no parent yet.
        contentView.measure(0, 0);
        popupWindow.setWidth(CommonUtil.dip2px(ahaschoolHost.context,290));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Shifts the 290dp-wide popup 194dp to the left of the anchor's left edge.
        int xOff = -CommonUtil.dip2px(ahaschoolHost.context,194);
        popupWindow.setOnRecyclerViewItemClickListener((ageCategory, position) -> {
            // The pick is stored before the outer listener runs, so that listener already sees the
            // new preference value.
            onAgeCategoryChanged(ageCategory);
            if (onAgeCategoryItemClickListener != null) {
                onAgeCategoryItemClickListener.onRecyclerViewClick(ageCategory, position);
            }
        });
        popupWindow.setOnDismissListener(() -> ivBottomArrow.animate().rotation(0).start());
        // Anchored to the processor's own view (the field), not to the popup content held in the
        // local variable of the same name.
        popupWindow.showAsDropDown(this.contentView, xOff, 0);
    }
}
