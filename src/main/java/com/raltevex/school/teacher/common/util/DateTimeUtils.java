/*
 * Formats, parses and compares dates and times as strings in fixed patterns. Each call builds a
 * fresh SimpleDateFormat or Calendar, so no formatter state is shared between methods. Many
 * string-based helpers call getFormatByTime to pick a pattern from the input length, then
 * stringToDate to parse, then dateToString or a library formatter to produce the text. The week
 * helpers feed getCurrentYear, getCurrentMonth and getCurrentDay into getCurrentDayOfWeekIndex and
 * getCurrentMonthDay to work out this week's day numbers by hand. Many parsers catch
 * ParseException and fall back to the input string, an empty string or a zero value instead of
 * throwing.
 */
package com.raltevex.school.teacher.common.util;

import android.text.TextUtils;

import com.xiaoleilu.hutool.date.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class DateTimeUtils {
    /**
     * 获取当前时间  年月日时分秒
     *
     * @return
     */
    public static String getNow() {
        return getNow("yyyy-MM-dd HH:mm:ss");

    }

    public static String getNowFormat(String format) {
        return getNow(format);

    }

    /**
     * 获取当前时间  年月日时分
     *
     * @return
     */
    public static String getNowTime() {
        return getNow("yyyy-MM-dd HH:mm");
    }

    /**
     * 获取当前时间  年月日
     *
     * @return
     */
    public static String getNowTodayData() {
        // The Chinese year, month and day characters are literal text in the pattern around the
        // numeric fields.
        return getNow("yyyy年MM月dd日");
    }

    /**
     * 获取当前时间  时分秒
     *
     * @return
     */
    public static String getNowTodayTime() {
        return getNow("HH:mm:ss");
    }

    /**
     * 当前时间  年月日
     *
     * @return
     */
    public static String getTodayDate() {
        return getNow("yyyy-MM-dd");
    }

    /**
     * 获取当前时间，自定义格式
     *
     * @param format
     * @return
     */
    public static String getNow(String format) {
        // A new formatter is built on each call with the Simplified Chinese locale, which affects
        // locale-dependent fields such as weekday names. It uses the current system time in the
        // default time zone.
        return new java.text.SimpleDateFormat(format, java.util.Locale.SIMPLIFIED_CHINESE).format(new java.util.Date());
    }

    /**
     * 时间转换
     *
     * @return
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        // Unlike getNow, this uses the device default locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    public static String getTime(Date date, int type) {//可根据需要自行截取数据显示
        // Only type 0 gives date and time; every other value, including negatives, falls through
        // to the date-only pattern.
        if (type == 0) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        } else {
            return new SimpleDateFormat("yyyy-MM-dd").format(date);
        }

    }

    //获取上个月时间
    public static String preMonth(String dateFormat) {
        SimpleDateFormat simpledateformat;

        simpledateformat = new SimpleDateFormat(dateFormat);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.add clamps the day when the previous month is shorter, so the 31st becomes the
        // last day of the prior month instead of rolling forward.
        calendar.add(Calendar.MONTH, -1);

        return simpledateformat.format(calendar.getTime());

    }


    /**
     * 把时间格式转换为时间选择器需要的显示的时间
     *
     * @param times
     * @return
     */
    public static String showTimeCount(long times) {
        long time = times;
        // The input is a count of seconds. Values of 360000 (60*60*100) or more return a fixed
        // zero string, which also keeps the hour field to at most two digits.
        if (time >= 60 * 60 * 100) {
            return "00:00:00";
        }
        // Each part is prefixed with 0 and cut to its last two characters. Example: 3725 gives
        // hours 1, minutes (3725-3600)/60 = 2 and seconds 3725-120-3600 = 5, so the result is
        // 01:02:05.
        long hours = time / 3600;
        String hoursStr = "0" + hours;
        hoursStr = hoursStr.substring(hoursStr.length() - 2);
        long minutes = (time - 3600 * (hours)) / 60;
        String minuteStr = "0" + minutes;
        minuteStr = minuteStr.substring(minuteStr.length() - 2);
        String seconds = "0" + (time - minutes * 60 - hours * 3600);
        seconds = seconds.substring(seconds.length() - 2);
        // Under one hour the hour field is left out, so 125 seconds gives 02:05.
        if (hours == 0) {
            return minuteStr + ":" + seconds;
        }
        return hoursStr + ":" + minuteStr + ":" + seconds;
    }

    public static String formatData(long date, String dateFormat) {
        // The long is read as epoch milliseconds, because DateFormat.format(Object) accepts a
        // Number as well as a Date.
        return new SimpleDateFormat(dateFormat, Locale.SIMPLIFIED_CHINESE).format(date);
    }


    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    //获取指定月份的天数
    public static int getCurrentMonthDay(String yearString, String monthString) {
        // Any month value outside 1 to 12 keeps the default of 30. A non-numeric string makes
        // Integer.parseInt throw NumberFormatException.
        int day = 30;
        switch (Integer.parseInt(monthString)) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;

            case 2:
                int year = Integer.parseInt(yearString);
                // Gregorian leap rule. A year divisible by 4 but not by 100 gives 29, a year
                // divisible by 100 but not by 400 gives 28, and one divisible by 400 gives 29.
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    day = 29;
                } else {
                    day = 28;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            default:
                break;
        }
        return day;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    //获取指定日期是星期几 返回1-7  周一-周日
    public static int getCurrentDayOfWeekIndex(String time) {
        int day = 0;
        Calendar calendarCurrent = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = simpleDateFormat.parse(time);
            calendarCurrent.setTime(date);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Sunday becomes 0. A parse
            // failure also leaves day at 0.
            day = calendarCurrent.get(Calendar.DAY_OF_WEEK) - 1;//-1是因为返回的是1到7    我需要的是0到6
        } catch (Exception e) {
            // 解析失败时按周日处理
        }
        // Sunday's 0 becomes 7, so the result runs from 1 for Monday to 7 for Sunday. An
        // unparseable string therefore also returns 7.
        if (day == 0) {
            day = 7;
        }
        return day;
    }

    //获取本周的每一天（对应的号数），第一个参数是从周日-周六
    public static List<Integer> getCurrentWeekDays() {
        //获取当前时间的年份，月份，天数  天数用来判断星期减多少
        int year = getCurrentYear();
        int month = getCurrentMonth();
        int day = getCurrentDay();
        // The string is built without zero padding, for example a one-digit month. It still parses
        // because SimpleDateFormat ignores the count of pattern letters for numeric fields when
        // parsing.
        int whichDay = getCurrentDayOfWeekIndex(year + "-" + month + "-" + day);
        //若今天星期天  偏移量为0
        if (whichDay == 7) whichDay = 0;
        // days2 is the length of this month and wraps dates past its end. days1 is the length of
        // the previous month and fills in dates before the 1st.
        int days2 = getCurrentMonthDay(year + "", month + "");
        int days1 = 0;
        //若本月是一月  上个月是12  所以年份得减1
        if (month == 1) {
            days1 = getCurrentMonthDay((year - 1) + "", 12 + "");
        } else {
            days1 = getCurrentMonthDay(year + "", month - 1 + "");
        }
        //用来计算每周的每一天
        List<Integer> daysOfWeek = new ArrayList<Integer>();
        int temp ;
        int addTemp = 0;
        //计算每周的每一天（对应号数）
        for (int i = 0; i < 7; i++) {
            //若所在天数小于星期的偏移量
            if (i < whichDay) {
                // Position i counts from Sunday (0) to Saturday (6), and every branch computes day
                // - whichDay + i. Example: on Tuesday the 2nd, whichDay is 2, so i=0 gives 0,
                // which maps to days1 (for example 31), and i=6 gives 6.
                addTemp = day - whichDay + i;
            } else if (i > whichDay) { //若所在天数大于星期的偏移量
                addTemp = day - whichDay + i;
            } else { //若是正好相等
                addTemp = i - whichDay + day;
            }
            //若大于日期的本月最大天数 则减去这个日期
            if (addTemp > days2) {
                // Dates past this month's end wrap to the next month. Example: on Friday the 30th
                // of a 30-day month, i=6 gives 31, which becomes 1.
                temp = addTemp - days2;
            } else {
                temp = addTemp;
            }
            //若小于日期已经是上个月的日期
            if (addTemp < 1) {
                // A value below 1 belongs to the previous month, so 0 becomes that month's last
                // day and -1 the day before it.
                temp = days1 + addTemp;
            }
            daysOfWeek.add(temp);
        }
        return daysOfWeek;
    }
    //获取本周的每一天（对应的号数），第一个参数是从周一-周日
    public static List<Integer> getCurrentWeekDaysFromOne() {
        //获取当前时间的年份，月份，天数  天数用来判断星期减多少
        int year = getCurrentYear();
        int month = getCurrentMonth();
        int day = getCurrentDay();
        // whichDay runs from 1 for Monday to 7 for Sunday here, matching i from 1 to 7, so no
        // Sunday shift is needed.
        int whichDay = getCurrentDayOfWeekIndex(year + "-" + month + "-" + day);

        int days2 = getCurrentMonthDay(year + "", month + "");
        //用来计算每周的每一天
        List<Integer> daysOfWeek = new ArrayList<Integer>();
        int temp ;
        int addTemp = 0;
        //计算每周的每一天（对应号数）
        for (int i = 1; i < 8; i++) {
            //若所在天数小于星期的偏移量
            if (i < whichDay) {
                addTemp = day - whichDay + i;
            } else if (i > whichDay) { //若所在天数大于星期的偏移量
                addTemp = day - whichDay + i;
            } else { //若是正好相等
                addTemp = i - whichDay + day;
            }
            //若大于日期的本月最大天数 则减去这个日期
            if (addTemp > days2) {
                // Dates past this month's end wrap the same way as in getCurrentWeekDays.
                temp = addTemp - days2;
            } else {
                temp = addTemp;
            }
            daysOfWeek.add(temp);
        }
        return daysOfWeek;
    }

    /**
     * 判断第一个时间是否在第二个时间之前
     *
     * @param strDate
     * @param date
     * @return
     */
    public static boolean beforeTime(Date strDate, Date date) {

        Calendar date1 = Calendar.getInstance();
        date1.setTime(strDate);

        Calendar date2 = Calendar.getInstance();
        date2.setTime(date);

        // This is a strict comparison: equal instants return false.
        return date1.before(date2);
    }

    /**
     * 判断时间是否在时间段内
     *
     * @param nowTime
     * @param beginTime
     * @param endTime
     * @return
     */
    public static boolean belongCalendar(Date nowTime, Date beginTime, Date endTime) {
        // 设置当前时间
        Calendar date = Calendar.getInstance();
        // The check below excludes both ends, so a nowTime equal to beginTime or endTime returns
        // false.
        date.setTime(nowTime);
        // 设置开始时间
        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);
        // 设置结束时间
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);
        // 处于开始时间之后，和结束时间之前的判断
        return date.after(begin) && date.before(end);
    }

    public static int getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Returns 0 for Sunday through 6 for Saturday.
        int weekofday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekofday < 0)
            weekofday = 0;
        return weekofday;
    }


    /**
     * 判断是否是今天
     *
     * @param day 传入的时间，需符合 patterm 格式，否则会解析错误
     * @return true今天 false不是
     * @throws ParseException
     */
    public static boolean isToday(String day, String patterm) throws ParseException {
        boolean b = false;
        SimpleDateFormat formatter = new SimpleDateFormat(patterm, Locale.CHINA);
        Calendar today = Calendar.getInstance();    //今天
        Calendar otherDay = Calendar.getInstance();
        int day1 = 0;
        int year1 = 0;
        today.setTime(new Date(System.currentTimeMillis()));
        otherDay.setTime(formatter.parse(day));
        // Both the day-of-year distance and the year must match today. The same day number in
        // another year returns false, and a string that cannot be parsed throws ParseException to
        // the caller.
        int temp = Math.abs(otherDay.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR));
        year1 = otherDay.get(Calendar.YEAR);
        day1 = temp;
        if (today.get(Calendar.YEAR) == year1) {
            if (day1 == 0) {
                b = true;
            }
        }
        return b;
    }

    public static Date stringToDate(String strTime, String pattern) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.CHINA);
        // Parsing reads from the start of the string and ignores trailing text. A string whose
        // start cannot be parsed throws ParseException.
        return formatter.parse(strTime);
    }

    /**
     * 获取今天到本周一相差的天数
     *
     * @return
     */
    public static int getMondayPlus() {
        Calendar cd = Calendar.getInstance();
        // 获得今天是一周的第几天，星期日是第一天，星期一是第二天......
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK) ;
        // Sunday (1) is treated as the end of the week, so Monday is 6 days back. Otherwise the
        // result is 2 - dayOfWeek, so Wednesday (4) gives -2 and Monday (2) gives 0.
        if (dayOfWeek == 1) {
            return -6;
        } else {
            return 2 - dayOfWeek;
        }

    }

    /**
     * 获得本周一的日期
     *
     * @return
     */
    public static String getCurrentMonday() {
        int mondayPlus = getMondayPlus();
        GregorianCalendar currentDate = new GregorianCalendar();
        // The calendar handles a negative day offset across month and year boundaries.
        currentDate.add(GregorianCalendar.DATE, mondayPlus);
        Date monday = currentDate.getTime();
        String preMonday = new SimpleDateFormat("yyyy-MM-dd")
                .format(monday);
        return preMonday;
    }

    /**
     * 获得本周日的日期
     *
     * @return
     */
    public static String getPreviousSunday() {
        int mondayPlus = getMondayPlus();
        GregorianCalendar currentDate = new GregorianCalendar();
        // Monday plus 6 days is the Sunday that ends the current Monday-first week, which is today
        // or later.
        currentDate.add(GregorianCalendar.DATE, mondayPlus + 6);
        Date monday = currentDate.getTime();
        String preMonday = new SimpleDateFormat("yyyy-MM-dd")
                .format(monday);
        return preMonday;
    }


    public static String dayForWeek() {
        Date date = new Date();
        // EEEE gives the full weekday name in the device default locale, so the language follows
        // the system setting.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE");
        return simpleDateformat.format(date);

    }


    /**
     * 获得上一个月年份
     *
     * @return
     */
    public static int getYearByPreMonth(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // month goes straight into Calendar.set, which is zero-based. For example, month 0 minus
        // one month moves into December of the previous year and returns year - 1.
        calendar.set(year, month, day);
        calendar.add(Calendar.MONTH, -1);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获得上一个月月份
     *
     * @return
     */
    public static int getMonthByPreMonth(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Takes a zero-based month and returns a one-based one: month 0 gives 12, and month 5
        // gives 5.
        calendar.set(year, month, day);
        calendar.add(Calendar.MONTH, -1);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获得下一个月年份
     *
     * @return
     */
    public static int getYearByNextMonth(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // With the zero-based month, month 11 plus one month returns year + 1.
        calendar.set(year, month, day);
        calendar.add(Calendar.MONTH, 1);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获得下一个月月份
     *
     * @return
     */
    public static int getMonthByNextMonth(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Month 11 gives 1, and month 0 gives 2.
        calendar.set(year, month, day);
        calendar.add(Calendar.MONTH, 1);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 按指定格式解析时间字符串，获得毫秒时间戳
     *
     * @param dateStr     传入的参数
     * @param dateFormat  日期格式
     * @return 毫秒时间戳
     */
    public static long parse(String dateStr, String dateFormat) throws ParseException {
        // Uses the default locale and time zone and returns epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date date = sdf.parse(dateStr);
        return date.getTime();
    }

    public static String getStopwatchFromDouble(double total) {
        // total is in milliseconds. Seconds are the remainder within a minute, and minutes have no
        // cap. Example: 125000 gives second 5 and minute 2, shown as 02:05.
        int second = (int) ((total / 1000) % 60);
        int minute = (int) ((total / 1000) / 60);
        String ti;
        if (second < 10) {
            ti = "0" + second;
        } else {
            ti = second + "";
        }
        return "0" + minute + ":" + ti;
    }



    /**
     * 将 Date对象解析成对应格式的String类型
     *
     * @param rat
     * @param sdf
     * @return
     */
    public static String dateToString(Date rat, String sdf) {
        // sdf is a pattern string, not a formatter. The default locale applies.
        SimpleDateFormat sdf1 = new SimpleDateFormat(sdf);
        return sdf1.format(rat);
    }

    /**
     * 获取传入日期对应的上个月的日期
     * @param date
     * @return
     */
    public static String getLastMonth(Date date) {
        // The same day clamping as preMonth applies when the previous month is shorter.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // 将c指向传入日期
        c.setTime(date);
        // 使月份-1
        c.add(Calendar.MONTH, -1);
        // 得到上个月的日期字符串
        return sdf.format(c.getTime());
    }

    public static String getTimeType(Date date, int type) {
        String format = "yyyy-MM-dd";
        // Type 0 gives the full date and time, type 1 gives month and day with Chinese unit
        // characters, and any other value keeps yyyy-MM-dd.
        if (type == 0) {
            format = "yyyy-MM-dd HH:mm:ss";
        } else if (type == 1) {
            format = "MM月dd日";
        }
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 通过时间字符串确定格式
     *
     * @param time
     * @return
     */
    public static String getFormatByTime(String time) {
        String format = "yyyy-MM-dd";
        // The pattern is chosen by string length alone: 19 is full date-time, 16 drops the
        // seconds, 10 is date only, 8 is time with seconds, and any other length is HH:mm. A null
        // time throws NullPointerException at length().
        if (time.length() == 19) {
            format = "yyyy-MM-dd HH:mm:ss";
        } else if (time.length() == 16) {
            format = "yyyy-MM-dd HH:mm";
        } else if (time.length() == 10) {
            format = "yyyy-MM-dd";
        } else if (time.length() == 8) {
            format = "HH:mm:ss";
        } else {
            format = "HH:mm";
        }
        return format;
    }

    public static int getDayForDate(String time) {
        int day = 0;
        if (time.contains("-")) {
            String[] date = time.split("-");
            // The third dash-separated part becomes the day, so a yyyy-MM-dd string yields its
            // last part as an int. Fewer than three parts throws ArrayIndexOutOfBoundsException, a
            // non-numeric part throws NumberFormatException, and a string with no dash returns 0.
            day = Integer.valueOf(date[2]);
        }
        return day;
    }

    public static String getWeekDayByWeekId(String i) {
        // A switch on a String throws NullPointerException for null. Values 1 to 7 map to Monday
        // through Sunday, and anything else gives an empty string.
        switch (i) {
            case "1":
                return "周一";

            case "2":
                return "周二";

            case "3":
                return "周三";

            case "4":
                return "周四";

            case "5":
                return "周五";

            case "6":
                return "周六";
            case "7":
                return "周日";
        }

        return "";
    }

    /**
     * 获取当前时间最近的欢迎语
     *
     * @return
     */
    public static String getWelcomeMessage() {
        String format = getNowFormat("HH:mm");
        // Only hour and minute are compared. Neighbouring ranges share their edges and the first
        // matching branch wins, so 08:30 gives the early-morning greeting.
        if (hourMinuteBetween(format, "05:00", "08:30")) {
            //早上
            return "早上好!";
        } else if (hourMinuteBetween(format, "08:30", "12:00")) {
            //上午
            return "上午好!";
        } else if (hourMinuteBetween(format, "12:00", "18:00")) {
            //下午
            return "下午好!";
        } else if (hourMinuteBetween(format, "18:00", "23:59") || hourMinuteBetween(format, "00:00", "05:00")) {
            //晚上
            return "晚上好!";
        }
        return format;

    }

    /**
     * 判断当前时间是不是在某个时间段，解析失败时返回 true
     * @param currentTime
     * @param start
     * @param end
     * @return
     */
    private static boolean hourMinuteBetween(String currentTime, String start, String end) {
        //拆分当前时间
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        // The HH:mm values parse to milliseconds on the formatter's base day, so comparing them
        // compares times of day. All three are assigned only after every parse succeeds, so any
        // failure leaves them at 0 and the check below returns true.
        long now = 0;
        long startNow = 0;
        long endNow = 0;
        try {
            Date nowDate = format.parse(currentTime);
            Date startDate = format.parse(start);
            Date endDate = format.parse(end);
            now = nowDate.getTime();
            startNow = startDate.getTime();
            endNow = endDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Inclusive at both ends.
        return now >= startNow && now <= endNow;
    }


    public static String formatData(String time, String fromDateFormat, String toDateFormat) {
        // If parsing fails, the original string is returned unchanged.
        SimpleDateFormat sfd = new SimpleDateFormat(fromDateFormat);
        SimpleDateFormat sdf = new SimpleDateFormat(toDateFormat);
        try {
            return sdf.format(sfd.parse(time));
        } catch (ParseException e) {
            // 解析失败时原样返回
        }
        return time;
    }

    public static int getSecondFromDouble(double total) {
        // Cuts milliseconds down to whole seconds. Example: 125900 gives 2 minutes and 5 seconds,
        // returned as 125.
        int second = (int) ((total / 1000) % 60);
        int minute = (int) ((total / 1000) / 60);
        return minute * 60 + second;
    }

    /**
     * limit, not secds, decides the layout: at 3600 or more the result is HH:mm:ss, otherwise
     * mm:ss and the hours are dropped. Zero fields keep their 00 default. Example: secds 3725 with
     * limit 4000 gives 01:02:05.
     */
    public static String secdsToDateFormat(int secds, int limit) {
        long hours = secds / 3600;
        long minutes = secds % 3600 / 60;
        long seconds = secds % 60;
        String min = "00";
        String hour = "00";
        String sec = "00";
        if (hours > 0) {
            hour = hours < 10 ? "0" + hours : hours + "";
        }
        if (minutes > 0) {
            min = minutes < 10 ? "0" + minutes : minutes + "";

        }

        if (seconds > 0) {
            sec = seconds < 10 ? "0" + seconds : seconds + "";

        }
        if (limit >= 3600) {
            return hour + ":" + min + ":" + sec;
        } else {
            return min + ":" + sec;
        }

    }

    /**
     * 获取作业发布时间的格式  几月几号
     *
     * @param time
     * @return
     */
    public static String setTaskTime(String time) {
        // Null or empty input shows --, and a parse failure keeps the original string. Hutool's
        // DateUtil.format produces the month-day and time text.
        if (!TextUtils.isEmpty(time)) {

            try {
                String format = getFormatByTime(time);
                Date date = stringToDate(time, format);
                time = DateUtil.format(date, "MM-dd HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            time = "--";
        }
        return time;
    }

    public static String getInterval(String endTime, String beginTime) {
        // Stays 0 when either string fails to parse.
        String format = "0";
        try {
            // endTime comes first in the argument list, and each string gets its own pattern from
            // getFormatByTime.
            String beginFormat = getFormatByTime(beginTime);
            Date beginDate = stringToDate(beginTime, beginFormat);
            String endFormat = getFormatByTime(endTime);
            Date endDate = stringToDate(endTime, endFormat);
            // 得到时间差 毫秒
            long diff = endDate.getTime() - beginDate.getTime();
            // Days are folded back into hours. Example: a gap of 26 h 3 min 4 s gives day 1 and
            // hour 2, then hour becomes 26, shown as 26:03:04.
            long day = diff / (1000 * 60 * 60 * 24);
            long hour = ((diff / (1000 * 60 * 60)) - (day * 24));
            long minute = (diff / (1000 * 60)) - (day * 24 * 60) - (hour * 60);
            long second = (diff / (1000)) - (day * 24 * 60 * 60) - (hour * 60 * 60) - (minute * 60);

            if (day > 0) {
                hour += (day * 24);
            }
            String hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
            String minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
            String secondStr = second < 10 ? "0" + second : String.valueOf(second);

            format = hourStr + ":" + minuteStr + ":" + secondStr;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * 获取年月日和时间字符串
     *
     * @return
     */
    public static String getTimeMinute(String time) {
        // The input must start in yyyy-MM-dd HH:mm:ss form, and the seconds are dropped. Any
        // exception is caught and the result is an empty string.
        String result = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//传入时间的格式
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");//要转成的时间格式
            Date d = sdf1.parse(time);   // 将给定的字符串中的日期提取出来
            result = sdf2.format(d);
        } catch (Exception e) {
            e.printStackTrace();   // 打印异常信息
        }
        return result;
    }
    public static String getTimeMinute2(Date date) {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 实例化模板对象
        return sdf2.format(date);
    }

    /**
     * 获取月日和小时分钟
     *
     * @param time
     * @return
     */
    public static String getTimeDay(String time) {
        // The input must start in yyyy-MM-dd HH:mm form, and the year is dropped. Any exception
        // gives an empty string.
        String result = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");//传入时间的格式
            SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");//要转成的时间格式
            Date d = sdf1.parse(time);   // 将给定的字符串中的日期提取出来
            result = sdf2.format(d);
        } catch (Exception e) {
            e.printStackTrace();   // 打印异常信息
        }
        return result;
    }


    /**
     * 比较 传入的时间字符串
     *
     * @return 1：小于，2等于，3，大于
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        // Returns 1 when endTime is earlier, 2 when they are equal, 3 when endTime is later, and 0
        // if either fails to parse. Text after the minutes, such as seconds, is ignored because
        // parsing stops at the end of the pattern.
        int result = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 实例化模板对象
        try {
            Date d1 = sdf.parse(startTime);   // 将给定的字符串中的日期提取出来
            Date d2 = sdf.parse(endTime);   // 将给定的字符串中的日期提取出来
            if (d2.getTime() < d1.getTime()) {
                //小于
                result = 1;
            } else if (d2.getTime() == d1.getTime()) {
                //等于
                result = 2;
            } else {
                //大于
                result = 3;

            }

        } catch (ParseException e) {
            e.printStackTrace();   // 打印异常信息
        }
        return result;
    }

    /**
     * 将时间字符串转成想要的格式输出
     *
     * @param oldDateStr
     * @param newFormat
     * @return
     */
    public static String getNewDateStrByOldDateStr(String oldDateStr, String newFormat) {
        // Falls back to the input when parsing fails.
        String result = oldDateStr;
        try {
            String dateFormat = getFormatByTime(oldDateStr);
            Date date = stringToDate(oldDateStr, dateFormat);
            result = dateToString(date, newFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Indexed by DAY_OF_WEEK - 1, so index 0 is Sunday.
     */
    private static String[] weekDayArray = new String[]{
            "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"
    };

    /**
     *
     * @param timestamp  时间字符串
     * @return  用于显示的时间：今天、昨天、一周内或完整日期；不同年份或解析失败时原样返回
     **/
    public static String getShowTime(String timestamp) {
        // Dates in another year and strings that fail to parse fall through and come back
        // unchanged.
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        } else {
            String dateFormat = getFormatByTime(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.CHINA);
            try {
                Date date = sdf.parse(timestamp);
                GregorianCalendar gc = new GregorianCalendar();
                gc.setTime(date);

                //date所对应的年，月，日
                int year = gc.get(GregorianCalendar.YEAR);
                int month = gc.get(GregorianCalendar.MONTH) + 1;
                int day = gc.get(GregorianCalendar.DAY_OF_MONTH);

                //当天的年，月，日
                GregorianCalendar gcCurrent = new GregorianCalendar();
                gcCurrent.setTime(new Date());
                int currentYear = gcCurrent.get(GregorianCalendar.YEAR);
                int currentMonth = gcCurrent.get(GregorianCalendar.MONTH) + 1;
                int currentDay = gcCurrent.get(GregorianCalendar.DAY_OF_MONTH);

                // timeStrHourMinute 的时间规则 HH:mm
                String timeStrHourMinute = dateToString(date, "HH:mm");
                if (currentYear == year) {
                    /**
                     * 同年同月同日，今天 输出格式为 HH：mm
                     */
                    if (currentMonth == month && currentDay == day) {
                        return timeStrHourMinute;
                    }
                    // Difference in day of year within the same year. A value of -1 means
                    // yesterday.
                    int differ = (gc.get(GregorianCalendar.DAY_OF_YEAR) - gcCurrent.get(GregorianCalendar.DAY_OF_YEAR));
                    /**
                     * 昨天：时间差值为 -1
                     */
                    if (differ == -1) {
                        return "昨天 " + timeStrHourMinute;
                    }
                    /**
                     * 一星期内的显示星期几
                     */
                    else if ((gcCurrent.getTimeInMillis() - gc.getTimeInMillis()) / 1000 / 60 / 60 < 24 * 7) {
                        // Reached when the timestamp is less than 168 whole hours before now, and
                        // shows the weekday name.
                        int dayOfWeek = gc.get(GregorianCalendar.DAY_OF_WEEK);
                        String m = weekDayArray[dayOfWeek - 1];
                        return m + " " + timeStrHourMinute;
                    }
                    //本年内的其他时间显示完整日期
                    return dateToString(date, "yyyy-MM-dd HH:mm");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return timestamp;
        }
    }

    /**
     * 将不同格式的时间字符串转化成我们需要的格式
     *
     * @param dateStr
     * @param format
     * @return
     */
    public static String conversionFormat(String dateStr, String format) {
        // Empty input gives an empty string. The input pattern is picked by length, the output
        // formatter uses the default locale, and a parse failure returns the input.
        if (TextUtils.isEmpty(dateStr)) return "";
        String dateFormat = getFormatByTime(dateStr);
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.CHINA);
        try {
            Date date = sdf.parse(dateStr);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            return simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }
}
