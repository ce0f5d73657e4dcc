/*
 * Supplies banner pages for a ViewPager from a list of banner beans, loading each bean's picture
 * into an inflated page view and forwarding taps to an optional listener. Each page view serves as
 * its own key object. instantiateItem adds the view to the container and returns it,
 * isViewFromObject compares by identity, and destroyItem removes that same view.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedBannerBean;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class VideoCourseFeaturedBannerPagerAdapter extends PagerAdapter {

    private final List<VideoCourseFeaturedBannerBean> dataSet;
    private final OnBannerItemClickListener onBannerItemClickListener;

    public VideoCourseFeaturedBannerPagerAdapter(List<VideoCourseFeaturedBannerBean> dataSet, OnBannerItemClickListener onBannerItemClickListener) {
        this.dataSet = dataSet;
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager never asks instantiateItem for a position.
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, then added explicitly below, so the returned key is exactly
        // the view the container holds.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_home_campuses_banner_view_pager_item, container, false);
        VideoCourseFeaturedBannerBean bean = dataSet.get(position);
        // A null bean gets no picture load but still gets the click listener, which then reports a
        // null bean with its position.
        if (bean != null) {
            PictureUtil.loadNetGifPictureToImageView(App.getInstance().getApplicationContext(), (ImageView) view.findViewById(R.id.iv_home_campuses_banner_img), bean.pic_url, "1", R.color.home_campuses_featured_course_banner_placeholder, null);
        }
        container.addView(view);
        // The analytics calls wrap the callback, so taps are recorded whether or not a listener
        // was supplied.
        view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (onBannerItemClickListener != null) {
                onBannerItemClickListener.onClickBanner(bean, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return view;
    }

    public interface OnBannerItemClickListener {
        void onClickBanner(VideoCourseFeaturedBannerBean bean, int position);
    }
}
