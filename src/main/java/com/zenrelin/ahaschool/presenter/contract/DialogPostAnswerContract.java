/*
 * Declares answer posting for a question with text, pictures and audio, built on the
 * picture-upload presenter. The view has a success callback, and failures have only
 * hideProgressAndShowToast, which takes a message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.presenter.contract.presenter.UploadPictureBasePresenter;

public interface DialogPostAnswerContract {

    interface View extends BaseView {

        void hideProgressAndShowToast(String message);

        void postAnswerSuccessful();

    }

    interface Presenter extends UploadPictureBasePresenter<View> {

        /**
         * 提交回答
         *
         * @param questionId questionId
         * @param content    content
         * @param pictures   pictures
         * @param audio      audio
         */
        void postAnswer(String questionId, String content, String pictures, String audio);

    }

}
