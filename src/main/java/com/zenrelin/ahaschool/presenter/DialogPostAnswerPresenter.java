/*
 * A presenter that posts an answer to a question, optionally with one picture. postAnswer stores
 * the question, text and room in fields. If a file path is given, it uploads the picture first,
 * and the upload callback then calls commitAnswer. Otherwise it commits at once. commitAnswer
 * reads the stored fields, adds the uploaded picture if there is one, and reports success, or a
 * failure message through hideProgressAndShowToast.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.GetUploadTokenBean;
import com.zenrelin.ahaschool.business.bean.PictureBean;
import com.zenrelin.ahaschool.business.request.PostAnswerRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.listener.OnUploadPictureListener;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.DialogPostAnswerContract;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class DialogPostAnswerPresenter extends RxPresenter<DialogPostAnswerContract.View> implements DialogPostAnswerContract.Presenter{

    /**
     * These three fields carry postAnswer's arguments across the asynchronous upload to
     * commitAnswer.
     */
    private String questionId;
    private String content;
    private String roomId;
    /**
     * Set only after a successful upload and cleared at the start of each post.
     */
    private PictureBean pictureBean;

    @Inject
    public DialogPostAnswerPresenter(){}

    @Override
    public void uploadPicture(String filename, String filePath) {
        PictureUtil.uploadPicture(GetUploadTokenBean.RESOURCE, filename, filePath, new OnUploadPictureListener() {
            @Override
            public void uploadPictureSuccess(String url) {
                // An empty URL counts as a failed upload, and the answer is not posted.
                if (!TextUtils.isEmpty(url)){
                    pictureBean = new PictureBean(url);
                    commitAnswer();
                }else {
                    if (view != null){
                        view.hideProgressAndShowToast(App.getInstance().getString(R.string.image_upload_failed_tips));
                    }
                }
            }

            @Override
            public void uploadPictureFail() {
                if (view != null){
                    view.hideProgressAndShowToast(App.getInstance().getString(R.string.image_upload_failed_tips));
                }
            }
        });
    }

    @Override
    public void postAnswer(String questionId, String content, String roomId, String filePath) {
        this.questionId = questionId;
        this.content = content;
        this.roomId = roomId;
        // Clearing it stops a picture from an earlier post being attached to a text-only answer.
        this.pictureBean = null;
        if (!TextUtils.isEmpty(filePath)){
            uploadPicture(FileUtil.generatePictureFileName(), filePath);
        }else {
            commitAnswer();
        }
    }

    private void commitAnswer(){
        PostAnswerRequest postAnswerRequest = new PostAnswerRequest();
        postAnswerRequest.question_id = questionId;
        postAnswerRequest.answer = content;
        postAnswerRequest.room_id = roomId;
        // At most one picture is attached; answer_pics stays unset when there is none.
        if (pictureBean != null){
            postAnswerRequest.answer_pics = new ArrayList<>();
            postAnswerRequest.answer_pics.add(pictureBean);
        }
        Api.getService().postAnswer(postAnswerRequest).clone().enqueue(new BusinessCallback<BusinessResponse>() {

            @Override
            public void onBusinessOk(BusinessResponse response) {
                super.onBusinessOk(response);
                if (view != null){
                    view.postAnswerSuccessful();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                super.onBusinessException(response);
                if (view != null){
                    view.hideProgressAndShowToast(response.message);
                }
            }
        });
    }
}
