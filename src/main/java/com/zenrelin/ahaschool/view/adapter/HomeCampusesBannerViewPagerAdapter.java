/*
 * Feeds a banner ViewPager from a list of featured campus banners and builds one page view per
 * instantiateItem call. instantiateItem inflates the page and loads the banner picture or a
 * placeholder color. It then adds the view to the container and returns the view itself as the
 * page key. isViewFromObject and destroyItem rely on that key being the view. Clicks report the
 * banner bean and its position to an optional listener.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.CampusesFeaturedBannerBean;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class HomeCampusesBannerViewPagerAdapter extends PagerAdapter {

    private Context context;
    private OnBannerItemClickListener onBannerItemClickListener;
    private List<CampusesFeaturedBannerBean> dataSet;

    public interface OnBannerItemClickListener {
        void onClickBanner(CampusesFeaturedBannerBean campusesFeaturedBannerBean, int position);
    }

    public HomeCampusesBannerViewPagerAdapter(Context context, List<CampusesFeaturedBannerBean> dataSet, OnBannerItemClickListener onBannerItemClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the same view it added to the container.
        container.removeView((View)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_home_campuses_banner_view_pager_item, container, false);
        CampusesFeaturedBannerBean bannerBean = dataSet.get(position);
        ImageView ivBanner = itemView.findViewById(R.id.iv_home_campuses_banner_img);
        // The network load runs only for a non-null bean with a non-empty pic_url; otherwise the
        // placeholder color resource is set as the image. A null bean still gets a page, and a
        // click on it passes null to the listener.
        if (bannerBean != null && !TextUtils.isEmpty(bannerBean.pic_url)) {
            PictureUtil.loadNetPictureToImageView(ivBanner, bannerBean.pic_url, "1");
        } else {
            ivBanner.setImageResource(R.color.placeholder);
        }
        // Under the PagerAdapter contract the adapter adds the page to the container itself; the
        // pager does not.
        container.addView(itemView);
        itemView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (onBannerItemClickListener != null) {
                onBannerItemClickListener.onClickBanner(bannerBean, position);
            }
        });
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison, matching the view returned as the key by instantiateItem.
        return view == object;
    }
}
