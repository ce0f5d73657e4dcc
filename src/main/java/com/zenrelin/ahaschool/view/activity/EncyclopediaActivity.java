/*
 * Hosts an EncyclopediaFragment in the page's container and passes it the same encyclopedia module
 * label that this activity reports from getModuleVariable. The layout comes from the view binding,
 * and initView places the fragment into it through FragmentController.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.databinding.ActivityEncyclopediaBinding;
import com.zenrelin.ahaschool.view.fragment.EncyclopediaFragment;

public class EncyclopediaActivity extends NewBaseAppActivity<ActivityEncyclopediaBinding> {

    @Override
    protected ActivityEncyclopediaBinding createViewBinding() {
        return ActivityEncyclopediaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // Calls getModuleVariable, so changing that override also changes the label the fragment
        // receives.
        EncyclopediaFragment fragment = EncyclopediaFragment.getInstance(getModuleVariable());
        FragmentController.initFragment(getSupportFragmentManager(), fragment, R.id.fl_encyclopedia_container);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_encyclopedia);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_course_encyclopedia);
    }
}
