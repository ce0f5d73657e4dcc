// Stand-in for the missing part of the Huawei HMS Auto intelligence SDK copy (com/huawei/hmsauto): receives the commands of a registered domain.
package com.huawei.hmsauto.intelligence.appmanager.domain;

public interface DomainCallback {
}
