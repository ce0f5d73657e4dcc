/*
 * Backs a web page view with three asynchronous jobs: uploading a batch of images, uploading one
 * video and fetching an Alipay auth token. Results and progress reach the view field inherited
 * from GetPersonalInfoPresenter, and every callback checks that field for null first. On API 21
 * and later, a video over 20 MiB is first re-encoded to a cache file on a background thread. The
 * compressor's progress listener then starts the shared private upload step, and the isVideoUpload
 * flag links the two.
 */
package com.zenrelin.ahaschool.presenter;

import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;

import com.hw.videoprocessor.VideoProcessor;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.response.AliPayAuthTokenResponse;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.listener.OnUploadFileListener;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.contract.WebContract;
import com.zenrelin.ahaschool.util.FileUploadManager;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.VideoFile;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class WebPresenter extends GetPersonalInfoPresenter<WebContract.View> implements WebContract.Presenter {
    /**
     * Set true by the private upload step and cleared by each public video upload. While it is
     * true, compression progress is neither shown nor able to start another upload.
     */
    private boolean isVideoUpload = false;
    /**
     * Has one slot per input path, filled at the position the listener reports, so the array keeps
     * the input order whatever order the uploads finish in.
     */
    private String[] imageUrls;
    private int imageUploadCount;

    @Inject
    public WebPresenter() {

    }

    @Override
    public void uploadImages(List<String> imagePaths, String prefix) {
        // Both are reset per call, so each batch counts from zero against an array sized to its
        // own list.
        imageUploadCount = 0;
        imageUrls = new String[imagePaths.size()];
        FileUploadManager.uploadImages(TextUtils.isEmpty(prefix) ? "app" : prefix, imagePaths, new OnUploadFileListener() {
            @Override
            public void uploadFileSuccess(String filePath, String imageUrl, Integer imagePosition) {
                // A null or out-of-range position is dropped before counting, so it can neither
                // index past the array nor bring the count to completion.
                if (imagePosition == null || imagePosition >= imageUrls.length) {
                    return;
                }
                imageUploadCount++;
                imageUrls[imagePosition] = imageUrl;
                if (view != null) {
                    view.uploading(App.getInstance().getString(R.string.post_feed_upload_image_progress, imageUploadCount, imageUrls.length));
                }
                // The array is delivered only when every slot has reported. For three images the
                // view sees progress with counts 1, 2 and 3 of 3, then the full URL array.
                if (imageUploadCount == imageUrls.length) {
                    if (view != null) {
                        view.uploadImagesSuccessful(imageUrls);
                    }
                }
            }

            @Override
            public void uploadPictureFail() {
                if (view != null) {
                    view.uploadResourceFail("");
                }
            }
        });
    }

    @Override
    public void uploadVideo(VideoFile video, String prefix) {
        final String uploadPrefix = TextUtils.isEmpty(prefix) ? "app" : prefix;
        isVideoUpload = false;
        // Videos larger than 20M are compressed before upload
        if (Build.VERSION.SDK_INT >= 21 && video.size > 20 * 1024 * 1024) {
            // Reached only for files over 20,971,520 bytes on API 21 or later. The re-encoded
            // output goes to a newly named file in the app cache directory.
            Logger.info("upload processor start---------" + DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            final String outputFilePath = FileUtil.getCachePath(App.getInstance()) + FileUtil.generateVideoName();
            // Compression runs on its own thread. A failure while reading metadata, parsing the
            // bitrate or processing is caught below and reported to the view in place of an
            // upload.
            new AhaschoolThread(() -> {
                try {
                    //以20M为压缩计算，计算出码率
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(video.path);
                    String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                    // Scales the source bitrate by 20 MiB over the file size, aiming the output
                    // near 20 MiB. For example, a 40 MiB file at 4,000,000 bps gives 0.5 ×
                    // 4,000,000 = 2,000,000.
                    int targetBitrate = (int) ((20 * 1024 * 1024f / video.size) * Integer.parseInt(bitrate));
                    VideoProcessor.processor(App.getInstance().getApplicationContext())
                            .input(video.path)
                            .output(outputFilePath)
                            .bitrate(targetBitrate)
                            .progressListener(progress -> {
                                Logger.info("-------" + progress);
                                // Progress is a fraction, so 0.37 is shown as 37% after
                                // multiplying by 100 and truncating.
                                if (view != null && !isVideoUpload) {
                                    view.uploading(App.getInstance().getString(R.string.post_feed_uploading_video_process, ((int) (progress * 100)) + "%"));
                                }
                                // The first callback at or past 1.0 uploads the compressed file.
                                // The flag it sets keeps later callbacks from starting a second
                                // upload.
                                if (progress >= 1.0f && !isVideoUpload) {
                                    uploadVideo(uploadPrefix, outputFilePath, true);
                                }
                            })
                            .process();
                } catch (Exception e) {
                    Logger.error("发布视频压缩失败", e);
                    if (view != null) {
                        view.uploadResourceFail("压缩失败");
                    }
                }
            }).start();
        } else {
            uploadVideo(uploadPrefix, video.path, false);
        }
    }

    @Override
    public void getAliPayAuthToken() {
        // On success the response data goes to the view, and on a business error its message does.
        // A null response produces no view call, and the super calls always run first.
        Api.getService().getAliPayAuthToken()
                .clone()
                .enqueue(new AppBusinessCallback<AliPayAuthTokenResponse>() {
                    @Override
                    public void onBusinessOk(AliPayAuthTokenResponse response) {
                        super.onBusinessOk(response);
                        if (view != null && response != null) {
                            view.getAliPayAuthTokenSuccessful(response.data);
                        }
                    }

                    @Override
                    public void onBusinessException(AliPayAuthTokenResponse response) {
                        super.onBusinessException(response);
                        if (view != null && response != null) {
                            view.getAliPayAuthTokenFail(response.message);
                        }
                    }
                });
    }

    /**
     * Shared last step for both video paths. It marks the upload as started, shows the uploading
     * text and reports either the returned URL or a failure with an empty message.
     */
    private void uploadVideo(String prefix, String filePath, boolean needDeleteFile) {
        isVideoUpload = true;
        Logger.info("upload processor success---------" + DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
        if (view != null) {
            view.uploading(App.getInstance().getString(R.string.post_feed_uploading_video_process));
        }
        FileUploadManager.uploadVideo(prefix, filePath, new OnUploadFileListener() {
            @Override
            public void uploadFileSuccess(String key, String imageUrl, Integer videoTimeSeconds) {
                Logger.info("upload success---------" + DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
                // Only the compressed cache copy is passed with true, so the input video path is
                // never deleted. On failure the cache copy stays.
                if (needDeleteFile) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        Logger.info("-------" + file.delete());
                    }
                }
                if (view != null) {
                    view.uploadVideoSuccessful(imageUrl);
                }
            }

            @Override
            public void uploadPictureFail() {
                if (view != null) {
                    view.uploadResourceFail("");
                }
            }
        });
    }
}
