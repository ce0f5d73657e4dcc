/*
 * Exposes two String properties and one boolean through getter and setter pairs and implements
 * Android's Parcelable, so an instance can be flattened into a Parcel and rebuilt from one.
 */
package com.huawei.hmsauto.intelligence.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 导航应用信息
 */
public class NavigationDTO implements Parcelable {
    public static final Parcelable.Creator<NavigationDTO> CREATOR = null;


    /**
     * NavigationDTO的构造器
     */
    public NavigationDTO() {
        throw new RuntimeException("stub");
    }

    /**
     * 从序列化中获取实例
     *
     * @param in 序列化
     */
    protected NavigationDTO(Parcel in) {
        // Being protected, this constructor is reachable only from this package and subclasses;
        // other code uses the public no-argument constructor.
        throw new RuntimeException("stub");
    }

    /**
     * 获得包名
     *
     * @return packageName
     */
    public String getPackageName() {
        throw new RuntimeException("stub");
    }

    /**
     * 设置包名
     *
     * @param packageName 包名
     */
    public void setPackageName(String packageName) {
        throw new RuntimeException("stub");
    }

    /**
     * 获得应用名
     *
     * @return appName
     */
    public String getAppName() {
        throw new RuntimeException("stub");
    }

    /**
     * 设置应用名
     *
     * @param appName 应用名
     */
    public void setAppName(String appName) {
        throw new RuntimeException("stub");
    }

    public boolean isNavigate() {
        throw new RuntimeException("stub");
    }

    public void setNavigate(boolean navigate) {
        throw new RuntimeException("stub");
    }


    /**
     * Under the Parcelable contract, this returns a bitmask of special object kinds, such as file
     * descriptors, that the flattened object contains.
     */
    @Override
    public int describeContents() {
        throw new RuntimeException("stub");
    }

    /**
     * A Parcel is read back in sequence with no field names, so this method and the Parcel
     * constructor must handle the fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        throw new RuntimeException("stub");
    }
}
