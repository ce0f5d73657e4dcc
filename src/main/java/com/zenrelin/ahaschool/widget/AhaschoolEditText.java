/*
 * An edit text that uses the app's default typeface and keeps it after text appearance changes.
 * The constructors apply the font the same way the button does, and both setTextAppearance
 * overrides run setFont again after the base call, because a text appearance style can replace the
 * typeface.
 */
package com.zenrelin.ahaschool.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.FileUtil;

public class AhaschoolEditText extends AppCompatEditText {

    public AhaschoolEditText(Context context) {
        super(context);
        setFont();
    }

    public AhaschoolEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public AhaschoolEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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

    @Override
    public void setTextAppearance(int resid) {
        // The one-argument base method exists only from API 23 (M). On older levels the call goes
        // to the two-argument form, which sets the font itself, so setFont runs once on either
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.setTextAppearance(resid);
            setFont();
        } else {
            setTextAppearance(getContext(), resid);
        }
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        setFont();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
