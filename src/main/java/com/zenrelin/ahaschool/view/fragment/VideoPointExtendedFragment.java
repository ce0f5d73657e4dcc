/*
 * Shows one video knowledge point at a time as a scrollable card with its text, a paged picture
 * gallery and a button that advances to the next point. The point list, starting index, picture
 * scale type and display mode are passed in the fragment arguments. initPageArguments reads them
 * back and savePageArguments writes them again, so currentPosition survives recreation. initView
 * sets up the top bar and builds the first card. Each advance appends a new card to the container
 * and shrinks the old one away, so generateScrollView and progressNextIcon call each other through
 * the click listener.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.listener.CustomOnPageChangeListener;
import com.zenrelin.ahaschool.view.adapter.VideoPointExtendedItemImageViewPagerAdapter;

import java.util.ArrayList;

/**
 * function：视频知识点拓展内容
 */
public class VideoPointExtendedFragment extends BaseFragment {

    /**
     * Argument keys. savePageArguments writes under the same keys that initPageArguments reads, so
     * the two must stay in step.
     */
    private static final String ARG_VIDEO_POINT_LIST = "argVideoPointList";
    private static final String ARG_CURRENT_POSITION = "argCurrentPosition";
    private static final String ARG_POINT_SCALE_TYPE = "argPointScaleType";
    private static final String ARG_SHOW_VIDEO_EXTEND = "argShowVideoExtend";

    /**
     * Points in display order. initView indexes this list with currentPosition, so it must be
     * non-null and must hold that index.
     */
    private ArrayList<VideoPointBean> videoPointBeans;
    private LinearLayout llScrollContainer;
    /**
     * Index of the point on screen; the next button advances it.
     */
    private int currentPosition;
    /**
     * Picture aspect selector, compared as a string in initViewPager: "2", "3", or anything else.
     */
    private String pointScaleType;
    private boolean showVideoExtend;

    /**
     * Packs the list, start index and scale type into the arguments. No display-mode flag is
     * stored, so initPageArguments falls back to its one-point default.
     */
    public static VideoPointExtendedFragment getInstance(ArrayList<VideoPointBean> videoPointBeans, int position, String pointScaleType) {
        VideoPointExtendedFragment pointExtendedFragment = new VideoPointExtendedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CURRENT_POSITION, position);
        bundle.putString(ARG_POINT_SCALE_TYPE, pointScaleType);
        bundle.putSerializable(ARG_VIDEO_POINT_LIST, videoPointBeans);
        pointExtendedFragment.setArguments(bundle);
        return pointExtendedFragment;
    }

    /**
     * The same, saying whether the points show as the inline extension (true: no top bar, the
     * item title shown) or over the page with the top bar and close button (false).
     */
    public static VideoPointExtendedFragment getInstance(ArrayList<VideoPointBean> videoPointBeans, int position, String pointScaleType, boolean showVideoExtend) {
        VideoPointExtendedFragment pointExtendedFragment = getInstance(videoPointBeans, position, pointScaleType);
        // Runs after the first overload has set the arguments, so getArguments() returns the
        // bundle it just created.
        pointExtendedFragment.getArguments().putBoolean(ARG_SHOW_VIDEO_EXTEND, showVideoExtend);
        return pointExtendedFragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        if (bundle != null) {
            currentPosition = bundle.getInt(ARG_CURRENT_POSITION);
            pointScaleType = bundle.getString(ARG_POINT_SCALE_TYPE);
            videoPointBeans = (ArrayList<VideoPointBean>) bundle.getSerializable(ARG_VIDEO_POINT_LIST);
            // Without a stored flag, the mode is inline only when the list holds exactly one
            // point; a null list gives false.
            showVideoExtend = bundle.containsKey(ARG_SHOW_VIDEO_EXTEND) ? bundle.getBoolean(ARG_SHOW_VIDEO_EXTEND)
                    : videoPointBeans != null && videoPointBeans.size() == 1;
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        if (bundle != null) {
            bundle.putInt(ARG_CURRENT_POSITION, currentPosition);
            bundle.putString(ARG_POINT_SCALE_TYPE, pointScaleType);
            bundle.putSerializable(ARG_VIDEO_POINT_LIST, videoPointBeans);
            bundle.putBoolean(ARG_SHOW_VIDEO_EXTEND, showVideoExtend);
        }
    }

    @Override
    public void initView(View rootView) {
        // As an inline extension (by default: exactly one point) the top bar is hidden and the
        // item title is shown instead; otherwise the top bar and close button are used.
        progressVideoPointPage(rootView);

        // Cards are appended to this container, so it must be looked up before generateScrollView
        // adds to it.
        llScrollContainer = rootView.findViewById(R.id.ll_video_point_extended_scroll_container);
        generateScrollView(videoPointBeans.get(currentPosition));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_point_extended;
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.anim_translate_bottom_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.anim_translate_top_out_short;
    }

    private void progressVideoPointPage(View rootView) {
        if (showVideoExtend) {
            rootView.findViewById(R.id.rl_video_point_extended_top_container).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.iv_video_point_extended_close).setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            });
            rootView.findViewById(R.id.rl_video_point_extended_top_container).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the top-bar title when the root view is available. It then inflates a new card,
     * appends it as the container's last child, and fills its title, description, gallery and next
     * button in that order.
     */
    private void generateScrollView(VideoPointBean videoPointBean) {
        if (getView() != null) {
            ((TextView) getView().findViewById(R.id.tv_video_point_extended_title)).setText(videoPointBean.title);
        }
        // Inflated with attachToRoot false and added explicitly, so the container's layout params
        // apply and the card goes at the end.
        View listRootView = getLayoutInflater().inflate(R.layout.list_video_point_extended, llScrollContainer, false);
        llScrollContainer.addView(listRootView);
        progressVideoPointTitle(videoPointBean, listRootView);
        ((TextView) listRootView.findViewById(R.id.tv_video_point_extended_list_item_description)).setText(videoPointBean.content);
        initViewPager(videoPointBean, listRootView);
        progressNextIcon(listRootView);
    }

    private void progressVideoPointTitle(VideoPointBean videoPointBean, View listRootView) {
        TextView tvVideoPointTitle = listRootView.findViewById(R.id.tv_video_point_extended_list_item_title);
        if (!showVideoExtend) {
            tvVideoPointTitle.setVisibility(View.GONE);
        } else {
            tvVideoPointTitle.setVisibility(View.VISIBLE);
            tvVideoPointTitle.setText(videoPointBean.title);
        }
    }

    private void progressNextIcon(View listRootView) {
        ImageView ivNext = listRootView.findViewById(R.id.iv_video_point_extended_next);
        // The button shows only before the last point. With 3 points it shows at positions 0 and 1
        // and is hidden at 2.
        if (currentPosition < videoPointBeans.size() - 1) {
            ivNext.setVisibility(View.VISIBLE);
            ivNext.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                currentPosition++;
                // Wraps the index back to 0 if it passes the end of the list.
                if (currentPosition >= videoPointBeans.size()) {
                    currentPosition = 0;
                }
                // The new card is appended first, then the old card's height is animated from its
                // current value down to 0 over 250 ms.
                generateScrollView(videoPointBeans.get(currentPosition));
                ValueAnimator valueAnimator = ValueAnimator.ofInt(listRootView.getHeight(), 0);
                valueAnimator.addUpdateListener(animation -> {
                    int animatorValue = (int) animation.getAnimatedValue();
                    listRootView.getLayoutParams().height = animatorValue;
                    listRootView.requestLayout();
                    // At height 0 every child but the last is removed, so a container holding
                    // [old, new] becomes [new].
                    if (animatorValue == 0) {
                        llScrollContainer.removeViews(0, llScrollContainer.getChildCount() - 1);
                    }
                });
                valueAnimator.setDuration(250);
                valueAnimator.start();
            });
        } else {
            ivNext.setVisibility(View.GONE);
        }
    }

    private void initViewPager(VideoPointBean videoPointBean, View listRootView) {
        TextView tvPicPosition = listRootView.findViewById(R.id.tv_video_point_extended_pic_position);
        // Without pictures the position label is hidden and the pager never gets an adapter.
        if (videoPointBean.point_pics == null || videoPointBean.point_pics.isEmpty()) {
            tvPicPosition.setVisibility(View.GONE);
            return;
        }
        tvPicPosition.setVisibility(View.VISIBLE);
        // The label starts at the first picture, e.g. arguments 1 and 5 for five pictures.
        tvPicPosition.setText(getString(R.string.video_point_pic_position, 1, videoPointBean.point_pics.size()));
        ViewPager viewPager = listRootView.findViewById(R.id.view_pager);
        // Scale type "2" gives 4:3, "3" gives 3:4, and any other value, null included, gives 16:9.
        String dimensionRatio = TextUtils.equals(pointScaleType, "2") ? "4:3" : (TextUtils.equals(pointScaleType, "3") ? "3:4" : "16:9");
        ((ConstraintLayout.LayoutParams) viewPager.getLayoutParams()).dimensionRatio = dimensionRatio;
        viewPager.setPageMargin((int) getResources().getDimension(R.dimen.list_item_divider_space));
        VideoPointExtendedItemImageViewPagerAdapter baseViewPagerAdapter = new VideoPointExtendedItemImageViewPagerAdapter(videoPointBean.point_pics);
        viewPager.addOnPageChangeListener(new CustomOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third page shows 3 of N.
                tvPicPosition.setText(getString(R.string.video_point_pic_position, position + 1, videoPointBean.point_pics.size()));
            }
        });
        viewPager.setAdapter(baseViewPagerAdapter);
    }
}
