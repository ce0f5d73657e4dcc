/*
 * Supplies the strings a request may carry about the app and user: UTM campaign fields, version,
 * channels, identity, and user, child and auth identifiers, each from a no-argument getter.
 */
package com.zenrelin.ahaschool.basic.net;

public interface RequestContentProvider {

    String getOperationTestData();

    String getUtmSource();

    String getUtmMedium();

    String getUtmCampaign();

    String getUtmTerm();

    String getUtmContent();

    String getAppVersionName();

    String getChannelForServer();

    String getIdentity();

    String getUserId();

    String getChildId();

    String getUserUnionId();

    String getUserAuthToken();

    String getRegisterSource();

    String getAppNameForAgent();

    String getAppType();

    String getPublishChannel();
}
