/*
 * Adds only an injectable constructor; all behavior comes from
 * ArtInteractivePictureUploadPresenter, used here as a raw type.
 */
package com.zenrelin.ahaschool.presenter;

import javax.inject.Inject;

public class ArtInteractiveCoursePictureUploadSuccessPresenter extends ArtInteractivePictureUploadPresenter {

    @Inject
    public ArtInteractiveCoursePictureUploadSuccessPresenter() {

    }
}
