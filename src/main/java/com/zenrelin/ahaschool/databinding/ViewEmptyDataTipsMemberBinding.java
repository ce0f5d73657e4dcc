/*
 * Gives typed access to the views of the member empty-data tips layout, whose LinearLayout root
 * holds an image, a text and an outlined button. inflate builds the tree from
 * R.layout.view_empty_data_tips_member and passes it to bind. bind resolves the three children by
 * ID and throws if one is absent, so every field of a returned binding is non-null.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ViewEmptyDataTipsMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root; bind fills it by casting rather than by lookup.
     */
    @NonNull
    public final LinearLayout emptyDataView;

    @NonNull
    public final ImageView ivEmptyDataImage;

    @NonNull
    public final OutLineTextView tvEmptyDataButton;

    @NonNull
    public final TextView tvEmptyDataText;

    private ViewEmptyDataTipsMemberBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyDataView, @NonNull ImageView ivEmptyDataImage,
            @NonNull OutLineTextView tvEmptyDataButton, @NonNull TextView tvEmptyDataText) {
        this.rootView = rootView;
        this.emptyDataView = emptyDataView;
        this.ivEmptyDataImage = ivEmptyDataImage;
        this.tvEmptyDataButton = tvEmptyDataButton;
        this.tvEmptyDataText = tvEmptyDataText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyDataTipsMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent only so the root gets layout parameters, then attaches by hand; attachToParent
     * true therefore requires a non-null parent.
     */
    @NonNull
    public static ViewEmptyDataTipsMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_empty_data_tips_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyDataTipsMemberBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out to the error below.
        int id;
        missingId: {
            // The cast runs before any child lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing-view check.
            LinearLayout emptyDataView = (LinearLayout) rootView;

            id = R.id.iv_empty_data_image;
            ImageView ivEmptyDataImage = rootView.findViewById(id);
            if (ivEmptyDataImage == null) {
                break missingId;
            }

            id = R.id.tv_empty_data_button;
            OutLineTextView tvEmptyDataButton = rootView.findViewById(id);
            if (tvEmptyDataButton == null) {
                break missingId;
            }

            id = R.id.tv_empty_data_text;
            TextView tvEmptyDataText = rootView.findViewById(id);
            if (tvEmptyDataText == null) {
                break missingId;
            }

            return new ViewEmptyDataTipsMemberBinding((LinearLayout) rootView, emptyDataView,
                    ivEmptyDataImage, tvEmptyDataButton, tvEmptyDataText);
        }
        // Turns the numeric ID held in id into its resource name, for instance
        // <package>:id/tv_empty_data_text when the text view was the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
