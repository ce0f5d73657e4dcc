/*
 * Shows one picture full-screen in a zoomable SubsamplingScaleImageView, which closes the dialog
 * on tap. pictureUrl from the arguments picks the source. Web addresses load through Picasso into
 * picassoTarget, any other non-empty string is treated as a URI, and an empty or missing value
 * shows the placeholder drawable. The image view is recycled in onDestroy.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.view.widget.subscaleview.ImageSource;
import com.zenrelin.ahaschool.view.widget.subscaleview.SubsamplingScaleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class DialogPictureFragment extends BaseDialogFragment {
    private static final String ARG_PICTURE_URL = "argPictureUrl";
    private SubsamplingScaleImageView subsamplingScaleImageView;
    private String pictureUrl;

    public static DialogPictureFragment getInstance(String pictureUrl) {
        DialogPictureFragment dialogPictureFragment = new DialogPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PICTURE_URL, pictureUrl);
        dialogPictureFragment.setArguments(bundle);
        return dialogPictureFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            pictureUrl = arguments.getString(ARG_PICTURE_URL);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_picture;
    }

    @Override
    public void initView(View root) {
        subsamplingScaleImageView = root.findViewById(R.id.iv_picture);
        subsamplingScaleImageView.setMinimumScaleType(1);
        subsamplingScaleImageView.setOnClickListener(view -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        if (!TextUtils.isEmpty(pictureUrl)) {
            // The startsWith("http") check also matches https addresses.
            if (pictureUrl.startsWith("http")) {
                // Picasso calls onPrepareLoad first, which shows the placeholder, then
                // onBitmapLoaded with the decoded image.
                Picasso.get().load(pictureUrl).error(R.color.placeholder).placeholder(R.color.placeholder).into(picassoTarget);
            } else {
                subsamplingScaleImageView.setImage(ImageSource.uri(pictureUrl));
            }
        } else {
            subsamplingScaleImageView.setImage(ImageSource.resource(R.drawable.common_default_placeholder_proportion_175_1));
        }
    }

    /**
     * Kept in a final field so it stays reachable for the whole load, since Picasso holds targets
     * only weakly. Its callbacks check for a null image view before using it.
     */
    private final Target picassoTarget = new Target() {

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (subsamplingScaleImageView != null) {
                subsamplingScaleImageView.setImage(ImageSource.bitmap(bitmap));
            }
        }

        // A failed load changes nothing, so the placeholder set by onPrepareLoad stays on screen.
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            if (subsamplingScaleImageView != null) {
                subsamplingScaleImageView.setImage(ImageSource.resource(R.drawable.common_default_placeholder_proportion_175_1));
            }
        }
    };

    @Override
    public void onDestroy() {
        // The image view is recycled before super.onDestroy runs. The null check covers a dialog
        // destroyed before initView ran.
        if (subsamplingScaleImageView != null) {
            subsamplingScaleImageView.recycle();
        }
        super.onDestroy();
    }
}
