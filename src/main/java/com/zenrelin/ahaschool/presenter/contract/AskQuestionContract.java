package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.presenter.contract.presenter.UploadPictureBasePresenter;

/**
 * 课程提问
 */
public interface AskQuestionContract {

    /**
     * The screen is only told whether the question was committed, with a message on failure.
     */
    interface View extends BaseView {

        void onCommitSuccessful();

        void onCommitFail(String message);
    }

    /**
     * Picture upload comes from the shared upload presenter; pictures is passed to askQuestion as
     * a single string.
     */
    interface Presenter extends UploadPictureBasePresenter<View> {

        /**
         * 提交内容中加入类型标签
         *
         * @param content 提交内容
         * @return 包含标签的内容
         */
        String progressCommitContent(String content);

        /**
         * 课程提问
         * @param title title
         * @param content content
         * @param subjectId subjectId
         * @param gradeId gradeId
         * @param pictures pictures
         */
        void askQuestion(String title, String content, String subjectId, String gradeId, String pictures);
    }
}
