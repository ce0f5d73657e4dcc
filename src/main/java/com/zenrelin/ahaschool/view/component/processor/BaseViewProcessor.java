/*
 * Base for processors that bind data of type T into a contentView. process stores the data and
 * hides the view when isDataEmpty reports nothing; otherwise it shows the view and calls bindData.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.view.View;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

/**
 * 数据处理类
 * */
public abstract class BaseViewProcessor<T> {
    protected AhaschoolHost ahaschoolHost;
    protected T data;
    public View contentView;

    public BaseViewProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        this.ahaschoolHost = ahaschoolHost;
        this.contentView = contentView;
        // init runs here, before a subclass constructor body assigns its own fields, so init must
        // not read those fields.
        init();
    }
    protected abstract void init();
    protected abstract void bindData();

    protected void setContentViewVisibility(int visibility) {
        contentView.setVisibility(visibility);
    }
    protected boolean isDataEmpty() {
        return data == null;
    }
    protected void setData(T data) {
        this.data = data;
    }
    public void process(T data){
        setData(data);
        if (isDataEmpty()) {
            setContentViewVisibility(View.GONE);
        } else {
            setContentViewVisibility(View.VISIBLE);
            bindData();
        }
    }
    public void release(){}

}
