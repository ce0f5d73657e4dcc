/*
 * Shows a survey web page in a panel on top of RoomActivity. The panel's height comes from the
 * activity, and the page is loaded by a child WebFragment placed in the panel's container. Closing
 * hides the panel through the activity and first warns with a toast when the activity's survey
 * status is not the submitted value. setQAStatus writes that status to the activity, which is
 * where finish reads it.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.activity.RoomActivity;
import com.zenrelin.ahaschool.view.web.WebFragment;

public class SurveyFragment extends BaseFragment {

    public static final String ARGUMENT_URL = "argumentUrl";
    private RoomActivity roomActivity;
    private String url;

    public static SurveyFragment getInstance(String url) {
        SurveyFragment surveyFragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_URL, url);
        surveyFragment.setArguments(bundle);
        return surveyFragment;
    }

    @Override
    protected void initPageArguments(Bundle savedInstanceState) {
        url = savedInstanceState.getString(ARGUMENT_URL);
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        bundle.putString(ARGUMENT_URL, url);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_survey;
    }

    @Override
    public void initView(View view) {
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_survey_webview_container);
        // Relies on onAttach having already stored roomActivity; the container height is
        // overridden before the web fragment is added.
        relativeLayout.getLayoutParams().height = roomActivity.getDialogSurveyHeight();
        FragmentController.addFragment(getChildFragmentManager(), WebFragment.getInstance(url, false, false, false, false, false), R.id.rl_survey_webview_container);
        view.findViewById(R.id.iv_survey_close).setOnClickListener(v -> finish());

        //禁止事件穿透
        view.setOnClickListener(v -> {
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        roomActivity = (RoomActivity) getActivity();
    }

    /**
     * The dialog is hidden whatever the status is; the toast only warns that the survey was left
     * unfinished.
     */
    public void finish() {
        // 1: survey submitted
        if (roomActivity.getSurveyStatus() != 1){
            CommonUtil.showToast(getString(R.string.survey_status_unfinished));
        }
        roomActivity.hideSurveyDialog();
    }

    /**
     * The status is stored only in the activity, and finish reads it back from there.
     */
    public void setQAStatus(int status) {
        roomActivity.setSurveyStatus(status);
    }
}
