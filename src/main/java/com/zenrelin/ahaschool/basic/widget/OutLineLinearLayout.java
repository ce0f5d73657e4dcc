/*
 * A LinearLayout that clips its children to its outline, by default the background shape, so
 * content cannot draw past rounded corners; each constructor calls init.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class OutLineLinearLayout extends LinearLayout {

    public OutLineLinearLayout(Context context) {
        super(context);
        init();
    }

    public OutLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutLineLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Guarded because setClipToOutline needs API 21.
        if (Build.VERSION.SDK_INT >= 21) this.setClipToOutline(true);
    }
}
