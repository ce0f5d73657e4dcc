/*
 * Wraps the inflated settings layout so callers reach its sixteen child views and its root through
 * typed fields instead of repeated lookups. Either inflate method builds the view tree from
 * R.layout.activity_setting and hands the root to bind. bind resolves every required child by ID
 * in a fixed order and passes them all to the private constructor. The fields never change after
 * construction. The first child that bind cannot find stops the process with a
 * NullPointerException naming that ID.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * The root of the inflated layout; bind casts the view it receives to LinearLayout, so a root
     * of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field below, this is assigned once in the constructor from a lookup
     * in bind, and is non-null whenever a binding exists, since bind throws before constructing if
     * any lookup fails.
     */
    @NonNull
    public final LinearLayout llEditProfileEventTestContainer;

    @NonNull
    public final LinearLayout llEditProfileProtectEye;

    @NonNull
    public final LinearLayout llMessageNotificationContainer;

    @NonNull
    public final LinearLayout llSelectDownloadPath;

    /**
     * The three switches are looked up as SwitchCompat, so the views under these IDs must be that
     * class or a subclass, otherwise the cast in bind throws.
     */
    @NonNull
    public final SwitchCompat switchDownloadAllowNonWifi;

    @NonNull
    public final SwitchCompat switchEditProfileEventTest;

    @NonNull
    public final SwitchCompat switchIntelligentRecommend;

    @NonNull
    public final TextView tvEditProfileAccountManage;

    @NonNull
    public final TextView tvEditProfileLogout;

    @NonNull
    public final TextView tvIntelligentRecommendDescription;

    @NonNull
    public final TextView tvIntelligentRecommendTitle;

    @NonNull
    public final TextView tvNotificationSwitch;

    @NonNull
    public final TextView tvSetDownloadPath;

    @NonNull
    public final TextView tvSettingPersonalInfoDownload;

    @NonNull
    public final TextView tvSettingRecallAuthorization;

    @NonNull
    public final TextView tvSettingSystemPermission;

    /**
     * Private, so a binding can only come from bind, which has already found every argument in the
     * tree before calling this.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llEditProfileEventTestContainer,
            @NonNull LinearLayout llEditProfileProtectEye,
            @NonNull LinearLayout llMessageNotificationContainer,
            @NonNull LinearLayout llSelectDownloadPath,
            @NonNull SwitchCompat switchDownloadAllowNonWifi,
            @NonNull SwitchCompat switchEditProfileEventTest,
            @NonNull SwitchCompat switchIntelligentRecommend,
            @NonNull TextView tvEditProfileAccountManage, @NonNull TextView tvEditProfileLogout,
            @NonNull TextView tvIntelligentRecommendDescription,
            @NonNull TextView tvIntelligentRecommendTitle, @NonNull TextView tvNotificationSwitch,
            @NonNull TextView tvSetDownloadPath,
            @NonNull TextView tvSettingPersonalInfoDownload,
            @NonNull TextView tvSettingRecallAuthorization,
            @NonNull TextView tvSettingSystemPermission) {
        this.rootView = rootView;
        this.llEditProfileEventTestContainer = llEditProfileEventTestContainer;
        this.llEditProfileProtectEye = llEditProfileProtectEye;
        this.llMessageNotificationContainer = llMessageNotificationContainer;
        this.llSelectDownloadPath = llSelectDownloadPath;
        this.switchDownloadAllowNonWifi = switchDownloadAllowNonWifi;
        this.switchEditProfileEventTest = switchEditProfileEventTest;
        this.switchIntelligentRecommend = switchIntelligentRecommend;
        this.tvEditProfileAccountManage = tvEditProfileAccountManage;
        this.tvEditProfileLogout = tvEditProfileLogout;
        this.tvIntelligentRecommendDescription = tvIntelligentRecommendDescription;
        this.tvIntelligentRecommendTitle = tvIntelligentRecommendTitle;
        this.tvNotificationSwitch = tvNotificationSwitch;
        this.tvSetDownloadPath = tvSetDownloadPath;
        this.tvSettingPersonalInfoDownload = tvSettingPersonalInfoDownload;
        this.tvSettingRecallAuthorization = tvSettingRecallAuthorization;
        this.tvSettingSystemPermission = tvSettingSystemPermission;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View the
     * ViewBinding contract requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout root gets no layout params from a container and the
     * returned root is left detached.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the layout and binds it; when attachToParent is true the parent must be non-null,
     * because the root is added to it directly.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it.
        // Attaching is left false here and done explicitly below, so the returned view is always
        // the layout root rather than the parent, and that root is what bind expects.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child under rootView in declaration order and returns a new binding
     * on success; on the first miss it falls out of the labelled block to report that ID. Example:
     * if the tree lacks ll_select_download_path, the three earlier lookups succeed, id holds
     * R.id.ll_select_download_path at the break, and the message reads "Missing required view with
     * ID: " followed by that ID's full resource name.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after any break, it still holds the ID of the lookup
        // that failed.
        int id;
        // Breaking out of this labelled block is the only way to reach the error path below; the
        // success path returns from inside it.
        missingId: {
            // Each step sets id before calling findViewById, which lets the error message name the
            // exact missing view.
            id = R.id.ll_edit_profile_event_test_container;
            // findViewById searches rootView and its descendants. If a view is found under this ID
            // but is of another class, the cast throws ClassCastException instead of reaching the
            // NullPointerException below.
            LinearLayout llEditProfileEventTestContainer = (LinearLayout) rootView.findViewById(id);
            if (llEditProfileEventTestContainer == null) {
                break missingId;
            }

            id = R.id.ll_edit_profile_protect_eye;
            LinearLayout llEditProfileProtectEye = (LinearLayout) rootView.findViewById(id);
            if (llEditProfileProtectEye == null) {
                break missingId;
            }

            id = R.id.ll_message_notification_container;
            LinearLayout llMessageNotificationContainer = (LinearLayout) rootView.findViewById(id);
            if (llMessageNotificationContainer == null) {
                break missingId;
            }

            id = R.id.ll_select_download_path;
            LinearLayout llSelectDownloadPath = (LinearLayout) rootView.findViewById(id);
            if (llSelectDownloadPath == null) {
                break missingId;
            }

            id = R.id.switch_download_allow_non_wifi;
            SwitchCompat switchDownloadAllowNonWifi = (SwitchCompat) rootView.findViewById(id);
            if (switchDownloadAllowNonWifi == null) {
                break missingId;
            }

            id = R.id.switch_edit_profile_event_test;
            SwitchCompat switchEditProfileEventTest = (SwitchCompat) rootView.findViewById(id);
            if (switchEditProfileEventTest == null) {
                break missingId;
            }

            id = R.id.switch_intelligent_recommend;
            SwitchCompat switchIntelligentRecommend = (SwitchCompat) rootView.findViewById(id);
            if (switchIntelligentRecommend == null) {
                break missingId;
            }

            id = R.id.tv_edit_profile_account_manage;
            TextView tvEditProfileAccountManage = (TextView) rootView.findViewById(id);
            if (tvEditProfileAccountManage == null) {
                break missingId;
            }

            id = R.id.tv_edit_profile_logout;
            TextView tvEditProfileLogout = (TextView) rootView.findViewById(id);
            if (tvEditProfileLogout == null) {
                break missingId;
            }

            id = R.id.tv_intelligent_recommend_description;
            TextView tvIntelligentRecommendDescription = (TextView) rootView.findViewById(id);
            if (tvIntelligentRecommendDescription == null) {
                break missingId;
            }

            id = R.id.tv_intelligent_recommend_title;
            TextView tvIntelligentRecommendTitle = (TextView) rootView.findViewById(id);
            if (tvIntelligentRecommendTitle == null) {
                break missingId;
            }

            id = R.id.tv_notification_switch;
            TextView tvNotificationSwitch = (TextView) rootView.findViewById(id);
            if (tvNotificationSwitch == null) {
                break missingId;
            }

            id = R.id.tv_set_download_path;
            TextView tvSetDownloadPath = (TextView) rootView.findViewById(id);
            if (tvSetDownloadPath == null) {
                break missingId;
            }

            id = R.id.tv_setting_personal_info_download;
            TextView tvSettingPersonalInfoDownload = (TextView) rootView.findViewById(id);
            if (tvSettingPersonalInfoDownload == null) {
                break missingId;
            }

            id = R.id.tv_setting_recall_authorization;
            TextView tvSettingRecallAuthorization = (TextView) rootView.findViewById(id);
            if (tvSettingRecallAuthorization == null) {
                break missingId;
            }

            id = R.id.tv_setting_system_permission;
            TextView tvSettingSystemPermission = (TextView) rootView.findViewById(id);
            if (tvSettingSystemPermission == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null; the root cast is the last
            // check and throws if the layout root is not a LinearLayout.
            return new ActivitySettingBinding((LinearLayout) rootView,
                    llEditProfileEventTestContainer, llEditProfileProtectEye,
                    llMessageNotificationContainer, llSelectDownloadPath, switchDownloadAllowNonWifi,
                    switchEditProfileEventTest, switchIntelligentRecommend, tvEditProfileAccountManage,
                    tvEditProfileLogout, tvIntelligentRecommendDescription,
                    tvIntelligentRecommendTitle, tvNotificationSwitch, tvSetDownloadPath,
                    tvSettingPersonalInfoDownload, tvSettingRecallAuthorization,
                    tvSettingSystemPermission);
        }
        // getResourceName turns the numeric ID into its "package:type/entry" name so the message
        // is readable; it throws NotFoundException if the ID cannot be resolved through these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
