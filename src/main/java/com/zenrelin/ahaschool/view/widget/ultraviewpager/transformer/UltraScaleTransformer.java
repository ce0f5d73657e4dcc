/*
 * Shrinks ViewPager pages as they leave the centre: scale falls linearly from 1 at position 0 to
 * MIN_SCALE at ±1, so ±0.5 gives 0.875. The centre page is set to exactly 1, and pages beyond +1
 * keep their previous scale.
 */
package com.zenrelin.ahaschool.view.widget.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UltraScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        float scale = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
        if (position < 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else if (position == 0) {
            page.setScaleX(1.0f);
            page.setScaleY(1.0f);
        } else if (position <= 1) {
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
