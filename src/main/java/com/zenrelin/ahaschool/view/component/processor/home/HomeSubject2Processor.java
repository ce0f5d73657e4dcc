/*
 * Renders the home-page daily question card, switching its texts and planet image by the
 * question's status and running a frame animation on the title image. init wires two click paths
 * into goQuestionPage: the whole card sends action "1" and the view-more text sends action "2".
 * bindData lays out the card from the module bean in the inherited data field. goQuestionPage logs
 * the matching event, flags the home fragment for a forced refresh, and opens the redirect page
 * after adding status and action to the inner URL it carries.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewHomeModuleBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.basic.view.common.FrameAnimation;
import com.zenrelin.ahaschool.view.fragment.NewHomeFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class HomeSubject2Processor extends BaseHomeSubjectProcessor{

    private TextView tvQuestion;
    private TextView tvJoinedCount;
    private TextView tvViewResult;
    private TextView tvViewMore;
    private ImageView ivStatus;
    private TextView tvFinish;

    public HomeSubject2Processor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected View inflateContentView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.include_new_home_subject_2, parent, false);
    }

    @Override
    protected void init() {
        tvQuestion = contentView.findViewById(R.id.tv_new_home_subject_2_question);
        tvJoinedCount = contentView.findViewById(R.id.tv_new_home_subject_2_joined_count);
        tvViewResult = contentView.findViewById(R.id.tv_new_home_subject_2_result);
        tvViewMore = contentView.findViewById(R.id.tv_new_home_subject_2_view_more);
        // The view-more text has its own listener, so a tap on it sends action "2" rather than the
        // card's "1".
        tvViewMore.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onClick(v);
            goQuestionPage("2");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivStatus = contentView.findViewById(R.id.iv_new_home_subject_2_status);
        tvFinish = contentView.findViewById(R.id.tv_new_home_subject_2_finish);
        contentView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onClick(v);
            goQuestionPage("1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected boolean isDataEmpty() {
        // bindData and goQuestionPage read display fields without checking display, so they rely
        // on this returning false.
        return data == null || ((NewHomeModuleBean) this.data).display == null;
    }

    @Override
    protected void bindData() {
        tvQuestion.setText(((NewHomeModuleBean) this.data).display.question_text);
        // Status "0" shows the coloured completion count. Status "1" shows the result and
        // view-more texts. Any other value, including null, shows the finished planet and the
        // finish text. Each branch sets all four toggled views and the planet image, so a rebind
        // with a new status leaves none of the old state showing.
        if(TextUtils.equals(((NewHomeModuleBean) this.data).display.status, "0")) {
            // complete_num is placed inside HTML markup: the first span colours the number and the
            // second colours the fixed caption.
            String countText = "<font color='#F3D430'>"
                    + ((NewHomeModuleBean) this.data).display.complete_num
                    + "</font><font color='#b3ffffff'>位探险家完成了今天答题</font>";
            tvJoinedCount.setText(Html.fromHtml(countText));
            tvJoinedCount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvJoinedCount, View.VISIBLE);
            tvViewResult.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvViewResult, View.GONE);
            tvViewMore.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvViewMore, View.GONE);
            ivStatus.setImageResource(R.drawable.new_home_subject_2_planet_normal);
            tvFinish.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvFinish, View.GONE);
        }else if(TextUtils.equals(((NewHomeModuleBean) this.data).display.status, "1")) {
            tvJoinedCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvJoinedCount, View.GONE);
            tvViewResult.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvViewResult, View.VISIBLE);
            tvViewMore.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvViewMore, View.VISIBLE);
            ivStatus.setImageResource(R.drawable.new_home_subject_2_planet_normal);
            tvFinish.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvFinish, View.GONE);
        }else {
            tvJoinedCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvJoinedCount, View.GONE);
            tvViewResult.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvViewResult, View.VISIBLE);
            tvViewMore.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvViewMore, View.GONE);
            ivStatus.setImageResource(R.drawable.new_home_subject_2_planet_finish);
            tvFinish.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvFinish, View.VISIBLE);
        }
        // A new FrameAnimation over the title image is built on every bind, with its frames taken
        // from getAnimateResources.
        ImageView ivTitle = contentView.findViewById(R.id.iv_new_home_subject2_title);
        FrameAnimation fa = new FrameAnimation(ivTitle, getAnimateResources(), 875L, 1000 * 10, true);
    }

    @Override
    public void onChildViewVisibilityChanged(View child, boolean isVisible) {
        super.onChildViewVisibilityChanged(child, isVisible);
        // Every call with isVisible true sends the exposure event; nothing here suppresses
        // repeats.
        if(isVisible) {
            EventAnalyticsUtil.homeQuestionShow(
                    ((NewHomeModuleBean) this.data).display.question_id,
                    ((NewHomeModuleBean) this.data).display.question_text,
                    ((NewHomeModuleBean) this.data).display.choice_challenge_id
                    );
        }
    }

    /**
     * Action "2" logs the view-more event, and any other action logs a card tap that also carries
     * the current status. The home fragment is then flagged for a forced refresh even when
     * redirect_url is empty and no page opens. The cast requires the host fragment to be a
     * NewHomeFragment.
     */
    private void goQuestionPage(String action) {
        if(TextUtils.equals(action, "2")) {
            //显示更多
            EventAnalyticsUtil.homeQuestionViewMore();
        }else {
            //点击
            EventAnalyticsUtil.homeQuestionClick(((NewHomeModuleBean) this.data).display.question_id,
                    ((NewHomeModuleBean) this.data).display.question_text,
                    ((NewHomeModuleBean) this.data).display.choice_challenge_id,
                    ((NewHomeModuleBean) this.data).display.status);
        }
        ((NewHomeFragment)ahaschoolHost.fragment).setDataRefreshForce(true);
        // The outer URL carries the real target in its "u" parameter. That value is read and
        // decoded, status and action are merged into its query, and the result is encoded and
        // written back into "u". Example: with status "1", a card tap gives the inner URL status=1
        // and action=1 before the outer URL opens.
        if(!TextUtils.isEmpty(((NewHomeModuleBean) this.data).display.redirect_url)) {
            Uri uri = Uri.parse(((NewHomeModuleBean) this.data).display.redirect_url);
            String targetUrl = uri.getQueryParameter("u");
            targetUrl = Uri.decode(targetUrl);
            HashMap<String, String> params = new HashMap<>();
            params.put("status", ((NewHomeModuleBean) this.data).display.status);
            params.put("action", action);
            targetUrl = StringUtil.replaceUrlQuery(targetUrl, params);
            CommonPageExchange.showWebView(ahaschoolHost, "", StringUtil.replaceUrlQuery(((NewHomeModuleBean) this.data).display.redirect_url, "u", Uri.encode(targetUrl)));
        }
    }


    /**
     * Turns the home_qa_subject array resource into drawable IDs in array order. An entry that is
     * not a resource becomes -1.
     */
    private int[] getAnimateResources() {
        TypedArray ta = ahaschoolHost.fragment.getResources().obtainTypedArray(R.array.home_qa_subject);
        int[] resources = new int[ta.length()];
        for (int i = 0; i < resources.length; i++) {
            resources[i] = ta.getResourceId(i, -1);
        }
        // Recycling hands the TypedArray back for reuse, so it runs only after every ID has been
        // copied into resources.
        ta.recycle();
        return resources;
    }
}
