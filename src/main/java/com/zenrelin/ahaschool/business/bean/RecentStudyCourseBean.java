/*
 * A recently studied course with an isTimeLine flag, which builds a day label from the inherited
 * last_look_timestamp.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;

import java.util.Calendar;

public class RecentStudyCourseBean extends CourseBean {


    //DataObject
    public boolean isTimeLine; //是否时间轴

    public RecentStudyCourseBean(){

    }

    public RecentStudyCourseBean(boolean isTimeLine, Long last_look_timestamp){
        this.isTimeLine = isTimeLine;
        this.last_look_timestamp = last_look_timestamp;
    }

    //时间轴中显示的时间文字
    public String getTimeLineText(){
        // When the inherited validity check fails, the label is empty and no date math runs.
        if(!isValidLastLookTimestamp()){
            return "";
        }
        int differentDaysByMillisecond = DateUtil.differentDays(last_look_timestamp, System.currentTimeMillis());
        // A difference of 0 or less maps to today, 1 and 2 map to the two days before, and from 3
        // on the date is formatted instead.
        if(differentDaysByMillisecond <= 0){
            return "今天";
        }else if(differentDaysByMillisecond == 1){
            return "昨天";
        }else if(differentDaysByMillisecond == 2){
            return "前天";
        }
        // The year comes from a Calendar in the device's default zone: a timestamp from the
        // current year is formatted as month and day, an older one with the year as well.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(last_look_timestamp);
        int year = calendar.get(Calendar.YEAR);
        return DateUtil.getNowYear() == year ? DateUtil.format2MD(DateUtil.millis2date(last_look_timestamp), 1) : DateUtil.format2YMD(DateUtil.millis2date(last_look_timestamp), 1);

    }

}
