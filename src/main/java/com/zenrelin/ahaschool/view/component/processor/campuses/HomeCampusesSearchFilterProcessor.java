/*
 * Drives the home search bar and its age-category filter. The search area opens the course search
 * page. The tip icon and the category label both go through a login and child-profile check before
 * opening a category dialog. The chosen category id is stored in shared preferences under
 * "homeCampusesAgeCategoryId", and that stored value is what bindData displays. Dialog picks,
 * child-info updates, login and logout all go through onAgeCategoryChanged. It writes the id and
 * posts HomeCampusesAgeCategoryChangeEvent only when the id changes, and each registered instance,
 * this one included, then rebinds from the stored value. The instance is registered on EventBus in
 * init and unregistered in release.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.HomeCampusesAgeCategoryChangeEvent;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.eventbus.LogoutEvent;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.fragment.DialogAgeCategorySelectFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页搜索和筛选
 */
public class HomeCampusesSearchFilterProcessor extends BaseViewProcessor<Object> {

    private ImageView ivAgeTips;
    private TextView tvAgeCategory;

    private View.OnClickListener onAgeTipsClickListener;
    private View.OnClickListener onAgeCategoryClickListener;
    private OnRecyclerViewItemClickListener<AgeCategoryBean> onAgeCategorySelectedListener;
    private View.OnClickListener onSearchClickListener;

    public HomeCampusesSearchFilterProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a second init
        // call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ivAgeTips = contentView.findViewById(R.id.iv_home_campuses_search_filter_age_tips);
        // The tip icon and the label share one handler. The login and profile check runs first,
        // and the external listener is notified whatever that check decides.
        ivAgeTips.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onClickAgeCategory();
            if (onAgeTipsClickListener != null) {
                onAgeTipsClickListener.onClick(v);
            }
        });
        tvAgeCategory = contentView.findViewById(R.id.tv_home_campuses_search_filter_age_category);
        tvAgeCategory.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onClickAgeCategory();
            if (onAgeCategoryClickListener != null) {
                onAgeCategoryClickListener.onClick(v);
            }
        });
        contentView.findViewById(R.id.ll_home_campuses_search_filter_search).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Hands the search icon view and the transition name from resources to the search
            // page.
            CommonPageExchange.goCourseSearchPage(ahaschoolHost, contentView.findViewById(R.id.iv_home_campuses_search_filter_search), ahaschoolHost.context.getString(R.string.transition_course_search));
            if (onSearchClickListener != null) {
                onSearchClickListener.onClick(v);
            }
        });
        // Only a non-empty configured default word replaces the keyword text; otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(ConfigInfoManager.getInstance().getCourseConfig().default_search_word)) {
            TextView tvSearchKeyword = contentView.findViewById(R.id.tv_home_campuses_search_filter_keyword);
            tvSearchKeyword.setText(ConfigInfoManager.getInstance().getCourseConfig().default_search_word);
        }
    }

    @Override
    protected void bindData() {
        // With no stored id, only the tip icon shows. If an id is stored but the config has no
        // category for it, the label is shown with whatever text it already held.
        String selectedAgeCategoryId = SharedPreferenceManager.getString(ahaschoolHost.context.getApplicationContext(), "homeCampusesAgeCategoryId");
        if (TextUtils.isEmpty(selectedAgeCategoryId)) {
            ivAgeTips.setVisibility(View.VISIBLE);
            tvAgeCategory.setVisibility(View.GONE);
        } else {
            ivAgeTips.setVisibility(View.GONE);
            tvAgeCategory.setVisibility(View.VISIBLE);
            AgeCategoryBean ageCategory = ConfigInfoManager.getInstance().getCourseConfig().getAgeCategoryById(selectedAgeCategoryId);
            if (ageCategory != null) {
                tvAgeCategory.setText(ageCategory.name);
            }
        }
    }

    @Override
    protected boolean isDataEmpty() {
        // Always false because this bar has no data of its own; its state comes from preferences
        // and config.
        return false;
    }

    @Override
    public void release() {
        // Unregistering here pairs with the registration in init, so a released processor stops
        // receiving the events below.
        super.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdatedEvent(ChildInfoUpdatedEvent childInfoUpdatedEvent) {
        // Maps the child's age to a category through the course config. A null result is stored as
        // an empty id, which brings the tip icon back.
        AgeCategoryBean ageCategory = ConfigInfoManager.getInstance().getCourseConfig().getAgeCategoryByAge(UserInfoManager.getInstance().getUserChildInfo().age);
        onAgeCategoryChanged(ageCategory);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessfulEvent(LoginFinishEvent loginSuccessfulEvent) {
        AgeCategoryBean ageCategory = ConfigInfoManager.getInstance().getCourseConfig().getAgeCategoryByAge(UserInfoManager.getInstance().getUserChildInfo().age);
        onAgeCategoryChanged(ageCategory);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeCampusesAgeCategoryChangeEvent(HomeCampusesAgeCategoryChangeEvent ageCategoryChangeEvent) {
        // The event carries no payload, so the current selection is re-read from preferences.
        bindData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        // Passing null clears the stored id to "", posting a change only if an id was stored
        // before.
        onAgeCategoryChanged(null);
    }

    public void setOnAgeCategoryClickListener(View.OnClickListener onAgeCategoryClickListener) {
        this.onAgeCategoryClickListener = onAgeCategoryClickListener;
    }

    public void setOnAgeCategorySelectedListener(OnRecyclerViewItemClickListener<AgeCategoryBean> onAgeCategorySelectedListener) {
        this.onAgeCategorySelectedListener = onAgeCategorySelectedListener;
    }

    public void setOnAgeTipsClickListener(View.OnClickListener onAgeTipsClickListener) {
        this.onAgeTipsClickListener = onAgeTipsClickListener;
    }

    public void setOnSearchClickListener(View.OnClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    /**
     * Example: stored "3" and new id "3" does nothing; new id "5" writes "5" and posts the event,
     * so every registered bar rebinds. The equality check keeps repeated login or profile events
     * from posting redundant changes.
     */
    private void onAgeCategoryChanged(AgeCategoryBean ageCategory) {
        String selectedAgeCategoryId = SharedPreferenceManager.getString(ahaschoolHost.context.getApplicationContext(), "homeCampusesAgeCategoryId");
        String newAgeCategoryId = ageCategory == null ? "" : ageCategory.id;
        if (!TextUtils.equals(newAgeCategoryId, selectedAgeCategoryId)) {
            SharedPreferenceManager.putString(ahaschoolHost.context.getApplicationContext(), "homeCampusesAgeCategoryId", newAgeCategoryId);
            EventBus.getDefault().post(new HomeCampusesAgeCategoryChangeEvent());
        }
    }

    private void showAgeCategorySelectDialog() {
        String selectedAgeCategoryId = SharedPreferenceManager.getString(ahaschoolHost.context.getApplicationContext(), "homeCampusesAgeCategoryId");
        // The dialog is built with the currently stored id, which may be empty.
        DialogAgeCategorySelectFragment ageCategorySelectFragment = DialogAgeCategorySelectFragment.getInstance(selectedAgeCategoryId);
        ageCategorySelectFragment.setOnItemClickListener((item, position) -> {
            // the dialog lists the current age categories; this bar keeps the older form
            AgeCategoryBean data = new AgeCategoryBean(item.name, item.id);
            // The id is stored before the external listener runs, so that listener sees the
            // preference already updated.
            onAgeCategoryChanged(data);
            if (onAgeCategorySelectedListener != null) {
                onAgeCategorySelectedListener.onRecyclerViewClick(data, position);
            }
        });
        // Uses the host fragment's child fragment manager, so this bar needs a fragment host.
        FragmentController.showDialogFragment(ahaschoolHost.fragment.getChildFragmentManager(), ageCategorySelectFragment);
    }

    private void onClickAgeCategory() {
        // When the login check returns false, only a "login first" toast is shown. A logged-in
        // user without child info is sent to the child profile editor instead of the dialog.
        if (LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
            if (UserInfoManager.getInstance().hasChildInfo()) {
                showAgeCategorySelectDialog();
            } else {
                CommonPageExchange.goEditChildProfilePage(ahaschoolHost, null, null);
            }
        } else {
            CommonUtil.showToast(ahaschoolHost.context.getString(R.string.login_first));
        }
    }
}
