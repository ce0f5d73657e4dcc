package com.huawei.hmsauto.intelligence.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class Poi info.
 */
public class PoiInfo implements Parcelable {

    /**
     * The CREATOR.
     */
    public static final Parcelable.Creator<PoiInfo> CREATOR = null;

    /**
     * Instantiates a new Poi info from in.
     *
     * @param in The instance of parcel.
     */
    protected PoiInfo(Parcel in) {
        // Always throws, so a PoiInfo cannot be read from a Parcel.
        throw new RuntimeException("stub");
    }

    /**
     * Instantiates a new Poi info.
     */
    public PoiInfo() {
        // Always throws, so even an empty PoiInfo cannot be created.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command: the POI ID
     *
     * @return the POI ID
     */
    public String getPoiId() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the POI: the POI ID
     *
     * @param poiId The POI ID.
     */
    public void setPoiId(String poiId) {
        // Always throws; the ID is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Convert object.
     *
     * @param poiInfo The poiInfo object.
     * @return The object of poiinfo.
     */
    public static com.huawei.ivi.vehicle.mapagent.bean.PoiInfo convert(
            PoiInfo poiInfo) {
        // Converts this type into the same-named map-agent bean, which therefore has to be written
        // fully qualified. Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command: the POI entry to latitude.
     *
     * @return the POI entry to latitude
     */
    public double getEntryLatitude() {
        // The entry coordinate is separate from the destination coordinate returned by
        // getLatitude. Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the POI entries: latitude
     *
     * @param entryLatitude The POI item latitude
     */
    public void setEntryLatitude(double entryLatitude) {
        // Always throws; the entry latitude is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command: the POI entry in longitudinal
     *
     * @return the POI entry in longitudinal
     */
    public double getEntryLongitude() {
        // Paired with getEntryLatitude, not with getLongitude. Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the POI entries: longitudinal
     *
     * @param entryLongitude The POI item longitudinal
     */
    public void setEntryLongitude(double entryLongitude) {
        // Always throws; the entry longitude is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Convert object.
     *
     * @param datas the datas
     * @return The object of poiinfo.
     */
    public static PoiInfo convert(
            com.huawei.ivi.vehicle.mapagent.bean.PoiInfo datas) {
        // Reverse of the other convert overload, from the map-agent bean back to this type. Always
        // throws.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command: the POI name.
     *
     * @return the POI name
     */
    public String getPoiName() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the setting POI: POI name
     *
     * @param poiName The POI name
     */
    public void setPoiName(String poiName) {
        // Always throws; the name is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command: distance.
     *
     * @return the distance
     */
    public int getDistance() {
        // The distance is an int. Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the POI: the distance Settings
     *
     * @param distance The distance.
     */
    public void setDistance(int distance) {
        // Always throws; the distance is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command: POI guide types.
     *
     * @return the POI guide types
     */
    public int getPoiType() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the POI guides: the type.
     *
     * @param poiType The POI guide type.
     */
    public void setPoiType(int poiType) {
        // Always throws; the type is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the obtained command: additional POI type.
     *
     * @return Additional POI type.
     */
    public int getExtraPoiType() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the POI: the extra POI type Settings
     *
     * @param extraPoiType The additional POI type.
     */
    public void setExtraPoiType(int extraPoiType) {
        // Always throws; the extra type is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the get command: phone number
     *
     * @return the phone number
     */
    public String getTel() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the object of address.
     *
     * @return The object of address.
     */
    public String getAddress() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the object of phonenumber.
     *
     * @param tel The phonenumber.
     */
    public void setTel(String tel) {
        // Always throws; the phone number is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the object of address.
     *
     * @param address The address of object.
     */
    public void setAddress(String address) {
        // Always throws; the address is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command: the POI target of latitude.
     *
     * @return the POI target of latitude
     */
    public double getLatitude() {
        // Destination latitude, distinct from getEntryLatitude. Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the POI destination :latitude Settings
     *
     * @param Latitude The POI destination latitude
     */
    public void setLatitude(double Latitude) {
        // The parameter name starts with a capital letter but is an ordinary parameter. Always
        // throws.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command: the POI destination in longitudinal.
     *
     * @return the POI destination in longitudinal
     */
    public double getLongitude() {
        // Destination longitude, distinct from getEntryLongitude. Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the POI setting :longitude
     *
     * @param longitude The POI destination in longitudinal.
     */
    public void setLongitude(double longitude) {
        // Always throws; the longitude is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the time.
     *
     * @return the time
     */
    public long getTime() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the object of time.
     *
     * @param time The time of object.
     */
    public void setTime(long time) {
        // Always throws; the time is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the object of file descriptor.
     *
     * @return The object of file descriptor.
     */
    @Override
    public int describeContents() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Write data to parcel file.
     *
     * @param dest  The data destination of parcel.
     * @param flags The flags of parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Always throws, so nothing is written to the Parcel.
        throw new RuntimeException("stub");
    }

    /**
     * Read data from parcel file.
     *
     * @param source the source parcel data.
     */
    public void readFromParcel(Parcel source) {
        // Always throws; the source Parcel is not read.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the object of type code.
     *
     * @return The object of type code.
     */
    public int getTypeCode() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the object of typecode.
     *
     * @param typeCode The typecode of object.
     */
    public void setTypeCode(int typeCode) {
        // Always throws; the type code is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * To string string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Compares obj to the specified object.
     *
     * @param obj The specified object.
     * @return True if the objects are equal.
     */
    @Override
    public boolean equals(Object obj) {
        // Always throws, so PoiInfo instances cannot be compared or used as keys in hashed
        // collections.
        throw new RuntimeException("stub");
    }

    /**
     * The Hash of the object.
     *
     * @return The object of hash.
     */
    @Override
    public int hashCode() {
        // Always throws, so PoiInfo instances cannot be placed in a HashMap or HashSet.
        throw new RuntimeException("stub");
    }
}
