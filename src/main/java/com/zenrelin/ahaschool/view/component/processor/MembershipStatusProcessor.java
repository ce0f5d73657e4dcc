/*
 * Binds a MembershipInfoBean into a membership banner with two looks. A renewal prompt appears
 * when UserInfoManager reports that membership is near expiry. Otherwise, when showNonMembership
 * is set, an open or upgrade prompt appears; with neither, the banner is hidden. process picks the
 * tracking term from show_status before handing over to the base process. The right-hand button
 * opens the subscription web page with the current utmTerm and then calls the optional external
 * listener.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

/**
 *会员信息
 * */
public class MembershipStatusProcessor extends BaseViewProcessor<MembershipInfoBean> {
    private TextView tvRight;
    private TextView tvOpenMembership;
    private LinearLayout llMembershipContainer;
    private String utmTerm;
    private boolean showNonMembership;
    private View.OnClickListener onButtonClickListener;

    public MembershipStatusProcessor(AhaschoolHost ahaschoolHost, View contentView, String utmTerm, View.OnClickListener onButtonClickListener) {
        super(ahaschoolHost, contentView);
        this.utmTerm = utmTerm;
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void init() {
        tvRight = contentView.findViewById(R.id.tv_membership_right_text);
        tvOpenMembership = contentView.findViewById(R.id.tv_membership_open_course_num);
        llMembershipContainer = contentView.findViewById(R.id.ll_membership_expire_days);
        tvRight.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            goOpenMembershipPage();
            if(onButtonClickListener != null){
                onButtonClickListener.onClick(view);
            }
        });
    }

    @Override
    protected void setData(MembershipInfoBean data) {
        this.data = data;
    }

    public void process(MembershipInfoBean data, boolean showNonMembership){
        // show_status 3 and 4 overwrite utmTerm. Any other value keeps the term already held,
        // including one set by an earlier call.
        if(data != null && data.show_status != null){
            if(data.show_status == 3){
                this.utmTerm = "join_member_mymanagement";
            }
            if (data.show_status == 4){
                this.utmTerm = "overdue_renewal_mymanagement";
            }
        }
        this.showNonMembership = showNonMembership;
        // The flag must be stored before super.process, because that call is what runs bindData.
        super.process(data);
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null;
    }

    @Override
    protected void bindData() {
        if(data == null){
            return;
        }
        // Near expiry takes priority over showNonMembership. When neither holds, bindData hides
        // the view that the base process has just made visible.
        if(UserInfoManager.getInstance().isNearMembership()){
            progressNearExpire();
        }else if(showNonMembership){
            progressNonMembership();
        }else{
            contentView.setVisibility(View.GONE);
        }
    }

    private void progressNearExpire(){
        Context context = ahaschoolHost.context;
        contentView.setVisibility(View.VISIBLE);
        tvOpenMembership.setVisibility(View.GONE);
        llMembershipContainer.setVisibility(View.VISIBLE);
        contentView.setBackground(ContextCompat.getDrawable(context, R.drawable.membership_status_tint_bg));
        tvRight.setBackground(ContextCompat.getDrawable(context, R.drawable.membership_status_right_text_dark_bg));
        TextView tvExpiredDate = contentView.findViewById(R.id.tv_membership_surplus_date);
        // Shows the today-expire message when isTodayExpire holds, and otherwise the tips string
        // formatted with expire_surplus_day.
        tvExpiredDate.setText(data.isTodayExpire() ? context.getString(R.string.membership_today_expire) : context.getString(R.string.membership_expire_data_tips, data.expire_surplus_day));
        tvRight.setText(context.getString(R.string.membership_renew));
    }

    private void progressNonMembership() {
        Context context = ahaschoolHost.context;
        contentView.setVisibility(View.VISIBLE);
        tvOpenMembership.setVisibility(View.VISIBLE);
        llMembershipContainer.setVisibility(View.GONE);
        contentView.setBackground(ContextCompat.getDrawable(context, R.drawable.membership_status_dark_bg));
        tvRight.setBackground(ContextCompat.getDrawable(context, R.drawable.round_white_transparent_70));
        // Logged-out users, and data with no show_status, get the generic open texts.
        if(!LoginManager.getInstance().isLogin() || data.show_status == null){
            tvOpenMembership.setText(context.getString(R.string.membership_open_tips));
            tvRight.setText(context.getString(R.string.membership_open));
            return;
        }
        // Status 3 gives the upgrade label. Status 4 gives the expired-days text with expire_day
        // and a renew label. Other values keep whatever texts were already there.
        switch (data.show_status){
            case 3:
                tvOpenMembership.setText(context.getString(R.string.membership_open_tips));
                tvRight.setText(context.getString(R.string.upgrade_membership));
                break;
            case 4:
                tvOpenMembership.setText(context.getString(R.string.membership_expire_days, data.expire_day));
                tvRight.setText(context.getString(R.string.membership_renew));
                break;
            default:
                break;
        }
    }

    private void goOpenMembershipPage(){
        // The URL is built from utmTerm at tap time, so a later process call changes where the
        // next tap leads.
        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipSubscribeUrl(utmTerm));
    }

}
