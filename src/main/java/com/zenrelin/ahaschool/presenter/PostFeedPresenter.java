/*
 * Uploads the media for a post. Images go up as a batch whose result URLs are gathered in the
 * order of the input paths. A single video is compressed first on a background thread when it is
 * large enough and the OS level allows. imageUploadCount and imageUrls are reset at the start of
 * each image batch and filled by the upload callbacks. isVideoUpload stops compression progress
 * callbacks from starting the video upload more than once. Progress text and results go to the
 * view only while it is attached.
 */
package com.zenrelin.ahaschool.presenter;

import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;

import com.hw.videoprocessor.VideoProcessor;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.listener.OnUploadFileListener;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.contract.PostFeedContract;
import com.zenrelin.ahaschool.util.FileUploadManager;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.VideoFile;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class PostFeedPresenter extends RxPresenter<PostFeedContract.View> implements PostFeedContract.Presenter {
    /**
     * Counts the accepted image callbacks in the current batch. Reaching imageUrls.length signals
     * that the batch is complete.
     */
    private int imageUploadCount;
    /**
     * Holds one slot per input path, indexed by the callback position, so the URLs match the input
     * order whatever order the uploads finish in.
     */
    private String[] imageUrls;
    /**
     * Reset to false when a video upload request starts and set to true once the real upload
     * begins. Progress handling checks it so the upload runs once.
     */
    private boolean isVideoUpload = false;

    @Inject
    public PostFeedPresenter() {

    }

    @Override
    public void uploadImages(List<String> mediaPaths, String feedType) {
        // Resetting here keeps counts from an earlier batch out of the completion check.
        imageUploadCount = 0;
        imageUrls = new String[mediaPaths.size()];
        // A null or empty feedType falls back to "app".
        FileUploadManager.uploadImages(TextUtils.isEmpty(feedType) ? "app" : feedType, mediaPaths, new OnUploadFileListener() {

            @Override
            public void uploadFileSuccess(String key, String value, Integer position) {
                // Callbacks with a null or out-of-range position are ignored and not counted.
                // Example: for three paths, callbacks for positions 2, 0 and 1 fill their slots,
                // and after the third one the count 3 equals the length 3, so success fires.
                if (position != null && position < imageUrls.length) {
                    imageUploadCount++;
                    imageUrls[position] = value;
                    if (view != null) {
                        view.uploading(App.getInstance().getString(R.string.post_feed_upload_image_progress, imageUploadCount, imageUrls.length));
                    }
                    if (imageUploadCount == imageUrls.length && view != null) {
                        view.uploadImagesSuccessful(imageUrls);
                    }
                }
            }

            @Override
            public void uploadPictureFail() {
                if (view != null) {
                    // Failure is reported with an empty message, and the URLs collected so far are
                    // left in place.
                    view.uploadResourceFail("");
                }
            }
        });
    }

    @Override
    public void uploadVideo(VideoFile videoFile, String feedType) {
        String videoType = TextUtils.isEmpty(feedType) ? "app" : feedType;
        // Cleared before any compression so that progress updates are shown and the completion
        // branch can start the upload.
        isVideoUpload = false;
        //视频大于20兆且版本大于5.0时，进行视频压缩
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && videoFile.size > 20971520) {
            Logger.info("upload processor start---------" + DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            // The compressed output goes to a file in the cache directory with a generated name.
            // This file is deleted after a successful upload.
            String destVideoPath = FileUtil.getCachePath(App.getInstance()) + FileUtil.generateVideoName();
            // Compression work runs on this new thread rather than on the caller's thread.
            new AhaschoolThread(() -> {
                try {
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    retr.setDataSource(videoFile.path);
                    // extractMetadata returns text. A missing or non-numeric bitrate makes
                    // parseInt throw, and that exception is reported below as a compression
                    // failure.
                    int videoBitrate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    // The original bitrate is scaled by 20971520 / size so the output size
                    // approaches that byte count. Example: a 41943040-byte file at 4000000 bps
                    // gives a ratio of 0.5 and a target of 2000000 bps. The float cast keeps the
                    // ratio from truncating to zero.
                    int destVideoBitrate = (int) ((float) 20971520 / videoFile.size * videoBitrate);
                    VideoProcessor.processor(App.getInstance().getApplicationContext())
                            .input(videoFile.path)
                            .output(destVideoPath)
                            .bitrate(destVideoBitrate)
                            .progressListener(progress -> {
                                Logger.info("-------" + progress);
                                if (view != null && !isVideoUpload) {
                                    // Progress is a fraction, so 0.37 is shown as "37%". Updates
                                    // stop once the upload has begun.
                                    view.uploading(App.getInstance().getString(R.string.post_feed_uploading_video_process, (int) (100 * progress) + "%"));
                                }
                                // If progress reports 1.0 or more again, the upload is not started
                                // twice, because the upload sets isVideoUpload to true.
                                if (progress >= 1.0f && !isVideoUpload) {
                                    uploadVideo(videoType, destVideoPath, true);
                                }
                            }).process();
                } catch (Exception exception) {
                    // Any exception is caught here, including ones from setDataSource, the
                    // metadata parse or the processor.
                    Logger.error("发布视频压缩失败", exception);
                    if (view != null) {
                        view.uploadResourceFail("压缩失败");
                    }
                }
            }).start();
        } else {
            // Small files and older OS levels upload the original path with isProcessor false, so
            // the user's file is never deleted.
            uploadVideo(videoType, videoFile.path, false);
        }
    }

    /**
     * Marks the upload as started, shows generic progress text and uploads the file at path. On
     * success it deletes the file only when it is the compressed copy, then passes the returned
     * value to the view.
     */
    private void uploadVideo(String videoType, String path, boolean isProcessor) {
        isVideoUpload = true;
        Logger.info("upload processor success---------" + DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
        if (view != null) {
            view.uploading(App.getInstance().getString(R.string.post_feed_upload_progress));
        }
        FileUploadManager.uploadVideo(videoType, path, new OnUploadFileListener() {

            @Override
            public void uploadFileSuccess(String key, String value, Integer position) {
                Logger.info("upload success---------" + DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
                // The result of the delete is only logged. A file that cannot be deleted does not
                // stop the success callback.
                if (isProcessor) {
                    File file = new File(path);
                    if (file.exists()) {
                        boolean isDelete = file.delete();
                        Logger.info("-------" + isDelete);
                    }
                }
                if (view != null) {
                    view.uploadVideoSuccessful(value);
                }
            }

            @Override
            public void uploadPictureFail() {
                if (view != null) {
                    // Upload failure is reported with an empty message, the same as an image
                    // upload failure.
                    view.uploadResourceFail("");
                }
            }
        });
    }
}
