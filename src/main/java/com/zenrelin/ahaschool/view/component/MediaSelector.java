/*
 * Each public entry point stores its parameters in fields and checks a permission. If the
 * permission is already held it starts at once; otherwise it waits until
 * onRequestPermissionsResult resumes it from those same fields. Because of this, only one request
 * can be pending, and a later call overwrites an earlier one. The camera path remembers photoFile
 * so onActivityResultPhoto can return it. onCancelListener is a one-shot callback run through
 * runCancelListener when a pick or photo ends without a result. Saving a picture runs on a new
 * thread and posts its outcome to mainHandler.
 */
package com.zenrelin.ahaschool.view.component;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PermissionUtil;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.widget.fileselector.ImageSelectorActivity;
import com.zenrelin.ahaschool.view.widget.fileselector.ImageSelectorLauncher;
import com.zenrelin.ahaschool.view.widget.fileselector.VideoSelectorActivity;
import com.zenrelin.ahaschool.view.widget.fileselector.entity.VideoFile;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images and videos, takes photos and saves pictures to the gallery for a screen, asking for
 * the permission each needs first. The host activity or fragment must forward
 * onRequestPermissionsResult and onActivityResult here; results come back under the request codes
 * below.
 */
public class MediaSelector {

    /**
     * Request code of the video picker's result.
     */
    public static final int REQUEST_SELECT_VIDEO = 7466;
    /**
     * Request code of the image picker's result.
     */
    public static final int REQUEST_SELECT_IMAGE = 7467;
    /**
     * Request code of the camera's result.
     */
    public static final int REQUEST_TAKE_PHOTO = 7468;

    /**
     * Permission request codes differ from the result codes above, so onRequestPermissionsResult
     * can recognise its own requests and resume the matching action.
     */
    private static final int REQUEST_PERMISSION_SELECT_IMAGE = 7476;
    private static final int REQUEST_PERMISSION_SELECT_VIDEO = 7477;
    private static final int REQUEST_PERMISSION_TAKE_PHOTO = 7478;
    private static final int REQUEST_PERMISSION_SAVE_PICTURE = 7479;

    private final AhaschoolHost ahaschoolHost;
    /**
     * Lets the save worker thread run the saved listener and failure toast on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Remembered between the call and a delayed permission answer; startImageSelector reads these
     * three fields.
     */
    private int maxSelectCount = 1;
    private int cropWidth = -1;
    private int cropHeight = -1;
    /**
     * Kept so a video pick resumed after the permission answer uses the limit that was asked for.
     */
    private int videoDurationLimit;
    private String savePictureUrl;
    private Runnable onSavedListener;
    /**
     * Runs when the pending pick or photo does not happen: permission refused or camera cancelled.
     */
    private Runnable onCancelListener;
    /**
     * Where the camera was told to write; onActivityResultPhoto only returns it if the file
     * exists.
     */
    private File photoFile;

    public MediaSelector(AhaschoolHost ahaschoolHost) {
        this.ahaschoolHost = ahaschoolHost;
    }

    /**
     * A negative crop size means no cropping, because startImageSelector crops only when both
     * sides are positive.
     */
    public void selectImage(int maxSelectCount) {
        selectImage(maxSelectCount, -1, -1);
    }

    /**
     * One image, cropped to cropWidth x cropHeight when both are positive.
     */
    public void selectImage(int maxSelectCount, int cropWidth, int cropHeight) {
        this.maxSelectCount = maxSelectCount;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        // A plain pick drops any cancel listener left over from an earlier call.
        this.onCancelListener = null;
        if (checkPermission(readImagePermission(), REQUEST_PERMISSION_SELECT_IMAGE)) {
            startImageSelector();
        }
    }

    /**
     * One image; onCancelListener runs when none can be picked because the permission is refused.
     */
    public void selectImage(Runnable onCancelListener) {
        // The listener is set after the delegated call, because that call clears onCancelListener.
        selectImage(1);
        this.onCancelListener = onCancelListener;
    }

    /**
     * A video of at most durationLimit seconds (0: any length).
     */
    public void selectVideo(int durationLimit) {
        this.videoDurationLimit = durationLimit;
        // Clears any earlier cancel listener; a refused permission then only shows the toast.
        this.onCancelListener = null;
        if (checkPermission(readVideoPermission(), REQUEST_PERMISSION_SELECT_VIDEO)) {
            CommonPageExchange.goVideoSelectorPage(ahaschoolHost, videoDurationLimit, REQUEST_SELECT_VIDEO);
        }
    }

    public void takePhoto() {
        takePhoto(null);
    }

    /**
     * Opens the camera; onCancelListener, when given, runs if no photo is taken.
     */
    public void takePhoto(Runnable onCancelListener) {
        // Passing null also drops any earlier listener.
        this.onCancelListener = onCancelListener;
        if (checkPermission(Manifest.permission.CAMERA, REQUEST_PERMISSION_TAKE_PHOTO)) {
            startCamera();
        }
    }

    /**
     * Saves the picture at url (http(s) or a base64 data url) to the gallery; onSavedListener runs
     * on the main thread once it is saved.
     */
    public void savePicture(String url, Runnable onSavedListener) {
        this.savePictureUrl = url;
        this.onSavedListener = onSavedListener;
        // From Android 10 (Q), inserting into the shared image collection through MediaStore needs
        // no storage permission, so the check is skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_PERMISSION_SAVE_PICTURE)) {
            startSavePicture();
        }
    }

    /**
     * @return true when the request was this selector's
     */
    public boolean onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes belong to the host, which should handle them itself.
        if (requestCode != REQUEST_PERMISSION_SELECT_IMAGE && requestCode != REQUEST_PERMISSION_SELECT_VIDEO
                && requestCode != REQUEST_PERMISSION_TAKE_PHOTO && requestCode != REQUEST_PERMISSION_SAVE_PICTURE) {
            return false;
        }
        // On refusal the toast is shown and the cancel listener runs once. Saving a picture then
        // ends with no callback, since savePicture never sets a cancel listener.
        if (!PermissionUtil.onRequestPermissionsResult(context, permissions, grantResults)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.common_no_camera_and_file_permission_tips);
            runCancelListener();
            return true;
        }
        // Each resumed action reads the fields stored by the call that asked for the permission.
        switch (requestCode) {
            case REQUEST_PERMISSION_SELECT_IMAGE:
                startImageSelector();
                break;
            case REQUEST_PERMISSION_SELECT_VIDEO:
                CommonPageExchange.goVideoSelectorPage(ahaschoolHost, videoDurationLimit, REQUEST_SELECT_VIDEO);
                break;
            case REQUEST_PERMISSION_TAKE_PHOTO:
                startCamera();
                break;
            // Only the save-picture code can still reach here after the check above.
            default:
                startSavePicture();
                break;
        }
        return true;
    }

    /**
     * The picked image paths; empty unless the image picker finished with a result.
     */
    public List<String> onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // The picker's result extra is a list of path strings; when it is missing, an empty
            // list is returned instead of null.
            ArrayList<String> result = data.getStringArrayListExtra(ImageSelectorActivity.INTENT_RESULT);
            if (result != null) {
                return result;
            }
        }
        return new ArrayList<>();
    }

    /**
     * The picked video; null unless the video picker finished with a result.
     */
    public VideoFile onActivityResultVideo(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_VIDEO && resultCode == Activity.RESULT_OK && data != null) {
            return data.getParcelableExtra(VideoSelectorActivity.INTENT_RESULT);
        }
        return null;
    }

    /**
     * The file uri of the photo taken; null (and the cancel listener run) when none was taken.
     */
    public Uri onActivityResultPhoto(int requestCode, int resultCode, Intent data) {
        // Null here does not run the cancel listener, because the result belongs to another
        // request.
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return null;
        }
        // Both RESULT_OK and the file's existence are needed; a camera app can report success
        // without writing the file.
        if (resultCode == Activity.RESULT_OK && photoFile != null && photoFile.exists()) {
            // Cleared so a later, unrelated failure cannot run this request's cancel listener.
            onCancelListener = null;
            return Uri.fromFile(photoFile);
        }
        runCancelListener();
        return null;
    }

    private void runCancelListener() {
        // The field is cleared before the run, so the listener runs at most once even if it starts
        // a new request that sets a fresh one.
        Runnable listener = onCancelListener;
        onCancelListener = null;
        if (listener != null) {
            listener.run();
        }
    }

    /**
     * From API 33 the per-media permission replaces broad storage reading for images; older
     * systems still use READ_EXTERNAL_STORAGE.
     */
    private static String readImagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Same split as for images, with the video permission from API 33.
     */
    private static String readVideoPermission() {
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * True when the permission is held; otherwise asks for it through the fragment or the activity,
     * so the answer comes back to the one that forwards it here.
     */
    private boolean checkPermission(String permission, int requestCode) {
        if (PermissionUtil.isGranted(ahaschoolHost.context, permission)) {
            return true;
        }
        // A host with neither a fragment nor an activity gets no request, and the pending action
        // then never resumes.
        if (ahaschoolHost.fragment != null) {
            PermissionUtil.requestPermission(ahaschoolHost.fragment, permission, requestCode);
        } else if (ahaschoolHost.activity != null) {
            PermissionUtil.requestPermission(ahaschoolHost.activity, permission, requestCode);
        }
        return false;
    }

    private void startImageSelector() {
        // Thumbnails are decoded at a third of the screen width, sized for a three-column grid.
        final int pickImageSize = ScreenUtil.getScreenWidth(ahaschoolHost.context) / 3;
        // The loader is set on the launcher before each launch, so the picker always uses this
        // screen's thumbnail size.
        ImageSelectorLauncher.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                if (!path.startsWith("file://")) {
                    path = "file://" + path;
                }
                // The same colour stands in while loading and on failure, and noFade keeps
                // recycled grid cells from flashing.
                ColorDrawable placeholderColorDrawable = new ColorDrawable(context.getResources().getColor(R.color.placeholder));
                Picasso.get()
                        .load(path)
                        .resize(pickImageSize, pickImageSize)
                        .centerCrop()
                        .error(placeholderColorDrawable)
                        .placeholder(placeholderColorDrawable)
                        .noFade()
                        .into(imageView);
            }
        });
        // Both sides must be positive; the default of -1 for either side turns cropping off.
        boolean isNeedCrop = cropWidth > 0 && cropHeight > 0;
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(maxSelectCount > 1)
                .rememberSelected(false)
                .cropSize(1, 1, cropWidth, cropHeight)
                .needCrop(isNeedCrop)
                .needCamera(true)
                .maxNum(maxSelectCount > 0 ? maxSelectCount : 1)
                .build();
        // The fragment is preferred so the result is delivered to the fragment rather than its
        // activity.
        ImageSelectorLauncher.getInstance().toListActivity(ahaschoolHost.fragment != null ? ahaschoolHost.fragment : ahaschoolHost.activity, config, REQUEST_SELECT_IMAGE);
    }

    private void startCamera() {
        Context context = ahaschoolHost.context;
        try {
            // The app's own external pictures directory; writing there needs no storage
            // permission.
            File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (directory != null && !directory.exists()) {
                directory.mkdirs();
            }
            // A millisecond timestamp gives each photo a new name, so an earlier photo is not
            // overwritten.
            photoFile = new File(directory, "photo_" + System.currentTimeMillis() + ".jpg");
            // The authority must match a FileProvider declared for this package with the
            // ".provider" suffix; the camera app gets this content uri, not the raw file path.
            Uri outputUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            // Lets the camera app write the photo through the content uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ahaschoolHost.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (Exception e) {
            Logger.error("takePhoto", e);
            runCancelListener();
        }
    }

    private void startSavePicture() {
        // Copied so a later savePicture call cannot change the url or listener of a save already
        // running.
        final String url = savePictureUrl;
        final Runnable listener = onSavedListener;
        // An empty url does nothing, and no listener or toast follows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Context context = App.getInstance().getApplicationContext();
        // Network reads and decoding must stay off the main thread.
        new Thread(() -> {
            try {
                Bitmap bitmap;
                if (url.startsWith("data:")) {
                    // Only the text after the first comma is decoded: for
                    // data:image/png;base64,AAAA that is AAAA. Without a comma, indexOf gives -1
                    // and the whole string is decoded.
                    byte[] bytes = Base64.decode(url.substring(url.indexOf(',') + 1), Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } else {
                    try (InputStream inputStream = new URL(url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                }
                // Undecodable bytes give a null bitmap and are treated like any other failure.
                if (bitmap == null) {
                    throw new IllegalStateException("picture cannot be decoded");
                }
                ContentValues values = new ContentValues();
                // A timestamped name, saved as JPEG whatever the source format was.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "ahaschool_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IllegalStateException("gallery refused the picture");
                }
                try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                    // Quality 100 keeps the least lossy JPEG; transparent areas of a PNG source
                    // come out opaque.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
                if (listener != null) {
                    mainHandler.post(listener);
                }
            } catch (Exception e) {
                Logger.error("savePicture", e);
                // Every failure, network or storage, shows the same toast on the main thread, and
                // the saved listener does not run.
                mainHandler.post(() -> CommonUtil.showToast(context, R.string.common_net_fail_tips));
            }
        }).start();
    }
}
