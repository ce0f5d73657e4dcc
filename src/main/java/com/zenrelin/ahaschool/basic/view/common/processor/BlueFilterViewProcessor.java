/*
 * Lays a full-size overlay over a root view group to tint the screen while the eye-protection
 * preference is on. The overlay is created lazily on the first show and then kept. Showing sets
 * its tint color; hiding sets it transparent rather than removing it from the root.
 */
package com.zenrelin.ahaschool.basic.view.common.processor;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;

public class BlueFilterViewProcessor {

    private AhaschoolHost ahaschoolHost;
    private View blueFilterView;
    private ViewGroup root;

    public BlueFilterViewProcessor(AhaschoolHost ahaschoolHost, ViewGroup root){
        this.ahaschoolHost = ahaschoolHost;
        this.root = root;
    }

    protected void initBlueFilterView(){
        blueFilterView = new FrameLayout(ahaschoolHost.context);
        final WindowManager.LayoutParams blueFilterViewWindowLayoutParams = new WindowManager.LayoutParams();
        // WindowManager.LayoutParams extends ViewGroup.LayoutParams, so addView accepts it; its
        // MATCH_PARENT width and height make the overlay fill the root.
        blueFilterViewWindowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        blueFilterViewWindowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        blueFilterViewWindowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        root.addView(blueFilterView, blueFilterViewWindowLayoutParams);
    }

    public void showBlueFilterView(){
        // The preference is read on every call. When it is off nothing changes, so an overlay
        // tinted earlier stays tinted until hideBlueFilterView.
        if(SharedPreferenceManager.getBoolean(ahaschoolHost.context.getApplicationContext(),
                "settingProtectEyeBlueFilterFlag")){
            if(blueFilterView == null){
                initBlueFilterView();
            }
            blueFilterView.setBackgroundColor(getBlueFilterColor());
        }
    }

    public void hideBlueFilterView(){
        if(blueFilterView != null){
            blueFilterView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * The color comes from four integer resources for alpha, red, green and blue, each of which
     * Color.argb expects in 0 to 255.
     */
    protected int getBlueFilterColor(){
        return Color.argb(
                ahaschoolHost.context.getResources().getInteger(R.integer.blue_filter_a),
                ahaschoolHost.context.getResources().getInteger(R.integer.blue_filter_r),
                ahaschoolHost.context.getResources().getInteger(R.integer.blue_filter_g),
                ahaschoolHost.context.getResources().getInteger(R.integer.blue_filter_b)
        );
    }
}
