/*
 * Inflates a fixed tips view that takes nothing from the module data. bindData does nothing, and
 * isDataEmpty always returns false, so this processor never reports itself as empty whatever the
 * data holds.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.databinding.IncludeHomePersonalizedRecommendTipsBinding;

/**
 * 个性化推荐标识
 */
public class HomePersonalizedRecommendTipsProcessor extends BaseHomeModuleProcessor<IncludeHomePersonalizedRecommendTipsBinding> {

    public HomePersonalizedRecommendTipsProcessor(AhaschoolHost ahaschoolHost, ViewGroup contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected IncludeHomePersonalizedRecommendTipsBinding createViewBinding(ViewGroup contentView) {
        return IncludeHomePersonalizedRecommendTipsBinding.inflate(LayoutInflater.from(contentView.getContext()), contentView, false);
    }

    /**
     * Empty override, because no field of the view is filled from data.
     */
    @Override
    protected void bindData() {
    }

    /**
     * Overrides isDataEmpty itself instead of isModuleDataEmpty as the other processors do, so no
     * data is examined at all.
     */
    @Override
    public boolean isDataEmpty() {
        return false;
    }
}
