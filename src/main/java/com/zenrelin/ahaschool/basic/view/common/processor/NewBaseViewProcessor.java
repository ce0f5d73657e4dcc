/*
 * ViewBinding-based counterpart of the wrapper that shows, hides and refreshes one section from
 * one data item. The two-argument constructor calls init. init asks the subclass for a binding,
 * adds its root to the container, then calls initView. The no-argument constructor does none of
 * this, so such a subclass must call init itself before process or getContentView, both of which
 * dereference viewBinding.
 */
package com.zenrelin.ahaschool.basic.view.common.processor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

public abstract class NewBaseViewProcessor<VB extends ViewBinding, T> {

    protected AhaschoolHost ahaschoolHost;
    protected ViewGroup container;
    protected VB viewBinding;
    protected T data;

    protected NewBaseViewProcessor() {
    }

    protected NewBaseViewProcessor(@NonNull AhaschoolHost ahaschoolHost, @NonNull ViewGroup container) {
        this.ahaschoolHost = ahaschoolHost;
        this.container = container;
        // init runs inside the superclass constructor, before any subclass field initializers.
        init(container);
    }

    protected void init(@NonNull ViewGroup container) {
        viewBinding = createViewBinding(container);
        container.addView(viewBinding.getRoot());
        initView();
    }

    /**
     * Implementations should create the binding without attaching it to the container, because
     * init adds the root itself and adding a view that already has a parent throws.
     */
    protected abstract VB createViewBinding(@NonNull ViewGroup container);

    protected abstract void initView();

    protected void setContentViewVisibility(int visibility) {
        viewBinding.getRoot().setVisibility(visibility);
    }

    protected boolean isDataEmpty() {
        return data == null;
    }

    protected void setData(T data) {
        this.data = data;
    }

    /**
     * Null data, or whatever an overridden isDataEmpty treats as empty, hides the root without
     * calling bindData.
     */
    public void process(T data) {
        setData(data);
        if (isDataEmpty()) {
            setContentViewVisibility(View.GONE);
        } else {
            setContentViewVisibility(View.VISIBLE);
            bindData();
        }
    }

    /**
     * 注意，该方法里进行数据刷新时，必须考虑 data == null 的情况，做好判空的处理
     */
    protected abstract void bindData();

    public View getContentView() {
        return viewBinding.getRoot();
    }

    public T getData() {
        return data;
    }

    public VB getViewBinding() {
        return viewBinding;
    }

    public void release() {

    }
}
