// Stand-in for the missing part of the Huawei HMS Auto intelligence SDK copy (com/huawei/hmsauto): the binder interface of the car-side intelligence service.
package com.huawei.hmsauto.intelligence.appmanager;

public interface IIntelligenceApiService {
}
