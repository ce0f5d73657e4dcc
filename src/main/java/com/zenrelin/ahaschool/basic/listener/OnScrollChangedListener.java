package com.zenrelin.ahaschool.basic.listener;

/**
 * Both callbacks have empty default bodies, so an implementer overrides only the one it needs;
 * state values are the three constants below.
 */
public interface OnScrollChangedListener {
    //表示空闲状态
    int SCROLL_STATE_IDLE = 0;
    //正在被外部拖拽,一般为用户正在用手指滚动
    int SCROLL_STATE_DRAGGING = 1;
    //自动滚动开始，即用户手指松开
    int SCROLL_STATE_FLING = 2;

    /**
     * 滑动状态
     * @param state 0空闲状态, 1拖拽状态, 2自动滚动开始
     */
    default void onScrollState(int state) {
    }

    /**
     * 滑动事件
     * @param l 滑动后的左边缘，
     * @param t 滑动后的上边缘
     * @param oldl 滑动前的左边缘，
     * @param oldt 滑动前的上边缘
     */
    default void onScrollChanged(int l, int t, int oldl, int oldt) {
    }
}
