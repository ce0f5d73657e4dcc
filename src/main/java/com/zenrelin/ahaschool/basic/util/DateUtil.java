/*
 * Static helpers that turn date-time strings, mostly in the yyyy-MM-dd HH:mm:ss pattern, and epoch
 * milliseconds into display text and into day, hour, minute or second differences. Most string
 * methods parse with a new SimpleDateFormat on each call and read the fields back through a
 * Calendar, so no formatter is shared between calls or threads. Errors are swallowed: a failed
 * parse is printed or logged, and the method returns "", 0, -1, null or the input string,
 * depending on the method. Some methods call others here: getQaTimeString uses differentDays,
 * millis2date, format2MD and format2YMD, and the daysBetween overloads reduce to secondesBetween
 * through hoursBetween and minutesBetween.
 */
package com.zenrelin.ahaschool.basic.util;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class DateUtil {
    public static final String DATE_MS_FORMAT = "mm:ss";
    public static final String DATE_HMS_FORMAT = "HH:mm:ss";
    public static final String DATE_VISUAL14FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_UNDERLINE_FORMAT = "yyyyMMddHHmmss";
    public static final String DATE_VISUAL17FORMAT = "yyyy-MM-dd HH:mm:ss SSS";

    /**
     * One day in milliseconds, 86,400,000, which fits in an int. It is the divisor in
     * differentDaysByMillisecond and a common unit argument for getEndTime.
     */
    public static final int UNIT_DAY = 24 * 60 * 60 * 1000;

    /**
     * Display styles for format2YMD and format2MD: DEFAULT separates with dashes in format2YMD and
     * dots in format2MD, CH uses the Chinese year, month and day characters, DOT uses dots, and
     * JOINT joins the digits with nothing between them (format2MD only).
     */
    public static final int SHOW_TYPE_DEFAULT = 0;
    public static final int SHOW_TYPE_CH = 1;
    public static final int SHOW_TYPE_DOT = 2;
    public static final int SHOW_TYPE_JOINT = 3;

    public static final String DATE_FORMAT_YMD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_YMD_SLASH = "yyyy/MM/dd";

    /**
     * Uses the device's default locale and time zone, unlike the string parsers below, which fix
     * the locale to SIMPLIFIED_CHINESE.
     */
    public static String getCurrentDateTime(String dateFormat) {
        return (new SimpleDateFormat(dateFormat)).format(new Date());
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string and rebuilds it as yyyy.MM.dd HH:mm, padding each field
     * to two digits. For example, month 3, day 7 at 9:05 becomes "<year>.03.07 09:05". Seconds are
     * dropped.
     */
    public static String format2YMDHM(String date) {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
            Calendar cal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
            cal.setTime(sdf.parse(date));

            // Calendar.MONTH counts from 0, so 1 is added to get the month people read.
            int tempMonth = cal.get(Calendar.MONTH) + 1;
            String month;
            if (tempMonth < 10) {
                month = String.valueOf(tempMonth);
                month = "0" + month;
            } else {
                month = String.valueOf(tempMonth);
            }

            int tempDay = cal.get(Calendar.DAY_OF_MONTH);
            String day;
            if (tempDay < 10) {
                day = String.valueOf(tempDay);
                day = "0" + day;
            } else {
                day = String.valueOf(tempDay);
            }

            int tempHour = cal.get(Calendar.HOUR_OF_DAY);
            String hour;
            if (tempHour < 10) {
                hour = String.valueOf(tempHour);
                hour = "0" + hour;
            } else {
                hour = String.valueOf(tempHour);
            }

            int tempMinute = cal.get(Calendar.MINUTE);
            String minute;
            if (tempMinute < 10) {
                minute = String.valueOf(tempMinute);
                minute = "0" + minute;
            } else {
                minute = String.valueOf(tempMinute);
            }
            result = cal.get(Calendar.YEAR) + "." + month + "." + day + " " + hour + ":" + minute;
        } catch (Exception e) {
            // On any failure, result stays "", so callers get an empty string instead of an
            // exception.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Despite the name, this formats with whatever pattern is passed in, using the default locale,
     * for example "HH:mm" in formatMessageTime.
     */
    public static String format2YMD(long mills, String dateFormat) {
        return (new SimpleDateFormat(dateFormat)).format(new Date(mills));
    }


    /**
     * Defaults to the dotted style, giving "yyyy.MM.dd".
     */
    public static String format2YMD(String date) {
        return format2YMD(date, SHOW_TYPE_DOT);
    }

    public static String format2YMD(String date, int showType) {
        return format2YMD(date, "yyyy-MM-dd HH:mm:ss", showType);
    }

    /**
     * Parses date with dateFormat, then prints only year, month and day in the style chosen by
     * showType. The year is not padded, and month and day are padded to two digits.
     */
    public static String format2YMD(String date, String dateFormat, int showType) {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.SIMPLIFIED_CHINESE);
            Calendar cal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
            cal.setTime(sdf.parse(date));

            int tempMonth = cal.get(Calendar.MONTH) + 1;
            String month;
            if (tempMonth < 10) {
                month = String.valueOf(tempMonth);
                month = "0" + month;
            } else {
                month = String.valueOf(tempMonth);
            }

            int tempDay = cal.get(Calendar.DAY_OF_MONTH);
            String day;
            if (tempDay < 10) {
                day = String.valueOf(tempDay);
                day = "0" + day;
            } else {
                day = String.valueOf(tempDay);
            }

            // Any showType other than DEFAULT and CH, including JOINT and unknown codes, falls
            // through to the dotted form.
            if (showType == SHOW_TYPE_DEFAULT) {
                result = cal.get(Calendar.YEAR) + "-" + month + "-" + day;
            } else if (showType == SHOW_TYPE_CH) {
                result = cal.get(Calendar.YEAR) + "年" + month + "月" + day + "日";
            } else {
                result = cal.get(Calendar.YEAR) + "." + month + "." + day;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String format2MD(String date) {
        // Passes 0 (SHOW_TYPE_DEFAULT), which gives "MM.dd".
        return format2MD(date, 0);
    }

    /**
     * Prints only month and day of a yyyy-MM-dd HH:mm:ss string. With CH, month 5 and day 1 become
     * "05月01日".
     */
    public static String format2MD(String date, int showType) {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
            Calendar cal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
            cal.setTime(sdf.parse(date));

            int tempMonth = cal.get(Calendar.MONTH) + 1;
            String month;
            if (tempMonth < 10) {
                month = String.valueOf(tempMonth);
                month = "0" + month;
            } else {
                month = String.valueOf(tempMonth);
            }

            int tempDay = cal.get(Calendar.DAY_OF_MONTH);
            String day;
            if (tempDay < 10) {
                day = String.valueOf(tempDay);
                day = "0" + day;
            } else {
                day = String.valueOf(tempDay);
            }

            // Only DEFAULT, CH and JOINT produce text. SHOW_TYPE_DOT and any other code leave
            // result as "".
            if (showType == SHOW_TYPE_DEFAULT) {
                result = month + "." + day;
            } else if (showType == SHOW_TYPE_CH) {
                result = month + "月" + day + "日";
            } else if (showType == SHOW_TYPE_JOINT) {
                result = month + day;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns a millisecond count into minutes:seconds, folding whole hours into the minute field.
     * For example, 3,725,000 ms is 3725 s: second 5, minute 2, hour 1, giving "62:05". Leftover
     * milliseconds are truncated.
     */
    public static String format2MS(long mills) {
        int seconds = (int) (mills / 1000);
        int second = seconds % 60;
        seconds = seconds / 60;
        int minute = seconds % 60;
        seconds = seconds / 60;
        int hour = seconds;
        return String.format("%02d:%02d", minute + hour * 60, second);
    }

    /**
     * Builds "yyyy.MM.dd  HH:mm-HH:mm" (two spaces before the times) from a start and an end
     * string, both in yyyy-MM-dd HH:mm:ss. The start supplies month, day and start time, and the
     * end supplies the end time.
     */
    public static String formatLiveQADate(String date, String endDate) {
        String result = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
            Calendar cal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
            cal.setTime(sdf.parse(date));

            int tempMonth = cal.get(Calendar.MONTH) + 1;
            String month;
            if (tempMonth < 10) {
                month = String.valueOf(tempMonth);
                month = "0" + month;
            } else {
                month = String.valueOf(tempMonth);
            }

            int tempDay = cal.get(Calendar.DAY_OF_MONTH);
            String day;
            if (tempDay < 10) {
                day = String.valueOf(tempDay);
                day = "0" + day;
            } else {
                day = String.valueOf(tempDay);
            }

            int tempHour = cal.get(Calendar.HOUR_OF_DAY);
            String hour;
            if (tempHour < 10) {
                hour = String.valueOf(tempHour);
                hour = "0" + hour;
            } else {
                hour = String.valueOf(tempHour);
            }

            int tempMinute = cal.get(Calendar.MINUTE);
            String minute;
            if (tempMinute < 10) {
                minute = String.valueOf(tempMinute);
                minute = "0" + minute;
            } else {
                minute = String.valueOf(tempMinute);
            }

            // The same Calendar is reused, so every field read after this line comes from endDate.
            cal.setTime(sdf.parse(endDate));

            tempHour = cal.get(Calendar.HOUR_OF_DAY);
            String endHour;
            if (tempHour < 10) {
                endHour = String.valueOf(tempHour);
                endHour = "0" + endHour;
            } else {
                endHour = String.valueOf(tempHour);
            }

            tempMinute = cal.get(Calendar.MINUTE);
            String endMinute;
            if (tempMinute < 10) {
                endMinute = String.valueOf(tempMinute);
                endMinute = "0" + endMinute;
            } else {
                endMinute = String.valueOf(tempMinute);
            }
            // cal now holds endDate, so the year printed is endDate's year, while month and day
            // come from date.
            result = cal.get(Calendar.YEAR) + "." + month + "." + day + "  " + hour + ":" + minute + "-" + endHour + ":" + endMinute;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Elapsed milliseconds divided by a whole day, truncated toward zero. For example, 47 hours
     * gives 1, and a currentDate earlier than separateDate gives a negative count. A parse failure
     * also returns 0.
     */
    public static int differentDaysByMillisecond(String separateDate, String currentDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
            return (int) ((sdf.parse(currentDate).getTime() - sdf.parse(separateDate).getTime()) / UNIT_DAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 计算当前时间与某天时间相差几天
     */
    public static double daysBetweenByNow(long millisecond) {
        // The current time is formatted to text and then parsed again by daysBetween, so
        // sub-second precision is lost. The result is negative only on failure, because
        // secondesBetween clamps.
        return daysBetween(millis2date(millisecond), getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
    }


    /**
     * 计算两个时间差，返回为天（传入为毫秒时间戳）
     */
    public static double daysBetween(long smdate, long bdate) {
        // millis2date returns null if formatting fails, and daysBetween treats that as empty and
        // returns -1.
        return daysBetween(millis2date(smdate), millis2date(bdate));
    }

    /**
     * 计算两个时间差，返回为天。yyyy-MM-dd HH:mm:ss格式
     */
    public static double daysBetween(String smdate, String bdate) {
        // -1 means an input was empty or unparsable. Otherwise the result is 0 or more, because
        // secondesBetween clamps negative gaps to 0.
        if (!TextUtils.isEmpty(smdate) && !TextUtils.isEmpty(bdate)) {
            double between_hours = 0;
            try {
                between_hours = hoursBetween(smdate, bdate);
            } catch (ParseException e) {
                e.printStackTrace();
                return -1;
            }

            // The result keeps its fraction. For example, 36 hours gives 1.5.
            return between_hours / 24;
        }
        return -1;
    }

    /**
     * 计算两个时间差，返回为天。
     */
    public static double daysBetween(String smdate, String bdate, String format) {

        // date2millis returns 0 for an empty or unparsable string, so a bad input is measured from
        // epoch 0 instead of being reported.
        return daysBetween(date2millis(smdate, format), date2millis(bdate, format));
    }


    /**
     * 计算两个时间差，返回的是的小时数 传入的时间格式:yyyy-MM-dd HH:mm:ss
     */
    public static double hoursBetween(String smdate, String bdate) throws ParseException {
        // Plain double division, so 90 minutes gives 1.5 hours.
        return minutesBetween(smdate, bdate) / 60;
    }

    /**
     * 计算两个时间差，返回的是分钟数
     */
    public static double minutesBetween(String smdate, String bdate) throws ParseException {
        return secondesBetween(smdate, bdate) / 60;
    }

    /**
     * 计算两个时间差，返回的是秒数
     */
    public static double secondesBetween(String smdate, String bdate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
        Calendar cal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        cal.setTime(sdf.parse(smdate));

        Calendar cal2 = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        cal2.setTime(sdf.parse(bdate));

        // Dividing by 1000.0 keeps fractional seconds from any millisecond part.
        double between_seconds = cal2.getTime().getTime() / 1000.0 - cal.getTime().getTime() / 1000.0;

        // A bdate earlier than smdate gives 0 instead of a negative value, so every wrapper above
        // never sees a negative gap.
        return between_seconds > 0 ? between_seconds : 0;
    }

    /**
     * 字符串的日期格式的计算(yyyy-MM-dd HH:mm:ss)
     */
    public static long date2millis(String date) {
        return date2millis(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 字符串的日期格式的计算
     */
    public static long date2millis(String date, String dateFormat) {
        // An empty or null input returns 0 without trying to parse.
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(dateFormat, Locale.SIMPLIFIED_CHINESE).parse(date).getTime();
        } catch (Exception e) {
            Logger.error("date2millis", e);
        }
        // A parse failure is logged and also gives 0, which is the same as an empty input.
        return 0;
    }

    /**
     * 取得日期：yyyy-MM-dd HH:mm:ss
     */
    public static String millis2date(long dateLong) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).format(new Date(dateLong));
        } catch (Exception e) {
            Logger.error("millis2date", e);
        }
        // Returns null only if formatting throws. daysBetween turns that into -1 through its empty
        // check.
        return null;
    }

    /**
     * 格式化为相对时间（刚刚/几分钟前/几小时前），超过一天则为MM-dd
     *
     * @param time yyyy-MM-dd HH:mm:ss格式
     */
    public static String getTimeString(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            String timeString = "";
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).parse(time);
            long timeStamp = date.getTime();
            // Seconds since time. Timestamps in the future are clamped to 0 below, so they count
            // as just now.
            long reduceTime = (System.currentTimeMillis() - timeStamp) / 1000;
            if (reduceTime < 0) {
                reduceTime = 0;
            }
            // Under a minute gives "刚刚", under an hour gives whole minutes, and under a day gives
            // whole hours. For example, 150 s becomes "2分钟前" and 7,300 s becomes "2小时前".
            if (reduceTime < 60) {
                timeString = "刚刚";
            } else if (reduceTime < 60 * 60) {
                timeString = reduceTime / 60 + "分钟前";
            } else if (reduceTime < 60 * 60 * 24) {
                timeString = reduceTime / 60 / 60 + "小时前";
            } else {
                Calendar cal = Calendar.getInstance(Locale.CHINESE);
                cal.setTime(date);
                // A day or more away is shown as MM-dd with both fields padded, and the year is
                // dropped.
                timeString = (cal.get(Calendar.MONTH) + 1 < 10 ? "0" + (cal.get(Calendar.MONTH) + 1) : (cal.get(Calendar.MONTH) + 1)) + "-" + ((cal.get(Calendar.DATE) < 10 ? "0" + cal.get(Calendar.DATE) : cal.get(Calendar.DATE)));
            }
            return timeString;
        } catch (Exception e) {
            Logger.error("getTimeString", e);
        }
        // When parsing fails, the raw input is returned unchanged.
        return time;
    }

    /**
     * 取得提问格式化后的日期
     *
     * @param time yyyy-MM-dd HH:mm:ss格式
     */
    public static String getQaTimeString(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            String timeString = "";
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).parse(time);
            long timeStamp = date.getTime();
            long reduceTime = (System.currentTimeMillis() - timeStamp) / 1000;
            if (reduceTime < 0) {
                reduceTime = 0;
            }
            // Steps: under 3 minutes gives "刚刚", under 30 minutes gives whole minutes, under an
            // hour gives "半小时前", under 28,800 s (60*60*24/3, eight hours) gives whole hours, and
            // anything older is handled by calendar days.
            if (reduceTime < 60 * 3) {
                timeString = "刚刚";
            } else if (reduceTime < 60 * 30) {
                timeString = reduceTime / 60 + "分钟前";
            } else if (reduceTime < 60 * 60) {
                timeString = "半小时前";
            } else if (reduceTime < 60 * 60 * 24 / 3) {
                timeString = reduceTime / 60 / 60 + "小时前";
            } else {
                // This counts calendar days crossed, not 24-hour spans. A post 10 hours old from
                // the same date shows "今天", but one that crosses midnight shows "昨天".
                int pastDays = DateUtil.differentDays(timeStamp, System.currentTimeMillis());
                if (pastDays <= 0) {
                    //同一天内
                    timeString = "今天";
                } else if (pastDays == 1) {
                    //隔天
                    timeString = "昨天";
                } else if (pastDays == 2) {
                    //两天内
                    timeString = "前天";
                } else {
                    Calendar cal = Calendar.getInstance(Locale.CHINESE);
                    cal.setTime(date);
                    // Older posts from the current year show only month and day, and those from
                    // earlier years add the year, both in the CH style.
                    if (getNowYear() == cal.get(Calendar.YEAR)) {
                        // The time is formatted back into yyyy-MM-dd HH:mm:ss because that is the
                        // only pattern format2MD and this format2YMD overload parse.
                        timeString = DateUtil.format2MD(DateUtil.millis2date(timeStamp), SHOW_TYPE_CH);
                    } else {
                        timeString = DateUtil.format2YMD(DateUtil.millis2date(timeStamp), SHOW_TYPE_CH);
                    }
                }
            }
            return timeString;
        } catch (Exception e) {
            Logger.error("getQaTimeString", e);
        }
        return time;
    }

    public static int getNowYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * 获取当前月份
     */
    public static int getNowMonth() {
        Calendar c = Calendar.getInstance();
        // Zero-based, as Calendar.MONTH returns it, so January is 0. ymd2Age compares its month
        // argument against this value.
        return c.get(Calendar.MONTH);
    }

    /**
     * 获取当前几号
     */
    public static int getNowDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 格式化时间
     */
    public static String ymd2Birthday(int year, int month, int day) {
        // month is padded as given and not shifted, so callers holding a zero-based month from
        // birthday2YMD must add 1 first.
        String monthString = String.valueOf(month);
        String dayString = String.valueOf(day);
        if (month < 10) {
            monthString = "0" + monthString;
        }
        if (day < 10) {
            dayString = "0" + dayString;
        }
        return year + "-" + monthString + "-" + dayString;
    }

    /**
     * 计算年龄
     */
    public static int ymd2Age(int year, int month, int day) {
        int nowYear = getNowYear();
        int nowMonth = getNowMonth();
        int nowDay = getNowDay();
        int age = 0;
        // Only a birth year before the current year is counted. A current or future year leaves
        // age at 0.
        if (year < nowYear) {
            // month is compared with the zero-based current month, so it matches the zero-based
            // month from birthday2YMD.
            if (month < nowMonth) {
                age = nowYear - year;
            } else if (month == nowMonth) {
                if (day > nowDay) {
                    age = nowYear - year - 1;
                } else {
                    age = nowYear - year;
                }
            } else {
                age = nowYear - year - 1;
            }
        }
        // An age of 0 is raised to 1, so the minimum result is 1.
        if (age == 0) {
            age++;
        }
        return age;
    }

    /**
     * 生日日期转化为yyyy-M-d 返回值 int[] = {年， 月, 日}
     */
    public static int[] birthday2YMD(String birthday) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
            Calendar cal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
            cal.setTime(sdf.parse(birthday));
            // The month is zero-based, read straight from Calendar.MONTH. It returns null if
            // parsing fails.
            return new int[]{cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)};
        } catch (Exception e) {
            Logger.error("birthday2YMD", e);
        }
        return null;
    }

    /**
     * 判断两个时间是否是同一天
     */
    public static boolean isSameDay(long day1, long day2) {
        // Both calendars use the default time zone, so the answer depends on the device's zone.
        Calendar calendarDay1 = Calendar.getInstance();
        calendarDay1.setTimeInMillis(day1);
        Calendar calendarDay2 = Calendar.getInstance();
        calendarDay2.setTimeInMillis(day2);
        return calendarDay1.get(Calendar.YEAR) == calendarDay2.get(Calendar.YEAR) &&
                calendarDay1.get(Calendar.MONTH) == calendarDay2.get(Calendar.MONTH) &&
                calendarDay1.get(Calendar.DAY_OF_MONTH) == calendarDay2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar-day difference from day1 to day2, in the default time zone. It is positive when
     * day2 is on a later date, and the time of day is ignored.
     */
    public static int differentDays(long day1, long day2) {
        Calendar calendarDay1 = Calendar.getInstance();
        calendarDay1.setTimeInMillis(day1);

        Calendar calendarDay2 = Calendar.getInstance();
        calendarDay2.setTimeInMillis(day2);

        int day1InYear = calendarDay1.get(Calendar.DAY_OF_YEAR);
        int day2InYear = calendarDay2.get(Calendar.DAY_OF_YEAR);

        int year1 = calendarDay1.get(Calendar.YEAR);
        int year2 = calendarDay2.get(Calendar.YEAR);

        if (year1 != year2) //不同年
        {
            int timeDistance = 0;
            // Adds a full year length for each year from year1 up to but not including year2,
            // using the Gregorian leap rule. If year1 is after year2, the loop does not run.
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) //闰年
                {
                    timeDistance += 366;
                } else //不是闰年
                {
                    timeDistance += 365;
                }
            }

            // Example: the last day (365) of a non-leap year1 to the first day (1) of the next
            // year gives 365 + (1 - 365) = 1.
            return timeDistance + (day2InYear - day1InYear);
        } else //同一年
        {
            return day2InYear - day1InYear;
        }
    }

    /**
     * 获取视频时长
     */
    public static String formatVideoDuration(String duration) {
        try {
            // duration is a whole number of seconds as text. A non-numeric value throws
            // NumberFormatException, and the catch below turns that into "".
            if (!TextUtils.isEmpty(duration) && Integer.parseInt(duration) > 0) {
                int totalSeconds = Integer.parseInt(duration);
                int seconds = totalSeconds % 60;
                int minutes = (totalSeconds / 60) % 60;
                int hours = totalSeconds / 3600;
                StringBuilder stringBuilder = new StringBuilder();
                Formatter formatter = new Formatter(stringBuilder, Locale.CHINESE);
                // With hours, the hour field is not padded: "3725" gives "1:02:05" and "125" gives
                // "02:05". Zero or negative values give "".
                if (hours > 0) {
                    return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
                } else {
                    return formatter.format("%02d:%02d", minutes, seconds).toString();
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 传入时间戳若是当天的则返回 “今天”
     */
    public static String formatMessageTime(long timestamp) {
        // A future timestamp gives 0 or less, so it is also labeled as today.
        int days = DateUtil.differentDays(timestamp, System.currentTimeMillis());
        if (days <= 0) {
            //同一天内
            return "今天" + DateUtil.format2YMD(timestamp, "HH:mm");
        } else if (days == 1) {
            //隔天
            return "昨天" + DateUtil.format2YMD(timestamp, "HH:mm");
        } else {
            return DateUtil.format2YMD(timestamp, "yyyy-MM-dd HH:mm");
        }
    }

    /**
     * 计算结束时间：开始时间加上 days * unit 毫秒
     *
     * @param startDate 开始日期
     * @param days      数量
     * @param inFormat  输入日期格式，同时也是输出格式
     * @param unit      单位毫秒数，如 DateUtil.UNIT_DAY 表示天
     */
    public static String getEndTime(String startDate, long days, String inFormat, int unit) {
        // days * unit is computed as long, so large spans do not overflow int. For example, days 3
        // with UNIT_DAY adds 259,200,000 ms. An unparsable startDate counts from epoch 0.
        return format2YMD((date2millis(startDate, inFormat) + (days * unit)), inFormat);
    }

    /***
     * 团购时间显示（例如00:00:00）
     * */
    public static String formatGroupBuyLeftTime(long time) { //time 为秒
        // The hour field is not limited to a day: 90,061 s gives hour 25, minute 1, second 1, so
        // "25:01:01". 3725 s gives "01:02:05".
        long hour = time / 3600;
        long min = ((time % (24 * 60 * 60)) % 3600) / 60;
        long sec = ((time % (24 * 60 * 60)) % 3600) % 60;
        String suf = "";
        suf = hour < 10 ? (suf + "0") : suf + "";
        suf = suf + hour + ":";
        suf = suf + (min < 10 ? "0" : "") + min + ":";
        suf = suf + (sec < 10 ? "0" : "") + sec;
        return suf;
    }

    /**
     * 计算两个时间相差的天、小时、分钟、秒
     */
    public static long[] getDistanceTimes(String smdate, String bdate) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        try {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(smdate);
            Date mydate = sdf.parse(bdate);
            long longDate = date.getTime();
            long longMyDate = mydate.getTime();
            // 获取时间差
            long diff = longDate > longMyDate ? longDate - longMyDate : longMyDate - longDate;
            // 获取相差天数等于1的毫秒数
            long daysnum = 1000 * 60 * 60 * 24;
            // 获取相差天数
            day = diff / daysnum;
            // Each smaller unit subtracts the larger units already counted. For example,
            // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
            hour = (diff / (60 * 60 * 1000) - day * 24);
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (diff / (1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure, all four values stay 0.
        return new long[]{day, hour, min, sec};
    }
}
