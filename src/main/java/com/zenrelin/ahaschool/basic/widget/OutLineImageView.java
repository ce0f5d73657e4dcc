/*
 * An AppCompatImageView that clips its image to the view outline, which by default follows the
 * background shape, e.g. rounded corners; all three constructors call init after super.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.os.Build;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

public class OutLineImageView extends AppCompatImageView {

    public OutLineImageView(Context context) {
        super(context);
        init();
    }

    public OutLineImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutLineImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Below API 21 the call is unavailable and the image draws unclipped.
        if (Build.VERSION.SDK_INT >= 21) this.setClipToOutline(true);
    }
}
