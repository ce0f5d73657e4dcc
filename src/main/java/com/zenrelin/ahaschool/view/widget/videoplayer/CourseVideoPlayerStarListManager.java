/*
 * Shows a stack of stars for a video's ticks and animates earning one. setTicks counts the checked
 * ticks and pushes total and earned counts to the adapter; gettingStar advances the earned count,
 * lines the animation image up with the next star and plays a frame animation. While it runs,
 * isAnimating keeps the container from being hidden, and the listener is told of the start through
 * a post and of the end 1200 ms after the frames finish.
 */
package com.zenrelin.ahaschool.view.widget.videoplayer;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.TickBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.view.common.FrameAnimation;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;
import com.zenrelin.ahaschool.view.adapter.CourseVideoStarListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;

import java.util.List;

public class CourseVideoPlayerStarListManager {
    /**
     * Passed as the duration argument to FrameAnimation; ANIMATION_AFTER_DURATION is the
     * postDelayed wait in milliseconds before the end callback.
     */
    private final int ANIMATION_DURATION = 720;
    private final int ANIMATION_AFTER_DURATION = 1200;
    private ConstraintLayout clStarContainer;
    private CourseVideoStarListAdapter adapter;
    private List<TickBean> ticks;
    /**
     * Number of checked ticks; stays within 0 to ticks.size() because gettingStar only increments
     * while stars remain.
     */
    private int starGetNum;
    private int[] animateResId;
    private OnSimpleAnimatorListener onSimpleAnimatorListener;

    private ImageView ivAnimStarPlaceholder;
    private boolean isAnimating;

    public CourseVideoPlayerStarListManager(final ViewGroup rootView, OnSimpleAnimatorListener onSimpleAnimatorListener) {
        this.onSimpleAnimatorListener = onSimpleAnimatorListener;
        clStarContainer = rootView.findViewById(R.id.cl_course_video_player_star_list_container);
        init();
    }

    public void setTicks(List<TickBean> ticks) {
        this.ticks = ticks;
        // Reset even for a null list, so null ticks leave the count at zero and the adapter
        // untouched.
        starGetNum = 0;
        if (adapter != null && ticks != null) {
            for (TickBean tick : ticks) {
                if (tick.checked) {
                    ++starGetNum;
                }
            }
            adapter.update(ticks.size(), starGetNum);
        }
    }

    public void handleStarListVisible() {
        // This method does not show the container for an empty or missing tick list.
        if (ticks == null || ticks.isEmpty()) {
            return;
        }
        clStarContainer.setVisibility(View.VISIBLE);
    }

    public void handleStarListInvisible() {
        // Hiding is skipped mid-animation so the star animation is not cut off; release clears the
        // flag.
        if (!isAnimating) {
            clStarContainer.setVisibility(View.GONE);
        }
    }

    public void release() {
        if (ivAnimStarPlaceholder != null) {
            ivAnimStarPlaceholder.clearAnimation();
            ivAnimStarPlaceholder.setVisibility(View.GONE);
        }
        isAnimating = false;
    }

    public void gettingStar(final boolean needAnimation) {
        if (ticks != null && starGetNum < ticks.size()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivAnimStarPlaceholder.getLayoutParams();
            // num counts the stars still unearned after this one, and the margin adds 22 + 5 dp
            // for each, the 5 matching the item spacing set in init. For 5 ticks with 2 earned,
            // num is 2 and the margin is 20 + 44 + 10 - 2 = 72 dp.
            int num = ticks.size() - starGetNum - 1;
            layoutParams.bottomMargin = CommonUtil.dip2px(clStarContainer.getContext(), 20 + 22 * num + 5 * num - 2);
            adapter.update(++starGetNum);
        }
        // The animation still runs when every star was already earned; the placeholder then keeps
        // its previous margin.
        if (needAnimation) {
            handleStarListVisible();
            startGetStarAnimation();
        }
    }

    private void init() {
        isAnimating = false;
        clStarContainer.setVisibility(View.GONE);
        RecyclerView recyclerView = clStarContainer.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(CommonUtil.dip2px(clStarContainer.getContext(), 5f)));
        // The adapter starts at zero totals until setTicks supplies counts, and is never null
        // after construction.
        recyclerView.setAdapter(adapter = new CourseVideoStarListAdapter(0, 0));
        ivAnimStarPlaceholder = clStarContainer.findViewById(R.id.iv_course_video_player_star_list_animate);
    }

    private void startGetStarAnimation() {
        ivAnimStarPlaceholder.setVisibility(View.VISIBLE);
        // A new FrameAnimation is built on each call and released in onAnimationEnd.
        FrameAnimation frameAnimation = new FrameAnimation(ivAnimStarPlaceholder, getAnimateResources(), ANIMATION_DURATION, false);
        frameAnimation.setAnimationListener(new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                isAnimating = true;
                clStarContainer.post(() -> {
                    if (onSimpleAnimatorListener != null) {
                        onSimpleAnimatorListener.onAnimationStart(null);
                    }
                });
            }

            @Override
            public void onAnimationEnd() {
                frameAnimation.release();
                ivAnimStarPlaceholder.setVisibility(View.GONE);
                isAnimating = false;
                clStarContainer.postDelayed(() -> {
                    if (onSimpleAnimatorListener != null) {
                        onSimpleAnimatorListener.onAnimationEnd();
                    }
                }, ANIMATION_AFTER_DURATION);
            }

            @Override
            public void onAnimationRepeat() {

            }
        });
    }

    private int[] getAnimateResources() {
        // Resource ids are read once and cached; a missing entry becomes -1, and the TypedArray is
        // recycled right after copying.
        if (animateResId != null) {
            return animateResId;
        }
        TypedArray resArray = clStarContainer.getContext().getResources().obtainTypedArray(R.array.study_progress_star);
        animateResId = new int[resArray.length()];
        for (int i = 0; i < animateResId.length; i++) {
            animateResId[i] = resArray.getResourceId(i, -1);
        }
        resArray.recycle();
        return animateResId;
    }
}
