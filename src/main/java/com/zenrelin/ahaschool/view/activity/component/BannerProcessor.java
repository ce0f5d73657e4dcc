/*
 * Builds a self-contained image carousel for an activity. It inflates view_banner with a ViewPager
 * whose pages are cached ImageViews loaded with Picasso, a row of indicator dots, and a background
 * timer that advances the page every five seconds. updateBanner refills the shared ad list, reuses
 * or creates the page views and dots, refreshes the adapter and restarts the timer; an empty list
 * instead hides the content and discards the timer. The timer thread only computes the next index
 * and posts a message, and InnerHandler moves the pager on its looper's thread. The page listener
 * writes manual swipes back into currentItem.
 */
package com.zenrelin.ahaschool.view.activity.component;

import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.business.bean.HomePageBannerBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.widget.BannerViewPager;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * @Description 功能简述:广告栏
 *         <p>
 *         使用说明:
 *         <p>
 *         传入或移除数据源更新
 */

public class BannerProcessor {

    private View mBannerView;
    /**
     * Held weakly so the processor does not keep the activity alive; most uses check get() for
     * null first.
     */
    private WeakReference<BaseActivity> mActivity;
    private OnBannerHiddenChangedListener onBannerHiddenChangedListener;

    /**
     * The screen width from App, used as the width of each newly created page ImageView.
     */
    private Integer pictureWidth;

    private LinearLayout llRootWrapper; // 由content_wrapper和slide_index_wapper组成

    private RelativeLayout rlContentWrapper;

    private LinearLayout slideIndexWrapper;

    private BannerViewPager adViewPager;
    // 要展示的数据
    private List<HomePageBannerBean> adList;
    // 添加/移除之后 当前正在展示的Item
    private List<ImageView> imageViews;

    /**
     * Shared by the timer thread, which advances it, and the page listener, which overwrites it
     * after a swipe.
     */
    private int currentItem = 0; // 当前页面
    // 定时器
    private ScheduledExecutorService scheduledExecutorService;

    private MyPageChangeListener mPageChangeListener;
    private MyAdapter mAdapter;
    // 轮播图显示的指示点
    private List<ImageView> slidePointList;

    private onBannerClickListener onBannerClickListener;
    // 是否需要自动滚动的标志位
    private Boolean isNeedAutoScroll = true;

    /**
     * The handler is created before init() starts the timer that posts to it, and it binds to the
     * looper of the thread running this constructor.
     */
    public BannerProcessor(BaseActivity activity) {
        mActivity = new WeakReference<>(activity);
        adList = new ArrayList<>();
        pictureWidth = App.getInstance().screenWidth;
        handler = new InnerHandler(this);

        init();
    }

    /**
     * initAdData needs the inflated views, and initPoll schedules only if initBackgroundThread has
     * already created the executor, so this order matters.
     */
    private void init() {
        // 初始化要显示的 UI 控件
        if (null != mActivity && null != mActivity.get()) {
            mBannerView = mActivity.get().getLayoutInflater().inflate(R.layout.view_banner, null);
            rlContentWrapper = (RelativeLayout) mBannerView.findViewById(R.id.rl_banner_content_wrapper);
            slideIndexWrapper = (LinearLayout) mBannerView.findViewById(R.id.ll_banner_slide_index_wrapper);

            llRootWrapper = (LinearLayout) mBannerView.findViewById(R.id.ll_banner_root_wrapper);
        }

        // 初始化广告数据
        initAdData(mBannerView);
        // 初始化 后台线程
        initBackgroundThread();
        // 初始化 轮询任务
        initPoll();
    }

    /**
     * The adapter receives adList itself, not a copy, so later clear and addAll calls in
     * updateBanner change what getCount reports.
     */
    private void initAdData(View view) {
        imageViews = new ArrayList<ImageView>();
        mAdapter = new MyAdapter(adList);
        adViewPager = (BannerViewPager) view.findViewById(R.id.vp_banner_viewpager);
        adViewPager.setAdapter(mAdapter); // 设置填充器

        // 设置viewPager的滑动监听器 ------ 事件监听
        adViewPager.addOnPageChangeListener(new MyPageChangeListener());

        // 动态添加广告内容--->ImageView Dot
        addDynamicView();
    }

    /**
     * 动态的添加view(ImageView dot)
     */
    private void addDynamicView() {
        // Page views are cached by index and only ever appended: the view at index i is reused and
        // rebound, so after the list shrinks the extra views remain in imageViews.
        if (null == imageViews)
            imageViews = new ArrayList<ImageView>();

        slidePointList = new ArrayList<>();

        slideIndexWrapper.removeAllViews();
        String[] imageUrls = new String[adList.size()];
        for (int i = 0; i < adList.size(); i++) {

            if (null == mActivity || null == mActivity.get()) {
                continue;
            }
            final HomePageBannerBean bannerDataModel = adList.get(i);
            String url = "";
            if (null == adList || adList.isEmpty())
                continue;
            url = bannerDataModel.pic_url;
            imageUrls[i] = url;
            ImageView imageView = null;
            if (imageViews.size() > i) {
                imageView = imageViews.get(i);
            } else {
                imageView = new ImageView(mActivity.get());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(pictureWidth, 0));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(R.drawable.common_default_picture_icon);
                imageViews.add(imageView);
            }
            imageView.setTag(adList.get(i));
            // Replaces any earlier listener on a reused view and captures this pass's bean, so a
            // click reports the item bound most recently.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onBannerClickListener) {
                        onBannerClickListener.onClick(bannerDataModel);
                    }
                }
            });
            if (!TextUtils.isEmpty(url)) {
                // The URL is formatted with PictureUtil.formatQiniuPath for 1080 before loading;
                // the default picture shows while loading, on error, and when the URL is empty.
                Picasso.with(mActivity.get()).load(PictureUtil.formatQiniuPath(url, 1080)).error(R.drawable.common_default_picture_icon).placeholder(R.drawable.common_default_picture_icon).into(imageView);
            } else {
                imageView.setImageResource(R.drawable.common_default_picture_icon);
            }
            // Dots are drawn only for two or more items; with one item the dot row is hidden.
            if (adList.size() > 1) {
                ImageView ivSlidePoint = createSlidePoint(i);
                slideIndexWrapper.addView(ivSlidePoint);
                slidePointList.add(ivSlidePoint); // 在外围也存储一份
                slideIndexWrapper.setVisibility(View.VISIBLE);
            } else {
                slideIndexWrapper.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化轮询任务
     */
    private void initPoll() {
        // Starts after 5 seconds and repeats every 5 seconds, but only if an executor exists.
        if (null != scheduledExecutorService)
            // 每5秒执行一次轮询任务
            scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 5, 5, TimeUnit.SECONDS);
    }

    private class ScrollTask implements Runnable {

        @Override
        public void run() {
            // Runs on the timer thread, so it only computes the next index and posts an empty
            // message. The divisor is the size of the view cache: with 3 views and currentItem 2,
            // (2 + 1) % 3 = 0 wraps to the first page.
            synchronized (adViewPager) {
                currentItem = (currentItem + 1) % imageViews.size();
                handler.obtainMessage().sendToTarget();
            }
        }

    }

    /**
     * 初始化 后台线程
     */
    private void initBackgroundThread() {
        // Each call creates a new executor, because one that has been shut down cannot accept
        // tasks again; resumeBanner relies on this.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread th = new Thread(r);
                // 优先级改为最高
                th.setPriority(Thread.MAX_PRIORITY);
                return th;
            }
        });
    }

    /**
     * Handler 显示滑动的页面
     * 将 handler 置成static 私有内部类，避免内部类引出的内存泄露
     * Note: ((WeakReference) action).get(); 获取WeakReference，必须要加判断 也就是 if (null != action) 条件
     */

    private InnerHandler handler;


    /**
     * Static and holding the processor only weakly, so queued messages do not keep it alive.
     * Messages carry no data; the pager moves to whatever currentItem holds when the message is
     * handled.
     */
    private static class InnerHandler extends Handler {
        private WeakReference<BannerProcessor> refActivity;

        public InnerHandler(BannerProcessor processor) {
            refActivity = new WeakReference<>(processor);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != refActivity && null != refActivity.get()) {
                refActivity.get().adViewPager.setCurrentItem(refActivity.get().currentItem);
            }
        }
    }

    /**
     * new MyPageChangeListener();动态指针监听
     *
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        private int oldPosition = 0;

        /**
         * This method will be invoked when a new page becomes selected.
         *
         * @param position Position index of the new selected page.
         */
        public void onPageSelected(int position) {
            // Resets every dot, then highlights the one at the page position, so slidePointList
            // needs one dot per page index.
            for (ImageView view : slidePointList) {
                view.setImageResource(R.drawable.banner_slide_index_normal);
            }
            slidePointList.get(position).setImageResource(R.drawable.banner_slide_index_select);
            // Keeps the timer in step with manual swipes: after a swipe to page 1, the next tick
            // goes to page 2.
            currentItem = position;
            oldPosition = position;
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * Pages are not built here but taken from the imageViews cache, so addDynamicView must run
     * before notifyDataSetChanged.
     */
    private class MyAdapter extends PagerAdapter {

        private List<HomePageBannerBean> mAdList;

        public MyAdapter(List<HomePageBannerBean> adList) {
            mAdList = adList;
        }

        @Override
        public int getCount() {
            return mAdList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cached view itself is the key object, which is why isViewFromObject compares by
            // identity.
            ImageView iv = imageViews.get(position);
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The view leaves the container but stays in imageViews for reuse.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null saves no adapter state, and restoreState correspondingly ignores its
            // input.
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // indexOf gives -1 for a view missing from the cache and 0 for the first view, so
            // both, like any non-ImageView, become POSITION_NONE and are rebuilt; views at index 1
            // or later keep the result from super.
            if (null == object || !(object instanceof ImageView) || (imageViews.indexOf(object) <= 0)) {
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }

    /**
     * The host must add this inflated root to its own layout.
     */
    public View getBannerView() {
        return mBannerView;
    }

    /**
     * Refills adList in place so the adapter sees the new items. A non-empty list rebuilds views
     * and dots before notifying the adapter, reports visible and restarts scrolling. Null or empty
     * discards the timer, hides the content and reports invisible.
     */
    public void updateBanner(List<HomePageBannerBean> bannerList) {
        adList.clear();
        if (null != bannerList && bannerList.size() > 0) {
            adList.addAll(bannerList);
            addDynamicView();
            mAdapter.notifyDataSetChanged();
            rlContentWrapper.setVisibility(View.VISIBLE);
            if (null != onBannerHiddenChangedListener) {
                onBannerHiddenChangedListener.visible();
            }
            resumeBanner();
        } else {
            destoryBanner();
            rlContentWrapper.setVisibility(View.GONE);
            if (null != onBannerHiddenChangedListener) {
                onBannerHiddenChangedListener.invisible();
            }
        }
    }

    /**
     * False after updateBanner received a null or empty list.
     */
    public boolean hasDatas() {
        return !adList.isEmpty();
    }

    /**
     * 创建轮播下面的指示点
     *
     * @return 指示点 ImageView
     */
    private ImageView createSlidePoint(int index) {
        // 动态创建轮播图上的点 dot
        ImageView slideIndexImageView = new ImageView(mActivity.get());
        // Dot 0 starts highlighted with no margin; each later dot starts plain with a 5 dp left
        // margin. Three items give a selected dot followed by two spaced plain ones.
        LinearLayout.LayoutParams slideIndexImageViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        /* 设置dot间的间隔 */
        if (index != 0) {
            slideIndexImageViewLayoutParams.leftMargin = CommonUtil.dip2px(mActivity.get(), 5);
            slideIndexImageView.setImageResource(R.drawable.banner_slide_index_normal);
        } else {
            slideIndexImageView.setImageResource(R.drawable.banner_slide_index_select);
        }
        slideIndexImageView.setLayoutParams(slideIndexImageViewLayoutParams);
        return slideIndexImageView;
    }

    /**
     * @return void
     * @Description 停止自动轮播
     */
    public void stopBanner() {
        // Keeps the executor reference after shutdown, so restarting goes through resumeBanner,
        // which builds a new one.
        if (null != scheduledExecutorService && !scheduledExecutorService.isShutdown()
                && !scheduledExecutorService.isTerminated()) {
            scheduledExecutorService.shutdownNow();
        }
    }

    /**
     * @Description 重新开始自动轮播
     * @return void
     */
    public void resumeBanner() {
        // Always stops any running timer first, so repeated calls never leave two ScrollTasks
        // running. A new timer starts only when more than one view is cached.
        if (null != scheduledExecutorService && !scheduledExecutorService.isShutdown()
                && !scheduledExecutorService.isTerminated()) {
            scheduledExecutorService.shutdownNow();
        }
        if (imageViews.size() > 1) {  // 只有一项的时候，不滚动
            initBackgroundThread();
            scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 5, 5, TimeUnit.SECONDS);
        }
    }

    /**
     * @Description 销毁这个Banner组件的定时器
     * @return void
     */
    public void destoryBanner() {
        // After this, initPoll and stopBanner skip the null executor, but resumeBanner can still
        // restart because it creates its own.
        if (null != scheduledExecutorService) {
            scheduledExecutorService.shutdownNow();
        }
        scheduledExecutorService = null;
    }


    /**
     * @Description Banner 显示/隐藏变化的回调
     */
    public interface OnBannerHiddenChangedListener {
        /**
         * updateBanner calls visible after each non-empty update and invisible after each empty
         * one, so either call may repeat.
         */
        void visible();

        void invisible();
    }

    public void setOnBannerHiddenChangedListener(OnBannerHiddenChangedListener onBannerHiddenChangedListener) {
        this.onBannerHiddenChangedListener = onBannerHiddenChangedListener;
    }

    public void setOnBannerClickListener(onBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    /**
     * Receives the bean bound to the clicked page during the last addDynamicView pass.
     */
    public interface onBannerClickListener {
        void onClick(HomePageBannerBean bannerBean);
    }
}
