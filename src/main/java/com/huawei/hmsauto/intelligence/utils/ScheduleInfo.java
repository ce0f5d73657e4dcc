package com.huawei.hmsauto.intelligence.utils;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Schedule info class.
 */
public class ScheduleInfo implements Parcelable {
    /**
     * The CREATOR.
     */
    public static final Parcelable.Creator<ScheduleInfo> CREATOR = null;

    /**
     * Instantiates a new Schedule info from in.
     *
     * @param in The instance of parcel.
     */
    protected ScheduleInfo(Parcel in) {
        // Always throws, so a ScheduleInfo cannot be read from a Parcel.
        throw new RuntimeException("stub");
    }

    /**
     * Instantiates a new Schedule info.
     */
    public ScheduleInfo() {
        // Always throws, so even an empty ScheduleInfo cannot be created.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the command: the content.
     *
     * @return The description of the requested content.
     */
    public String getContent() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The contents of the schedule: the issued content.
     *
     * @param content The content.
     */
    public void setContent(String content) {
        // Always throws; the content is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the get command: year.
     *
     * @return the year
     */
    public int getYear() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The schedule content set: years
     *
     * @param year The year.
     */
    public void setYear(int year) {
        // Always throws; the year is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the get command: Month.
     *
     * @return month
     */
    public int getMonth() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The contents of the schedule: month
     *
     * @param month The month.
     */
    public void setMonth(int month) {
        // Always throws; the month is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the command: day.
     *
     * @return the day
     */
    public int getDay() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the setting date
     *
     * @param day The date.
     */
    public void setDay(int day) {
        // Always throws; the day is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the get command: weekday.
     *
     * @return The weekday.
     */
    public int getWeekday() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the weekdays
     *
     * @param weekday weekdays.
     */
    public void setWeekday(int weekday) {
        // Always throws; the weekday is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the hour.
     *
     * @return The hour
     */
    public int getHour() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the command: hours set
     *
     * @param hour The hour.
     */
    public void setHour(int hour) {
        // Always throws; the hour is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the command: minute.
     *
     * @return the minute
     */
    public int getMinute() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The setup panel: minute
     *
     * @param minute The minute.
     */
    public void setMinute(int minute) {
        // Always throws; the minute is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * The content of the command: the seconds.
     *
     * @return the second
     */
    public int getSecond() {
        // Always throws.
        throw new RuntimeException("stub");
    }

    /**
     * The setup panel : seconds.
     *
     * @param second The second.
     */
    public void setSecond(int second) {
        // Always throws; the second is not stored.
        throw new RuntimeException("stub");
    }

    /**
     * Gets the object of intent.
     *
     * @return The object of intent.
     */
    public Intent getIntent() {
        // Always throws; no Intent is returned.
        throw new RuntimeException("stub");
    }

    /**
     * The specified target Intent.
     *
     * @param intent The target intent.
     */
    public void setIntent(Intent intent) {
        // Always throws; the Intent is not stored.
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
}
