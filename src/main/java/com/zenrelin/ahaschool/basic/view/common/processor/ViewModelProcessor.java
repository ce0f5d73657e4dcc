/*
 * Lazily builds one ViewModelProvider for a store owner and reuses it for every view model lookup.
 * The owner's store keeps each created view model for as long as the owner lives.
 */
package com.zenrelin.ahaschool.basic.view.common.processor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * 该类用于在内部构造 ViewModelProvider 实例，以避免重复构造操作，其生命周期不受 ViewModel 管理，只要 ViewModelStoreOwner 不销毁，其产生的 ViewModel 实例就不会被回收
 */
public class ViewModelProcessor {

    private final ViewModelStoreOwner viewModelStoreOwner;

    public ViewModelProcessor(ViewModelStoreOwner viewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    private ViewModelProvider viewModelProvider;

    public ViewModelProvider getViewModelProvider() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner);
        }
        return viewModelProvider;
    }

    /**
     * Asking twice for the same class returns the same instance from the owner's store; the
     * provider's factory creates it on the first request.
     */
    public <VM extends ViewModel> VM getViewModel(Class<VM> clazz) {
        return getViewModelProvider().get(clazz);
    }
}
