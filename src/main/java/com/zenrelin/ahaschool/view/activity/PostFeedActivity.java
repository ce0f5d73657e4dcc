/*
 * Screen for composing a feed post with text, an optional title, and images or a video, then
 * publishing it. Page parameters from the launching Intent decide which inputs appear, their
 * limits, and which media may be added. Media is picked through MediaSelector. On publish, media
 * that is picked but not yet uploaded goes to the presenter, whose success callbacks store the
 * returned URLs and post a PostFeedResourceUploadSuccessEvent carrying the JSON from getPostParam;
 * with nothing to upload, the event is posted directly. A PostFeedResultEvent, received on the
 * main thread, closes the progress dialog and then finishes the page or shows a message.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.GridEquivalentSpaceItemDecoration;
import com.zenrelin.ahaschool.basic.widget.AhaschoolToolBar;
import com.zenrelin.ahaschool.business.PostFeedPageParamsBean;
import com.zenrelin.ahaschool.business.PostFeedSubmitBean;
import com.zenrelin.ahaschool.eventbus.PostFeedResourceUploadSuccessEvent;
import com.zenrelin.ahaschool.eventbus.PostFeedResultEvent;
import com.zenrelin.ahaschool.presenter.PostFeedPresenter;
import com.zenrelin.ahaschool.presenter.contract.PostFeedContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.PostFeedSelectPictureAdapter;
import com.zenrelin.ahaschool.view.component.MediaSelector;
import com.zenrelin.ahaschool.view.fragment.DialogChooseResourceFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPictureFragment;
import com.zenrelin.ahaschool.view.fragment.DialogPostFeedExitFragment;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.VideoFile;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yuyh.library.imgsel.common.Constant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostFeedActivity extends BaseMvpActivity<PostFeedPresenter> implements PostFeedContract.View {
    /**
     * Intent extra key; its value must be a Serializable PostFeedPageParamsBean.
     */
    public static final String ARG_POST_FEED_PAGE_PARAMS_BEAN = "argPostFeedPageParamsBean";

    private EditText etPostContent;
    private EditText etPostTitle;
    private RecyclerView recyclerView;
    private MediaSelector mediaSelector;
    private PostFeedSelectPictureAdapter adapter;
    /**
     * Locally picked video; when it is non-null, upload sends it in preference to the images.
     */
    private VideoFile selectVideoFile;
    private PostFeedPageParamsBean postFeedBean;
    /**
     * Local image paths, shared by reference with the adapter, so the list is changed in place and
     * never replaced after initView.
     */
    private List<String> selectedImageList;
    /**
     * Limit passed to both the picker and the adapter: image_count from the page params, or 1 when
     * there are no params.
     */
    private int maxSelectImageCount;
    /**
     * URLs returned by the image upload; null means the images still need uploading, so every
     * change to the selection resets it.
     */
    private String[] uploadImageUrls;
    /**
     * URL returned by the video upload; null or empty means the picked video still needs
     * uploading.
     */
    private String uploadVideoUrl;

    @Override
    protected int getLayoutResId(){
        return R.layout.activity_post_feed;
    }

    @Override
    protected void initPageArguments(Intent pageIntent, Bundle savedInstanceState) {
        super.initPageArguments(pageIntent, savedInstanceState);
        // With no Intent, postFeedBean stays null, and every later method falls back to defaults
        // for that case.
        if (pageIntent != null){
            postFeedBean = (PostFeedPageParamsBean) pageIntent.getSerializableExtra(ARG_POST_FEED_PAGE_PARAMS_BEAN);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy so onPostFeedResult can receive results.
        EventBusUtil.register(this);
        useImmersionStatusBarTheme();
        // Created before initRecyclerView because the adapter keeps this exact list instance.
        selectedImageList = new ArrayList<>();

        ConstraintLayout choseResourceContainer = findViewById(R.id.cl_post_feed_choose_resource_container);
        if (postFeedBean != null){
            maxSelectImageCount = postFeedBean.image_count;
            // Type "4" hides the resource chooser, which leaves a text-only post.
            choseResourceContainer.setVisibility(!ObjectUtil.equals(postFeedBean.type, "4") ? View.VISIBLE : View.GONE);
        }else {
            // Without params, at most one image is allowed and the resource chooser is hidden.
            maxSelectImageCount = 1;
            choseResourceContainer.setVisibility(View.GONE);
        }

        findViewById(R.id.iv_choose_resource).setOnClickListener(v -> {
            handleAddResource();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.cl_post_feed_video_container).setOnClickListener(v -> {
            // Plays only when a video with a non-empty path is selected.
            if (selectVideoFile != null && !TextUtils.isEmpty(selectVideoFile.path)) {
                CommonPageExchange.goSystemVideoPlay(new AhaschoolHost(this), selectVideoFile.path);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.iv_post_feed_video_delete).setOnClickListener(v -> {
            // Clears both the local file and the uploaded URL, so publish neither reuses nor
            // re-uploads the removed video; the add icon comes back.
            selectVideoFile = null;
            uploadVideoUrl = null;
            handleResContainerVisible(View.VISIBLE, View.GONE, View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        mediaSelector = new MediaSelector(new AhaschoolHost(this));
        initToolBar();
        initContentEditText();
        initTitleEditText();
        // Must run after selectedImageList and maxSelectImageCount are set, because the adapter is
        // built from them.
        initRecyclerView();
    }

    @Override
    protected void initInject(){
        getActivityComponent().inject(this);
    }

    @Override
    public void uploadImagesSuccessful(String[] imgUrl) {
        // Stored before getPostParam is called, so the event payload becomes type 1 with these
        // images.
        uploadImageUrls = imgUrl;
        EventBus.getDefault().post(new PostFeedResourceUploadSuccessEvent(getPostParam()));
    }

    @Override
    public void uploadVideoSuccessful(String videoUrl){
        // Stored before getPostParam is called, so the payload becomes type 2 with this video,
        // unless image URLs are also set.
        uploadVideoUrl = videoUrl;
        EventBus.getDefault().post(new PostFeedResourceUploadSuccessEvent(getPostParam()));
    }

    @Override
    public void uploadResourceFail(String msg) {
        hideProgressDialog();
        // Closes the dialog shown by upload; the toast falls back to a generic failure text when
        // msg is empty.
        CommonUtil.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? getString(R.string.post_feed_fail_tip) : msg);
    }

    @Override
    public void uploading(String msg) {
        // Dialog work is posted to the UI thread so that a caller on any thread can report
        // progress.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An existing dialog only has its message updated, and only while it is showing
                // and the activity is not finishing; it is never re-shown. A new dialog is shown
                // only when none exists.
                if (progressDialog != null){
                    if (progressDialog.isShowing() && !isFinishing()){
                        progressDialog.setMessage(msg);
                    }
                    return;
                }
                showProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // Empties the shared picker selection that syncSelectedImageList keeps in step with this
        // page.
        Constant.imageList.clear();
    }

    @Override
    public void onBackPressed() {
        String content = etPostContent.getText().toString().trim();
        String title = etPostTitle.getText().toString().trim();
        // Leaves at once only when nothing was entered: no trimmed content, no images, no video,
        // and a title that is either unused or empty. Otherwise an exit dialog appears, and its
        // exit button finishes the page without publishing.
        if (TextUtils.isEmpty(content) && selectedImageList.isEmpty() && selectVideoFile == null && (postFeedBean == null || !postFeedBean.input_title || TextUtils.isEmpty(title))){
            hideKeyBoard();
            super.onBackPressed();
            return;
        }
        DialogPostFeedExitFragment postFeedExitFragment = DialogPostFeedExitFragment.getInstance();
        postFeedExitFragment.setOnExitClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), postFeedExitFragment);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MediaSelector returns true for its own permission requests; any other request falls
        // through to the superclass.
        if (!mediaSelector.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-empty image result replaces the whole selection and clears uploadImageUrls, so the
        // new set gets uploaded. An empty or cancelled result keeps the old selection and brings
        // back the add icon only if nothing is selected.
        if (requestCode == MediaSelector.REQUEST_SELECT_IMAGE) {
            List<String> tempList = mediaSelector.onActivityResult(requestCode, resultCode, data);
            if (tempList != null && !tempList.isEmpty()) {
                handleResContainerVisible(View.GONE, View.VISIBLE, View.GONE);
                uploadImageUrls = null;
                selectedImageList.clear();
                selectedImageList.addAll(tempList);
                adapter.notifyDataSetChanged();
            }else if(selectedImageList != null && selectedImageList.isEmpty()){
                handleResContainerVisible(View.VISIBLE, View.GONE, View.GONE);
            }
            syncSelectedImageList();

        } else if (requestCode == MediaSelector.REQUEST_SELECT_VIDEO){
            selectVideoFile = mediaSelector.onActivityResultVideo(requestCode, resultCode, data);
            // A new video resets uploadVideoUrl, so it will be uploaded, switches to the video
            // container and loads its thumbnail with Glide.
            if (selectVideoFile != null){
                uploadVideoUrl = null;
                handleResContainerVisible(View.GONE, View.GONE, View.VISIBLE);
                Glide.with(this).load(selectVideoFile.path).centerCrop().into((ImageView) findViewById(R.id.iv_post_feed_video_thumb));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostFeedResult(final PostFeedResultEvent event){
        if (event != null){
            hideProgressDialog();
            // A msg of exactly "1" finishes the page; any other value is shown as a toast.
            if (TextUtils.equals(event.msg, "1")){
                finish();
            }else {
                CommonUtil.showToast(getApplicationContext(), event.msg);
            }
        }
    }

    private void initToolBar(){
        AhaschoolToolBar toolBar = getToolBar();
        if (toolBar != null){
            // Navigation goes through onBackPressed so the unsaved-input check still applies; the
            // right text starts publishing.
            toolBar.setTitle(postFeedBean != null ? postFeedBean.title : "");
            toolBar.setNavigationOnClickListener(v -> {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            toolBar.setOnRightTextClickListener(v -> {
                progressPublish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Top padding equal to the status bar height keeps the toolbar contents below the
            // status bar.
            toolBar.setPadding(0, getStatusBarHeight(), 0, 0);
        }
    }

    private void initContentEditText(){
        etPostContent = findViewById(R.id.et_post_feed);
        if (postFeedBean != null){
            etPostContent.setHint(!TextUtils.isEmpty(postFeedBean.hint_text) ? postFeedBean.hint_text : getString(R.string.post_feed_page_hint_text));
            etPostContent.setText(!TextUtils.isEmpty(postFeedBean.default_text) ? postFeedBean.default_text : "");
            // A limit of 0 or less means the content field gets no length filter.
            if (postFeedBean.input_limit_num > 0){
                etPostContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(postFeedBean.input_limit_num)});
            }
        }
    }

    private void initTitleEditText(){
        etPostTitle = findViewById(R.id.et_post_feed_title);
        // The title field is shown only when the params ask for it; otherwise it is hidden, and
        // getPostParam and the empty checks ignore it.
        if (postFeedBean != null && postFeedBean.input_title){
            if (!TextUtils.isEmpty(postFeedBean.title_hint_text)){
                etPostTitle.setHint(postFeedBean.title_hint_text);
            }
            if (!TextUtils.isEmpty(postFeedBean.title_default_text)){
                etPostTitle.setText(postFeedBean.title_default_text);
            }
            if (postFeedBean.title_input_limit_num > 0){
                etPostTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(postFeedBean.title_input_limit_num)});
            }
        }else {
            etPostTitle.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView(){
        recyclerView = findViewById(R.id.rv_choose_picture);
        recyclerView.setHasFixedSize(false);
        // Three columns with equal spacing between cells.
        recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(3,
                (int) getResources().getDimension(R.dimen.text_spacing_small),
                false));
        adapter = new PostFeedSelectPictureAdapter(selectedImageList, maxSelectImageCount, new PostFeedSelectPictureAdapter.OnActionClickListener(){
            @Override
            public void onAddImage() {
                // Reopens the picker with the full maximum; a non-empty result replaces the whole
                // selection rather than adding to it.
                mediaSelector.selectImage(maxSelectImageCount);
            }

            @Override
            public void onPreviewImage(String imagePath) {
                FragmentController.showDialogFragment(getSupportFragmentManager(), DialogPictureFragment.getInstance(imagePath));
            }

            @Override
            public void onDeleteImage(int position) {
                deleteSelectedImage(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void progressPublish(){
        // Without params, publishing does nothing.
        if (postFeedBean == null){
            return;
        }
        // hasUploadContent means an earlier upload already returned URLs; hasSelectContent means
        // local media is picked. For example, after images upload and the post then fails, a retry
        // gives true and true, so upload(false) reuses the stored URLs.
        boolean hasUploadContent = uploadImageUrls != null || !TextUtils.isEmpty(uploadVideoUrl);
        boolean hasSelectContent = (selectedImageList != null && !selectedImageList.isEmpty()) || selectVideoFile != null;
        // Empty when there is no media, no content and no enabled title. Content is not trimmed
        // here, unlike in onBackPressed, so whitespace counts as content.
        boolean empty = !hasUploadContent
                && !hasSelectContent
                && TextUtils.isEmpty(etPostContent.getText().toString())
                && !(postFeedBean.input_title && !TextUtils.isEmpty(etPostTitle.getText().toString()));
        if (empty) {
            CommonUtil.showToast(getApplicationContext(),R.string.post_feed_empty_tips);
        }else {
            // confirm_dialog adds a confirmation step before the same upload call.
            if (postFeedBean.confirm_dialog) {
                showConfirmDialog(!hasUploadContent && hasSelectContent);
            } else {
                upload(!hasUploadContent && hasSelectContent);
            }
        }
    }

    private void showConfirmDialog(boolean uploadRes){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.post_feed_confirm_dialog_des));
        builder.setTitle(getString(R.string.tips));
        // Cancel only records the click; only the positive button proceeds to upload.
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) ->{
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setPositiveButton(getString(R.string.sure), (dialog, which) -> {
            dialog.dismiss();
            upload(uploadRes);
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    private void upload(boolean uploadRes){
        // When true, the presenter uploads the video if one is selected, otherwise the images, and
        // its success callback posts the event. When false, the event is posted at once with
        // whatever URLs are already stored.
        if (uploadRes){
            showProgressDialog();
            if (selectVideoFile != null){
                presenter.uploadVideo(selectVideoFile, postFeedBean.resource_file_directory);
            } else {
                presenter.uploadImages(selectedImageList, postFeedBean.resource_file_directory);
            }
        }else {
            showProgressDialog(R.string.post_feed_upload_progress);
            EventBus.getDefault().post(new PostFeedResourceUploadSuccessEvent(getPostParam()));
        }
    }

    private void handleAddResource(){
        if (postFeedBean != null && !TextUtils.isEmpty(postFeedBean.type)){
            // "2" selects images only, "3" selects a video with the duration limit, and "1" asks
            // which one; any other value does nothing.
            switch (postFeedBean.type){
                case "2":
                    mediaSelector.selectImage(maxSelectImageCount);
                    break;

                case "3":
                    mediaSelector.selectVideo(postFeedBean.video_duration_limit);
                    break;

                // 图片和视频二选一的界面
                case "1":
                    showChooseResourceDialog();
                    break;
            }
        }
    }

    private void deleteSelectedImage(int position){
        // Reset before the empty check, so any deletion forces the remaining images to be uploaded
        // again.
        uploadImageUrls = null;
        if (selectedImageList.isEmpty()) {
            return;
        }
        // position comes from the adapter and must be within the list's range.
        selectedImageList.remove(position);
        syncSelectedImageList();
        adapter.notifyDataSetChanged();
        if (selectedImageList.isEmpty()){
            handleResContainerVisible(View.VISIBLE, View.GONE, View.GONE);
            // syncSelectedImageList leaves Constant.imageList alone when the selection is empty,
            // so it is cleared explicitly here.
            if (!Constant.imageList.isEmpty()) {
                Constant.imageList.clear();
            }
        }
    }

    private void showChooseResourceDialog(){
        DialogChooseResourceFragment chooseResourceDialog = DialogChooseResourceFragment.getInstance();
        chooseResourceDialog.setOnChooseResourceClickListener(new DialogChooseResourceFragment.OnChooseResourceClickListener(){
            @Override
            public void onChoosePicture() {
                mediaSelector.selectImage(maxSelectImageCount);
            }

            @Override
            public void onChooseVideo() {
                // The duration limit falls back to 0 when there are no params.
                mediaSelector.selectVideo(postFeedBean != null ? postFeedBean.video_duration_limit : 0);
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), chooseResourceDialog);
    }

    private void syncSelectedImageList(){
        ArrayList<String> imgSel = Constant.imageList;
        // Copies the selection into the shared Constant.imageList; an empty selection leaves the
        // shared list unchanged.
        if (selectedImageList != null && !selectedImageList.isEmpty()) {
            imgSel.clear();
            imgSel.addAll(selectedImageList);
        }
    }

    /**
     * Arguments in order: add icon, image grid, video container; each caller passes exactly one
     * VISIBLE.
     */
    private void handleResContainerVisible(int addIconVisible, int imageContainerVisible, int videoContainerVisible){
        recyclerView.setVisibility(imageContainerVisible);
        findViewById(R.id.iv_choose_resource).setVisibility(addIconVisible);
        findViewById(R.id.cl_post_feed_video_container).setVisibility(videoContainerVisible);
    }

    /**
     * Builds the submit JSON: type 1 with images when image URLs exist, else type 2 with the video
     * URL, else type 0 with no media. Image URLs win when both are set. Content is sent untrimmed;
     * the title is sent only when enabled.
     */
    private String getPostParam(){
        PostFeedSubmitBean postFeedSubmitBean = new PostFeedSubmitBean();
        // 如果uploadImageUrls有值，代表上传图片成功了
        if (uploadImageUrls != null) {
            postFeedSubmitBean.type = 1;
            postFeedSubmitBean.images = uploadImageUrls;
        }
        // 如果uploadVideoUrl有值，代表上传视频成功了
        else if (!TextUtils.isEmpty(uploadVideoUrl)) {
            postFeedSubmitBean.type = 2;
            postFeedSubmitBean.video = uploadVideoUrl;
        }else {
            postFeedSubmitBean.type = 0;
        }
        postFeedSubmitBean.content = etPostContent.getText().toString();
        if (postFeedBean != null && postFeedBean.input_title){
            postFeedSubmitBean.title = etPostTitle.getText().toString();
        }
        return JSON.toJSONString(postFeedSubmitBean);
    }

}
