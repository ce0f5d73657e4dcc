/*
 * Checks DateUtil's formatting of durations, relative times, birthdays and ages. Relative-time
 * inputs are built by ago from the current clock, and ages from DateUtil's own current date, so
 * the expected results hold whatever day the test runs.
 */
package com.zenrelin.ahaschool.basic.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The date utility's branches that screens show: durations, relative times, birthdays and ages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {

    private static String ago(long millis) {
        // Formats the current time minus the offset; a negative offset gives a time in the future.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).format(new Date(System.currentTimeMillis() - millis));
    }

    @Test
    public void durationsFoldHoursIntoMinutes() {
        assertEquals("00:00", DateUtil.format2MS(999));
        assertEquals("01:05", DateUtil.format2MS(65_000));
        // 3,725,000 ms is 3725 s, which is 62 min 5 s, so hours stay folded into the minutes; 999
        // ms truncates to zero seconds.
        assertEquals("62:05", DateUtil.format2MS(3_725_000));
    }

    @Test
    public void relativeTimesByAge() {
        assertEquals("", DateUtil.getTimeString(""));
        // A time one hour ahead still shows as "just now".
        assertEquals("刚刚", DateUtil.getTimeString(ago(-3_600_000)));
        // The extra second keeps the age clear of the exact five-minute mark.
        assertEquals("5分钟前", DateUtil.getTimeString(ago(5 * 60_000 + 1000)));
        assertEquals("3小时前", DateUtil.getTimeString(ago(3 * 3_600_000 + 1000)));
        // Older dates show month and day only; text that does not parse comes back unchanged.
        assertEquals("05-07", DateUtil.getTimeString("2020-05-07 10:00:00"));
        assertEquals("not a date", DateUtil.getTimeString("not a date"));
    }

    @Test
    public void birthdaysAndAges() {
        assertEquals("2019-03-07", DateUtil.ymd2Birthday(2019, 3, 7));
        int year = DateUtil.getNowYear();
        int month = DateUtil.getNowMonth();
        int day = DateUtil.getNowDay();
        // A birth date of today counts as age one.
        assertEquals(1, DateUtil.ymd2Age(year, month, day));
        assertEquals(5, DateUtil.ymd2Age(year - 5, month, day));
        // The guard keeps month + 1 within 12; a birthday later this year lowers the age from five
        // to four.
        if (month < 12) {
            assertEquals(4, DateUtil.ymd2Age(year - 5, month + 1, 1));
        }
    }
}
