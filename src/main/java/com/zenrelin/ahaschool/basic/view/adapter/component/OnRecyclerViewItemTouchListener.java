/*
 * Turns single taps on a RecyclerView into item callbacks: a GestureDetector sees each event the
 * RecyclerView offers for interception and, on a single tap up, finds the child under the touch
 * point and passes it with its position to the OnTouchListener. Register it on the same
 * RecyclerView given to the constructor, since that is the view searched for the tapped child.
 */
package com.zenrelin.ahaschool.basic.view.adapter.component;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

public class OnRecyclerViewItemTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnTouchListener {
        void onItemClick(final View itemView, final int position);
    }

    /**
     * The older screens' name of OnTouchListener.
     */
    public interface OnClickListener extends OnTouchListener {
    }

    private GestureDetector gestureDetector;
    private OnTouchListener onTouchListener;

    public OnRecyclerViewItemTouchListener(final AhaschoolHost ahaschoolHost, final RecyclerView recyclerView, final OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
        // The tap callback returns false, so the detector does not claim the gesture and child
        // views and scrolling keep receiving the touch.
        gestureDetector = new GestureDetector(ahaschoolHost.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (recyclerView != null && OnRecyclerViewItemTouchListener.this.onTouchListener != null) {
                    View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (childView != null) {
                        // Reports the layout position, which can differ from the adapter position
                        // while adapter updates are pending.
                        OnRecyclerViewItemTouchListener.this.onTouchListener.onItemClick(childView, recyclerView.getChildLayoutPosition(childView));
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }
}
