/*
 * Helper for picking the item whose differ value is smallest.
 */
package com.zenrelin.ahaschool.view.component;

import java.util.List;

public class ParentCenterSelectChildCenterItemUtils {

    /**
     * Scans the whole list, and because of <= a later item wins ties, so differs 5, 2, 2 return
     * the third item. An empty list throws from get(0).
     */
    public static CenterViewItem getMinDifferItem(List<CenterViewItem> itemHeights) {
        CenterViewItem tempItem = itemHeights.get(0);
        for (int i = 0; i < itemHeights.size(); i++) {
            if (itemHeights.get(i).differ <= tempItem.differ) {
                tempItem = itemHeights.get(i);
            }
        }
        return tempItem;
    }


    public static class CenterViewItem {
        public int position;
        public int differ;

        public CenterViewItem(int position, int differ) {
            this.position = position;
            this.differ = differ;
        }
    }
}
