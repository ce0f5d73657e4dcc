/*
 * A presenter that saves a child's profile, first uploading a new avatar when a local file path is
 * given. saveInfo stores every argument in fields so the asynchronous upload callback can finish
 * the save with them. The upload result URL is kept in avatarUrl, and the save itself goes through
 * updateChildInfo from UpdateChildInfoPresenter. That parent class reports back through the two
 * overridden hooks, which forward to the view.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.GetUploadTokenBean;
import com.zenrelin.ahaschool.business.response.UploadChildInfoResponse;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.listener.OnUploadPictureListener;
import com.zenrelin.ahaschool.presenter.contract.EditChildProfileContract;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.util.PictureUtil;

import javax.inject.Inject;

public class EditChildProfilePresenter extends UpdateChildInfoPresenter<EditChildProfileContract.View> implements EditChildProfileContract.Presenter {

    @Inject
    public EditChildProfilePresenter() {
    }

    /**
     * avatarUrl is set only by a successful upload, so it keeps that URL for later saves made by
     * the same presenter.
     */
    private String avatarFilePath, avatarUrl;
    private String name, birth;
    private Integer gender, childId;

    @Override
    public void saveInfo(String avatarUrlPath, String name, String birth, Integer gender, Integer childId) {
        avatarFilePath = avatarUrlPath;
        this.name = name;
        this.birth = birth;
        this.gender = gender;
        this.childId = childId;
        // With no new avatar file, the profile is saved right away.
        if (TextUtils.isEmpty(avatarFilePath)) {
            // Name, birth and gender are checked only on this branch; the upload branch sends them
            // as given.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(birth) || gender == null) {
                if (view != null) {
                    view.updateFail(App.getInstance().getString(R.string.edit_child_profile_save_fail_tips));
                }
                return;
            }
            // This sends the URL kept from an earlier upload, or null if none has succeeded.
            updateChildInfo(avatarUrl, name, birth, gender, childId);
        } else {
            uploadPicture(FileUtil.generateAvatarFileName());
        }
    }

    @Override
    protected void updateChildInfoSuccessful(UploadChildInfoResponse response) {
        if (view != null) {
            view.updateSuccessful(response.data);
        }
    }

    @Override
    protected void updateChildInfoFail(String errorMessage) {
        if (view != null) {
            view.updateFail(errorMessage);
        }
    }

    private void uploadPicture(String fileName) {
        // This is re-checked because the method reads the field rather than a parameter.
        if (!TextUtils.isEmpty(avatarFilePath)) {
            PictureUtil.uploadPicture(GetUploadTokenBean.AVATAR, fileName, avatarFilePath, new OnUploadPictureListener() {
                @Override
                public void uploadPictureSuccess(String url) {
                    if (!TextUtils.isEmpty(url)) {
                        avatarUrl = url;
                        updateChildInfo(avatarUrl, name, birth, gender, childId);
                    } else {
                        // An empty URL is treated the same as a failed upload, so no profile
                        // update is sent.
                        uploadPictureFail();
                    }
                }
                @Override
                public void uploadPictureFail() {
                    // The qualified call reaches the presenter's method; an unqualified one would
                    // call this listener method itself.
                    EditChildProfilePresenter.this.uploadPictureFail();
                }
            });
        } else {
            uploadPictureFail();
        }
    }

    /**
     * Every avatar failure path shows the same fixed message and does not attempt the profile
     * update.
     */
    private void uploadPictureFail() {
        if (view != null) {
            view.updateFail(App.getInstance().getString(R.string.edit_profile_avatar_upload_fail_tips));
        }
    }
}
