/*
 * Shows a single audio story category: the category id and name come from the intent, the name
 * becomes the title bar text, and one AudioStoryCategoryFragment built from both is added to the
 * page's container.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.view.fragment.AudioStoryCategoryFragment;

/**
 * 声音故事分类列表页
 */
public class AudioStoryCategoryActivity extends BaseAppActivity {

    /**
     * Same key string as AudioStoryActivity.ARG_CATEGORY_ID, so a category id put under that name
     * is read by either page.
     */
    public static final String ARG_CATEGORY_ID = "argCategoryId";
    public static final String ARG_CATEGORY_NAME = "argCategoryName";

    private String categoryId;
    private String categoryName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_story_category;
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_audio_course);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_audio_king_kong_category_list);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            categoryId = intent.getStringExtra(ARG_CATEGORY_ID);
            categoryName = intent.getStringExtra(ARG_CATEGORY_NAME);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The title is set only when a title bar exists; the category fragment is added either
        // way.
        if (getTitleBar() != null) {
            getTitleBar().setTitleText(categoryName);
        }
        FragmentController.addFragment(getSupportFragmentManager(), AudioStoryCategoryFragment.getInstance(categoryId, categoryName), R.id.fl_audio_category_container);
    }
}
