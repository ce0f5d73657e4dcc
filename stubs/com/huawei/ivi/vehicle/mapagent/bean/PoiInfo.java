// Stand-in for the Huawei IVI map agent bean named by the HMS Auto SDK copy (com.huawei.ivi, not in
// the tree): a point of interest on the car's map.
package com.huawei.ivi.vehicle.mapagent.bean;

public class PoiInfo {
}
