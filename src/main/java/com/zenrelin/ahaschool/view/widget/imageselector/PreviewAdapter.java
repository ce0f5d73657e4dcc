/*
 * Pages through a list of images, one inflated page per position, and shows each image through the
 * ImageSelectorLauncher singleton. When multiSelect is on, each page also shows a check icon that
 * reflects whether the image path is in the shared Constant.imageList. Check taps and image taps
 * go to the listener given to setListener. When needCamera is set, the first list entry is never
 * paged: the count drops by one and every page position is shifted up by one.
 */
package com.zenrelin.ahaschool.view.widget.imageselector;

import android.app.Activity;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.fileselector.ImageSelectorLauncher;
import com.yuyh.library.imgsel.bean.Image;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.common.OnItemClickListener;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.List;

public class PreviewAdapter extends PagerAdapter {

    private Activity activity;
    private List<Image> images;
    private ISListConfig config;
    /**
     * Optional: it stays null until setListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener listener;

    public PreviewAdapter(Activity activity, List<Image> images, ISListConfig config) {
        this.activity = activity;
        this.images = images;
        this.config = config;
    }

    @Override
    public int getCount() {
        // For example, with needCamera and five entries there are four pages, covering list
        // indexes 1 to 4.
        return config.needCamera ? images.size() - 1 : images.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(activity, R.layout.item_pager_img_sel, null);
        final ImageView imageView = (ImageView) view.findViewById(R.id.ivImage);
        final ImageView ivChecked = (ImageView) view.findViewById(R.id.ivPhotoCheaked);
        if (config.multiSelect) {
            ivChecked.setVisibility(View.VISIBLE);
            // Uses the same offset as getCount, so with needCamera set, page 0 shows
            // images.get(1).
            final Image image = images.get(config.needCamera ? position + 1 : position);
            // The starting icon depends only on whether the path is already in the shared
            // selection list.
            if (Constant.imageList.contains(image.path))
                ivChecked.setImageResource(R.drawable.ic_checked);
            else
                ivChecked.setImageResource(R.drawable.ic_uncheck);
            ivChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // The icon is redrawn from the shared list only when the listener returns 1;
                    // any other result, or no listener, leaves the icon unchanged.
                    if (listener != null && listener.onCheckedClick(position, image) == 1)
                        if (Constant.imageList.contains(image.path))
                            ivChecked.setImageResource(R.drawable.ic_checked);
                        else
                            ivChecked.setImageResource(R.drawable.ic_uncheck);
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (listener != null)
                        listener.onImageClick(position, image);
                }
            });
        } else {
            ivChecked.setVisibility(View.GONE);
        }
        // The page view itself is returned as the page key, and isViewFromObject and destroyItem
        // both rely on that identity.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The image is loaded for every page, whether or not multiSelect is on.
        displayImage(imageView, images.get(config.needCamera ? position + 1 : position).path);
        return view;
    }

    private void displayImage(ImageView imageView, String path) {
        ImageSelectorLauncher.getInstance().displayImage(activity, path, imageView);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
