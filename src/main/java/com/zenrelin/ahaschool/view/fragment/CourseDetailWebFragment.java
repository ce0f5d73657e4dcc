/*
 * Shows a course detail web page in a fragment built on WebFragment, with the URL passed in the
 * arguments and the orientation and status-bar flags set to false. After the base view setup, the
 * web view is changed to full width with wrap-content height and a minimum height of 300 dp,
 * converted to pixels.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.web.WebFragment;

public class CourseDetailWebFragment extends WebFragment {

    public static CourseDetailWebFragment getInstance(String urlArgument) {
        CourseDetailWebFragment fragment = new CourseDetailWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argumentUrl", urlArgument);
        bundle.putBoolean("argOrientationEnable", false);
        bundle.putBoolean("argStatusBarEnable", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WebView webView = contentView.findViewById(R.id.web_view);
        // The minimum keeps the view at least 300 dp tall even when its content is shorter.
        webView.setMinimumHeight(CommonUtil.dip2px(getContext(), 300));
        webView.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_detail_web;
    }
}
