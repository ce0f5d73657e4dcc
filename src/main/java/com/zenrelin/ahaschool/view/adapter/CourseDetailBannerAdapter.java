/*
 * Feeds a ViewPager banner on a course detail page: an optional trailer video followed by the
 * course pictures. When trailerUrl is non-empty, page 0 is a video player and picture pages are
 * shifted by one, which both getCount and instantiateItem use. The player reports volume changes
 * back into currentVolume, which the host reads with getCurrentVolume.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.MediaBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PictureBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.view.widget.videoplayer.ListVideoPlayer;

import java.util.List;

public class CourseDetailBannerAdapter extends PagerAdapter {

    private Context context;
    private List<PictureBean> dateSet;
    private String trailerUrl;
    private String coverUrl;
    /**
     * Starts at the value passed in and is then only updated by the player's volume callback. It
     * is not passed to the player here.
     */
    private float currentVolume;
    private AhaschoolVideoPlayer.OnPlayerStatusChangedListener onPlayerStatusChangedListener;

    public CourseDetailBannerAdapter(Context context, String trailerUrl, List<PictureBean> dateSet, AhaschoolVideoPlayer.OnPlayerStatusChangedListener onPlayerStatusChangedListener, float currentVolume, String coverUrl) {
        this.context = context;
        this.dateSet = dateSet;
        this.trailerUrl = trailerUrl;
        this.coverUrl = coverUrl;
        this.currentVolume = currentVolume;
        this.onPlayerStatusChangedListener = onPlayerStatusChangedListener;
    }

    @Override
    public int getCount() {
        // Pages are the pictures plus one for the trailer if it exists. For example, 3 pictures
        // with a trailer give 4 pages, 3 without give 3, a null list with a trailer gives 1, and a
        // null list without one gives 0.
        return dateSet != null ? TextUtils.isEmpty(trailerUrl) ? dateSet.size() : dateSet.size() + 1 : TextUtils.isEmpty(trailerUrl) ? 0 : 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The view returned by instantiateItem is itself the page key, so a plain identity check
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View contentView;
        if (!TextUtils.isEmpty(trailerUrl)) {
            if (position == 0) {
                contentView = LayoutInflater.from(context).inflate(R.layout.pager_item_course_detail_banner_video, container, false);
                ListVideoPlayer videoPlayer = contentView.findViewById(R.id.video_player);
                MediaBean mediaBean = new MediaBean(trailerUrl);
                mediaBean.cover_url = coverUrl;
                // The trailer is wrapped in a MediaBean that carries the course cover, and passed
                // with its page position and a fallback trailer icon.
                VideoController.setUpOnList(videoPlayer, mediaBean, position, R.drawable.default_trailer_icon);
                if (onPlayerStatusChangedListener != null) {
                    videoPlayer.setOnPlayerStatusChangedListener(onPlayerStatusChangedListener);
                }
                videoPlayer.setOnVolumeChangeListener(volume -> CourseDetailBannerAdapter.this.currentVolume = volume);
            } else {
                contentView = LayoutInflater.from(context).inflate(R.layout.pager_item_course_detail_banner_pic, container, false);
                // The trailer takes page 0, so page 1 shows picture 0.
                instantiatePicture(contentView, position - 1);
            }
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.pager_item_course_detail_banner_pic, container, false);
            instantiatePicture(contentView, position);
        }
        // instantiateItem must add the view to the container itself; destroyItem removes that same
        // view using the key returned here.
        container.addView(contentView);
        return contentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public float getCurrentVolume() {
        return currentVolume;
    }

    /**
     * Leaves the image untouched when the list is null or empty or the entry is null. The index
     * must already fit the list, which getCount keeps.
     */
    private void instantiatePicture(View convertView, int position) {
        ImageView pictureImageView = convertView.findViewById(R.id.iv_course_detail_cover);
        if (dateSet != null && !dateSet.isEmpty()) {
            if (dateSet.get(position) != null) {
                PictureLoadManager.loadPictureInList(dateSet.get(position).pic_url, "1", pictureImageView);
            }
        }
    }
}
