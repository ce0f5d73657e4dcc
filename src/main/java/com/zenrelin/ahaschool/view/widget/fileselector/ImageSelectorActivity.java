/*
 * Runs a picture picker screen built on the imgsel library's types. A background thread reads
 * MediaStore into allImages and folders, showImages copies one of those lists into images (with a
 * camera placeholder first when needed), and ImageGridAdapter renders that list. The chosen paths
 * live in the shared Constant.imageList, which grid checks, the preview pager, camera shots and
 * the confirm button all read and write, and finishWith copies it into the result intent.
 * initPageArguments must set config before initView and the adapter read it.
 */
package com.zenrelin.ahaschool.view.widget.fileselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yuyh.library.imgsel.bean.Image;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.common.OnItemClickListener;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.ActivityImageSelectorBinding;
import com.zenrelin.ahaschool.databinding.FragmentImageSelectorBinding;
import com.zenrelin.ahaschool.databinding.RecyclerItemImageSelectorBinding;
import com.zenrelin.ahaschool.databinding.RecyclerItemImageSelectorFolderBinding;
import com.zenrelin.ahaschool.databinding.RecyclerItemImageSelectorTakePhotoBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the pictures on the device (newest first) in a three-column grid, with a camera cell first
 * when the config asks for one, and a button to show one folder only. With single select a tap
 * returns the picture (cropped when asked); with multi select taps check pictures, a tap on the
 * picture itself previews it, and the confirm button returns the checked ones. The paths come back
 * as the string list extra {@link #INTENT_RESULT} with RESULT_OK.
 */
public class ImageSelectorActivity extends BaseAppActivity implements ImageSelectCallback {

    /**
     * Key of the string-list extra that holds the chosen paths. The camera activity's result is
     * read with the same key.
     */
    public static final String INTENT_RESULT = "result";
    private static final String ARG_CONFIG = "config";
    /**
     * Request code for ImageSelectorCameraActivity. onActivityResult ignores results carrying any
     * other code.
     */
    private static final int REQUEST_CAMERA = 5;
    private static final int SPAN_COUNT = 3;
    private static final String ALL_IMAGES = "全部图片";

    private ISListConfig config;
    private FragmentImageSelectorBinding viewBinding;
    private TextView tvConfirm;
    /**
     * Main-thread handler through which the loader thread hands back its lists, so the fields and
     * the adapter are touched only on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every picture, and the pictures of each folder by folder name, in the order listed.
     */
    private final List<Image> allImages = new ArrayList<>();
    /**
     * LinkedHashMap keeps folders in the order their first picture appears, which with the
     * newest-first query means by each folder's newest picture.
     */
    private final Map<String, List<Image>> folders = new LinkedHashMap<>();
    /**
     * The pictures shown; with a camera cell, index 0 is a placeholder for it, as PreviewAdapter
     * expects.
     */
    private final List<Image> images = new ArrayList<>();
    private ImageGridAdapter adapter;

    public static void startForResult(Activity activity, ISListConfig config, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class).putExtra(ARG_CONFIG, config), requestCode);
    }

    public static void startForResult(Fragment fragment, ISListConfig config, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ImageSelectorActivity.class).putExtra(ARG_CONFIG, config), requestCode);
    }

    public static void startForResult(android.app.Fragment fragment, ISListConfig config, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ImageSelectorActivity.class).putExtra(ARG_CONFIG, config), requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_image_selector;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        // A missing intent or extra falls back to a default-built config, so config is never null
        // after this.
        config = intent == null ? null : (ISListConfig) intent.getSerializableExtra(ARG_CONFIG);
        if (config == null) {
            config = new ISListConfig.Builder().build();
        }
        // Starts with an empty shared selection unless the config asks to remember it. When the
        // activity is recreated, the selection is left as it is.
        if (savedInstanceState == null && !config.rememberSelected) {
            Constant.imageList.clear();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The activity layout is reached through the content view's first child. The fragment
        // layout is then inflated into its list container and used as this screen's UI.
        ActivityImageSelectorBinding activityBinding = ActivityImageSelectorBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        viewBinding = FragmentImageSelectorBinding.inflate(LayoutInflater.from(this), activityBinding.fmImageList, true);
        // The same ViewPager later shows the multi-select preview, so it starts hidden.
        viewBinding.viewPager.setVisibility(View.GONE);
        viewBinding.rvImageList.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        adapter = new ImageGridAdapter();
        viewBinding.rvImageList.setAdapter(adapter);
        viewBinding.btnAlbumSelected.setText(ALL_IMAGES);
        viewBinding.btnAlbumSelected.setOnClickListener(v -> showFolderDialog());
        // The confirm button is built in code and pinned to the end of the bottom bar, and it
        // appears only with multi select.
        tvConfirm = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        viewBinding.rlBottom.addView(tvConfirm, layoutParams);
        tvConfirm.setOnClickListener(v -> {
            // An empty selection does nothing here, matching the disabled state that updateConfirm
            // sets.
            if (!Constant.imageList.isEmpty()) {
                finishWith(new ArrayList<>(Constant.imageList));
            }
        });
        tvConfirm.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        updateConfirm();
    }

    @Override
    protected void initData() {
        super.initData();
        loadImages();
    }

    @Override
    public void onBackPressed() {
        // An open preview closes first.
        if (viewBinding != null && viewBinding.viewPager.getVisibility() == View.VISIBLE) {
            viewBinding.viewPager.setVisibility(View.GONE);
            // Rebinds the grid so checks changed in the preview show on their cells.
            adapter.notifyDataSetChanged();
            return;
        }
        // Back without an open preview cancels, so the caller gets RESULT_CANCELED and no paths.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void updateConfirm() {
        // With 2 checked and maxNum 9 the label ends in (2/9). A maxNum below 1 is shown as 1.
        tvConfirm.setText("完成(" + Constant.imageList.size() + "/" + Math.max(1, config.maxNum) + ")");
        tvConfirm.setEnabled(!Constant.imageList.isEmpty());
    }

    /**
     * Reads the pictures from MediaStore off the main thread, newest first; files no longer on disk
     * are left out. Without the read permission the list stays empty.
     */
    private void loadImages() {
        new Thread(() -> {
            List<Image> found = new ArrayList<>();
            Map<String, List<Image>> foundFolders = new LinkedHashMap<>();
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            // try-with-resources closes the cursor. A null cursor from query is handled by the
            // check below.
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(0);
                        // Rows without a path, or whose file is gone from disk, are skipped so the
                        // grid has no broken cells.
                        if (path == null || !new File(path).exists()) {
                            continue;
                        }
                        Image image = new Image(path);
                        found.add(image);
                        // Pictures are grouped by bucket name. Without one, the parent directory's
                        // name is used.
                        String folderName = cursor.getString(1) != null ? cursor.getString(1) : new File(path).getParentFile().getName();
                        List<Image> folderImages = foundFolders.get(folderName);
                        if (folderImages == null) {
                            folderImages = new ArrayList<>();
                            foundFolders.put(folderName, folderImages);
                        }
                        folderImages.add(image);
                    }
                }
            } catch (RuntimeException e) {
                // No permission or no media provider: nothing to list.
            }
            // Results are built in local lists and swapped in on the main thread, so the adapter
            // never sees a half-filled list. If the activity is already finishing, the results are
            // dropped.
            handler.post(() -> {
                if (isFinishing()) {
                    return;
                }
                allImages.clear();
                allImages.addAll(found);
                folders.clear();
                folders.putAll(foundFolders);
                showImages(allImages);
            });
        }).start();
    }

    private void showImages(List<Image> shownImages) {
        images.clear();
        if (config.needCamera) {
            // Placeholder at index 0 for the camera cell. ImageGridAdapter turns position 0 into
            // the camera view whenever needCamera is set.
            images.add(new Image(""));
        }
        images.addAll(shownImages);
        adapter.notifyDataSetChanged();
        updateConfirm();
    }

    private void showFolderDialog() {
        final List<String> names = new ArrayList<>();
        final List<List<Image>> folderImages = new ArrayList<>();
        names.add(ALL_IMAGES);
        // Index 0 is always the all-pictures entry, so the dialog's which index maps directly into
        // both names and folderImages.
        folderImages.add(allImages);
        for (Map.Entry<String, List<Image>> entry : folders.entrySet()) {
            names.add(entry.getKey());
            folderImages.add(entry.getValue());
        }
        BaseAdapter folderAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public Object getItem(int position) {
                return names.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                RecyclerItemImageSelectorFolderBinding binding = convertView == null
                        ? RecyclerItemImageSelectorFolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                        : RecyclerItemImageSelectorFolderBinding.bind(convertView);
                List<Image> imagesOfFolder = folderImages.get(position);
                binding.tvFolderName.setText(names.get(position));
                binding.tvImageNum.setText(String.valueOf(imagesOfFolder.size()));
                // The marker goes on the entry whose name matches the button's current text, which
                // is the list now shown.
                binding.indicator.setVisibility(textEquals(viewBinding.btnAlbumSelected.getText(), names.get(position)) ? View.VISIBLE : View.INVISIBLE);
                if (!imagesOfFolder.isEmpty()) {
                    // A folder's thumbnail is its first picture, which is its newest because the
                    // load orders by date added, descending.
                    ImageSelectorLauncher.getInstance().displayImage(ImageSelectorActivity.this, imagesOfFolder.get(0).path, binding.ivFolder);
                }
                return binding.getRoot();
            }
        };
        new AlertDialog.Builder(this)
                .setAdapter(folderAdapter, (dialog, which) -> {
                    viewBinding.btnAlbumSelected.setText(names.get(which));
                    // Switching folders rebuilds images but leaves the shared selection alone, so
                    // pictures checked in another folder stay checked.
                    showImages(folderImages.get(which));
                })
                .show();
    }

    private static boolean textEquals(CharSequence a, CharSequence b) {
        // Compares text contents rather than object identity. A null on either side is never
        // equal.
        return a != null && b != null && a.toString().contentEquals(b);
    }

    /**
     * A tap on a picture: returns it at once with single select, opens the preview with multi
     * select.
     */
    private void onImageClick(int position, Image image) {
        if (!config.multiSelect) {
            onSingleImageSelected(image.path);
            return;
        }
        // The preview pages over the same images list, camera placeholder included, and its check
        // taps go through checkImage.
        PreviewAdapter previewAdapter = new PreviewAdapter(this, images, config);
        previewAdapter.setListener(new OnItemClickListener() {
            @Override
            public int onCheckedClick(int pagePosition, Image pageImage) {
                return checkImage(pageImage);
            }

            @Override
            public void onImageClick(int pagePosition, Image pageImage) {
                viewBinding.viewPager.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
        viewBinding.viewPager.setAdapter(previewAdapter);
        // The grid counts the camera cell, so the pager page is one less: with needCamera set,
        // grid position 4 opens page 3.
        viewBinding.viewPager.setCurrentItem(position - (config.needCamera ? 1 : 0));
        viewBinding.viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Checks or unchecks a picture; 1 when its state changed.
     */
    private int checkImage(Image image) {
        // The selection holds paths, so a picture is matched by its path no matter which Image
        // object stands for it.
        if (Constant.imageList.contains(image.path)) {
            Constant.imageList.remove(image.path);
        } else if (Constant.imageList.size() >= config.maxNum) {
            CommonUtil.showToast(getApplicationContext(), "最多选择" + config.maxNum + "张图片");
            return 0;
        } else {
            Constant.imageList.add(image.path);
        }
        updateConfirm();
        return 1;
    }

    private void onSingleImageSelected(String path) {
        // Cropping runs on the calling thread. A failed crop leaves the activity open and shows a
        // toast.
        if (config.needCrop) {
            path = crop(path);
            if (path == null) {
                CommonUtil.showToast(getApplicationContext(), "图片裁剪失败");
                return;
            }
        }
        // Single select replaces any remembered selection with just this path before returning.
        Constant.imageList.clear();
        Constant.imageList.add(path);
        finishWith(new ArrayList<>(Constant.imageList));
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, paths));
        finish();
    }

    private void openCamera() {
        // In multi select the camera is blocked at the limit, because onCameraShot checks a new
        // photo at once.
        if (config.multiSelect && Constant.imageList.size() >= config.maxNum) {
            CommonUtil.showToast(getApplicationContext(), "最多选择" + config.maxNum + "张图片");
            return;
        }
        ImageSelectorCameraActivity.startForResult(this, new ISCameraConfig(), REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> result = data.getStringArrayListExtra(INTENT_RESULT);
        if (result != null && !result.isEmpty()) {
            // Only the first returned path is used.
            onCameraShot(Uri.fromFile(new File(result.get(0))));
        }
    }

    @Override
    public void onCameraShot(Uri path) {
        String filePath = path.getPath();
        // The photo joins the gallery, so the list shows it too.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, path));
        if (config.multiSelect) {
            // A multi-select shot is checked at once and put at the front of both lists, right
            // after the camera placeholder, matching the newest-first order.
            Constant.imageList.add(filePath);
            Image image = new Image(filePath);
            allImages.add(0, image);
            images.add(config.needCamera ? 1 : 0, image);
            adapter.notifyDataSetChanged();
            updateConfirm();
        } else {
            onSingleImageSelected(filePath);
        }
    }

    /**
     * Cuts the middle of the picture to aspectX:aspectY, scales it to outputX x outputY and writes
     * it as a JPEG in the cache folder; returns its path, or null on failure.
     */
    private String crop(String path) {
        // A missing output size defaults to 500 x 500, and a missing aspect ratio follows the
        // output size, so the cut region is not stretched when scaled.
        int outW = config.outputX > 0 ? config.outputX : 500;
        int outH = config.outputY > 0 ? config.outputY : 500;
        int aspectX = config.aspectX > 0 ? config.aspectX : outW;
        int aspectY = config.aspectY > 0 ? config.aspectY : outH;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This first pass reads only the image size, so a sample size can be chosen before any
        // pixels are decoded.
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while the halved picture still covers the output. A 4000 x 3000
        // picture with a 500 x 500 output goes 1, 2, 4 (1000 x 750) and stops, because 3000 / 8 =
        // 375 is below 500.
        while (bounds.outWidth / (options.inSampleSize * 2) >= outW && bounds.outHeight / (options.inSampleSize * 2) >= outH) {
            options.inSampleSize *= 2;
        }
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int cropW = width;
        // Tries the full width first and, if that region is too tall, uses the full height
        // instead. 1000 x 750 at 1:1 would need a height of 1000, so the region becomes 750 x 750;
        // the long casts keep the products from overflowing.
        int cropH = (int) ((long) width * aspectY / aspectX);
        if (cropH > height) {
            cropH = height;
            cropW = (int) ((long) height * aspectX / aspectY);
        }
        // Centres the region, so 750 x 750 inside 1000 x 750 starts at x = 125, y = 0.
        Rect src = new Rect((width - cropW) / 2, (height - cropH) / 2, (width - cropW) / 2 + cropW, (height - cropH) / 2 + cropH);
        Bitmap output = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        // Filtering smooths the scaled result. The source is freed right away, since only output
        // is written.
        new Canvas(output).drawBitmap(source, src, new Rect(0, 0, outW, outH), new Paint(Paint.FILTER_BITMAP_FLAG));
        source.recycle();
        File directory = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // A timestamped name gives each crop its own file, in the external cache when there is one
        // and otherwise in the internal cache.
        File file = new File(directory, "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream outputStream = new FileOutputStream(file)) {
            output.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        } catch (Exception e) {
            return null;
        } finally {
            // The output bitmap is freed on every path, including a failed write, which returns
            // null.
            output.recycle();
        }
        return file.getPath();
    }

    /**
     * Two cell types: position 0 is the camera cell when needCamera is set, and every other
     * position is a picture from images.
     */
    private class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_CAMERA = 0;
        private static final int TYPE_IMAGE = 1;

        @Override
        public int getItemViewType(int position) {
            return config.needCamera && position == 0 ? TYPE_CAMERA : TYPE_IMAGE;
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_CAMERA) {
                RecyclerItemImageSelectorTakePhotoBinding binding = RecyclerItemImageSelectorTakePhotoBinding.inflate(inflater, parent, false);
                binding.getRoot().setOnClickListener(v -> openCamera());
                // The camera cell has no data to bind, so a bare holder over its root is enough,
                // and its click is set once here.
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }
            return new ImageViewHolder(RecyclerItemImageSelectorBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The camera holder has nothing to bind.
            if (!(holder instanceof ImageViewHolder)) {
                return;
            }
            RecyclerItemImageSelectorBinding binding = ((ImageViewHolder) holder).binding;
            Image image = images.get(position);
            ImageSelectorLauncher.getInstance().displayImage(ImageSelectorActivity.this, image.path, binding.ivImage);
            if (config.multiSelect) {
                binding.ivPhotoCheaked.setVisibility(View.VISIBLE);
                binding.ivPhotoCheaked.setImageResource(Constant.imageList.contains(image.path) ? R.drawable.ic_checked : R.drawable.ic_uncheck);
                // A tap on the check mark toggles only this picture, and its cell is redrawn only
                // when checkImage reports a change.
                binding.ivPhotoCheaked.setOnClickListener(v -> {
                    if (checkImage(image) == 1) {
                        // The position is read at click time, because the cell may have moved
                        // since it was bound.
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                });
            } else {
                binding.ivPhotoCheaked.setVisibility(View.GONE);
            }
            // The current adapter position is passed, and onImageClick converts it to a pager
            // page.
            binding.getRoot().setOnClickListener(v -> onImageClick(holder.getAdapterPosition(), image));
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the cell's views directly.
     */
    private static class ImageViewHolder extends RecyclerView.ViewHolder {
        final RecyclerItemImageSelectorBinding binding;

        ImageViewHolder(RecyclerItemImageSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
