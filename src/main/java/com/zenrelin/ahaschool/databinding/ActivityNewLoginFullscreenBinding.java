/*
 * Binds the activity_new_login_fullscreen layout: inflate creates the tree and hands its root to
 * bind, which looks up four required children by id and keeps them with the root in final fields.
 * bind can also wrap a tree inflated elsewhere, and after construction the references never
 * change.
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
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;

public final class ActivityNewLoginFullscreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final OutLineLinearLayout llLoginSelectContainer;

    @NonNull
    public final TextView tvLoginSkip;

    @NonNull
    public final TextView tvTitle;

    private ActivityNewLoginFullscreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull OutLineLinearLayout llLoginSelectContainer, @NonNull TextView tvLoginSkip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llLoginSelectContainer = llLoginSelectContainer;
        this.tvLoginSkip = tvLoginSkip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewLoginFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent layout params; attaching getRoot() is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewLoginFullscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added afterwards: attaching during inflate would make
        // LayoutInflater return the parent, not this layout's root, and bind would look in the
        // wrong place. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_new_login_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewLoginFullscreenBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_back;
            // Each findViewById result is cast to the field type; a view with this id but of
            // another class throws ClassCastException instead of the missing-view message.
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_login_select_container;
            OutLineLinearLayout llLoginSelectContainer = (OutLineLinearLayout) rootView.findViewById(id);
            if (llLoginSelectContainer == null) {
                break missingId;
            }

            id = R.id.tv_login_skip;
            TextView tvLoginSkip = (TextView) rootView.findViewById(id);
            if (tvLoginSkip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four views were found; the root itself must be a ConstraintLayout or this cast
            // fails.
            return new ActivityNewLoginFullscreenBinding((ConstraintLayout) rootView, ivBack, llLoginSelectContainer,
                    tvLoginSkip, tvTitle);
        }
        // id still holds the lookup that failed, e.g. with no tv_title the first three pass and
        // the message names id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
