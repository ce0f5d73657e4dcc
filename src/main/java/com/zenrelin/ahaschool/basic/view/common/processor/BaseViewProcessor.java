/*
 * Wraps a section's content view and one data item so the section can be shown, hidden and
 * refreshed as a unit. The constructor either adopts the given view as content or treats it as a
 * parent, inflates content into it and adds it, then calls init. process stores the data, then
 * either hides the view when the data counts as empty, or makes it visible and calls bindData.
 */
package com.zenrelin.ahaschool.basic.view.common.processor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

public abstract class BaseViewProcessor<T> {

    protected AhaschoolHost ahaschoolHost;
    public View contentView;
    protected T data;

    public BaseViewProcessor(@NonNull AhaschoolHost ahaschoolHost, @NonNull View contentView) {
        this(ahaschoolHost, contentView, false);
    }

    public BaseViewProcessor(@NonNull AhaschoolHost ahaschoolHost, @NonNull View view, boolean isInflate) {
        this.ahaschoolHost = ahaschoolHost;
        // With isInflate true the passed view must be a ViewGroup, and the subclass must override
        // inflateContentView, whose default returns null.
        if (isInflate) {
            ViewGroup viewGroup = (ViewGroup) view;
            this.contentView = inflateContentView(viewGroup);
            viewGroup.addView(contentView);
        } else {
            this.contentView = view;
        }
        // init runs inside the superclass constructor, before any subclass field initializers have
        // run.
        init();
    }

    protected void setContentViewVisibility(int visibility) {
        contentView.setVisibility(visibility);
    }

    protected boolean isDataEmpty(){
        return data == null;
    }

    protected void setData(T data){
        this.data = data;
    }

    public void process(T data) {
        setData(data);
        // Subclasses can override isDataEmpty, for example to treat an empty list as empty.
        if(isDataEmpty()){
            setContentViewVisibility(View.GONE);
        }else{
            setContentViewVisibility(View.VISIBLE);
            bindData();
        }
    }

    /**
     * 注意，该方法里进行数据刷新时，必须考虑 data == null 的情况，做好判空的处理
     */
    protected abstract void bindData();

    protected abstract void init();

    protected View inflateContentView(ViewGroup viewGroup) {
        return null;
    }

    public View getContentView() {
        return contentView;
    }

    public T getData(){
        return data;
    }

    public void release(){

    }
}
