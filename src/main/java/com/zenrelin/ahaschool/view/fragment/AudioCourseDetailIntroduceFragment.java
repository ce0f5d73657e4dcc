/*
 * Renders the introduction section of an audio course detail page: cover, title, first tag, lesson
 * count, listener avatars, play count, a collect toggle and a membership button. The host supplies
 * the course through fillData, which stores it and re-runs initData. initData returns early until
 * both the bean and the view exist. setButtonShow chooses the button wording from login and
 * membership state and sends analytics. It runs again on every MembersInfoUpdatedEvent, because
 * the fragment registers on the event bus in initView and unregisters in onDestroy. Button taps go
 * through onMemberPurchase, which requires a login and then opens either a purchase dialog or a
 * subscription web page.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.base.PageAnalyticsTracker;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.AnimationUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesResourceAvatarRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearAvatarItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频课程详情的介绍页的Fragment
 */

public class AudioCourseDetailIntroduceFragment extends BaseAppFragment {
    /**
     * Stays null until fillData is called, and initData, setButtonShow and onMemberPurchase all
     * check it first.
     */
    private AudioCourseBean courseBean;
    private ImageView ivCollect;
    /**
     * Supplied by the host. While it is null, a tap on the collect icon is only tracked.
     */
    private View.OnClickListener onCollectClickListener;
    private HomeCampusesResourceAvatarRecyclerAdapter avatarAdapter;
    /**
     * Backing list handed to avatarAdapter. initData refills it in place rather than replacing it.
     */
    private List<String> persons;
    private LinearLayout llBtnContainer;

    public static AudioCourseDetailIntroduceFragment getInstance() {
        return new AudioCourseDetailIntroduceFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frament_audio_course_detail_introduce;
    }

    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        ivCollect = view.findViewById(R.id.iv_audio_player_collection);
        ivCollect.setOnClickListener(v -> {
            if (onCollectClickListener != null) {
                // When progressIsLoginAndShowPage returns false, the click is only tracked, and
                // the listener and animation are skipped. The tracking calls run on every path, so
                // each tap is recorded once.
                if (!LoginManager.getInstance().progressIsLoginAndShowPage(getActivity())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                onCollectClickListener.onClick(v);
                AnimationUtil.collectThumbAnimation(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        RecyclerView mRvPerson = view.findViewById(R.id.rv_audio_course_detail_person);
        mRvPerson.setHasFixedSize(false);
        // The decoration receives the negated small text spacing dimension, so it is built with a
        // negative pixel value.
        LinearAvatarItemDecoration mLinearAvatarItemDecoration = new LinearAvatarItemDecoration(
                -(int) getResources().getDimension(R.dimen.text_spacing_small));
        mRvPerson.addItemDecoration(mLinearAvatarItemDecoration);
        persons = new ArrayList<>();
        avatarAdapter = new HomeCampusesResourceAvatarRecyclerAdapter(persons);
        mRvPerson.setAdapter(avatarAdapter);
        llBtnContainer = view.findViewById(R.id.ll_audio_course_detail_btn);
        llBtnContainer.setOnClickListener(v -> {
            onMemberPurchase();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Both checks are needed: fillData may run before the view exists, and initView may run
        // before any bean is supplied. In either case nothing is drawn, so fillData before the
        // view exists only stores the bean.
        if (courseBean == null || getView() == null) {
            return;
        }
        PictureLoadManager.loadPicture(new AhaschoolHost(this), courseBean.picture_url, "3", (ImageView) getView().findViewById(R.id.iv_audio_course_detail_pic));
        ((TextView) getView().findViewById(R.id.tv_audio_course_detail_name)).setText(courseBean.title);
        ivCollect.setSelected(courseBean.isCollected());
        TextView tvLabel = getView().findViewById(R.id.tv_course_list_course_label);
        if (TextUtils.isEmpty(courseBean.tags)) {
            tvLabel.setVisibility(View.GONE);
        } else {
            // Only the first comma-separated tag is shown; for example, "a,b" shows "a". A string
            // made only of commas splits into an empty array, which leaves the label's earlier
            // text unchanged.
            String[] arrTags = courseBean.tags.split(",");
            if (arrTags.length > 0) {
                tvLabel.setText(arrTags[0]);
            }
        }
        ((TextView) getView().findViewById(R.id.tv_course_list_count_label)).setText((courseBean.audios != null ? courseBean.audios.size() : 0) + "节");
        // The count label above shows 0 when audios is null. Avatars are replaced only when users
        // is non-null, so a null list keeps the avatars from an earlier fill.
        if (courseBean.users != null) {
            persons.clear();
            persons.addAll(courseBean.users);
            avatarAdapter.notifyDataSetChanged();
        }
        ((TextView) getView().findViewById(R.id.tv_audio_course_detail_count)).setText(StringUtil.formatBeyondTenThousandNumber(courseBean.play_count, StringUtil.SHOW_TYPE_TEXT) + "人在听");
        setButtonShow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribedMembersEvent(MembersInfoUpdatedEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so setButtonShow changes the views on
        // that thread.
        setButtonShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    public void fillData(AudioCourseBean courseBean) {
        this.courseBean = courseBean;
        initData();
    }

    @Override
    public String getPageVariable() {
        // Returns the host activity's page variable for analytics, or an empty string when the
        // activity is not a PageAnalyticsTracker.
        if (getActivity() instanceof PageAnalyticsTracker) {
            return ((PageAnalyticsTracker) getActivity()).getPageVariable();
        }
        return "";
    }

    public void setOnCollectClickListener(View.OnClickListener onCollectClickListener) {
        this.onCollectClickListener = onCollectClickListener;
    }

    private void setButtonShow() {
        if (getView() == null || courseBean == null) {
            return;
        }
        TextView tvTitle = getView().findViewById(R.id.tv_audio_course_detail_btn_title);
        TextView tvDes = getView().findViewById(R.id.tv_audio_course_detail_btn_des);
        TextView tvPop = getView().findViewById(R.id.tv_audio_course_detail_member_purchase_btn_pop);
        // The corner badge is shown only when the member button has angle text. It is hidden only
        // in the branch for an active member who is neither near expiry nor expired.
        if (courseBean.getMember_button() != null && !TextUtils.isEmpty(courseBean.getMember_button().getAngle_text())) {
            tvPop.setText(courseBean.getMember_button().getAngle_text());
            tvPop.setVisibility(View.VISIBLE);
        }
        // Three-way flag: false means purchase wording (guest or non-member), true means renewal
        // wording (membership near expiry or expired), and null means the button is hidden. Near
        // expiry is tested before expired, and both only for members. A member for whom neither
        // check holds therefore reaches the branch that hides the button.
        Boolean showType = null;
        if (!LoginManager.getInstance().isLogin()) {//游客
            tvTitle.setText("新用户免费试听");
            tvDes.setVisibility(View.GONE);
            showType = false;
        } else {
            if (!UserInfoManager.getInstance().isMembership()) {//非会员
                tvTitle.setText("开通会员享畅听");
                tvDes.setVisibility(View.GONE);
                showType = false;
            } else {
                if (UserInfoManager.getInstance().isNearMembership()) {//即将到期
                    tvTitle.setText("立即缴费");
                    tvDes.setVisibility(View.VISIBLE);
                    // The remaining-days figure comes from the stored membership info, as does the
                    // expired-days figure in the next branch.
                    tvDes.setText("你的会员权益仅剩" + UserInfoManager.getInstance().getUserMembershipInfo().expire_surplus_day + "天");
                    showType = true;
                } else {
                    if (UserInfoManager.getInstance().isExpireMembership()) {//会员已过期
                        tvTitle.setText("立即缴费");
                        tvDes.setVisibility(View.VISIBLE);
                        tvDes.setText("会员已过期" + UserInfoManager.getInstance().getUserMembershipInfo().expire_day + "天");
                        showType = true;
                    } else {//一切正常不显示
                        llBtnContainer.setVisibility(View.GONE);
                        tvPop.setVisibility(View.GONE);
                    }
                }
            }
        }

        // A show event is sent whenever a wording was chosen, labelled renewal or purchase to
        // match showType.
        if (showType != null) {
            if(showType){
                TaEventUtil.showOnAudioCourseDetail("会员续费按钮",courseBean.id,courseBean.title);
            }else{
                TaEventUtil.showOnAudioCourseDetail("会员购买按钮",courseBean.id,courseBean.title);
            }
        }

        // These analytics also need member_button, because its product id, title and price are
        // reported. The price becomes text through string concatenation.
        if(llBtnContainer.getVisibility() == View.VISIBLE && courseBean.member_button!=null){
            EventAnalyticsUtil.audioCourseMemberPurchaseShow(courseBean.member_button.getProduct_id(),courseBean.member_button.getTitle(),courseBean.member_button.getMember_price()+"",courseBean.id,courseBean.title,getPageVariable());
            if(showType != null){
                if(showType){
                    TaEventUtil.clickOnAudioCourseDetail("会员续费按钮",courseBean.id,courseBean.title);
                }else{
                    TaEventUtil.clickOnAudioCourseDetail("会员购买按钮",courseBean.id,courseBean.title);
                }
            }
        }

    }


    private void onMemberPurchase(){
        // Nothing happens unless the user is logged in. With a member button, the click is logged
        // and the new-membership purchase dialog is shown on the activity's fragment manager.
        // Without one, the subscription URL from ConfigInfoManager opens in a web view.
        if(LoginManager.getInstance().progressIsLoginAndShowPage(getActivity())){
            //新会员购买
            if(courseBean != null && courseBean.getMember_button() != null){
                PurchaseButtonBean purchaseButtonBean = courseBean.getMember_button();
                EventAnalyticsUtil.audioCourseMemberPurchaseClick(purchaseButtonBean.getProduct_id(), purchaseButtonBean.getTitle(), "" + purchaseButtonBean.getMember_price(), courseBean.id, courseBean.title, getPageVariable());
                DialogNewMembershipPurchaseFragment dialogFragment = DialogNewMembershipPurchaseFragment.getInstance(purchaseButtonBean, courseBean.id, courseBean.title, null, true, null);
                FragmentController.showDialogFragment(getActivity().getSupportFragmentManager(), dialogFragment);
            }else{
             String url = ConfigInfoManager.getInstance().getMembershipSubscribeUrl();
                CommonPageExchange.showWebView(new AhaschoolHost(this),"",url);
            }
        }
    }

}
