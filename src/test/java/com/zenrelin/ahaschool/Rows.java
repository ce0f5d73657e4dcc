/*
 * Checks, for tests, that a list row and chosen views inside it are fully laid out and visible.
 * rowOf climbs from a view to the child of its RecyclerView, and bounds gives a view's full
 * rectangle in its window. shows combines both with AppHost's seen and place checks.
 */
package com.zenrelin.ahaschool;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

/** What a list's row (or a card) shows the user. */
public final class Rows {

    private Rows() {
    }

    /** The row of a list that holds the view. */
    public static View rowOf(View view) {
        // The view must lie inside a RecyclerView; the loop stops at the list's direct child,
        // which is the row.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Where the whole view lies in its window, the part out of sight too. */
    public static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * The row fits its list, and each view is seen whole inside it, apart from the others; a picture
     * has a size to make it out (at least 48 by 48).
     */
    public static boolean shows(View row, View... views) {
        if (!AppHost.seen(row) || row.getHeight() > ((View) row.getParent()).getHeight()) {
            return false;
        }
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            if (!AppHost.seen(view) || !AppHost.place(view).equals(bounds(view)) || !bounds(row).contains(bounds(view))
                    || view instanceof ImageView && (view.getWidth() < 48 || view.getHeight() < 48)) {
                return false;
            }
            // Each pair is tested once, with j below i; views at (0,0,100,50) and (0,40,100,90)
            // share a strip, so shows returns false.
            for (int j = 0; j < i; j++) {
                if (Rect.intersects(bounds(view), bounds(views[j]))) {
                    return false;
                }
            }
        }
        return true;
    }
}
