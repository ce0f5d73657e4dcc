// Stand-in for the Huawei JOS / app update SDK (not served): plain no-ops.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

/** An update found in the app market. */
public class ApkUpgradeInfo implements Serializable {
}
