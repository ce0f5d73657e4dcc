/*
 * Poster share dialog that reuses DialogPosterShareFragment with its own full-screen layout and
 * switches the bottom text between a group-buy line and a member-course line. getInstance writes
 * the arguments, initPageArguments reads only the member flag here after the superclass has run,
 * and initView applies the switch after the superclass has set up the view.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

public class DialogNewPosterShareFragment extends DialogPosterShareFragment {

    private static final String ARG_IS_MEMBER_COURSE = "argIsMemberCourse";

    private boolean isMemberCourse;

    /**
     * Only the member-course flag uses a constant; the other keys are plain literals that this
     * class does not read itself.
     */
    public static DialogNewPosterShareFragment getInstance(final String posterImagePath, final String videoGroupId, final String productId, final String groupBuyId,
                                                           final String utmCampaign, final String utmSource, final int scene, final String pd, boolean isMemberCourse) {
        DialogNewPosterShareFragment dialogNewPosterShareFragment = new DialogNewPosterShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argPosterImagePath", posterImagePath);
        bundle.putString("argVideoGroupId", videoGroupId);
        bundle.putString("argProductId", productId);
        bundle.putString("argGroupBuyId", groupBuyId);
        bundle.putString("argUtmCampaign", utmCampaign);
        bundle.putString("argUtmSource", utmSource);
        bundle.putInt("argScene", scene);
        bundle.putString("argPd", pd);
        bundle.putBoolean(ARG_IS_MEMBER_COURSE, isMemberCourse);
        dialogNewPosterShareFragment.setArguments(bundle);
        return dialogNewPosterShareFragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            isMemberCourse = bundle.getBoolean(ARG_IS_MEMBER_COURSE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_new_poster_share;
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.8f;
    }

    @Override
    public void initView(View view) {
        // Runs the superclass setup first so the visibility changes below apply to the view it has
        // prepared.
        super.initView(view);
        // Exactly one of the two text areas is visible: member courses hide the group-buy text and
        // show the configurable member line instead.
        if (isMemberCourse) {
            view.findViewById(R.id.tv_group_buy_poster_share).setVisibility(View.GONE);
            view.findViewById(R.id.fl_poster_share_member_course_text).setVisibility(View.VISIBLE);
            // The configured bottom text wins when non-empty; a null or empty value falls back to
            // the default share string.
            String courseShardingBottomText = ConfigInfoManager.getInstance().getBasicDataConfigBean().course_sharding_bottom_text;
            ((TextView) view.findViewById(R.id.tv_poster_share_member_course_text)).setText(
                    TextUtils.isEmpty(courseShardingBottomText) ? getString(R.string.dialog_poster_share_text) : courseShardingBottomText
            );
        } else {
            view.findViewById(R.id.tv_group_buy_poster_share).setVisibility(View.VISIBLE);
            view.findViewById(R.id.fl_poster_share_member_course_text).setVisibility(View.GONE);
        }
    }
}
