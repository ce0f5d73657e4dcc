package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface UpdateChildInfoBasePresenter<T extends BaseView> extends BasePresenter<T>{
    /**
     * The gender and child id are boxed Integers and may be null.
     */
    void updateChildInfo(String avatar, String name, String birth, Integer gender, Integer kid_id);
}
