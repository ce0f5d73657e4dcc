/*
 * Generic base for home pager fragments; adds nothing to NewBaseAppFragment.
 */
package com.zenrelin.ahaschool.view.fragment;

import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.base.NewBaseAppFragment;

public abstract class BaseHomePagerFragment<VB extends ViewBinding> extends NewBaseAppFragment<VB> {
}
