/*
 * Presenter and view add no methods of their own and take everything from the shared art
 * interactive picture-upload base presenter and base view.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.presenter.contract.presenter.ArtInteractiveCourseUploadPictureBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.ArtInteractiveCourseUploadPictureBaseView;

public interface ArtInteractivePictureUploadContract {
    interface Presenter extends ArtInteractiveCourseUploadPictureBasePresenter<View>{

    }

    interface View extends ArtInteractiveCourseUploadPictureBaseView {

    }
}
