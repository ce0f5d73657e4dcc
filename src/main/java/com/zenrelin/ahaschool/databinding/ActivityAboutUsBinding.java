/*
 * Gives typed access to the views of the about-us layout. inflate builds
 * R.layout.activity_about_us and hands the root to bind, which finds nine child views by id and
 * passes them with the root to the private constructor. When the view tree already exists, callers
 * skip inflate and call bind directly. The finished object only holds references and does no
 * further lookup. A missing child makes bind throw rather than return a partly filled binding.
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

/**
 * Holds the root and one final reference per child view. bind confirms each one is non-null before
 * construction, so callers can use the fields without null checks.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivAboutUsLogo;

    @NonNull
    public final TextView tvAboutUsAgreement;

    @NonNull
    public final TextView tvAboutUsCompany;

    @NonNull
    public final TextView tvAboutUsPersonalInfo;

    @NonNull
    public final TextView tvAboutUsPrivacyPolicy;

    @NonNull
    public final TextView tvAboutUsThirdSdkList;

    @NonNull
    public final TextView tvAboutUsVersion;

    @NonNull
    public final TextView tvAboutUsVersionUpdate;

    /**
     * Private, so the only way to get an instance is through bind. That guarantees every argument
     * was found under the same root.
     */
    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull ImageView ivAboutUsLogo, @NonNull TextView tvAboutUsAgreement,
            @NonNull TextView tvAboutUsCompany, @NonNull TextView tvAboutUsPersonalInfo,
            @NonNull TextView tvAboutUsPrivacyPolicy, @NonNull TextView tvAboutUsThirdSdkList,
            @NonNull TextView tvAboutUsVersion, @NonNull TextView tvAboutUsVersionUpdate) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivAboutUsLogo = ivAboutUsLogo;
        this.tvAboutUsAgreement = tvAboutUsAgreement;
        this.tvAboutUsCompany = tvAboutUsCompany;
        this.tvAboutUsPersonalInfo = tvAboutUsPersonalInfo;
        this.tvAboutUsPrivacyPolicy = tvAboutUsPrivacyPolicy;
        this.tvAboutUsThirdSdkList = tvAboutUsThirdSdkList;
        this.tvAboutUsVersion = tvAboutUsVersion;
        this.tvAboutUsVersionUpdate = tvAboutUsVersionUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact object bind received. After inflate(inflater) it is not attached to
        // anything, so the caller must set it as content or add it to a container.
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always giving false lets LayoutInflater build the root's layout
        // params from parent without adding it. Adding happens below only on request, and then
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // The first view that is missing breaks out with its id in "id".
        int id;
        // Lookups run in the order below and stop at the first failure. If both the logo and the
        // version text are missing, only the logo's name is reported.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_about_us_logo;
            ImageView ivAboutUsLogo = (ImageView) rootView.findViewById(id);
            if (ivAboutUsLogo == null) {
                break missingId;
            }

            id = R.id.tv_about_us_agreement;
            TextView tvAboutUsAgreement = (TextView) rootView.findViewById(id);
            if (tvAboutUsAgreement == null) {
                break missingId;
            }

            id = R.id.tv_about_us_company;
            TextView tvAboutUsCompany = (TextView) rootView.findViewById(id);
            if (tvAboutUsCompany == null) {
                break missingId;
            }

            id = R.id.tv_about_us_personal_info;
            TextView tvAboutUsPersonalInfo = (TextView) rootView.findViewById(id);
            if (tvAboutUsPersonalInfo == null) {
                break missingId;
            }

            id = R.id.tv_about_us_privacy_policy;
            TextView tvAboutUsPrivacyPolicy = (TextView) rootView.findViewById(id);
            if (tvAboutUsPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_about_us_third_sdk_list;
            TextView tvAboutUsThirdSdkList = (TextView) rootView.findViewById(id);
            if (tvAboutUsThirdSdkList == null) {
                break missingId;
            }

            id = R.id.tv_about_us_version;
            TextView tvAboutUsVersion = (TextView) rootView.findViewById(id);
            if (tvAboutUsVersion == null) {
                break missingId;
            }

            id = R.id.tv_about_us_version_update;
            TextView tvAboutUsVersionUpdate = (TextView) rootView.findViewById(id);
            if (tvAboutUsVersionUpdate == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast requires the given view to be a
            // LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view
            // error.
            return new ActivityAboutUsBinding((LinearLayout) rootView, divider, ivAboutUsLogo,
                    tvAboutUsAgreement, tvAboutUsCompany, tvAboutUsPersonalInfo,
                    tvAboutUsPrivacyPolicy, tvAboutUsThirdSdkList, tvAboutUsVersion,
                    tvAboutUsVersionUpdate);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry. For
        // example, it ends in id/tv_about_us_version when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
