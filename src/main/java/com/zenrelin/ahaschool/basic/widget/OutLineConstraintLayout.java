/*
 * A ConstraintLayout that clips itself and its children to its outline, which by default follows
 * the background shape; every constructor finishes with init.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.os.Build;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;

public class OutLineConstraintLayout extends ConstraintLayout {

    public OutLineConstraintLayout(Context context) {
        super(context);
        init();
    }

    public OutLineConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutLineConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // setClipToOutline exists only from API 21, so older devices draw without clipping.
        if (Build.VERSION.SDK_INT >= 21) this.setClipToOutline(true);
    }
}
