package com.huawei.hmsauto.intelligence.utils;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class Media info is to encapsulating.
 */
public class MediaInfo implements Parcelable {
    /**
     * Gets parcel data.
     */
    public static final Creator<MediaInfo> CREATOR = null;

    /**
     * Instantiates a new Media info from in.
     *
     * @param in The instance of parcel.
     */
    public MediaInfo(Parcel in) {
        // Always throws, so a MediaInfo cannot be read from a Parcel.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info property APPName.
     *
     * @return The nowplayinginfopropertyappname.
     */
    public String getNowPlayingInfoPropertyAPPName() {
        // Always throws; the application name cannot be read.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property APPName.
     *
     * @param nowPlayingInfoPropertyAPPName The nowplayinginfopropertyappname.
     */
    public void setNowPlayingInfoPropertyAPPName(String nowPlayingInfoPropertyAPPName) {
        // Always throws; the value is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info property APPIcon file.
     *
     * @return The nowplayinginfopropertyappicon.
     */
    public Bitmap getNowPlayingInfoPropertyAPPIcon() {
        // Always throws; this type exposes the icon as a Bitmap, unlike the byte array in
        // MediaInfoInner.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property APPIcon file.
     *
     * @param nowPlayingInfoPropertyAPPIcon The nowplayinginfopropertyappicon.
     */
    public void setNowPlayingInfoPropertyAPPIcon(Bitmap nowPlayingInfoPropertyAPPIcon) {
        // Always throws; the icon is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info property Artwork file.
     *
     * @return The nowplayinginfopropertyartwork file.
     */
    public Bitmap getNowPlayingInfoPropertyArtwork() {
        // Always throws; artwork is a Bitmap here.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property Artwork file.
     *
     * @param nowPlayingInfoPropertyArtwork The nowplayinginfopropertyartwork file.
     */
    public void setNowPlayingInfoPropertyArtwork(Bitmap nowPlayingInfoPropertyArtwork) {
        // Always throws; the artwork is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info property artist.
     *
     * @return The nowplayinginfopropertyartist.
     */
    public String getNowPlayingInfoPropertyArtist() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property artist.
     *
     * @param nowPlayingInfoPropertyArtist The nowplayinginfopropertyartist.
     */
    public void setNowPlayingInfoPropertyArtist(String nowPlayingInfoPropertyArtist) {
        // Always throws; the artist is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info property duration.
     *
     * @return The nowplayinginfopropertyduration.
     */
    public long getNowPlayingInfoPropertyDuration() {
        // Always throws; no duration is returned.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property duration.
     *
     * @param nowPlayingInfoPropertyDuration The nowplayinginfopropertyduration.
     */
    public void setNowPlayingInfoPropertyDuration(long nowPlayingInfoPropertyDuration) {
        // Always throws; the duration is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info property item name.
     *
     * @return The nowplayinginfopropertyitemname.
     */
    public String getNowPlayingInfoPropertyItemName() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property item name.
     *
     * @param nowPlayingInfoPropertyItemName The nowplayinginfopropertyitemname.
     */
    public void setNowPlayingInfoPropertyItemName(String nowPlayingInfoPropertyItemName) {
        // Always throws; the item name is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info composer.
     *
     * @return The nowplayinginfocomposer.
     */
    public String getNowPlayingInfoComposer() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info composer.
     *
     * @param nowPlayingInfoComposer The nowplayinginfocomposer.
     */
    public void setNowPlayingInfoComposer(String nowPlayingInfoComposer) {
        // Always throws; the composer is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info writer.
     *
     * @return The nowplayinginfowriter.
     */
    public String getNowPlayingInfoWriter() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info writer.
     *
     * @param nowPlayingInfoWriter The nowplayinginfowriter.
     */
    public void setNowPlayingInfoWriter(String nowPlayingInfoWriter) {
        // Always throws; the writer is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info music type.
     *
     * @return The nowplayinginfomusictype.
     */
    public int getNowPlayingInfoMusicType() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info music type.
     *
     * @param nowPlayingInfoMusicType The nowplayinginfomusictype.
     */
    public void setNowPlayingInfoMusicType(int nowPlayingInfoMusicType) {
        // Always throws; the music type is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the command now playing is being converted to a string.
     *
     * @return returns the state of the player.
     */
    @Override
    public String toString() {
        // Always throws, so printing or concatenating a MediaInfo raises a RuntimeException.
        throw new RuntimeException("stub");
    }

    /**
     * Gets bundle name.
     *
     * @return The bundle name.
     */
    public String getBundleName() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets bundle name.
     *
     * @param bundleName The bundle name.
     */
    public void setBundleName(String bundleName) {
        // Always throws; the bundle name is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the object of file descriptor.
     *
     * @return The object of file descriptor.
     */
    @Override
    public int describeContents() {
        // Always throws, so the Parcelable contract cannot be met.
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
        // Always throws, so a MediaInfo cannot be written to a Parcel.
        throw new RuntimeException("stub");
    }
}
