package com.huawei.hmsauto.intelligence.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class is to record play state.
 */
public class PlayState implements Parcelable {
    /**
     * The constant UNKNOWN_SPEED.
     */
    public static final long UNKNOWN_SPEED = -1;

    /**
     * The constant UNKNOWN_POSITION.
     */
    public static final long UNKNOWN_POSITION = -1;

    /**
     * The constant UNKNOWN_UPDATE_TIME.
     */
    public static final long UNKNOWN_UPDATE_TIME = -1;

    /**
     * The CREATOR.
     */
    public static final Parcelable.Creator<PlayState> CREATOR = null;

    /**
     * Instantiates a new Play state from in.
     *
     * @param in The instance of parcel.
     */
    protected PlayState(Parcel in) {
        // Always throws, so a PlayState cannot be read from a Parcel.
        throw new RuntimeException("stub");
    }

    /**
     * Instantiates a new Play state.
     */
    public PlayState() {
        // Always throws. The UNKNOWN_SPEED, UNKNOWN_POSITION and UNKNOWN_UPDATE_TIME markers are
        // all -1.
        throw new RuntimeException("stub");
    }

    /**
     * Init play state playstate.
     *
     * @return the playstate
     */
    public static PlayState initPlayState() {
        // Always throws; no initial state is produced.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the command: update Time
     *
     * @return The long integer of update time.
     */
    public long getUpdateTime() {
        // Always throws. UNKNOWN_UPDATE_TIME (-1) is the marker for an unknown update time.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the setting command: update Time
     *
     * @param updateTime Processing time set on the command.
     */
    public void setUpdateTime(long updateTime) {
        // Always throws; the update time is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The contents of the get command :state
     *
     * @return State of the player.
     */
    public PlayStatusType getState() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the setup player :State
     *
     * @param state State of the player.
     */
    public void setState(PlayStatusType state) {
        // Always throws; the state is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the get command: speed
     *
     * @return The float value of playback speed.
     */
    public float getSpeed() {
        // Speed is returned as a float, while UNKNOWN_SPEED is a long -1, so comparing the two
        // widens -1 to -1.0f. The body always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the settings : speed
     *
     * @param speed the playback speed setting.
     */
    public void setSpeed(float speed) {
        // Always throws; the speed is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the get command :position
     *
     * @return The current location of the player.
     */
    public long getPosition() {
        // Always throws. UNKNOWN_POSITION (-1) is the marker for an unknown position.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the player 'position' :setting
     *
     * @param position current location.
     */
    public void setPosition(long position) {
        // Always throws; the position is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The state of the player is converted to a string.
     *
     * @return It returns the status of the player.
     */
    @Override
    public String toString() {
        // Always throws.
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
}
