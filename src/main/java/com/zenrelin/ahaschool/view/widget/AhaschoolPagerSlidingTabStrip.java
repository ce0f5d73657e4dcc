/*
 * Builds one TextView per adapter page inside a horizontal LinearLayout and keeps three pieces of
 * state: the page being scrolled from, how far the scroll has gone, and the selected page.
 * PageListener updates that state from the pager. After each change updateTabStyles restyles every
 * title, scrollToChild keeps the active title centred, and onDraw paints the indicator between the
 * two titles involved. setViewPager must come first: it requires an adapter and builds the tabs.
 * notifyDataSetChanged must be called again whenever the adapter's pages or titles change.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of tab titles above a ViewPager, taken from the adapter's page titles. The selected title is
 * drawn in the selected colour and larger, with a short rounded indicator under it that follows the
 * pager while it scrolls. With fade enabled, colour and size change gradually during the scroll
 * instead of at the page change. A click on a title selects its page and is reported to the
 * OnPagerTitleItemClickListener.
 */
public class AhaschoolPagerSlidingTabStrip extends HorizontalScrollView {

    public interface OnPagerTitleItemClickListener {
        void onClick(int position);
    }

    /**
     * A fully selected title is drawn 20% larger; partly selected titles scale in proportion.
     */
    private static final float SELECTED_TEXT_SCALE = 1.2f;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    /**
     * A single listener instance lets setViewPager remove it before adding it, so repeated calls
     * never register it twice.
     */
    private final PageListener pageListener = new PageListener();

    private ViewPager pager;
    private OnPagerTitleItemClickListener onPagerTitleItemClickListener;

    private int tabCount;
    /**
     * The page whose left edge is showing while the pager scrolls, as given by onPageScrolled.
     */
    private int currentPosition;
    /**
     * Fraction from 0 to below 1 of the way from currentPosition to the next page.
     */
    private float currentPositionOffset;
    /**
     * Set by onPageSelected; it styles the titles when fading is off.
     */
    private int selectedPosition;

    private boolean fadeEnabled = true;
    private boolean smoothScrollWhenClickTab = true;
    private float textScalePivotY = 0.5f;
    private int indicatorWidth;
    private int indicatorHeight;
    private int tabPadding;
    private float textSize;
    private int textColor = Color.parseColor("#666666");
    private int selectedTextColor = Color.parseColor("#333333");
    private int indicatorColor = Color.parseColor("#FFC300");

    public AhaschoolPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public AhaschoolPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AhaschoolPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Makes the tab row at least as wide as the strip, so a few tabs spread over its whole
        // width.
        setFillViewport(true);
        // Ensures onDraw runs for this view, because the indicator is drawn there rather than by a
        // child.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        // Defaults in dp and sp are converted to pixels once, here.
        indicatorWidth = dp2px(20);
        indicatorHeight = dp2px(3);
        tabPadding = dp2px(12);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        indicatorPaint.setStyle(Paint.Style.FILL);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Removing first means a second setViewPager call with the same pager leaves one listener,
        // not two.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        // Tabs are rebuilt from scratch, so titles and click positions always match the adapter's
        // current pages.
        tabsContainer.removeAllViews();
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title shows an empty tab instead of failing.
            addTab(i, title == null ? "" : title);
        }
        currentPosition = selectedPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
        // Posted so the tabs have been laid out and their positions are known before scrolling to
        // the current one.
        post(() -> scrollToChild(currentPosition, 0));
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(v -> {
            if (pager != null) {
                // The pager's scroll then drives the restyling through PageListener; the click
                // itself changes no style.
                pager.setCurrentItem(position, smoothScrollWhenClickTab);
            }
            if (onPagerTitleItemClickListener != null) {
                onPagerTitleItemClickListener.onClick(position);
            }
        });
        // Zero width with weight 1 lets the tabs share whatever width the row gets.
        tabsContainer.addView(tab, position, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View child = tabsContainer.getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            float selectedFraction;
            if (fadeEnabled) {
                // With fading, the selection moves between the two titles in proportion to the
                // scroll. At position 2 with offset 0.25, title 2 gets fraction 0.75 and is scaled
                // 1.15, title 3 gets 0.25, and all the others get 0.
                if (i == currentPosition) {
                    selectedFraction = 1f - currentPositionOffset;
                } else if (i == currentPosition + 1) {
                    selectedFraction = currentPositionOffset;
                } else {
                    selectedFraction = 0f;
                }
            } else {
                // Without fading, only the selected page's title is styled, and it changes all at
                // once on the page change.
                selectedFraction = i == selectedPosition ? 1f : 0f;
            }
            TextView tab = (TextView) child;
            tab.setTextColor(blendColor(textColor, selectedTextColor, selectedFraction));
            float scale = 1f + (SELECTED_TEXT_SCALE - 1f) * selectedFraction;
            // The pivot is set on every pass because title sizes can change; before layout, width
            // and height are 0.
            tab.setPivotX(tab.getWidth() / 2f);
            tab.setPivotY(tab.getHeight() * textScalePivotY);
            tab.setScaleX(scale);
            tab.setScaleY(scale);
        }
    }

    private void scrollToChild(int position, int offset) {
        if (tabCount == 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        View child = tabsContainer.getChildAt(position);
        // Puts the child's centre, shifted by offset, at the strip's centre. A child at left 300
        // with width 100 in a strip 400 wide scrolls to 300 - 150 = 150.
        int newScrollX = child.getLeft() + offset - (getWidth() - child.getWidth()) / 2;
        // Negative values are clamped to 0 so the first tabs do not scroll past the start.
        smoothScrollTo(Math.max(newScrollX, 0), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing in the layout editor, with no tabs, or when the position is ahead of the
        // rebuilt tabs.
        if (isInEditMode() || tabCount == 0 || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float center = (currentTab.getLeft() + currentTab.getRight()) / 2f;
        // The indicator slides between centres: a centre of 50, a next centre of 150 and an offset
        // of 0.4 give 90. The last tab has no next tab, so it is not interpolated.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            float nextCenter = (nextTab.getLeft() + nextTab.getRight()) / 2f;
            center = center + (nextCenter - center) * currentPositionOffset;
        }
        int height = getHeight();
        indicatorPaint.setColor(indicatorColor);
        // The indicator sits on the strip's bottom edge, indicatorWidth wide and centred on the
        // computed centre.
        indicatorRect.set(center - indicatorWidth / 2f, height - indicatorHeight, center + indicatorWidth / 2f, height);
        // A corner radius of half the height gives round ends.
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
    }

    /**
     * Width of the indicator line in dp.
     */
    public void setIndicatorWidth(int indicatorWidthDp) {
        // Only the drawing changes, so invalidate is enough and the tabs are not rebuilt.
        this.indicatorWidth = dp2px(indicatorWidthDp);
        invalidate();
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
        // Restyling at once switches the titles between the scroll-based and the selection-based
        // fraction.
        updateTabStyles();
    }

    /**
     * Where the titles grow from, as a fraction of their height (0 top, 1 bottom).
     */
    public void setTextScalePivotY(float textScalePivotY) {
        this.textScalePivotY = textScalePivotY;
        updateTabStyles();
    }

    public void setSmoothScrollWhenClickTab(boolean smoothScrollWhenClickTab) {
        this.smoothScrollWhenClickTab = smoothScrollWhenClickTab;
    }

    public void setOnPagerTitleItemClickListener(OnPagerTitleItemClickListener onPagerTitleItemClickListener) {
        this.onPagerTitleItemClickListener = onPagerTitleItemClickListener;
    }

    private int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 20dp at density 2.625 is 52.5,
        // which becomes 53.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Each ARGB channel is blended linearly and then truncated: halfway between 102 and 51 gives
     * 76.5, which becomes 76.
     */
    private static int blendColor(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // Guards against scroll events that arrive before the tabs are built or after their
            // number has shrunk.
            if (tabCount > position) {
                // The offset is a fraction of the current tab's width, so the strip scrolls
                // smoothly towards the next tab as the page moves.
                scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            }
            updateTabStyles();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // With fading on this has no visible effect, because styles then follow
            // currentPosition and the offset.
            selectedPosition = position;
            updateTabStyles();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                // When the pager settles, the scroll state snaps to the current item with offset
                // 0, so a fractional style left over from the last scroll event is cleared.
                currentPosition = selectedPosition = pager.getCurrentItem();
                currentPositionOffset = 0f;
                updateTabStyles();
                invalidate();
            }
        }
    }
}
