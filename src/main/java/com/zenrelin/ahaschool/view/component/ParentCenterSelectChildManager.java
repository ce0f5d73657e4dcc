/*
 * Shows the current account's children in a horizontal RecyclerView and treats the item at the
 * view's horizontal center as the selected child. The real children are padded on both ends with
 * null placeholder items so that the first and last child can also reach the center. Setup waits
 * for the first global layout, when the width is known, and then counts the padding, builds
 * mDatas, attaches the adapter and listeners, and centers the current child. When a drag ends, the
 * item nearest the center is snapped to through scrollToCenter, which also updates the adapter's
 * selection and reports the kid_id. reloadData rebuilds the list from ChildInfoManager and centers
 * the current child again.
 */
package com.zenrelin.ahaschool.view.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长中心选择孩子的列表
 */
public class ParentCenterSelectChildManager {
    private final AhaschoolHost ahaschoolHost;
    private final RecyclerView rvChild;
    private final SelectChildListener listener;
    /**
     * Stays null until the first layout callback runs initView, and resetSelectedChild checks for
     * that. scrollToCenter assumes it is already set.
     */
    private ParentCenterChildAdapter mAdapter;
    //true:手动滑动
    private boolean isTouch = false;
    /**
     * Scratch list refilled after each drag with the up to three measured candidates around the
     * midpoint guess.
     */
    private List<ParentCenterSelectChildCenterItemUtils.CenterViewItem> centerViewItems = new ArrayList<>();
    /**
     * Adapter data: childViewHalfCount nulls, then the children from childInfoList, then
     * childViewHalfCount nulls again. Adapter positions index straight into it, so child i sits at
     * childViewHalfCount + i.
     */
    private List<ChildInfoBean> mDatas;
    /**
     * Item width in dp, converted to pixels with dip2px when the padding count is worked out.
     */
    private final int CHILDVIEWSIZE = 110;
    //左右两端补充view==childViewHalfCount始终保证第一个view与最后一个可正常居中
    private int childViewHalfCount = 0;
    private final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private List<ChildInfoBean> childInfoList;
    /**
     * X coordinate of the RecyclerView's center in pixels, which is half its width. It is 0 until
     * the first layout callback sets it, and every centering distance is measured against it.
     */
    private int centerToLiftDistance;

    public ParentCenterSelectChildManager(AhaschoolHost ahaschoolHost, RecyclerView rvChild, SelectChildListener listener) {
        this.ahaschoolHost = ahaschoolHost;
        this.rvChild = rvChild;
        this.listener = listener;
        init();
    }

    /**
     * Before the first layout the padding count is still 0 and the adapter is null, so this only
     * fills mDatas and the recentering step returns early.
     */
    public void reloadData() {
        initData();
        resetSelectedChild();
    }

    /**
     * Posts a scroll that centers the entry of ChildInfoManager's current child. It does nothing
     * without a current child or before the adapter exists.
     */
    private void resetSelectedChild() {
        ChildInfoBean childInfoBean = ChildInfoManager.getInstance().getCurrentChildInfo();
        if (childInfoBean == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        // With a single child the only real item is at childViewHalfCount, so no kid_id match is
        // needed.
        if (childInfoList.size() == 1) {
            rvChild.postDelayed(() -> scrollToCenter(childViewHalfCount), 100);
            EventAnalyticsUtil.onEventParentCenterAddChildShow();
        } else {
            for (int i = 0; i < childInfoList.size(); i++) {
                if (ObjectUtil.equals(childInfoBean.kid_id, childInfoList.get(i).kid_id)) {
                    // Adds the padding offset to turn the index in childInfoList into the adapter
                    // position. If several entries share the kid_id, each one posts its own
                    // scroll.
                    int position = childViewHalfCount + i;
                    // Posted with a delay, so the scroll runs after this call returns rather than
                    // during the notifyDataSetChanged pass.
                    rvChild.postDelayed(() -> scrollToCenter(position), 100);
                }
            }
        }
    }

    private void init() {
        rvChild.setLayoutManager(new LinearLayoutManager(ahaschoolHost.context, RecyclerView.HORIZONTAL, false));
        rvChild.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Measured here because the width is 0 until the view has been laid out.
                centerToLiftDistance = rvChild.getWidth() / 2;
                int viewHalfSize = CommonUtil.dip2px(ahaschoolHost.context, CHILDVIEWSIZE);
                // For example, with a width of 1080 px and 110 dp equal to 330 px, 1080 / 330 = 3,
                // and (3 + 1) / 2 = 2 placeholders go on each side.
                childViewHalfCount = (int) ((rvChild.getWidth() / viewHalfSize + 1) / 2);
                initData();
                initView();
                resetSelectedChild();
                // Removing the listener makes the setup run once. Otherwise every later layout
                // would create a new adapter and add another scroll listener.
                rvChild.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // On first construction the adapter is still null, so this returns at once. The layout
        // callback calls it again once the adapter exists.
        resetSelectedChild();
    }

    /**
     * Rebuilds mDatas in place, so the list the adapter reads stays the same object.
     */
    private void initData() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.clear();
        // Every inserted value is null, so inserting at index 0 gives the same result as
        // appending.
        for (int i = 0; i < childViewHalfCount; i++) {
            mDatas.add(0, null);
        }
        // Kept in a field because resetSelectedChild and onBindViewHolder use its size and order.
        childInfoList = ChildInfoManager.getInstance().getChildListInfo();
        mDatas.addAll(childInfoList);
        for (int i = 0; i < childViewHalfCount; i++) {
            mDatas.add(null);
        }
    }

    private void initView() {
        mAdapter = new ParentCenterChildAdapter();
        rvChild.setAdapter(mAdapter);
        rvChild.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snapping is only considered once scrolling has fully stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();//第一个视图的角标
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();//最后一个视图的角标
                    //手动拖动才触发自动居中
                    if (isTouch) {
                        // The flag is cleared before scrollToCenter starts its own smooth scroll.
                        // When that programmatic scroll goes idle it therefore does not trigger
                        // another snap.
                        isTouch = false;
                        // Midpoint of the visible range as a first guess; for example, first 1 and
                        // last 5 give 3.
                        int centerPosition = firstVisibleItemPosition + ((lastVisibleItemPosition - firstVisibleItemPosition) / 2);
                        //判断一下才准确些
                        centerViewItems.clear();
                        int halfCount = 1;
                        // Position 0 skips the measurement, which would otherwise include position
                        // -1. scrollToCenter clamps it into the range of real children anyway.
                        if (centerPosition != 0) {
                            for (int i = centerPosition - halfCount; i < centerPosition + (halfCount + 1); i++) {
                                View childView = recyclerView.getLayoutManager().findViewByPosition(i);
                                if (childView != null) {
                                    // Each candidate's distance is the gap between its own center
                                    // x and the RecyclerView's center. Views that are not laid out
                                    // are left out.
                                    int childViewToLiftDistance = childView.getLeft() + (childView.getWidth() / 2);
                                    centerViewItems.add(new ParentCenterSelectChildCenterItemUtils.CenterViewItem(i, Math.abs(centerToLiftDistance - childViewToLiftDistance)));
                                }
                            }
                            // The position chosen by getMinDifferItem from the measured candidates
                            // replaces the midpoint guess.
                            centerPosition = ParentCenterSelectChildCenterItemUtils.getMinDifferItem(centerViewItems).position;
                        }
                        scrollToCenter(centerPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //在滚动过程中不断的执行，view动画调整
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    recyclerView.getChildAt(i).invalidate();
                }
            }
        });
        // Returning false leaves the touch to the RecyclerView. The listener only records that the
        // next idle state follows a manual drag.
        rvChild.setOnTouchListener((v, event) -> {
            isTouch = true;
            return false;
        });
    }

    /**
     * Centers an adapter position, marks it selected and reports the child there. It requires
     * mAdapter to be set.
     */
    private void scrollToCenter(int position) {
        // Clamps to the range of real children. With 2 placeholders on each side and 7 items, the
        // range is [2, 4]. With no children (4 items) the result is 1, a placeholder, so only the
        // selection moves and the listener is not called.
        position = Math.min(Math.max(position, childViewHalfCount), mAdapter.getItemCount() - childViewHalfCount - 1);
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvChild.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View centerView = layoutManager.findViewByPosition(position);
        // An item that is not laid out cannot be measured, so it is only scrolled into view. It
        // is still selected.
        if (centerView == null) {
            layoutManager.scrollToPosition(position);
        } else {
            int centerViewToLiftDistance = centerView.getLeft() + (centerView.getWidth() / 2);
            // A positive value moves the content left. For example, a view centered at 700 px with
            // the center at 540 px gives a scroll of 160.
            int scrollBy = -(centerToLiftDistance - centerViewToLiftDistance);
            rvChild.smoothScrollBy(scrollBy, 0, decelerateInterpolator);
        }
        // The selection is set at once, before the smooth scroll finishes, so the rebind already
        // shows the new child as selected.
        mAdapter.setSelectPosition(position);
        // Placeholder positions hold null and report nothing.
        if (listener != null && mDatas.get(position) != null) {
            listener.onSelectChild(mDatas.get(position).kid_id);
        }
    }

    /**
     * Binds mDatas. Null entries become invisible spacers, or the create tile, and real children
     * show an avatar plus a name and age badge on the selected one.
     */
    class ParentCenterChildAdapter extends RecyclerView.Adapter<ParentCenterChildAdapter.ViewHolder> {
        /**
         * -1 means no position is selected until scrollToCenter first runs.
         */
        private int selectPosition = -1;

        class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView ivChildAvatar;
            public TextView tvChildName;
            public TextView tvChildAge;
            public LinearLayout llChildAgeContainer;

            public ViewHolder(View view) {
                super(view);
                ivChildAvatar = view.findViewById(R.id.iv_child_avatar);
                tvChildName = view.findViewById(R.id.tv_child_name);
                tvChildAge = view.findViewById(R.id.tv_child_age);
                llChildAgeContainer = view.findViewById(R.id.ll_child_age_container);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.recycler_item_parent_center_child, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ChildInfoBean childInfoBean = mDatas.get(position);
            // The spacers use View.INVISIBLE rather than GONE so they still take up width. That
            // width is what lets the end children reach the center.
            if (childInfoBean == null) {
                //拓宽位置置空
                if (childInfoList.size() == 1 && position == (childViewHalfCount + 1)) {
                    //创建孩子位置
                    holder.itemView.setVisibility(View.VISIBLE);
                    // The create tile sits right after the only child, at childViewHalfCount + 1.
                    // Its avatar, name and age badge are hidden, and it only handles the click.
                    holder.tvChildName.setVisibility(View.INVISIBLE);
                    holder.llChildAgeContainer.setVisibility(View.INVISIBLE);
                    holder.ivChildAvatar.setVisibility(View.INVISIBLE);
                    holder.itemView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onClickCreateChild();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    // Every other placeholder is hidden.
                    holder.itemView.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                PictureLoadManager.loadPictureTransformCircle(ahaschoolHost, childInfoBean.avatar_url, "5", R.drawable.common_child_avatar_login_icon, holder.ivChildAvatar, false);
                holder.ivChildAvatar.setVisibility(View.VISIBLE);
                // Only the selected child shows its name and age badge at full opacity. Others are
                // dimmed to 0.4 alpha with the text hidden.
                if (selectPosition == position) {
                    holder.tvChildName.setVisibility(View.VISIBLE);
                    holder.llChildAgeContainer.setVisibility(View.VISIBLE);
                    holder.tvChildName.setText(childInfoBean.name);
                    // A missing age and an age of 0 both lead to the orange prompt, whatever the
                    // gender state. Only a non-zero age shows the blue badge with the age_unit
                    // string.
                    if (childInfoBean.isNotSetGender() && (childInfoBean.age == null || childInfoBean.age == 0)) {
                        holder.llChildAgeContainer.setBackgroundResource(R.drawable.round_orange);
                        holder.tvChildAge.setText("填写年龄");
                    } else if (childInfoBean.age != null && childInfoBean.age != 0) {
                        holder.llChildAgeContainer.setBackgroundResource(R.drawable.round_blue_new);
                        holder.tvChildAge.setText(ahaschoolHost.context.getString(R.string.age_unit, childInfoBean.age));
                    } else {
                        holder.llChildAgeContainer.setBackgroundResource(R.drawable.round_orange);
                        holder.tvChildAge.setText("填写年龄");
                    }

                    holder.itemView.setAlpha(1f);
                } else {
                    holder.tvChildName.setVisibility(View.INVISIBLE);
                    holder.llChildAgeContainer.setVisibility(View.INVISIBLE);
                    holder.itemView.setAlpha(0.4f);
                }
                holder.itemView.setOnClickListener(v -> {
                    // position is captured at bind time. Every selection change rebinds all items
                    // through notifyDataSetChanged, so the capture matches the current selection.
                    if (position == selectPosition) {
                        if (listener != null) {
                            listener.onClickChild(childInfoBean);
                        }
                    } else {
                        scrollToCenter(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        /**
         * Rebinds every item, because both the old and the new selected item change their alpha
         * and text.
         */
        private void setSelectPosition(int position) {
            selectPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // The count includes the padding placeholders on both ends.
            return mDatas.size();
        }
    }

    /**
     * onSelectChild fires each time scrollToCenter lands on a real child, including the initial
     * centering. onClickChild fires on a tap of the already selected child, and onClickCreateChild
     * fires on a tap of the create tile.
     */
    public interface SelectChildListener {
        void onSelectChild(String kidId);

        void onClickChild(ChildInfoBean childInfoBean);

        void onClickCreateChild();
    }
}
