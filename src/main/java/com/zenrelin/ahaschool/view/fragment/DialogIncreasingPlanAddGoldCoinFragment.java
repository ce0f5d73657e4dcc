/*
 * Shows a full-screen dialog that animates gold coins flying into a counter and then scrolls the
 * running total upward. The award bean is read from the arguments, and initView turns it into a
 * coin count, sizes the coin container from the icon's pixel bounds and starts loading three
 * sounds. When the appear sound finishes loading, up to five coin views are added 180 ms apart.
 * Each coin either pops in and then flies, or flies straight to the count cover. The coin tagged 0
 * alone drives the shared sounds, the counter scrolls and the dismissal, and the SoundPool is
 * released in onDestroy.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanGoldCoinBean;
import com.zenrelin.ahaschool.util.AnimationUtil;

import java.util.Random;

public class DialogIncreasingPlanAddGoldCoinFragment extends BaseDialogFragment {

    /**
     * Bundle key that getInstance writes the bean under and initPageArguments reads it back from.
     */
    private static final String ARG_GOLD_COIN_BEAN = "argGoldCoinBean";
    private FrameLayout flGoldCoinContainer;
    private TextView tvGoldCoinTotalNum;
    private TextView tvGoldCoinCurrentNum;
    private ImageView ivGoldCoinCountCover;
    private IncreasingPlanGoldCoinBean goldCoinBean;
    /**
     * Coins to animate: 1 when the daily limit is reached, otherwise the bean's credit, and 0
     * without a bean. It selects the layout: up to 3 in a row, 4 as a 2x2 grid, 5 as two over
     * three, and above 5 a single stacked cell with a count row.
     */
    private int goldCoinNum;
    /**
     * Icon pixel size read from the drawable's bounds. It is the grid cell size and is also used
     * to center the flying coin on the cover.
     */
    private int goldCoinIconWidth;
    private int goldCoinIconHeight;
    /**
     * Created in initSoundPool and set to null on release, which is why playSound checks it.
     */
    private SoundPool soundPool;
    private int goldCoinAppearSoundId;
    private int goldCoinTranslationSoundId;
    private int goldCoinTinkleSoundId;

    /**
     * Stores the bean as a Serializable argument, so it is restored with the fragment's arguments.
     */
    public static DialogIncreasingPlanAddGoldCoinFragment getInstance(IncreasingPlanGoldCoinBean goldCoinBean) {
        DialogIncreasingPlanAddGoldCoinFragment fragment = new DialogIncreasingPlanAddGoldCoinFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_GOLD_COIN_BEAN, goldCoinBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle fragmentArguments, Bundle savedInstanceState) {
        super.initPageArguments(fragmentArguments, savedInstanceState);
        // Without arguments the bean stays null, and the later code falls back to zero coins.
        if (fragmentArguments != null) {
            goldCoinBean = (IncreasingPlanGoldCoinBean) fragmentArguments.getSerializable(ARG_GOLD_COIN_BEAN);
        }
    }

    @Override
    public void initView(View view) {
        flGoldCoinContainer = view.findViewById(R.id.fl_increasing_plan_gold_coin_container);
        tvGoldCoinTotalNum = view.findViewById(R.id.tv_increasing_plan_gold_coin_total_count);
        tvGoldCoinCurrentNum = view.findViewById(R.id.tv_increasing_plan_gold_coin_count);
        ivGoldCoinCountCover = view.findViewById(R.id.iv_increasing_plan_gold_coin_count_cover);
        int totalNum = 0;
        if (goldCoinBean != null) {
            // The total label starts at the value before this award. For example, with credit 3
            // and total_credit 20, three coins are drawn and the label shows 17.
            goldCoinNum = goldCoinBean.isArriveTodayLimit() ? 1 : goldCoinBean.credit;
            totalNum = goldCoinBean.total_credit - goldCoinBean.credit;
        } else {
            goldCoinNum = 0;
        }
        tvGoldCoinCurrentNum.setText(String.valueOf(goldCoinNum));
        tvGoldCoinTotalNum.setText(String.valueOf(totalNum));
        View goldCoinCountContainer = view.findViewById(R.id.ll_increasing_plan_gold_coin_count);
        // The number row is only needed above five coins, because then the coins sit in one cell
        // and cannot be counted by eye.
        int visibility = goldCoinNum > 5 ? View.VISIBLE : View.GONE;
        goldCoinCountContainer.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(goldCoinCountContainer, visibility);
        // Loading only begins here. Coins are added from the load callback, which relies on the
        // icon and container sizes that calculateGoldCoinContainerParams sets next.
        initSoundPool();
        calculateGoldCoinContainerParams();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseSoundPool();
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
    public Float getBackgroundTransparent() {
        // Background dim level handed to the base dialog.
        return 0.7f;
    }

    /**
     * Builds at most five coin views and schedules each one index * 180 ms later (0, 180 … 720
     * ms), so they appear one after another.
     */
    private void addGoldCoinViewAndAnimate() {
        if (getContext() == null) {
            return;
        }
        //超过5个金币时只显示一个金币
        final int viewCount = Math.min(goldCoinNum, 5);
        for (int index = 0; index < viewCount; index++) {
            final ImageView ivGoldCoin = new ImageView(getContext());
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(goldCoinIconWidth, goldCoinIconHeight);
            if (goldCoinNum <= 3) {
                // Single row: coin n sits n icon widths from the left.
                layoutParams.leftMargin = goldCoinIconWidth * index;
            } else if (goldCoinNum == 4) {
                // Four coins: index % 2 picks the column and indexes 2 and 3 drop to the second
                // row.
                layoutParams.leftMargin = goldCoinIconWidth * (index % 2);
                layoutParams.topMargin = index < 2 ? 0 : goldCoinIconHeight;
            } else if (goldCoinNum == 5) {
                if (index < 2) {
                    // Five coins: the top pair is shifted by half an icon so it sits centered over
                    // the bottom three inside the 3-wide container.
                    layoutParams.leftMargin = goldCoinIconWidth * index + goldCoinIconWidth / 2;
                } else {
                    layoutParams.leftMargin = goldCoinIconWidth * (index - 2);
                    layoutParams.topMargin = goldCoinIconHeight;
                }
            }
            // The index is kept as a tag so later callbacks can single out coin 0 and play shared
            // effects only once.
            ivGoldCoin.setTag(index);
            if (goldCoinNum > 5) {
                // Above five coins, every view has a margin of 0 and they stack, so only the first
                // carries the aureole image.
                ivGoldCoin.setImageResource(index == 0 ? R.drawable.increasing_plan_gold_coin_icon : R.drawable.increasing_plan_gold_coin_non_aureole_icon);
            } else {
                ivGoldCoin.setImageResource(R.drawable.increasing_plan_gold_coin_icon);
            }
            ivGoldCoin.setLayoutParams(layoutParams);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                flGoldCoinContainer.addView(ivGoldCoin, layoutParams);
                // Because && binds tighter than ||, the appear sound plays for every coin up to
                // five but only for coin 0 above five.
                if (goldCoinNum > 5 && (int) ivGoldCoin.getTag() == 0 || goldCoinNum < 6) {
                    playSound(goldCoinAppearSoundId);
                }
                doAnimate(ivGoldCoin);
            }, index * 180);
        }
    }

    /**
     * Above five coins the pop-in is skipped and each coin flies at once. Otherwise the fly starts
     * when the pop-in ends.
     */
    private void doAnimate(View ivGoldCoin) {
        if (goldCoinNum > 5) {
            doGoldCoinTranslateAnimate(ivGoldCoin);
            if ((int) ivGoldCoin.getTag() == 0) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> playSound(goldCoinTranslationSoundId), 850);
            }
        } else {
            progressGoldCoinAppearAnimate(ivGoldCoin);
        }
    }

    private void progressGoldCoinAppearAnimate(View ivGoldCoin) {
        // Pop-in: over 300 ms the coin shrinks from 2.3x to full size, fades in and untilts from
        // 45 degrees.
        ObjectAnimator appearAnimator = ObjectAnimator.ofPropertyValuesHolder(ivGoldCoin,
                PropertyValuesHolder.ofFloat("scaleX", 2.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 2.3f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder.ofFloat("rotation", 45f, 0f));
        appearAnimator.setDuration(300);
        appearAnimator.setInterpolator(new AccelerateInterpolator());
        appearAnimator.start();
        appearAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The limit case always has goldCoinNum 1, so it passes through this pop-in path,
                // where the limit badge is revealed.
                if (goldCoinBean != null && goldCoinBean.isArriveTodayLimit() && getView() != null) {
                    //金币次数达到每日上限
                    View ivGoldCoinLimitIcon = getView().findViewById(R.id.iv_gold_coin_limit_icon);
                    ivGoldCoinLimitIcon.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(ivGoldCoinLimitIcon, View.VISIBLE);
                }
                doGoldCoinTranslateAnimate(ivGoldCoin);
                if ((int) ivGoldCoin.getTag() == 0) {
                    // The translation sound comes 850 ms after the fly is queued, shortly before
                    // the fly's 1000 ms start delay ends.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> playSound(goldCoinTranslationSoundId), 850);
                }
            }
        });
    }

    private void doGoldCoinTranslateAnimate(View ivGoldCoin) {
        // Screen coordinates are used because the coin and the cover sit in different parents.
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        ivGoldCoin.getLocationOnScreen(startLocation);
        ivGoldCoinCountCover.getLocationOnScreen(endLocation);
        //将金币中心对准数量封面的中心
        float translationX = endLocation[0] - startLocation[0] - (goldCoinIconWidth - ivGoldCoinCountCover.getMeasuredWidth()) / 2.0f;
        int translationY = endLocation[1] - startLocation[1];
        // nextInt(300) gives 0–299, so each coin flies for 300–599 ms and they arrive at staggered
        // times.
        int duration = new Random().nextInt(300) + 300;
        ivGoldCoin.animate()
                .translationX(translationX)
                .translationY(translationY)
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setDuration(duration)
                .setStartDelay(1000)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // On arrival the coin is hidden and detached, and the cover pulses. Only
                        // coin 0 plays the tinkle.
                        ivGoldCoin.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(ivGoldCoin, View.GONE);
                        flGoldCoinContainer.removeView(ivGoldCoin);
                        doGoldCoinTinkleAnimate(ivGoldCoin);
                        if ((int) ivGoldCoin.getTag() == 0) {
                            playSound(goldCoinTinkleSoundId);
                        }
                    }
                })
                .start();
        // This runs as soon as the fly is queued, not when it ends.
        goldCoinNumChangeAnimate(ivGoldCoin);
    }

    private void doGoldCoinTinkleAnimate(View ivGoldCoin) {
        // Only coin 0's arrival starts the total scroll, so it runs once.
        if ((int) ivGoldCoin.getTag() == 0) {
            progressGoldCoinChangeAnimate();
        }
        // Each arrival pulses the cover through 0.8 → 1.2 → 0.8 → 1 over 300 ms.
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.2f, 0.8f, 1f);
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.2f, 0.8f, 1f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(ivGoldCoinCountCover, scaleXValuesHolder, scaleYValuesHolder);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }

    private void progressGoldCoinChangeAnimate() {
        // With no bean, neither the scroll nor the dismissal is scheduled here.
        if (goldCoinBean != null) {
            //金币进度从 total_credit-credit 增加到 total_credit
            int originNum = goldCoinBean.isArriveTodayLimit() ? goldCoinBean.total_credit : goldCoinBean.total_credit - goldCoinBean.credit;
            AnimationUtil.doNumberScrollAnimate(tvGoldCoinTotalNum, originNum, goldCoinBean.total_credit, 800, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Closes 700 ms after the scroll ends. The AllowingStateLoss variant does not
                    // throw if the state has already been saved.
                    tvGoldCoinTotalNum.postDelayed(() -> dismissAllowingStateLoss(), 700);
                }
            });
        }
    }

    private void goldCoinNumChangeAnimate(View ivGoldCoin) {
        // This applies only above five coins and only once, for coin 0. After 800 ms the current
        // count scrolls down from goldCoinNum to 0 over 1500 ms.
        if ((int) ivGoldCoin.getTag() == 0 && goldCoinNum > 5) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                AnimationUtil.doNumberScrollAnimate(tvGoldCoinCurrentNum, goldCoinNum, 0, 1500, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (getView() != null) {
                            View goldCoinCountContainer = getView().findViewById(R.id.ll_increasing_plan_gold_coin_count);
                            // INVISIBLE rather than GONE keeps the row's space, so the surrounding
                            // layout does not shift once the countdown ends.
                            goldCoinCountContainer.setVisibility(View.INVISIBLE);
                            VdsAgent.onSetViewVisibility(goldCoinCountContainer, View.INVISIBLE);
                            View tvIncreasingPlanGoldCoinTips = getView().findViewById(R.id.tv_increasing_plan_gold_coin_tips);
                            tvIncreasingPlanGoldCoinTips.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(tvIncreasingPlanGoldCoinTips, View.GONE);
                        }
                    }
                });
            }, 800);
        }
    }

    private void initSoundPool() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        // Up to 10 streams let overlapping coin sounds play together.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(audioAttributes)
                .build();
        goldCoinAppearSoundId = soundPool.load(getContext(), R.raw.increasing_plan_gold_coin_appear, 1);
        goldCoinTranslationSoundId = soundPool.load(getContext(), R.raw.increasing_plan_gold_coin_translation, 1);
        // The tinkle clip depends on the count: below 3, 3 to 5, or 6 and above.
        int goldCoinTinkleSoundResId = R.raw.increasing_plan_gold_coin_tinkle_above_five;
        if (goldCoinNum < 3) {
            goldCoinTinkleSoundResId = R.raw.increasing_plan_gold_coin_tinkle_below_three;
        } else if (goldCoinNum < 6) {
            goldCoinTinkleSoundResId = R.raw.increasing_plan_gold_coin_tinkle_below_six;
        }
        goldCoinTinkleSoundId = soundPool.load(getContext(), goldCoinTinkleSoundResId, 1);
        // Coins start only once the appear sample reports loaded, so the first appear sound is not
        // played before it is ready. Completion of the other samples is ignored.
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (sampleId == goldCoinAppearSoundId) {
                addGoldCoinViewAndAnimate();
            }
        });
    }

    private void playSound(int soundId) {
        if (getContext() != null) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                float audioMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // The music stream's current level relative to its maximum. For example, 6 of 15
                // gives 0.4, which is used for both channels.
                float volumeRatio = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioMaxVolume;
                if (soundPool != null) {
                    // Priority 1, no loop and normal rate.
                    soundPool.play(soundId, volumeRatio, volumeRatio, 1, 0, 1f);
                }
            }
        }
    }

    private void releaseSoundPool() {
        try {
            // Unloads each sample and frees the pool. Any exception is printed and swallowed, and
            // nulling the field makes later playSound calls do nothing.
            if (soundPool != null) {
                soundPool.unload(goldCoinAppearSoundId);
                soundPool.unload(goldCoinTranslationSoundId);
                soundPool.unload(goldCoinTinkleSoundId);
                soundPool.release();
                soundPool = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void calculateGoldCoinContainerParams() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //只解析图片而不将其加入内存
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.increasing_plan_gold_coin_icon, options);
        //获取图片宽高
        goldCoinIconWidth = options.outWidth;
        goldCoinIconHeight = options.outHeight;
        // Clears any coins already in the container before it is resized.
        flGoldCoinContainer.removeAllViews();
        if (goldCoinNum <= 3) {
            // For up to three coins the width is one icon per coin, so zero coins gives a width of
            // zero.
            flGoldCoinContainer.getLayoutParams().width = goldCoinIconWidth * goldCoinNum;
            flGoldCoinContainer.getLayoutParams().height = goldCoinIconHeight;
        } else if (goldCoinNum <= 5) {
            // Four coins use a 2-wide grid and five use a 3-wide one, both two rows tall.
            flGoldCoinContainer.getLayoutParams().width = goldCoinNum == 4 ? goldCoinIconWidth * 2 : goldCoinIconWidth * 3;
            flGoldCoinContainer.getLayoutParams().height = goldCoinIconHeight * 2;
        } else {
            // Above five coins, all views stack in a single cell.
            flGoldCoinContainer.getLayoutParams().width = goldCoinIconWidth;
            flGoldCoinContainer.getLayoutParams().height = goldCoinIconHeight;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_increasing_plan_add_gold_coin;
    }
}
