/*
 * A CourseBean with booking data. isBooked is true only when booking_status equals STATUS_BOOKED
 * (1), so STATUS_UNBOOKED (2) and any other value read as not booked.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class BookingCourseBean extends CourseBean {

    public static int STATUS_BOOKED = 1;
    public static int STATUS_UNBOOKED = 2;

    public Integer booking_status;
    public int booking_count;
    public String time_title;

    public boolean isBooked() {
        return ObjectUtil.equals(booking_status, STATUS_BOOKED);
    }
}
