/*
 * Shows a list of album items in a RecyclerView with one of three layouts per item: short video,
 * camp, or a default card that is either a course or an advert image. getItemViewType sorts each
 * item into a type, createItemViewBinding inflates the binding for that type, and onBindViewHolder
 * works out the type again and casts the holder's binding to match, so the three methods must
 * agree on the type checks. Binding fills in text, covers and corner or rank badges, and sets a
 * click handler that passes the item and its position to the supplied listener and reports the
 * click to two analytics auto-track helpers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseCollectionBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemCourseCollectionCourseBinding;
import com.zenrelin.ahaschool.databinding.RecyclerItemCourseCollecttionShortBinding;
import com.zenrelin.ahaschool.databinding.RecyclerItemHomeModule6Binding;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CourseCollectionRecyclerAdapter extends SimpleRecyclerViewAdapter<ViewBinding> {

    /**
     * View-type ids shared by getItemViewType, createItemViewBinding and onBindViewHolder; they
     * only need to be distinct, and any id that is not short or camp gets the default course
     * layout.
     */
    private final int CONTENT_TYPE_COURSE_OR_ADVISEMENT = 0;
    private final int CONTENT_TYPE_SHORT = 1;
    private final int CONTENT_TYPE_CAMP = 2;

    /**
     * Held by reference and may be null; getItemCount then reports zero, so the get calls below
     * are only reached for valid positions.
     */
    protected List<CourseCollectionBean.SimpleAlbumDetailsBean> dataSet;
    protected OnRecyclerViewItemClickListener<CourseCollectionBean.SimpleAlbumDetailsBean> clickListener;

    public CourseCollectionRecyclerAdapter(List<CourseCollectionBean.SimpleAlbumDetailsBean> dataSet, OnRecyclerViewItemClickListener<CourseCollectionBean.SimpleAlbumDetailsBean> clickListener) {
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Short video is checked before camp, so an item flagged as both uses the short layout. A
        // null item falls through to the default type.
        CourseCollectionBean.SimpleAlbumDetailsBean courseListBean = dataSet.get(position);
        if (courseListBean != null) {
            if (courseListBean.isShortVideo()) {
                return CONTENT_TYPE_SHORT;
            } else if (courseListBean.isCamp()) {
                return CONTENT_TYPE_CAMP;
            }
        }
        return CONTENT_TYPE_COURSE_OR_ADVISEMENT;
    }

    @Override
    public ViewBinding createItemViewBinding(ViewGroup parent, int viewType) {
        // Each binding is inflated with attachToParent false, because RecyclerView attaches the
        // item view itself.
        if (viewType == CONTENT_TYPE_SHORT) {
            return RecyclerItemCourseCollecttionShortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else if (viewType == CONTENT_TYPE_CAMP) {
            return RecyclerItemHomeModule6Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else {
            return RecyclerItemCourseCollectionCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<ViewBinding> holder, int position) {
        CourseCollectionBean.SimpleAlbumDetailsBean courseListBean = dataSet.get(position);
        if (courseListBean != null) {
            // The type is worked out again here, and the cast below works only because the holder
            // was created by createItemViewBinding for this same type.
            if (getItemViewType(position) == CONTENT_TYPE_SHORT) {
                RecyclerItemCourseCollecttionShortBinding viewBinding = (RecyclerItemCourseCollecttionShortBinding) holder.viewBinding;
                viewBinding.tvCourseListName.setText(courseListBean.getContent_name());
                // Every cover in this adapter goes through loadPictureInList with the same "4"
                // argument.
                PictureLoadManager.loadPictureInList(courseListBean.getCover_url(), "4", viewBinding.ivCourseListPic);
                // handleShowRankIcon hides the icon of a non-rank item, so in the short and camp
                // layouts a recycled rank icon does not stay visible.
                handleShowRankIcon(viewBinding.ivCourseListRank, courseListBean);
            } else if (getItemViewType(position) == CONTENT_TYPE_CAMP) {
                RecyclerItemHomeModule6Binding viewBinding = (RecyclerItemHomeModule6Binding) holder.viewBinding;
                viewBinding.tvTitle.setText(courseListBean.getContent_name());
                PictureLoadManager.loadPictureInList(courseListBean.getCover_url(), "4", viewBinding.ivPic);
                viewBinding.tvTime.setText(courseListBean.getEnd_time());
                handleShowRankIcon(viewBinding.ivRank, courseListBean);
                ((ViewGroup.MarginLayoutParams)viewBinding.clItemContainer.getLayoutParams()).setMargins(3,3,0,0);
            } else {
                RecyclerItemCourseCollectionCourseBinding viewBinding = (RecyclerItemCourseCollectionCourseBinding) holder.viewBinding;
                // The default layout has two roles: a course card when isCourse is true, otherwise
                // a full advert image. The two parts swap visibility below.
                if (courseListBean.isCourse()) {
                    viewBinding.tvCourseListName.setText(courseListBean.getContent_name());
                    PictureLoadManager.loadPictureInList(courseListBean.getCover_url(), "4", viewBinding.ivCourseListPic);
                    // Badge priority is popular, then rank, then new, then member, then none. Each
                    // branch sets both the rank icon and the corner icon, so a recycled view never
                    // keeps a badge from an earlier item.
                    if (courseListBean.isPopular()) {
                        viewBinding.ivCourseListRank.setVisibility(View.GONE);
                        viewBinding.ivCourseListCourseCorner.setVisibility(View.VISIBLE);
                        viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_popular);
                    } else if (courseListBean.isRank()) {
                        handleShowRankIcon(viewBinding.ivCourseListRank, courseListBean);
                        viewBinding.ivCourseListCourseCorner.setVisibility(View.GONE);
                    } else if (courseListBean.isNewCourse()) {
                        viewBinding.ivCourseListRank.setVisibility(View.GONE);
                        viewBinding.ivCourseListCourseCorner.setVisibility(View.VISIBLE);
                        viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_new);
                    } else if (courseListBean.isMemberCourse()) {
                        viewBinding.ivCourseListRank.setVisibility(View.GONE);
                        viewBinding.ivCourseListCourseCorner.setVisibility(View.VISIBLE);
                        viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_vip);
                    } else {
                        viewBinding.ivCourseListRank.setVisibility(View.GONE);
                        viewBinding.ivCourseListCourseCorner.setVisibility(View.GONE);
                    }
                    // Both branches set the interactive badge, so a recycled view never keeps a
                    // stale badge.
                    if (courseListBean.isPblWorkValid()) {
                        viewBinding.ivCourseListInteractive.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.ivCourseListInteractive.setVisibility(View.GONE);
                    }
                    // The hidden part is INVISIBLE rather than GONE, so it still takes up its
                    // space in the layout while the other part shows.
                    viewBinding.clCourseCollectionCourseContainer.setVisibility(View.VISIBLE);
                    viewBinding.ivCourseCollectionAdvisement.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.ivCourseCollectionAdvisement.setVisibility(View.VISIBLE);
                    viewBinding.clCourseCollectionCourseContainer.setVisibility(View.INVISIBLE);
                    PictureLoadManager.loadPictureInList(courseListBean.getCover_url(), "4", viewBinding.ivCourseCollectionAdvisement);
                    // The ad-show event fires on every bind, so scrolling an advert out of view
                    // and back records it again. It uses a fixed page label with the item's id,
                    // name and cover.
                    TaEventUtil.adShow("APP横版普通合集列表页-资源位", courseListBean.getId(), courseListBean.getContent_name(), courseListBean.getCover_url());
                }
            }
            // The lambda keeps the bean and position from this bind. The listener runs first, and
            // the two tracking calls run even when no listener was given.
            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onRecyclerViewClick(courseListBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * For a rank item, top one and top two get their own icons, and every other rank item gets the
     * third icon. For a non-rank item the view is hidden.
     */
    private void handleShowRankIcon(ImageView imageView, CourseCollectionBean.SimpleAlbumDetailsBean simpleAlbumDetailsBean) {
        if (simpleAlbumDetailsBean.isRank()) {
            imageView.setVisibility(View.VISIBLE);
            if (simpleAlbumDetailsBean.isTopOne()) {
                imageView.setImageResource(R.drawable.rank_top1_icon);
            } else if (simpleAlbumDetailsBean.isTopTwo()) {
                imageView.setImageResource(R.drawable.rank_top2_icon);
            } else {
                imageView.setImageResource(R.drawable.rank_top3_icon);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

}
