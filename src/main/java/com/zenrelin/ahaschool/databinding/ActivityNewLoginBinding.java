/*
 * Wraps the activity_new_login layout: inflate builds its view tree, and bind finds four required
 * children by id and stores them with the root in final fields, so callers reach them without
 * further lookups. Both inflate overloads end in bind, which can also wrap a tree inflated
 * elsewhere. The references are fixed once the binding exists.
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

public final class ActivityNewLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final OutLineLinearLayout llLoginSelectContainer;

    @NonNull
    public final ImageView loginBottomProtocolBg;

    @NonNull
    public final TextView tvLoginSkip;

    private ActivityNewLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull OutLineLinearLayout llLoginSelectContainer, @NonNull ImageView loginBottomProtocolBg,
            @NonNull TextView tvLoginSkip) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llLoginSelectContainer = llLoginSelectContainer;
        this.loginBottomProtocolBg = loginBottomProtocolBg;
        this.tvLoginSkip = tvLoginSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-specific layout params and is not attached;
        // the caller must add getRoot() to a window or view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed here even when attaching, because LayoutInflater returns the parent
        // instead of the layout root when it attaches, and bind would then search the wrong view;
        // the parent is still given so the root's layout params suit it. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_new_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewLoginBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_login_select_container;
            OutLineLinearLayout llLoginSelectContainer = (OutLineLinearLayout) rootView.findViewById(id);
            if (llLoginSelectContainer == null) {
                break missingId;
            }

            id = R.id.login_bottom_protocol_bg;
            ImageView loginBottomProtocolBg = (ImageView) rootView.findViewById(id);
            if (loginBottomProtocolBg == null) {
                break missingId;
            }

            id = R.id.tv_login_skip;
            TextView tvLoginSkip = (TextView) rootView.findViewById(id);
            if (tvLoginSkip == null) {
                break missingId;
            }

            // Reached only if all four lookups succeed; the cast throws ClassCastException when
            // the given root is not a ConstraintLayout.
            return new ActivityNewLoginBinding((ConstraintLayout) rootView, ivBack, llLoginSelectContainer,
                    loginBottomProtocolBg, tvLoginSkip);
        }
        // Reached through break with id left at the failed lookup: if only tv_login_skip is
        // absent, three lookups pass and the message names id/tv_login_skip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
