/*
 * Gives ViewPager pages a depth effect by scaling each page, turning it about its vertical axis
 * and shifting it toward the centre, all in proportion to |position|. Scale falls from 1 at the
 * centre to MIN_SCALE at ±1 while rotation rises to MAX_ROTATION degrees; at position -0.5 the
 * scale is 0.75, the rotation 15 and the page moves right by 0.095 of its width.
 */
package com.zenrelin.ahaschool.view.widget.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UltraDepthScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_ROTATION = 30.0f;

    @Override
    public void transformPage(View view, float position) {
        float scale = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
        float rotation = MAX_ROTATION * Math.abs(position);
        if (position <= 0f) {
            view.setTranslationX(view.getWidth() * -position * 0.19f);
            view.setPivotY(view.getHeight() * 0.5f);
            view.setPivotX(view.getWidth() * 0.5f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(rotation);
        } else if (position <= 1f) {
            // Right-hand pages up to one width away get the mirrored rotation; pages beyond +1
            // keep whatever values they last received.
            view.setTranslationX(view.getWidth() * -position * 0.19f);
            view.setPivotY(view.getHeight() * 0.5f);
            view.setPivotX(view.getWidth() * 0.5f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(-rotation);
        }
    }
}
