/*
 * Presenter that posts a question for a room, with an optional picture. askQuestion(...) stores
 * the question fields in instance state. When a picture path is given, it uploads the picture
 * first and the private askQuestion() runs only from the upload's success callback. Otherwise the
 * question is sent at once. Upload failure and request failure both end in the view's
 * onCommitFail. progressCommitContent separately strips a leading #...# segment from typed text.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.GetUploadTokenBean;
import com.zenrelin.ahaschool.business.bean.PictureBean;
import com.zenrelin.ahaschool.business.request.AskQuestionRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.listener.OnUploadPictureListener;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.AskQuestionContract;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class AskQuestionPresenter extends RxPresenter<AskQuestionContract.View> implements AskQuestionContract.Presenter {

    private String roomId;
    private String pointId;
    private String content;
    /**
     * Reset at the start of each question, and set once that question's picture upload succeeds.
     */
    private PictureBean pictureBean;
    private String videoGroupId;

    @Inject
    public AskQuestionPresenter() {
    }

    @Override
    public void askQuestion(String roomId, String pointId, String content, String videoGroupId, String picturePath) {
        this.roomId = roomId;
        this.pointId = pointId;
        this.content = content;
        this.videoGroupId = videoGroupId;
        // Clearing the picture here keeps a picture from an earlier question from being attached
        // to this one.
        this.pictureBean = null;

        // An empty or null path skips the upload and sends the question straight away.
        if (!TextUtils.isEmpty(picturePath)) {
            uploadPicture(FileUtil.generatePictureFileName(), picturePath);
        } else {
            askQuestion();
        }
    }

    @Override
    public void uploadPicture(String fileName, String filePath) {
        // The picture is uploaded as a resource. The question is sent only after a non-empty URL
        // comes back, and that URL is then stored as the question's picture.
        PictureUtil.uploadPicture(GetUploadTokenBean.RESOURCE, fileName, filePath, new OnUploadPictureListener() {
            @Override
            public void uploadPictureSuccess(String pictureUrl) {
                if (!TextUtils.isEmpty(pictureUrl)) {
                    pictureBean = new PictureBean(pictureUrl);
                    askQuestion();
                } else {
                    // An empty URL counts as a failed upload. The question is not sent and the
                    // view gets the image-upload-failed text.
                    if (view != null) {
                        view.onCommitFail(App.getInstance().getString(R.string.image_upload_failed_tips));
                    }
                }
            }

            @Override
            public void uploadPictureFail() {
                if (view != null) {
                    view.onCommitFail(App.getInstance().getString(R.string.image_upload_failed_tips));
                }
            }
        });
    }

    @Override
    public String progressCommitContent(String content) {
        //去除内容开头到第二个“#”（含）为止的部分
        int firstSharpIndex = content.indexOf("#");
        // Example: "#topic# hello" gives first = 0 and next = 6, and the result is " hello". With
        // only one '#', as in "a#b", next is -1 and the text is kept. With no '#', both indices
        // are -1.
        int nextSharpIndex = content.indexOf("#", firstSharpIndex + 1);
        if (firstSharpIndex >= 0 && nextSharpIndex >= 0) {
            content = content.substring(nextSharpIndex + 1);
        }

        return content;
    }

    /**
     * Builds the request from the fields stored by the public askQuestion. The user id is read
     * from the saved user info at send time.
     */
    private void askQuestion() {
        AskQuestionRequest request = new AskQuestionRequest();
        request.room_id = roomId;
        request.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        request.content = content;
        request.video_group_id = videoGroupId;
        // point_id is set only for a non-empty value. Otherwise it keeps the request's default.
        if (!TextUtils.isEmpty(pointId)) {
            request.point_id = pointId;
        }

        // question_pics is created only when an upload succeeded, so a question without a picture
        // sends no list.
        if (pictureBean != null) {
            request.question_pics = new ArrayList<>();
            request.question_pics.add(pictureBean);
        }
        Api.getService().askQuestion(request).clone().enqueue(new BusinessCallback<BusinessResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse response) {
                super.onBusinessOk(response);
                if (view != null) {
                    view.onCommitSuccessful();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null) {
                    // The message is null when there is no response body. The view is still
                    // notified in that case.
                    view.onCommitFail(response != null ? response.message : null);
                }
            }
        });
    }
}
