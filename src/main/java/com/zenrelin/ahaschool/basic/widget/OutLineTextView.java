/*
 * An AppCompatTextView that clips its text and background to the view outline, which by default
 * follows the background shape; every constructor runs init once after super.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.os.Build;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

public class OutLineTextView extends AppCompatTextView {

    public OutLineTextView(Context context) {
        super(context);
        init();
    }

    public OutLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // No clipping happens below API 21, where this method does not exist.
        if (Build.VERSION.SDK_INT >= 21) this.setClipToOutline(true);
    }
}
