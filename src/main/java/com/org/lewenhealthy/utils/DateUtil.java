/*
 * Converts between date strings, Date and Calendar objects, epoch-second values and display
 * labels, and turns second or millisecond counts into clock-style and Chinese-unit duration text.
 * Each method builds its own SimpleDateFormat on every call, and most use the device's default
 * time zone and locale, so parsing and formatting in one method stay consistent with each other.
 * The ISO parsing in dealDate feeds dealDateFormat and dealDateFormat_YMD, which return "" when it
 * yields null. str2Long backs date2Long. getDateToString and getTimeAgo both read the current
 * clock to choose between relative labels and plain dates.
 */
package com.org.lewenhealthy.utils;

import android.os.Build;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Millisecond units used by the thresholds in getTimeAgo; one day is 86,400,000, which still
     * fits in an int.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = SECOND_MILLIS * 60;
    private static final int HOUR_MILLIS = MINUTE_MILLIS * 60;
    private static final int DAY_MILLIS = HOUR_MILLIS * 24;

    public static final String DATE_HMS = "HH:mm:ss";
    public static final String DATE_MS = "mm:ss";
    public static final String DATE_S = "ss";
    public static final String DATE_YMD = "yyyy-MM-dd";
    public static final String DATE_yMd = "yyyyMMdd";
    public static final String DATE_yMdHms = "yyyyMMddHHmmss";
    public static final String DATE_YMD_HM = "yyyy-MM-dd HH:mm";
    public static final String DATE_YMD_HM_2 = "yyyy.MM.dd ｜ HH:mm";
    public static final String DATE_MD_2 = "MM/dd";
    public static final String DATE_YMD_HMS_2 = "yyyy-MM-dd\nHH:mm:ss";
    public static final String DATE_YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_YMD_HM_CHAR = "yyyy年MM月dd日 HH:mm";
    public static final String DATE_YMD_CHAR = "yyyy年MM月dd日";
    public static final String DATE_MD_CHAR = "MM月dd日";
    public static final String DATE_MD_HM_CHAR = "MM月dd日 HH:mm";

    /**
     * Separators that callers pass as the split argument of getDateToString, placed between a
     * label such as 今天 and the HH:mm time.
     */
    public static String split_1 = " ｜ ";

    public static String split_2 = "   ";

    private Date date1;

    /**
     * Formats in the default locale and time zone; any pattern SimpleDateFormat accepts is
     * allowed, and an invalid one throws IllegalArgumentException.
     */
    public static String getTime(Date time, String formatStr) {
        return new SimpleDateFormat(formatStr).format(time);
    }

    /**
     * Reparses a string from one pattern into another; on any failure, including a bad pattern, it
     * returns the input unchanged. For example "2024-03-05" with yyyy-MM-dd and MM/dd gives
     * "03/05".
     */
    public static String formatString(String date, String oldFormat, String newFormat) {
        try {
            SimpleDateFormat oldFormat1 = new SimpleDateFormat(oldFormat);
            Date date1 = oldFormat1.parse(date);
            SimpleDateFormat newFormat1 = new SimpleDateFormat(newFormat);
            return newFormat1.format(date1);
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * The argument is in epoch seconds, not milliseconds; it is multiplied by 1000 before building
     * the Date.
     */
    public static String long2Str(long time, String format) {

        SimpleDateFormat sf = new SimpleDateFormat(format, Locale.CHINA);
        String format1 = sf.format(new Date(time * 1000)); //后面的1000意味着1s，秒数

        return format1;
    }

    /**
     * Returns epoch seconds, truncating milliseconds, and returns 0 on a parse failure or a null
     * result.
     */
    public static long str2Long(String timeStr, String format) {

        try {
            SimpleDateFormat sf = new SimpleDateFormat(format);

            return sf.parse(timeStr).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }


    }

    /**
     * The round trip through a second-precision string drops the milliseconds, so the result
     * equals getTime() / 1000 in the default time zone.
     */
    public static long date2Long(Date date) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = sdf2.format(date);
        long ts = str2Long(dateStr, "yyyy-MM-dd HH:mm:ss");
        return ts;
    }

    /**
     * When parsing fails, the Calendar keeps the current time from getInstance, so callers cannot
     * tell a failure from today.
     */
    public static Calendar str2Date(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }


    /**
     * Parses ISO-style timestamps with milliseconds and an offset. On API 24 and above, XXX
     * accepts "+08:00" or "Z"; older builds use Z, which expects "+0800". Returns null on a
     * ParseException.
     */
    public static Date dealDate(String time) {
        SimpleDateFormat oldFormat;
        if (Build.VERSION.SDK_INT >= 24) {
            oldFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        } else {
            oldFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        }
        Date newDateTime = null;
        try {
            Date parsedTime = oldFormat.parse(time);
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
            // Date.toString has no milliseconds, so this reparse drops the fractional seconds and
            // keeps the rest of the instant.
            newDateTime = sdf.parse(parsedTime.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateTime;
    }

    public static String dealDateFormat(String time) {
        Date date1 = dealDate(time);

        if (date1 == null) return "";

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int date1_y = Integer.valueOf(sdf.format(date1));

        Date dateNow = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy");
        int cur_y = Integer.valueOf(sdf2.format(dateNow));

        // A timestamp from the current year shows only month and day; any other year also shows
        // the year.
        if (cur_y == date1_y) {
            SimpleDateFormat sdf3 = new SimpleDateFormat("MM月dd日");
            String date = sdf3.format(date1);
            return date;
        }

        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy年MM月dd日");
        String date = sdf3.format(date1);
        return date;
    }

    /**
     * Expects yyyy-MM-dd input and returns the same text if it cannot be parsed.
     */
    public static String formatToChineseDate(String timestamp) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy年MM月dd日");
        
        try {
            Date date = originalFormat.parse(timestamp);
            return targetFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return timestamp; // fallback to original if parsing fails
        }
    }

    //功能1 日期字符串处理
    public static String dealDateFormat_YMD(String time) {
        Date date1 = dealDate(time);

        if (date1 == null) return "";

        SimpleDateFormat sdf3 = new SimpleDateFormat(DATE_YMD);
        String date = sdf3.format(date1);
        return date;
    }


    //功能1 日期字符串处理
    public static String getDateToString(Date date1, boolean addDayTime, String split, String formatStr) {
        // date1 must not be null, because the first format call needs a real Date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int date1_y = Integer.valueOf(sdf.format(date1));
        // 一年中的第几天
        SimpleDateFormat sdf4 = new SimpleDateFormat("D");
        // Pattern D is the day of the year (1 to 366), so same-year distances are plain
        // subtraction.
        int date1_d = Integer.valueOf(sdf4.format(date1));


        Date dateNow = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy");
        int cur_y = Integer.valueOf(sdf2.format(dateNow));
        SimpleDateFormat sdf5 = new SimpleDateFormat("D");
        int cur_d = Integer.valueOf(sdf5.format(dateNow));

        String timeStr = "";
        if (cur_y - date1_y == 1) {
            // Across a year boundary, only today being day 1 and the date being the last day of
            // the previous year counts as 昨天. That last day is 366 when the previous year is a
            // leap year and 365 otherwise.
            if (cur_d == 1) {//昨天

                int last_day = 365;
                if (date1_y % 400 == 0 || (date1_y % 4 == 0 && date1_y % 100 != 0)) {   //判断是不是闰年
                    last_day = 366;
                }
                if (date1_d == last_day) {
                    timeStr = "昨天";
                }


            }
        } else if (cur_y == date1_y) {

            // Day-of-year comparison only runs when both dates fall in the same year.
            int dis_day = cur_d - date1_d;
            if (dis_day == 0) {//今天
                timeStr = "今天";
            } else if (dis_day == 1) {//昨天
                timeStr = "昨天";
            }
        }


        // Without a label, addDayTime chooses the caller's formatStr; otherwise the result is
        // yyyy-MM-dd. With a label, the result is the label, split and HH:mm, for example "今天 ｜
        // 09:30" with split_1.
        if (TextUtils.isEmpty(timeStr)) {
            SimpleDateFormat sdf3 = null;
            if (addDayTime) {
                sdf3 = new SimpleDateFormat(formatStr);
            } else {
                sdf3 = new SimpleDateFormat("yyyy-MM-dd");
            }
            String date = sdf3.format(date1);
            return date;
        } else {
            SimpleDateFormat sdf3 = new SimpleDateFormat("HH:mm");
            String date = sdf3.format(date1);
            return timeStr + split + date;
        }
    }

    public static String getTimeAgo(long time) {
        // Values below 10^12 are read as epoch seconds and scaled to milliseconds; larger values
        // are taken as milliseconds.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }
        long now = System.currentTimeMillis();
        // Future times and non-positive values give 未知时间.
        if (time > now || time <= 0) {
            return "未知时间";
        }
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "刚刚";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "1分钟前";
        } else if (diff < 50 * MINUTE_MILLIS) {
            // Integer division floors the value; for example, a diff of 1,800,000 ms gives 30分钟前.
            return diff / MINUTE_MILLIS + "分钟前";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "1小时前";
        } else if (diff < 24 * HOUR_MILLIS) {
            // Reached for differences from 90 minutes up to 24 hours; 3.5 hours floors to 3小时前.
            return diff / HOUR_MILLIS + "小时前";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "昨天";
        }
        //功能1 日期字符串处理
        Date date1 = new Date(time);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        int date1_y = Integer.valueOf(sdf.format(date1));
        SimpleDateFormat sdf4 = new SimpleDateFormat("d");
        int date1_d = Integer.valueOf(sdf4.format(date1));


        Date dateNow = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy");
        int cur_y = Integer.valueOf(sdf2.format(dateNow));
        SimpleDateFormat sdf5 = new SimpleDateFormat("d");
        int cur_d = Integer.valueOf(sdf5.format(dateNow));

        if (cur_y - date1_y >= 1) {
            if (cur_d == 1) {//昨天
                int last_day = 365;
                if (date1_y % 400 == 0 || (date1_y % 4 == 0 && date1_y % 100 != 0)) {   //判断是不是闰年
                    last_day = 366;
                }
                if (date1_d == last_day) {
                    return "昨天";
                }
            }
            // Any date in an earlier year gets the full year; current-year dates fall through to
            // month and day only.
            SimpleDateFormat sdf2021 = new SimpleDateFormat("yyyy年MM月dd日");

            return sdf2021.format(new Date(time));
        }

        SimpleDateFormat sdf3 = new SimpleDateFormat("MM月dd日");
        String date = sdf3.format(new Date(time));
        return date;
    }

    //功能1 时间字符串处理
    public static int changeTimeFormat(String time) {
        // Expects at least two colon-separated integer fields; fewer fields throw
        // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        String[] t = time.split(":");
        int h = Integer.parseInt(t[0]);
        int m = Integer.parseInt(t[1]);
        int realTime = 0;

        // Three fields give total seconds ("01:02:03" gives 3723), two fields give total minutes
        // ("01:30" gives 90), and any other count gives 0.
        if (t.length == 3) {//时分秒
            int s = Integer.parseInt(t[2]);
            realTime = h * 3600 + m * 60 + s * 100 / 100;
        } else if (t.length == 2) {//时分
            realTime = h * 60 + m * 100 / 100;
        }

        return realTime;
    }

    /**
     * Needs exactly three fields or more; "01:02:03" becomes 01'02'03, and a zero hour "00:05:07"
     * becomes 05'07.
     */
    public static String changeTimeFormat2(String time) {
        String[] t = time.split(":");
        String newTime = "";
        if (!"00".equals(t[0])) {
            newTime = t[0] + "'" + t[1] + "\'" + t[2];
        } else {
            newTime = t[1] + "\'" + t[2];
        }

        return newTime;
    }

    public static String getFormatHMS_simple(long millis) {
        // The argument is divided by 3600 and 60, so it is counted in seconds. 360,000 seconds is
        // 100 hours, so the cap keeps the hour field to two digits; 3725 gives "01:02:05".
        if (millis >= 360_000) {
            return "00:00:00";
        }

        long seconds = (millis % 3600 % 60);
        long minutes = (millis % 3600 / 60);
        long hour = millis / 3600;

        String strTime = String.format("%02d:%02d:%02d", hour, minutes, seconds);
        return strTime;
    }

    public static String getFormatHMS(long millis) {
        if (millis >= 360_000) {
            return "00:00:00";
        }

        long seconds = (millis % 3600 % 60);
        long minutes = (millis % 3600 / 60);
        long hour = millis / 3600;

        String strTime;
        // Ten or more hours use two-digit hours, 1 to 9 hours use one digit, and under an hour
        // drops the hour field, so 125 gives "02:05".
        if (hour > 9) {
            strTime = String.format("%02d:%02d:%02d", hour, minutes, seconds);
        } else if (hour > 0) {
            strTime = String.format("%01d:%02d:%02d秒", hour, minutes, seconds);
        } else {
            strTime = String.format("%02d:%02d", minutes, seconds);
        }
        return strTime;
    }

    public static String getFormatHMS_CN(long millis) {
        if (millis >= 360_000) {
            return "00时00分00秒";
        }
        // Negative input also maps to the zero text, so the branches below only ever see values
        // from 0 to 359,999.
        if (millis < 0) {
            return "00时00分00秒";
        }

        long seconds = (millis % 3600 % 60);
        long minutes = (millis % 3600 / 60);
        long hour = millis / 3600;

        String strTime;
        // Leading units that are zero are omitted and the first shown unit has no padding: 65
        // gives "1分05秒" and 7 gives "7秒".
        if (hour > 9) {
            strTime = String.format("%02d时%02d分%02d秒", hour, minutes, seconds);
        } else if (hour > 0) {
            strTime = String.format("%01d时%02d分%02d秒", hour, minutes, seconds);
        } else if (minutes > 9) {
            strTime = String.format("%02d分%02d秒", minutes, seconds);
        } else if (minutes > 0) {
            strTime = String.format("%01d分%02d秒", minutes, seconds);
        } else if (seconds > 9) {
            strTime = String.format("%02d秒", seconds);
        } else {
            strTime = String.format("%01d秒", seconds);
        }
        return strTime;
    }

    /**
     * Unlike the getFormatHMS methods, this one takes real milliseconds; 3,725,000 gives
     * "01:02:05". Hours are not capped and can exceed two digits.
     */
    public static String formatVideoDuration(long millis) {
        // 计算时、分、秒
        int hours = (int) (millis / (3600 * 1000));  // 1小时 = 3600秒 = 3600000毫秒
        int minutes = (int) ((millis % (3600 * 1000)) / (60 * 1000));  // 取小时后剩余的毫秒数，then取分钟部分
        int seconds = (int) ((millis % (60 * 1000)) / 1000);  // 取分钟后剩余的毫秒数，then取秒部分

        // 返回时间字符串
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * 按指定格式获取当前时间的字符串
     */
    public static String getCurrentTime(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String data = simpleDateFormat.format(new Date());

        return data;
    }


    /**
     * 获取当前的时间戳
     */
    public static int getSecondTimestamp() {

        // A 13-digit millisecond string is cut to its first 10 digits, which gives epoch seconds.
        // A 10-digit string is parsed as is, and any other length returns 0. The value must fit in
        // an int.
        String timestamp = String.valueOf(new Date().getTime());
        int length = timestamp.length();
        if (length == 13) {
            timestamp = timestamp.substring(0, length - 3);
            return Integer.valueOf(timestamp);
        } else if (length == 10) {
            return Integer.valueOf(timestamp);
        }
        return 0;
    }

}
