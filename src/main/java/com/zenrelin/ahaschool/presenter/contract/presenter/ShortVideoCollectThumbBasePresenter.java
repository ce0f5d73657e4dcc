/*
 * Shared base for short video presenters, adding collect and thumb actions by video id over any
 * BaseView type.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface ShortVideoCollectThumbBasePresenter<T extends BaseView> extends BasePresenter<T> {
    void shortVideoCollection(String action, String shortVideoId);
    void shortVideoThumb(String shortVideoId, String status);
}
