/*
 * Shows a bottom-anchored dialog explaining course services that spans the screen width, wraps its
 * content height, slides in with the top-bottom animation style and closes from its single confirm
 * button.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;

public class DialogCourseDetailServerExplainFragment extends BaseDialogFragment {
    public static DialogCourseDetailServerExplainFragment getInstance() {
        return new DialogCourseDetailServerExplainFragment();
    }

    @Override
    public void initView(View contentView) {
        contentView.findViewById(R.id.tv_course_detail_server_ensure).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
    }

    /**
     * Each window override returns a fixed value, so the width, height, gravity and animation are
     * the same on every show.
     */
    @Override
    protected Integer getLayoutWidth(){
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight(){
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Integer getGravity(){
        return Gravity.BOTTOM;
    }

    @Override
    protected Integer getWindowAnimations(){
        return R.style.DialogTranslateTopBottomAnimTheme;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_course_detail_server_explain;
    }
}
