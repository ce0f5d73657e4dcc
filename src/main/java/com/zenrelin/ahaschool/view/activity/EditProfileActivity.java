/*
 * Shows and edits the signed-in parent's profile: avatar, nickname, bound phone, WeChat and Huawei
 * account links, the address entry and the current child's summary card. initView wires the click
 * handlers, and initData requests the third-party bind list and then fills the screen from the
 * cached UserInfoManager and ChildInfoManager data. Later changes come back through the EventBus
 * handlers, through the avatar picker in onActivityResult and through view-model LiveData
 * observers, and each of these redraws only its own part. The bind buttons keep their state in
 * their own label and tag: fillThirdAccountBindInfo writes both, and handleThirdBindStatus reads
 * them back to choose between binding and unbinding.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAccountBindBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.databinding.ActivityEditProfileBinding;
import com.zenrelin.ahaschool.eventbus.ChildInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.PhoneVerifySuccessEvent;
import com.zenrelin.ahaschool.eventbus.UserInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.HuaweiSdkManager;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.component.MediaSelector;
import com.zenrelin.ahaschool.view.fragment.DialogEditNickNameFragment;
import com.zenrelin.ahaschool.view.fragment.DialogUnbindWechatTipsFragment;
import com.zenrelin.ahaschool.view.viewmodel.EditProfileViewModel;
import com.zenrelin.ahaschool.view.viewmodel.ThirdAccountBindViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditProfileActivity extends NewBaseAppActivity<ActivityEditProfileBinding> {

    private MediaSelector mediaSelector;
    private EditProfileViewModel viewModel;
    /**
     * Request code checked first in onActivityResult; a RESULT_OK with this code only triggers a
     * bind-list request and returns, so the Huawei and media handling below never see it.
     */
    private final int REQUEST_THIRD_BIND_CODE = 7;

    @Override
    protected ActivityEditProfileBinding createViewBinding() {
        return ActivityEditProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_edit_profile);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_parent_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the WeChat request scene once when the page is created, so the
        // progressWechatRequestScene call that onResume makes each time the page comes to the
        // front starts from that reset state.
        WechatSdkUtil.resetWechatRequestScene();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WechatSdkUtil.progressWechatRequestScene();
    }

    @Override
    protected void initView() {
        super.initView();
        viewModel = viewModelProcessor.getViewModel(EditProfileViewModel.class);
        // Must stay paired with the unregister in onDestroy; the three @Subscribe handlers below
        // receive events only while registered.
        EventBusUtil.register(this);
        getToolBar().setNavigationOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        mediaSelector = new MediaSelector(new AhaschoolHost(this));
        viewBinding.llEditNickName.setOnClickListener(v -> {
            onClickNickName();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.rlEditProfileAvatar.setOnClickListener(v -> {
            // The picked image does not come back here; it arrives later in onActivityResult,
            // where mediaSelector turns the result into a list of paths.
            mediaSelector.selectImage(1, 200, 200);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvEditProfilePhoneBindOperation.setOnClickListener(v -> {
            // The change-phone page opens only when handleMobileAuth returns true; otherwise the
            // click does nothing beyond tracking.
            if (UserInfoManager.getInstance().handleMobileAuth(new AhaschoolHost(this)))
                CommonPageExchange.goChangeBindPhonePage(new AhaschoolHost(this), "3", null, Build.getChannelForServer(), null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The WeChat row is hidden on auto-system channels and the Huawei row is shown only on the
        // Huawei channel; fillThirdAccountBindInfo later makes the buttons inside visible, but a
        // hidden container still hides them.
        viewBinding.llEditProfileWechatBindContainer.setVisibility(!Build.isAutoSystemChannel()
                ? View.VISIBLE : View.GONE);
        viewBinding.tvEditProfileWechatBindOperation.setOnClickListener(v -> {
            // handleThirdBindStatus returns true only when a phone is bound and the button reads
            // bind; an unbind label starts the unbind inside that call and returns false. WeChat
            // passes true, so unbinding asks for confirmation first.
            if (handleThirdBindStatus(v, true)) bindWechat();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvEditProfileHuaweiBindOperation.setOnClickListener(v -> {
            // Huawei passes false, so an unbind starts at once with no confirmation dialog.
            if (handleThirdBindStatus(v, false)) bindHuawei();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llEditProfileAddress.setOnClickListener(v -> {
            CommonPageExchange.goAddressListPage(new AhaschoolHost(this), false, -1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llEditProfileHuaweiBindContainer.setVisibility(
                Build.isHuaweiChannel() ? View.VISIBLE : View.GONE);
        viewBinding.tvEditProfileChildManage.setOnClickListener(v -> {
            CommonPageExchange.goChildAccountManagePage(new AhaschoolHost(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.clEditProfileChildInfoContainer.setOnClickListener(v -> {
            CommonPageExchange.goEditChildProfilePage(new AhaschoolHost(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The bind-list request is asynchronous, so the bind buttons get their labels and tags
        // only when its response arrives, after fillData has already drawn the cached user and
        // child data.
        getThirdBindList();
        fillData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_THIRD_BIND_CODE && resultCode == RESULT_OK) {
            viewModel.getThirdAccountBindList();
            return;
        }
        // Every other result goes first to the Huawei auth handler and then to the media selector,
        // which returns the picked paths, or null or an empty list when the result is not an image
        // pick.
        HuaweiSdkManager.handleAuthResult(requestCode, data);
        List<String> pictures = mediaSelector.onActivityResult(requestCode, resultCode, data);
        if (pictures != null && !pictures.isEmpty()) {
            // Only the first path is used; for example, a list of two paths uploads and shows just
            // the first.
            String picturePath = pictures.get(0);
            viewModel.updateUserAvatar(picturePath).observe(this, userInfoBeanViewModelResponse -> {
                if (userInfoBeanViewModelResponse.success())
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.edit_profile_save_success_tips);
                else
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), userInfoBeanViewModelResponse.getErrorMsg());
            });
            // Draws the local picture at once, without waiting for the upload, and passes null
            // where fillData passes "5"; a failed upload shows an error toast but leaves this
            // picture on screen.
            PictureLoadManager.loadPictureTransformCircle(new AhaschoolHost(this), picturePath, null,
                    R.drawable.common_default_user_avatar_circle_icon, viewBinding.ivEditProfileAvatar, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The selector gets the first claim on permission results; only results it does not
        // consume reach the base class.
        if (!mediaSelector.onRequestPermissionsResult(this, requestCode, permissions, grantResults))
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdatedEvent(final UserInfoUpdatedEvent userInfoUpdatedEvent) {
        // Redraws the user fields and the child card from the cached managers; the handlers run on
        // the main thread because they touch views.
        fillData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhoneVerifySuccessEvent(final PhoneVerifySuccessEvent phoneVerifySuccessEvent) {
        CommonUtil.showToast(getApplicationContext(), R.string.bind_success_tips);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildInfoUpdated(final ChildInfoUpdatedEvent childInfoUpdatedEvent) {
        fillChildData();
    }

    private void fillData() {
        // When no user is cached, the user fields keep their previous contents, but the child card
        // is still filled below.
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean != null) {
            PictureLoadManager.loadPictureTransformCircle(new AhaschoolHost(this), userInfoBean.avatar, "5",
                    R.drawable.common_default_user_avatar_circle_icon, viewBinding.ivEditProfileAvatar, false);
            // A null name becomes an empty string, so onClickNickName later passes an empty
            // nickname to the dialog instead of failing.
            viewBinding.tvEditProfileNickname.setText(userInfoBean.name != null ? userInfoBean.name : "");
            // The phone button reads change when a mobile is bound and bind otherwise.
            viewBinding.tvEditProfilePhoneBindOperation.setText(userInfoBean.hasMobileBind()
                    ? R.string.edit_profile_change : R.string.edit_profile_bind);
            viewBinding.tvAccountMobile.setText(StringUtil.formatSecretPhoneNumber(userInfoBean.mobile));
        }
        fillChildData();
    }

    private void fillChildData() {
        // With no current child, the whole card keeps whatever it showed before.
        ChildInfoBean childInfoBean = ChildInfoManager.getInstance().getCurrentChildInfo();
        if (childInfoBean != null) {
            // load icon
            PictureLoadManager.loadPictureTransformCircle(new AhaschoolHost(this), childInfoBean.avatar_url, "5",
                    R.drawable.home_child_info_default_avatar, viewBinding.ivChildAvatar, false);
            // set name
            viewBinding.tvEditProfileChildName.setText(childInfoBean.name);
            // set age and gender
            String age = TextUtils.isEmpty(childInfoBean.age_format) ? "" : childInfoBean.age_format;
            // Age and gender give four cases. No gender hides the icon and shows the age, or a
            // no-age-no-gender text if the age is empty. A gender with no age hides the icon and
            // shows a no-age text. Both present show the age beside a boy or girl icon.
            if (childInfoBean.isNotSetGender()) {
                viewBinding.tvEditProfileChildSex.setVisibility(View.GONE);
                viewBinding.tvEditProfileChildAge.setText(TextUtils.isEmpty(age) ?
                        getString(R.string.child_info_none_age_none_gender) : age);
            } else {
                if (TextUtils.isEmpty(age)) {
                    viewBinding.tvEditProfileChildSex.setVisibility(View.GONE);
                    viewBinding.tvEditProfileChildAge.setText(R.string.child_info_none_age);
                } else {
                    viewBinding.tvEditProfileChildSex.setVisibility(View.VISIBLE);
                    viewBinding.tvEditProfileChildAge.setText(age);
                    viewBinding.tvEditProfileChildSex.setImageResource(childInfoBean.isBoy() ?
                            R.drawable.child_gender_boy_icon : R.drawable.child_gender_girl_icon);
                }
            }
            // child count
            if (ChildInfoManager.getInstance().getChildNumber() > 1) {
                // More than one child shows the count text; zero or one shows the add-child text.
                // For example, getChildNumber of 2 gives the count text and 1 gives the add text.
                viewBinding.tvEditProfileChildCount.setText(R.string.edit_profile_child_count);
            } else {
                viewBinding.tvEditProfileChildCount.setText(R.string.edit_profile_child_add);
            }
        }
    }

    private void bindWechat() {
        // Returns before any progress dialog is shown, so a missing WeChat app leaves no dialog
        // open.
        if (!WechatSdkUtil.isInstalled(getApplicationContext())) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(),
                    R.string.wechat_uninstalled_tips);
            return;
        }
        // Shown before the request; handleThirdAccountBindResponse hides it whether the bind
        // succeeds or fails.
        progressDialogProcessor.showProgressDialog(R.string.wechat_bind_progressing, true);
        // The bind view model is looked up from viewModelProcessor on each call instead of being
        // kept in a field like viewModel.
        viewModelProcessor.getViewModel(ThirdAccountBindViewModel.class).wechatBind().observe(this, viewModelResponse -> {
            handleThirdAccountBindResponse(viewModelResponse);
        });
    }

    private void bindHuawei() {
        progressDialogProcessor.showProgressDialog(R.string.huawei_bind_progressing, true);
        // huaweiBind receives this activity; the Huawei auth result also passes through
        // HuaweiSdkManager.handleAuthResult in onActivityResult.
        viewModelProcessor.getViewModel(ThirdAccountBindViewModel.class).huaweiBind(this).observe(this, viewModelResponse -> {
            handleThirdAccountBindResponse(viewModelResponse);
        });
    }

    /**
     * channelId is the id stored in the button's tag, which fillThirdAccountBindInfo takes from
     * the entry's weixin_id field.
     */
    private void unbindThirdAccount(String channelId) {
        progressDialogProcessor.showProgressDialog(R.string.third_account_unbind_progressing);
        viewModel.thirdAccountUnbind(channelId).observe(this, viewModelResponse -> {
            // Hides the dialog before either toast; on success the list is reloaded so the button
            // can switch back to bind.
            progressDialogProcessor.hideProgressDialog();
            if (viewModelResponse.success()) {
                CommonUtil.showToast(getApplicationContext(), R.string.third_account_unbind_success);
                getThirdBindList();
            } else
                CommonUtil.showToast(getApplicationContext(), viewModelResponse.getErrorMsg());
        });
    }

    private void onClickNickName() {
        // The trimmed on-screen text is both the dialog's starting value and the baseline for
        // detecting a change.
        String nickName = viewBinding.tvEditProfileNickname.getText().toString().trim();
        DialogEditNickNameFragment dialogEditNickNameFragment = DialogEditNickNameFragment.getInstance(nickName);
        dialogEditNickNameFragment.setOnConfirmButtonClickListener(changeName -> {
            // An unchanged name sends nothing: "abc" confirmed as "abc" is ignored. "abc" changed
            // to "abd" updates the label before the server replies, and a failure only shows an
            // error toast without restoring the old text.
            if (!ObjectUtil.equals(nickName, changeName)) {
                viewBinding.tvEditProfileNickname.setText(changeName);
                viewModel.updateUserNickName(changeName).observe(this, userInfoBeanViewModelResponse -> {
                    if (userInfoBeanViewModelResponse.success())
                        CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.edit_profile_save_success_tips);
                    else
                        CommonUtil.showToast(App.getInstance().getApplicationContext(), userInfoBeanViewModelResponse.getErrorMsg());
                });
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogEditNickNameFragment);
    }

    /**
     * Maps the bind list to the two buttons by channel name. Every entry carries its id in
     * weixin_id, whatever the channel. A null list, or a channel that is absent, leaves the id
     * null and the button reads "bind". The gardebex id is collected but not shown.
     */
    private void fillThirdAccountBindInfo(List<ThirdAccountBindBean> thirdAccountInfoList) {
        // 微信
        String weixinId = null;
        String gardebexId = null;
        // 华为
        String huaweiId = null;
        if (thirdAccountInfoList != null) {
            for (ThirdAccountBindBean info : thirdAccountInfoList) {
                // Channel names are compared with localized string resources; if the list holds
                // two entries for the same channel, the later one's id wins.
                if (TextUtils.equals(info.channel, getString(R.string.third_account_channel_wechat))) {
                    weixinId = info.weixin_id;
                } else if (TextUtils.equals(info.channel, getString(R.string.third_account_channel_huawei))) {
                    huaweiId = info.weixin_id;
                } else if (TextUtils.equals(info.channel, getString(R.string.third_account_channel_gardebex))) {
                    gardebexId = info.weixin_id;
                }
            }
        }
        // The tag and the label are set together, so an empty or null tag always pairs with the
        // bind label and a non-empty tag with unbind.
        viewBinding.tvEditProfileWechatBindOperation.setTag(weixinId);
        viewBinding.tvEditProfileWechatBindOperation.setVisibility(View.VISIBLE);
        viewBinding.tvEditProfileWechatBindOperation.setText(!TextUtils.isEmpty(weixinId) ? R.string.edit_profile_unbind
                : R.string.edit_profile_bind);
        viewBinding.tvEditProfileHuaweiBindOperation.setTag(huaweiId);
        viewBinding.tvEditProfileHuaweiBindOperation.setVisibility(View.VISIBLE);
        viewBinding.tvEditProfileHuaweiBindOperation.setText(!TextUtils.isEmpty(huaweiId) ? R.string.edit_profile_unbind
                : R.string.edit_profile_bind);
    }

    /**
     * A failed request changes nothing, so the buttons keep their layout defaults or the values
     * from an earlier fill.
     */
    private void getThirdBindList() {
        viewModel.getThirdAccountBindList().observe(this, viewModelResponse -> {
            if (viewModelResponse.success()) {
                fillThirdAccountBindInfo(viewModelResponse.getData());
            }
        });
    }

    /**
     * Shared by both bind paths; a success reloads the list so the button's label and tag show the
     * new binding.
     */
    private void handleThirdAccountBindResponse(ViewModelResponse<?> viewModelResponse) {
        progressDialogProcessor.hideProgressDialog();
        if (viewModelResponse.success()) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.bind_success_tips);
            getThirdBindList();
        } else
            CommonUtil.showToast(App.getInstance().getApplicationContext(), viewModelResponse.getErrorMsg());
    }

    private boolean handleThirdBindStatus(View bindView, boolean canShowTips) {
        // Both binding and unbinding require a mobile number; without one the click only shows a
        // toast.
        if (!UserInfoManager.getInstance().hasMobile()) {
            CommonUtil.showToast(getApplicationContext(), R.string.bind_phone_first);
            return false;
        }
        // The current label decides the action, so it must match the string
        // fillThirdAccountBindInfo sets; any text other than unbind is treated as bind.
        String buttonText = ((TextView) bindView).getText().toString();
        if (TextUtils.equals(buttonText, getString(R.string.edit_profile_unbind))) {
            // With the unbind label but an empty tag nothing happens; false is returned in both
            // cases so the caller never starts a bind.
            if (bindView.getTag() != null && !TextUtils.isEmpty(bindView.getTag().toString())) {
                if (canShowTips) {
                    DialogUnbindWechatTipsFragment wechatTipsFragment = DialogUnbindWechatTipsFragment.getInstance();
                    wechatTipsFragment.setOnClickSureButtonListener(v -> {
                        // The tag is read again when the user confirms, not when the dialog opens.
                        unbindThirdAccount(bindView.getTag().toString());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    FragmentController.showDialogFragment(getSupportFragmentManager(), wechatTipsFragment);
                } else
                    unbindThirdAccount(bindView.getTag().toString());
            }
            return false;
        }
        return true;
    }
}
