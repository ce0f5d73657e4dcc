/*
 * Wraps the inflated empty-certificate-list layout in typed fields, so callers need not call
 * findViewById themselves. Its ConstraintLayout root holds an image, two texts, an outlined title
 * and an outlined button inside an outlined container. Either inflate overload builds the tree
 * from R.layout.view_empty_certificate_list and hands it to bind. bind resolves the six children
 * by ID and throws if any is absent, so a binding is only ever built with every field non-null.
 * getRoot returns the same view that bind received, cast to ConstraintLayout.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class ViewEmptyCertificateListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OutLineConstraintLayout clEmptyDataButtonContainer;

    /**
     * Refers to the root view itself, not to a child, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout emptyDataView;

    @NonNull
    public final ImageView ivEmptyDataImage;

    @NonNull
    public final TextView tvCertificateEmptySubtitle;

    @NonNull
    public final OutLineTextView tvEmptyDataButton;

    @NonNull
    public final TextView tvEmptyDataText;

    @NonNull
    public final OutLineTextView tvObtainCertificateTitle;

    /**
     * Reached only from bind, after every lookup has succeeded, so no argument is null here.
     */
    private ViewEmptyCertificateListBinding(@NonNull ConstraintLayout rootView,
            @NonNull OutLineConstraintLayout clEmptyDataButtonContainer,
            @NonNull ConstraintLayout emptyDataView, @NonNull ImageView ivEmptyDataImage,
            @NonNull TextView tvCertificateEmptySubtitle,
            @NonNull OutLineTextView tvEmptyDataButton, @NonNull TextView tvEmptyDataText,
            @NonNull OutLineTextView tvObtainCertificateTitle) {
        this.rootView = rootView;
        this.clEmptyDataButtonContainer = clEmptyDataButtonContainer;
        this.emptyDataView = emptyDataView;
        this.ivEmptyDataImage = ivEmptyDataImage;
        this.tvCertificateEmptySubtitle = tvCertificateEmptySubtitle;
        this.tvEmptyDataButton = tvEmptyDataButton;
        this.tvEmptyDataText = tvEmptyDataText;
        this.tvObtainCertificateTitle = tvObtainCertificateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout
     * parameters and the root is attached nowhere.
     */
    @NonNull
    public static ViewEmptyCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
     * layout parameters and inflate returns the layout's own root; attachToParent true then adds
     * that root by hand and requires a non-null parent.
     */
    @NonNull
    public static ViewEmptyCertificateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_empty_certificate_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyCertificateListBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out to the error below.
        int id;
        // id always holds the ID of the most recent lookup, so a break out of this block reports
        // the first child found missing, in the order checked below.
        missingId: {
            id = R.id.cl_empty_data_button_container;
            OutLineConstraintLayout clEmptyDataButtonContainer = rootView.findViewById(id);
            if (clEmptyDataButtonContainer == null) {
                break missingId;
            }

            // Casts the root instead of searching for it; a root that is not a ConstraintLayout
            // throws ClassCastException here, after the button container lookup has already
            // passed.
            ConstraintLayout emptyDataView = (ConstraintLayout) rootView;

            id = R.id.iv_empty_data_image;
            ImageView ivEmptyDataImage = rootView.findViewById(id);
            if (ivEmptyDataImage == null) {
                break missingId;
            }

            id = R.id.tv_certificate_empty_subtitle;
            TextView tvCertificateEmptySubtitle = rootView.findViewById(id);
            if (tvCertificateEmptySubtitle == null) {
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

            id = R.id.tv_obtain_certificate_title;
            OutLineTextView tvObtainCertificateTitle = rootView.findViewById(id);
            if (tvObtainCertificateTitle == null) {
                break missingId;
            }

            return new ViewEmptyCertificateListBinding((ConstraintLayout) rootView, clEmptyDataButtonContainer, emptyDataView, ivEmptyDataImage, tvCertificateEmptySubtitle, tvEmptyDataButton, tvEmptyDataText, tvObtainCertificateTitle);
        }
        // getResourceName gives the full name in package:type/entry form, e.g. a missing image
        // yields "Missing required view with ID: <package>:id/iv_empty_data_image".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding means callers never receive a binding
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
