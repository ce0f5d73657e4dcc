package com.huawei.hmsauto.intelligence.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Media info inner class
 */
public class MediaInfoInner implements Parcelable {
    /**
     * Gets parcel data.
     */
    public static final Creator<MediaInfoInner> CREATOR = null;

    /**
     * Instantiates a new Media info inner.
     */
    public MediaInfoInner() {
        // Always throws, so even the empty instance cannot be created.
        throw new RuntimeException("stub");
    }

    /**
     * Instantiates a new Media info inner with parcel.
     *
     * @param in The instance of parcel.
     */
    protected MediaInfoInner(Parcel in) {
        // Always throws, so reading from a Parcel fails.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info property APPName.
     *
     * @return The value of now playing info property APPName.
     */
    public String getNowPlayingInfoPropertyAPPName() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property APPName.
     *
     * @param nowPlayingInfoPropertyAPPName The value of now playing info property APPName.
     */
    public void setNowPlayingInfoPropertyAPPName(String nowPlayingInfoPropertyAPPName) {
        // Always throws; the value is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info property APPIcon.
     *
     * @return The value of now playing info property APPIcon.
     */
    public byte[] getNowPlayingInfoPropertyAPPIcon() {
        // Always throws; the icon here is encoded bytes rather than a Bitmap.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property APPIcon.
     *
     * @param nowPlayingInfoPropertyAPPIcon The value of now playing info property APPIcon.
     */
    public void setNowPlayingInfoPropertyAPPIcon(byte[] nowPlayingInfoPropertyAPPIcon) {
        // Always throws; the icon bytes are not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info property Artwork.
     *
     * @return The value of now playing info property Artwork.
     */
    public byte[] getNowPlayingInfoPropertyArtwork() {
        // Always throws; the artwork is held as bytes in this type.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property Artwork.
     *
     * @param nowPlayingInfoPropertyArtwork The value of now playing info property Artwork.
     */
    public void setNowPlayingInfoPropertyArtwork(byte[] nowPlayingInfoPropertyArtwork) {
        // Always throws; the artwork bytes are not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info property artist.
     *
     * @return The value of now playing info property artist.
     */
    public String getNowPlayingInfoPropertyArtist() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property artist.
     *
     * @param nowPlayingInfoPropertyArtist The value of now playing info property artist.
     */
    public void setNowPlayingInfoPropertyArtist(String nowPlayingInfoPropertyArtist) {
        // Always throws; the artist is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing information property duration.
     *
     * @return The value of now playing info property duration.
     */
    public long getNowPlayingInfoPropertyDuration() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property duration.
     *
     * @param nowPlayingInfoPropertyDuration The value of now playing info property duration.
     */
    public void setNowPlayingInfoPropertyDuration(long nowPlayingInfoPropertyDuration) {
        // Always throws; the duration is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing info property item name.
     *
     * @return The value of now playing info property item name.
     */
    public String getNowPlayingInfoPropertyItemName() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing info property item name.
     *
     * @param nowPlayingInfoPropertyItemName The value of now playing info property item name.
     */
    public void setNowPlayingInfoPropertyItemName(String nowPlayingInfoPropertyItemName) {
        // Always throws; the item name is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing information composer.
     *
     * @return The value of now playing info composer.
     */
    public String getNowPlayingInfoComposer() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing information composer.
     *
     * @param nowPlayingInfoComposer The value of now playing info composer.
     */
    public void setNowPlayingInfoComposer(String nowPlayingInfoComposer) {
        // Always throws; the composer is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing information writer.
     *
     * @return The value of now playing info writer.
     */
    public String getNowPlayingInfoWriter() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing information writer.
     *
     * @param nowPlayingInfoWriter The value of now playing info writer.
     */
    public void setNowPlayingInfoWriter(String nowPlayingInfoWriter) {
        // Always throws; the writer is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the content of the command now playing information music type.
     *
     * @return The value of now playing info music type.
     */
    public int getNowPlayingInfoMusicType() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets the content of the command now playing information music type.
     *
     * @param nowPlayingInfoMusicType The value of now playing info music type.
     */
    public void setNowPlayingInfoMusicType(int nowPlayingInfoMusicType) {
        // Always throws; the music type is not stored.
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
     * The content of the now playing command is converted to a string.
     *
     * @return returns the status of the now playing.
     */
    @Override
    public String toString() {
        // Always throws, so string conversion of an instance fails.
        throw new RuntimeException("stub");
    }

    /**
     * Gets bundle name.
     *
     * @return the bundle name
     */
    public String getBundleName() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * Sets bundle name.
     *
     * @param bundleName the bundle name
     */
    public void setBundleName(String bundleName) {
        // Always throws; the bundle name is not stored.
        throw new RuntimeException("stub");
    }
}
