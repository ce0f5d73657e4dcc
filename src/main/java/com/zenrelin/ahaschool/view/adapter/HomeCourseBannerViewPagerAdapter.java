/*
 * Shows a horizontally paged banner with one page per banner item and a row of dot indicators. The
 * constructor builds every page view and every dot up front, clears the supplied indicator
 * container and fills it with the dots. It also registers a page-change listener on the pager that
 * keeps exactly one dot in the selected image. instantiateItem reuses the prebuilt view at the
 * requested position, fills in its picture and wires its click to the listener set through
 * setOnBannerItemClickListener.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.HomePageBannerBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeCourseBannerViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<HomePageBannerBean> dataSet;
    private int pictureWidth;
    /**
     * Prebuilt page views, one per item at the same index, so instantiateItem only fills them in
     * and never inflates.
     */
    private List<View> views;
    private OnBannerItemClickListener onBannerItemClickListener;
    private int indicatorSize;
    /**
     * Dot images in item order; index i matches page i, which onPageSelected relies on.
     */
    private List<ImageView> slidePointList;

    public HomeCourseBannerViewPagerAdapter(Context context, ViewPager viewPager, List<HomePageBannerBean> dataSet, ViewGroup llViewPagerIndicator) {
        this.context = context;
        this.dataSet = dataSet;
        views = new ArrayList<>();
        // Picture width follows the screen width but is capped at 1080 px, so on a 1440 px screen
        // images are requested at 1080.
        pictureWidth = App.getInstance().screenWidth;
        if (pictureWidth > 1080) {
            pictureWidth = 1080;
        }
        indicatorSize = CommonUtil.dip2px(context, 5);
        slidePointList = new ArrayList<>();
        // Clearing first keeps dots from an earlier adapter on the same container from piling up,
        // so the dot count equals dataSet.size().
        llViewPagerIndicator.removeAllViews();
        for (int i = 0; i < dataSet.size(); i++) {
            // Inflated with no parent because the view is attached later by instantiateItem
            // through container.addView.
            View itemView = LayoutInflater.from(context).inflate(R.layout.view_home_course_banner_view_pager_item, null);
            views.add(itemView);
            ImageView imageView = createSlidePoint(i);
            slidePointList.add(imageView);
            llViewPagerIndicator.addView(imageView);
        }

        // 监听viewpager切换
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a page index with no dot, which would make slidePointList.get
                // throw.
                if (position <= slidePointList.size() - 1) {
                    // 遍历得到control
                    for (ImageView imageView : slidePointList) {
                        imageView.setImageResource(R.drawable.home_course_banner_indicator_normal);
                    }

                    ImageView selectedImageView = slidePointList.get(position);
                    selectedImageView.setImageResource(R.drawable.home_course_banner_indicator_select);
                }
            }
        });
    }

    @Override
    public int getCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The same view object is returned on every call for a position, which is why
        // isViewFromObject can compare by identity and destroyItem only detaches it.
        View itemView = views.get(position);
        final HomePageBannerBean homePageBannerBean = dataSet.get(position);
        ImageView ivPicture = itemView.findViewById(R.id.image_view);
        // A null item or an empty picture URL falls back to the default placeholder image.
        if (homePageBannerBean != null && !TextUtils.isEmpty(homePageBannerBean.pic_url)) {
            PictureUtil.loadNetPictureToImageView(ivPicture, homePageBannerBean.pic_url, pictureWidth);
        } else {
            ivPicture.setImageResource(R.drawable.common_default_picture_icon);
        }
        container.addView(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after the pages were
                // built still receives clicks.
                if (onBannerItemClickListener != null) {
                    onBannerItemClickListener.onClick(homePageBannerBean, position);
                }
            }
        });
        return itemView;
    }

    /**
     * Each dot is a square of indicatorSize (5 dp). Dots after the first get a left margin of the
     * same size, so the gap between dots equals a dot's width. Only the first dot starts selected,
     * matching the pager's initial page 0.
     */
    private ImageView createSlidePoint(int position) {
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
        if (position == 0) {
            imageView.setImageResource(R.drawable.home_course_banner_indicator_select);
        } else {
            params.leftMargin = indicatorSize;
            imageView.setImageResource(R.drawable.home_course_banner_indicator_normal);
        }
        imageView.setLayoutParams(params);
        return imageView;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public interface OnBannerItemClickListener {
        void onClick(HomePageBannerBean homePageBannerBean, int position);
    }
}
