/*
 * Pages through a list of pictures, inflating one image view per page on demand and loading its
 * picture from the bean's pic_url. The inflated view is added to the container and returned as the
 * page key, destroyItem removes that same view, and isViewFromObject matches by identity. A null
 * list gives zero pages.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.PictureBean;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class VideoPointExtendedItemImageViewPagerAdapter extends PagerAdapter {
    private List<PictureBean> dataSet;

    public VideoPointExtendedItemImageViewPagerAdapter(List<PictureBean> dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public int getCount() {
        return null == dataSet ? 0 : dataSet.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because the view is added to the container explicitly below.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.pager_item_video_point_extended_image, container, false);
        final PictureBean extendedImageBean = dataSet.get(position);
        // A null bean still produces a page with no picture loaded, so the page count stays equal
        // to getCount.
        if (null != extendedImageBean) {
            ImageView ivExtended = itemView.findViewById(R.id.iv_video_point_extended_item_image);
            PictureUtil.loadNetPictureToImageView(ivExtended, extendedImageBean.pic_url, "1");
        }
        // PagerAdapter expects instantiateItem to add the page view to the container itself.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        // Removes exactly the view that instantiateItem returned for this position.
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because the key returned by instantiateItem is the page view
        // itself.
        return view == object;
    }
}
