package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

/**
 * Typed references for the notification bar layout, whose root is a FrameLayout wrapping the
 * outlined container.
 */
public final class ViewNotificationBarBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The container view for the notification bar.
     */
    @NonNull
    public final OutLineLinearLayout llNotificationBarContainer;

    /**
     * The button for the notification bar.
     */
    @NonNull
    public final OutLineTextView tvNotificationBarButton;

    /**
     * The title for the notification bar.
     */
    @NonNull
    public final TextView tvNotificationBarTitle;

    private ViewNotificationBarBinding(@NonNull FrameLayout rootView,
                                       @NonNull OutLineLinearLayout llNotificationBarContainer,
                                       @NonNull OutLineTextView tvNotificationBarButton,
                                       @NonNull TextView tvNotificationBarTitle) {
        this.rootView = rootView;
        this.llNotificationBarContainer = llNotificationBarContainer;
        this.tvNotificationBarButton = tvNotificationBarButton;
        this.tvNotificationBarTitle = tvNotificationBarTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the notification bar.
     * @param inflater The inflater to use.
     * @return The view binding instance for the notification bar.
     */
    @NonNull
    public static ViewNotificationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the notification bar.
     * @param inflater The inflater to use.
     * @param parent The parent view.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return The view binding instance for the notification bar.
     */
    @NonNull
    public static ViewNotificationBarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; the parent only provides layout params unless attaching is
        // requested below.
        View root = inflater.inflate(R.layout.view_notification_bar, parent, false);
        if (attachToParent) {
            // A null parent here throws when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view hierarchy to the notification bar.
     * @param rootView The root view.
     * @return The view binding instance for the notification bar.
     */
    @NonNull
    public static ViewNotificationBarBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id
        int id;
        // Lookups run in field order and stop at the first null, leaving its id in place for the
        // message.
        missingId: {
            id = R.id.ll_notification_bar_container;
            OutLineLinearLayout llNotificationBarContainer = rootView.findViewById(id);
            if (llNotificationBarContainer == null) {
                break missingId;
            }

            id = R.id.tv_notification_bar_button;
            OutLineTextView tvNotificationBarButton = rootView.findViewById(id);
            if (tvNotificationBarButton == null) {
                break missingId;
            }

            id = R.id.tv_notification_bar_title;
            TextView tvNotificationBarTitle = rootView.findViewById(id);
            if (tvNotificationBarTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; any other root type throws ClassCastException.
            return new ViewNotificationBarBinding((FrameLayout) rootView, llNotificationBarContainer,
                    tvNotificationBarButton, tvNotificationBarTitle);
        }
        // Converts the numeric id to its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
