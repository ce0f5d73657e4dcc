/*
 * Swaps a loading indicator or an empty-data placeholder into a root view group. Every show call
 * first removes the loading and empty views this object added before, so at most one of them is
 * attached. The showEmptyDataView overloads fill in defaults and all end in the eight-argument
 * form, which inflates and configures the layout. The defaults are the standard layout, an opaque
 * white background, and empty text for null string ids. A tap on the empty container calls the
 * reload listener, which is read when a container is shown.
 */
package com.zenrelin.ahaschool.basic.view.common.processor;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;

public class LoadingViewProcessor {

    private AhaschoolHost ahaschoolHost;
    private View emptyDataContainer;
    private View loadingContainer;
    private ViewGroup root;
    private TextView tvMessage;
    private View.OnClickListener onReloadDataListener;

    public LoadingViewProcessor(@NonNull AhaschoolHost ahaschoolHost, @NonNull ViewGroup root, @Nullable View.OnClickListener onReloadDataListener) {
        this.ahaschoolHost = ahaschoolHost;
        this.root = root;
        this.onReloadDataListener = onReloadDataListener;
    }

    /**
     * A null string id becomes an empty string, which hides the message text.
     */
    public void showEmptyDataView(@StringRes Integer emptyDataTextId) {
        showEmptyDataView(emptyDataTextId == null ? "" : ahaschoolHost.context.getString(emptyDataTextId));
    }

    public void showEmptyDataView(String emptyDataText) {
        showEmptyDataView(null, emptyDataText);
    }

    public void showEmptyDataView(@DrawableRes Integer emptyDataImageId, @StringRes Integer emptyDataTextId) {
        showEmptyDataView(emptyDataImageId, emptyDataTextId == null ? "" : ahaschoolHost.context.getString(emptyDataTextId));
    }

    public void showEmptyDataView(@DrawableRes Integer emptyDataImageId, String emptyDataText) {
        showEmptyDataView(emptyDataImageId, emptyDataText, R.color.white_not_transparent);
    }

    public void showEmptyDataView(@DrawableRes Integer emptyDataImageId, @StringRes Integer emptyDataTextId, @ColorRes Integer emptyDataBackground) {
        showEmptyDataView(emptyDataImageId, emptyDataTextId == null ? "" : ahaschoolHost.context.getString(emptyDataTextId), emptyDataBackground);
    }

    public void showEmptyDataView(@DrawableRes Integer emptyDataImageId, String emptyDataText, @ColorRes Integer emptyDataBackground) {
        // This resolves to the five-argument overload with no button text and no listener, so the
        // action button is hidden.
        showEmptyDataView(emptyDataImageId, emptyDataBackground, emptyDataText, null, null);
    }

    /**
     * The text color is applied after the view is built, through the message view stored in
     * tvMessage. The color is a color value, not a resource id.
     */
    public void showEmptyDataView(@DrawableRes Integer emptyDataImageId, String emptyDataText, @ColorRes Integer emptyDataBackground, @ColorInt Integer emptyDataTextColor) {
        showEmptyDataView(emptyDataImageId, emptyDataBackground, emptyDataText, null, null);
        getTvMessage().setTextColor(emptyDataTextColor);
    }

    /**
     * Both string ids are resolved here. A null id becomes an empty string, so the matching text
     * or button is hidden.
     */
    public void showEmptyDataView(@DrawableRes Integer emptyDataImageId, @StringRes Integer emptyDataText, @StringRes Integer actionButtonText, View.OnClickListener actionButtonClickListener) {
        showEmptyDataView(emptyDataImageId, emptyDataText == null ? "" : ahaschoolHost.context.getString(emptyDataText), actionButtonText == null ? "" : ahaschoolHost.context.getString(actionButtonText), actionButtonClickListener);
    }

    /**
     * Uses the standard layout and white background, with no text click listener and no text
     * color.
     */
    public void showEmptyDataView(@DrawableRes Integer emptyDataImageId, String emptyDataText, String actionButtonText, View.OnClickListener actionButtonClickListener) {
        showEmptyDataView(R.layout.view_empty_data, R.color.white_not_transparent, emptyDataImageId, emptyDataText, null, actionButtonText, actionButtonClickListener, null);
    }

    public void showEmptyDataView(@DrawableRes Integer emptyDataImageId, @ColorRes Integer emptyDataBackgroundId, String emptyDataText, String actionButtonText, View.OnClickListener actionButtonClickListener) {
        showEmptyDataView(R.layout.view_empty_data, emptyDataBackgroundId, emptyDataImageId, emptyDataText, null, actionButtonText, actionButtonClickListener, null);
    }

    /**
     * A custom layout must contain iv_empty_data_image, tv_empty_data_text and
     * tv_empty_data_button, because the eight-argument form looks them up without null checks.
     */
    public void showEmptyDataView(@LayoutRes Integer layoutId, @DrawableRes Integer emptyDataImageId, String emptyDataText, String actionButtonText, View.OnClickListener actionButtonClickListener, View.OnClickListener emptyDataTextClickListener) {
        showEmptyDataView(layoutId, R.color.white_not_transparent, emptyDataImageId, emptyDataText, null, actionButtonText, actionButtonClickListener, emptyDataTextClickListener);
    }

    /**
     * Does nothing when root is null. The layout is inflated with root as parent but not attached,
     * so it gets root's layout params. It is added only after the image, background, text and
     * button are configured. The image shows only for a non-null id. A null background id clears
     * the background. The text and the button are each hidden when their string is null or empty.
     */
    public void showEmptyDataView(@LayoutRes Integer layoutIdObj, @ColorRes Integer emptyDataBackgroundColor,@DrawableRes Integer emptyDataImageId, String emptyDataText,
                                  @ColorInt Integer emptyDataTextColor, String actionButtonText, View.OnClickListener actionButtonClickListener, View.OnClickListener emptyDataTextClickListener) {
        if (root == null) {
            return;
        }
        hideLoadingView();
        hideEmptyDataView();
        // A null layout id falls back to the standard empty-data layout.
        int layoutId = layoutIdObj == null ? R.layout.view_empty_data : layoutIdObj;
        emptyDataContainer = LayoutInflater.from(ahaschoolHost.context).inflate(layoutId, root, false);
        ImageView ivEmptyImage = emptyDataContainer.findViewById(R.id.iv_empty_data_image);
        if (emptyDataImageId != null) {
            ivEmptyImage.setImageResource(emptyDataImageId);
            ivEmptyImage.setVisibility(View.VISIBLE);
        } else {
            ivEmptyImage.setVisibility(View.GONE);
        }
        if (emptyDataBackgroundColor != null) {
            emptyDataContainer.setBackgroundResource(emptyDataBackgroundColor);
        } else {
            emptyDataContainer.setBackground(null);
        }
        tvMessage = emptyDataContainer.findViewById(R.id.tv_empty_data_text);
        if (!TextUtils.isEmpty(emptyDataText)) {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(emptyDataText);
            // The view is freshly inflated on each call, so skipping this when the listener is
            // null leaves no listener from an earlier show.
            if (emptyDataTextClickListener != null) {
                tvMessage.setOnClickListener(emptyDataTextClickListener);
            }
            if(emptyDataTextColor != null){
                tvMessage.setTextColor(emptyDataTextColor);
            }
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        TextView tvEmptyButton = emptyDataContainer.findViewById(R.id.tv_empty_data_button);
        if (!TextUtils.isEmpty(actionButtonText)) {
            tvEmptyButton.setVisibility(View.VISIBLE);
            tvEmptyButton.setText(actionButtonText);
            if (actionButtonClickListener != null) {
                tvEmptyButton.setOnClickListener(actionButtonClickListener);
            }
        } else {
            tvEmptyButton.setVisibility(View.GONE);
        }
        // The reload listener is taken from the field now, so a later setOnReloadDataListener does
        // not reach this container.
        emptyDataContainer.setOnClickListener(onReloadDataListener);
        emptyDataContainer.setVisibility(View.VISIBLE);
        root.addView(emptyDataContainer);
    }

    /**
     * Shows a screen's own empty view in place of the standard one; a tap on it reloads.
     */
    public void showEmptyDataView(View emptyDataView) {
        // Same root-null guard as the other show methods.
        if (root == null) {
            return;
        }
        hideLoadingView();
        hideEmptyDataView();
        // The supplied view is tracked so the next show or hide removes it. It must have no parent
        // yet, since addView throws for a child that already has one. hideEmptyDataView sets it
        // GONE and this method does not reset visibility, so a view reused after a hide stays GONE
        // unless the caller makes it visible.
        emptyDataContainer = emptyDataView;
        emptyDataContainer.setOnClickListener(onReloadDataListener);
        root.addView(emptyDataContainer);
    }

    public void hideEmptyDataView() {
        // The field is kept after removal, and removeView ignores a view that is not a child, so
        // repeated hides are harmless.
        if (emptyDataContainer != null) {
            emptyDataContainer.setVisibility(View.GONE);
            if (root != null) {
                root.removeView(emptyDataContainer);
            }
        }
    }

    public void showLoadingView() {
        showLoadingView(R.color.white_not_transparent);
    }

    /**
     * The animation style defaults to Theme.PLANE.
     */
    public void showLoadingView(@ColorRes Integer emptyDataBackgroundColor) {
        showLoadingView(emptyDataBackgroundColor, Theme.PLANE);
    }

    public void showLoadingView(@NonNull Theme theme) {
        showLoadingView(R.color.white_not_transparent, theme);
    }

    public void showLoadingView(@ColorRes Integer emptyDataBackgroundColor, @NonNull Theme theme) {
        if (root == null) {
            return;
        }
        hideLoadingView();
        hideEmptyDataView();
        // Any theme other than PLANE, including ORIGINAL, selects the original loading layout.
        int layoutId = theme == Theme.PLANE ? R.layout.view_loading_plane : R.layout.view_loading_original;
        loadingContainer = LayoutInflater.from(ahaschoolHost.context).inflate(layoutId, root, false);
        if (emptyDataBackgroundColor != null) {
            loadingContainer.setBackgroundResource(emptyDataBackgroundColor);
        } else {
            loadingContainer.setBackground(null);
        }

        FrameLayout flPlaneContainer = loadingContainer.findViewById(R.id.fl_loading_plane_container);
        // The animations start only when the inflated layout has the plane container, which the
        // lookup returns as null otherwise.
        if(flPlaneContainer != null){
            flPlaneContainer.clearAnimation();
            // Moves the plane from -10 to 10 pixels on the y axis, 750 ms each way, reversing
            // forever. One full down-and-up cycle takes 1.5 s.
            ObjectAnimator planeTranslationAnimator = ObjectAnimator.ofFloat(flPlaneContainer, "translationY", -10f, 10f);
            planeTranslationAnimator.setDuration(750);
            planeTranslationAnimator.setRepeatCount(ScaleAnimation.INFINITE);
            planeTranslationAnimator.setRepeatMode(ValueAnimator.REVERSE);
            planeTranslationAnimator.start();

            ImageView ivFire = loadingContainer.findViewById(R.id.iv_loading_fire);
            ivFire.clearAnimation();
            // Scales the fire between 0.9 and 1.1 around a pivot at its horizontal center (0.5)
            // and bottom edge (1.0), so it flickers upward from its base, 300 ms each way.
            ScaleAnimation fireScaleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 1.0f);
            fireScaleAnimation.setDuration(300);
            fireScaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
            fireScaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
            ivFire.startAnimation(fireScaleAnimation);
        }
        loadingContainer.setVisibility(View.VISIBLE);
        root.addView(loadingContainer);
    }

    public void hideLoadingView() {
        // Like hideEmptyDataView, this keeps the reference and can be called repeatedly.
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
            if (root != null) {
                root.removeView(loadingContainer);
            }
        }
    }

    /**
     * Only empty containers shown after this call use the new listener.
     */
    public void setOnReloadDataListener(View.OnClickListener onClickListener) {
        this.onReloadDataListener = onClickListener;
    }

    public View getEmptyDataContainer() {
        return emptyDataContainer;
    }

    public View getLoadingContainer() {
        return loadingContainer;
    }

    /**
     * Returns the message view of the last standard empty view built. It is null before any such
     * view is built, and it is not changed by showEmptyDataView(View).
     */
    public TextView getTvMessage() {
        return tvMessage;
    }

    /**
     * 加载动画样式
     */
    public enum Theme {
        ORIGINAL,
        PLANE
    }
}
