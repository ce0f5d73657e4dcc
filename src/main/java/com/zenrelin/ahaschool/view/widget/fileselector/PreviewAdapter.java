/*
 * A ViewPager adapter that shows the selector's images one per page. When config.needCamera is
 * set, images holds an extra leading entry, and pages skip it by offsetting every index by one. In
 * multi-select mode, each page's check icon reflects whether its path is in the shared
 * Constant.imageList, and check and image taps are forwarded to the listener. Drawing goes through
 * ImageSelectorLauncher's loader.
 */
package com.zenrelin.ahaschool.view.widget.fileselector;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yuyh.library.imgsel.bean.Image;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.common.OnItemClickListener;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.List;

/**
 * des:预览页面Adapter
 */
public class PreviewAdapter extends PagerAdapter {

    private Activity activity;
    private List<Image> images;
    private ISListConfig config;
    /**
     * Read at tap time, so a listener set after pages exist still receives their clicks.
     */
    private OnItemClickListener listener;

    public PreviewAdapter(Activity activity, List<Image> images, ISListConfig config) {
        this.activity = activity;
        this.images = images;
        this.config = config;
    }

    @Override
    public int getCount() {
        // The leading camera entry is not a page, so 10 images with needCamera give 9 pages.
        if (config.needCamera) {
            return images.size() - 1;
        } else {
            return images.size();
        }
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(activity, R.layout.item_pager_img_sel, null);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        final ImageView ivChecked = view.findViewById(R.id.ivPhotoCheaked);

        if (config.multiSelect) {
            ivChecked.setVisibility(View.VISIBLE);
            // Page p maps to images index p+1 when needCamera is set, so page 0 shows images[1].
            final Image image = images.get(position + (config.needCamera ? 1 : 0));
            // The initial icon comes from the shared static list, matched by path.
            if (Constant.imageList.contains(image.path)) {
                ivChecked.setImageResource(R.drawable.ic_checked);
            } else {
                ivChecked.setImageResource(R.drawable.ic_uncheck);
            }

            ivChecked.setOnClickListener(view1 -> {
                if (listener != null) {
                    // The icon is refreshed only when the listener returns 1. It then re-reads
                    // list membership, so the icon follows whatever the listener did to
                    // Constant.imageList.
                    if (listener.onCheckedClick(position, image) == 1) {
                        if (Constant.imageList.contains(image.path)) {
                            ivChecked.setImageResource(R.drawable.ic_checked);
                        } else {
                            ivChecked.setImageResource(R.drawable.ic_uncheck);
                        }
                    }
                }
                // Analytics tracking runs on every tap, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view1, "");
            });

            ivImage.setOnClickListener(view12 -> {
                if (listener != null) {
                    listener.onImageClick(position, image);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view12);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view12, "");
            });

        } else {
            ivChecked.setVisibility(View.GONE);
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The same needCamera offset as the check state applies, so the image and its check mark
        // refer to one entry.
        displayImage(ivImage, images.get(position + (config.needCamera ? 1 : 0)).path);
        return view;
    }

    private void displayImage(ImageView photoView, String url) {
        ImageSelectorLauncher.getInstance().displayImage(activity, url, photoView);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object passed here is the view that instantiateItem returned.
        container.removeView((View) object);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
