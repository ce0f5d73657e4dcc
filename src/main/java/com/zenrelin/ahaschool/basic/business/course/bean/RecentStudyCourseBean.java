/*
 * Extends CourseBean with a timeline flag and a day label built from the inherited
 * last_look_timestamp.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.util.DateUtil;

import java.util.Calendar;

public class RecentStudyCourseBean extends CourseBean {

    public boolean isTimeLine;

    public RecentStudyCourseBean() {

    }

    public RecentStudyCourseBean(boolean isTimeLine, Long last_look_timestamp) {
        this.isTimeLine = isTimeLine;
        this.last_look_timestamp = last_look_timestamp;
    }

    /**
     * Returns an empty string for an invalid timestamp, then labels by the day difference from
     * now. A difference of 0 or less, which includes future times, gives today, 1 gives yesterday,
     * and 2 gives the day before. For example, 5 days back in the current year gives month and
     * day, while any earlier year gives a full date.
     */
    public String getTimeLineText() {
        if (!isValidLastLookTimestamp()) {
            return "";
        }
        int differentDays = DateUtil.differentDays(last_look_timestamp, System.currentTimeMillis());
        if (differentDays <= 0) {
            return "今天";
        } else if (differentDays == 1) {
            return "昨天";
        } else if (differentDays == 2) {
            return "前天";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(last_look_timestamp);
            if (DateUtil.getNowYear() == calendar.get(Calendar.YEAR)) {
                return DateUtil.format2MD(DateUtil.millis2date(last_look_timestamp), 1);
            } else {
                return DateUtil.format2YMD(DateUtil.millis2date(last_look_timestamp), 1);
            }
        }
    }

}
