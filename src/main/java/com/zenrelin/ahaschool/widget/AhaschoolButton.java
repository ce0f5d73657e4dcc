/*
 * A button that applies the app's default typeface when it is built, since every constructor calls
 * setFont after super. In layout preview the font is loaded from the context through FileUtil;
 * otherwise the shared font held by App is used.
 */
package com.zenrelin.ahaschool.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.FileUtil;

public class AhaschoolButton extends AppCompatButton {

    public AhaschoolButton(Context context) {
        super(context);
        setFont();
    }

    public AhaschoolButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public AhaschoolButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    private void setFont() {
        //预览模式下无法通过App获取字体，改为直接加载默认字体
        if (isInEditMode()) {
            setTypeface(FileUtil.getDefaultFont(getContext()));
        } else {
            setTypeface(App.getInstance().getDefaultFont());
        }
    }

}
