/*
 * Supplies the per-request values the networking layer asks for. Nearly all of them come straight
 * from app-wide singletons and build settings: user and child ids, tokens, version, channels,
 * campaign fields, device identity and registration source. The one derived value is the
 * operation-test payload. It is assembled from two stored preferences and sent only when both are
 * present.
 */
package com.zenrelin.ahaschool.business;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zenrelin.ahaschool.basic.net.RequestContentProvider;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.util.UtmManager;

public class AppRequestContentProvider implements RequestContentProvider {
    @Override
    public String getUserId() {
        return UserInfoManager.getInstance().getUserInfo().user_id;
    }

    @Override
    public String getChildId() {
        // Reads the currently selected child, so switching children changes the id sent with later
        // requests.
        return ChildInfoManager.getInstance().getCurrentChildInfo().kid_id;
    }

    @Override
    public String getUserUnionId() {
        return UserInfoManager.getInstance().getUserUnionId();
    }

    @Override
    public String getUserAuthToken() {
        return UserInfoManager.getInstance().getUserAuthToken();
    }

    @Override
    public String getAppVersionName() {
        // The version name is sent without its suffix.
        return VersionManager.getInstance().getAppVersionNameNoSuffix();
    }

    @Override
    public String getPublishChannel() {
        return Build.getPublishChannel();
    }

    @Override
    public String getAppType() {
        return Build.getAppType();
    }

    @Override
    public String getUtmSource() {
        return UtmManager.getUtmSource();
    }

    @Override
    public String getUtmTerm() {
        return UtmManager.getUtmTerm();
    }

    @Override
    public String getUtmContent() {
        return UtmManager.getUtmContent();
    }

    @Override
    public String getUtmMedium() {
        return UtmManager.getUtmMedium();
    }

    @Override
    public String getUtmCampaign() {
        return UtmManager.getUtmCampaign();
    }

    @Override
    public String getIdentity() {
        return DeviceUtil.getIdentity(App.getInstance().getApplicationContext());
    }

    @Override
    public String getOperationTestData() {
        // Both preference values must be present for the payload to be built.
        String sourceId = SharedPreferenceManager.getString(App.getInstance(), "operationTestSourceId");
        String sourceType = SharedPreferenceManager.getString(App.getInstance(), "operationTestSourceType");
        // If either value is missing, the result is an empty string rather than a partial object.
        if (TextUtils.isEmpty(sourceId) || TextUtils.isEmpty(sourceType)) {
            return "";
        }
        // The result is a JSON object string with exactly two keys, `source_id` and `source_type`,
        // holding the stored values.
        JSONObject operationTestData = new JSONObject();
        operationTestData.put("source_id", sourceId);
        operationTestData.put("source_type", sourceType);
        return operationTestData.toString();
    }

    @Override
    public String getChannelForServer() {
        return Build.getChannelForServer();
    }

    @Override
    public String getRegisterSource() {
        // Looked up by the key "registerSource" in the app's meta table.
        return MetaTableManager.getValueByKey("registerSource");
    }

    @Override
    public String getAppNameForAgent() {
        // A fixed constant, not read from build settings.
        return "Ahaschool";
    }
}
