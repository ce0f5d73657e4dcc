/*
 * Uploads local images, audio and video to remote storage and reports each result to an
 * OnUploadFileListener. Each public upload method starts a new AhaschoolThread, which builds a
 * remote file name from the type, a dated folder and details read from the file, then calls
 * uploadFile. uploadFile asks the server for an upload token for that name and hands the file, key
 * and token to the upload manager from QiniuUploadUtil. Success passes on the key, the file's url
 * and the position. A failed token request or a failed upload calls uploadPictureFail, whatever
 * the file type.
 */
package com.zenrelin.ahaschool.util;

import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.operation.bean.QiniuUploadTokenBean;
import com.zenrelin.ahaschool.basic.business.operation.response.QiniuUploadTokenResponse;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.listener.OnUploadFileListener;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;

import java.util.List;

public class FileUploadManager {

    public static void uploadImage(String fileType, final String filePath, final OnUploadFileListener listener) {
        AhaschoolThread ahaschoolThread = new AhaschoolThread(() -> {
            FileUploadManager.uploadFile(FileUploadManager.generateUploadImageName(fileType, filePath), filePath, null, listener);
        });
        ahaschoolThread.start();
    }

    public static void uploadImages(String fileType, List<String> filePathList, final OnUploadFileListener listener) {
        AhaschoolThread ahaschoolThread = new AhaschoolThread(() -> {
            for (int i = 0; i < filePathList.size(); i++) {
                 // Each file makes its own token request and upload, so results can arrive in any
                 // order; the index passed as the position tells which file finished.
                 FileUploadManager.uploadFile(FileUploadManager.generateUploadImageName(fileType, filePathList.get(i)),
                         filePathList.get(i), i, listener);
            }

        });
        ahaschoolThread.start();
    }

    public static void uploadAudio(final String filePath, final String tokenId, final OnUploadFileListener listener) {
        AhaschoolThread ahaschoolThread = new AhaschoolThread(() -> {
            FileUploadManager.uploadFile(FileUploadManager.generateUploadAudioName(filePath, tokenId), filePath, null, listener);
        });
        ahaschoolThread.start();
    }

    public static void uploadVideo(final String fileType, final String filePath, final OnUploadFileListener listener) {
        AhaschoolThread ahaschoolThread = new AhaschoolThread(() -> {
            // The video name is only the dated folder and the .mp4 extension; filePath is not used
            // to build it.
            FileUploadManager.uploadFile(FileUploadManager.generateUploadVideoName(fileType), filePath, null, listener);
        });
        ahaschoolThread.start();
    }

    /**
     * Returns once the token request is enqueued, and the listener is called later from its
     * callbacks. filePosition is null for single uploads.
     */
    public static void uploadFile(final String fileName, final String filePath, final Integer filePosition, final OnUploadFileListener listener) {
        Api.getService().getUploadToken("aharesource", fileName).clone().enqueue(new AppBusinessCallback<QiniuUploadTokenResponse>() {
            @Override
            public void onBusinessOk(QiniuUploadTokenResponse response) {
                super.onBusinessOk(response);
                if (response != null && response.data != null) {
                    QiniuUploadTokenBean qiniuUploadTokenBean = response.data;
                    // The server's response supplies the stored key, the token and the public url.
                    // The key passed on success comes from the upload's completion, and the url
                    // from the token response.
                    QiniuUploadUtil.getUploadManager().put(filePath, qiniuUploadTokenBean.key, qiniuUploadTokenBean.token, (key, info, res) -> {
                        if (listener != null) {
                            if (info.isOK()) {
                                listener.uploadFileSuccess(key, qiniuUploadTokenBean.url, filePosition);
                            } else {
                                listener.uploadPictureFail();
                            }
                        }
                    }, null);
                } else {
                    if (listener != null) {
                        listener.uploadPictureFail();
                    }
                }

            }

            @Override
            public void onBusinessException(QiniuUploadTokenResponse response) {
                super.onBusinessException(response);
                if (listener != null) {
                    listener.uploadPictureFail();
                }
            }
        });
    }

    private static String generateUploadFileName(String fileType) {
        // For fileType "image" this gives "/image/", then the current date as yyyy/MM/dd, then
        // "/".
        String uploadFileName = "/" + fileType + "/" + DateUtil.format2YMD(System.currentTimeMillis(), "yyyy/MM/dd") + "/";
        return uploadFileName;
    }

    private static String generateUploadImageName(String fileType, String filePath) {
        // For example, a 1080x1920 picture gives the folder, the generated picture name,
        // "_w_1080_h_1920" and ".jpg". A file that cannot be read leaves out the size part.
        return new StringBuilder(generateUploadFileName(fileType)).append(com.zenrelin.ahaschool.basic.util.FileUtil.generateUploadPictureName()).append(getUploadPictureInfo(filePath)).append(".jpg").toString();
    }

    private static String generateUploadAudioName(String filePath, final String noticeId) {
        // The id passed in as tokenId is used here, and an empty one adds nothing. For example, id
        // "n1" with a 12-second clip gives "/audio/<date>/n1_s_12.wav".
        return new StringBuilder(generateUploadFileName("audio")).append(TextUtils.isEmpty(noticeId)? "" : noticeId).append(getUploadAudioDuration(
                filePath)).append(".wav").toString();
    }

    private static String generateUploadVideoName(String fileType) {
        return new StringBuilder(generateUploadFileName(fileType)).append(".mp4").toString();
    }

    private static String getUploadAudioDuration(final String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            int length = mediaPlayer.getDuration();
            // On success the player is released before the name is built; on failure the release
            // below runs instead, so the player is freed once on either path.
            mediaPlayer.release();
            // duration in whole seconds, at least 1
            length /= 1000;
            // For example, 12500 ms gives 12, while a 400 ms clip, 0 after the division, is raised
            // to 1.
            length = length < 1 ? 1 : length;
            return "_s_" + length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer.release();
        return "";
    }

    private static String getUploadPictureInfo(String filePath) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // Only the bounds are decoded, so the size is read without loading the pixels. A file that
        // cannot be decoded leaves width and height not above zero and gives an empty part.
        bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bitmapOptions);
        if (bitmapOptions.outWidth > 0 && bitmapOptions.outHeight > 0) {
            return "_w_" + bitmapOptions.outWidth + "_h_" + bitmapOptions.outHeight;
        }
        return "";
    }

}
