/*
 * An AppCompatButton whose drawing is clipped to its outline, which by default follows the
 * background shape; all three constructors call init after super.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.os.Build;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

public class OutLineButton extends AppCompatButton {

    public OutLineButton(Context context) {
        super(context);
        init();
    }

    public OutLineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutLineButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Clipping is skipped below API 21, where setClipToOutline does not exist.
        if (Build.VERSION.SDK_INT >= 21) this.setClipToOutline(true);
    }
}
