/*
 * Deprecated presenter and view pair for editing a profile: avatar and nickname updates share one
 * success and fail callback pair, and third-party account bindings can be listed and unbound.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAccountBindBean;
import com.zenrelin.ahaschool.presenter.contract.presenter.UploadPictureBasePresenter;

import java.util.List;

@Deprecated
public interface EditProfileContract {

    /**
     * Inherits picture uploading from the upload base presenter, alongside the profile calls
     * below.
     */
    interface Presenter extends UploadPictureBasePresenter<View> {

        void updateUserAvatar(final String avatar);

        void updateUserNickName(final String nickName);

        void getThirdAccountBindList();

        void thirdAccountUnbind(final String bindId);
    }

    interface View extends ThirdAccountBindContract.View {

        void updateUserInfoSuccessful();

        void updateUserInfoFail(final String msg);

        void getThirdBindListSuccessful(final List<ThirdAccountBindBean> data);

        void getThirdBindListFail(final String msg);

        void thirdAccountUnbindSuccessful();

        void thirdAccountUnbindFail(final String msg);
    }
}
