/*
 * Converts dates between fixed string patterns and derives relative dates (today, day offsets,
 * week boundaries) from the system clock through Calendar, in the default time zone. Pattern
 * strings sit in static fields, and most methods build a fresh SimpleDateFormat per call, while
 * one static formatter is shared. Parse failures are caught and printed, and the method then
 * returns an empty string, null or 0 instead of throwing.
 */
package com.quabenor.common.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
	/**
	 * Shared formatter with the Chinese year-month-day pattern. changeFormatDate uses it to parse
	 * and getCurrentDate uses it to format.
	 */
	private static SimpleDateFormat dateFormat =new SimpleDateFormat("yyyy年MM月dd日");
	private static String DayFORMAT = "yyyy-MM-dd";
	private static String DayFORMAT2 = "yyyyMMdd";
	private static String FORMAT = "yyyy-MM-dd HH:mm:ss";
	private static String DayFORMAT1 = "yyyy.MM.dd";
	private static String monthDayFormat = "MM月dd";
	
	/**
	 * Parses input in the yyyy年MM月dd日 form and reformats it as yyyy-MM-dd. Unparseable input gives
	 * the empty string.
	 */
	public static String changeFormatDate(String str) {
		SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
		String str2 = "";
		try {
			str2 = dateFormat2.format(dateFormat.parse(str));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return str2;
	}
	public static String getToDay() {
		SimpleDateFormat sdf = new SimpleDateFormat(DayFORMAT);
		return sdf.format(new Date());
	}
	public static String getToDay2() {
		SimpleDateFormat sdf = new SimpleDateFormat(DayFORMAT2);
		return sdf.format(new Date());
	}
	/**
	 * Splits today's yyyy-MM-dd text on '-' and parses index 1, so a month such as "03" becomes 3.
	 */
	public static int getCurrentMonth(){
		String date = getToDay();
		String[] dates = date.split("-");
		if(dates != null && dates.length > 0){
			return Integer.parseInt(dates[1]);
		}else{
			return 12;
		}
	}
	/**
	 * Same split as getCurrentMonth, but index 2 is the day of month, with its leading zero
	 * dropped by parseInt.
	 */
	public static int getCurrentDay(){
		String date = getToDay();
		String[] dates = date.split("-");
		if(dates != null && dates.length > 0){
			return Integer.parseInt(dates[2]);
		}else{
			return 12;
		}
	}
	public static String getCurrentDate() {
		return dateFormat.format(new Date());
	}
	public static String getDateToStr(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(DayFORMAT);
		return sdf.format(date);
	}
	public static String getDateToDay(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(monthDayFormat);
		return sdf.format(date);
	}
	public static String getDateToDay1(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
		return sdf.format(date);
	}
	public static String getCurrent() {
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
		return sdf.format(new Date());
	}
	/**
	 * Returns the parsed instant rendered by Date.toString(), the "EEE MMM dd HH:mm:ss zzz yyyy"
	 * form, or the empty string if parsing fails.
	 */
	public static String getStrToStr(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
		Date date = null;
		try {
			date = sdf.parse(dateStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date == null ? "" : date.toString();
	}
	/**
	 * Returns null on bad input, and isMorethanMin checks for that.
	 */
	public static Date formatStr(String formatString){
		SimpleDateFormat format= new SimpleDateFormat(FORMAT);
		Date date =null;
		try {
			date = format.parse(formatString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}
	/**
	 * Type 1 shifts today by days and returns MM月dd, and type 2 does the same as yyyy-MM-dd. Type
	 * 3 ignores days and returns tomorrow with time, and type 6 returns one month back with time.
	 * Types 4, 5 and 7 and any other value return the empty dateStr. Calendar is lenient, so type
	 * 2 with days = -3 on the 2nd rolls back into the previous month.
	 */
	public static String getRecentDate(int type,int days) {
		String dateStr = "";
		Calendar cal = Calendar.getInstance();
		switch (type) {
		case 1:
			cal.set(Calendar.DATE,	cal.get(Calendar.DATE) + days);
			return getDateToDay(cal.getTime());
		case 2:
			cal.set(Calendar.DATE,	cal.get(Calendar.DATE) + days);
			return getDateToStr(cal.getTime());
		case 3:
			cal.set(Calendar.DATE,	cal.get(Calendar.DATE) + 1); 
			return getDateToDay1(cal.getTime());
		case 4:
			cal.set(Calendar.DATE,	cal.get(Calendar.DATE) - 7);
			break;
		case 5:
			cal.set(Calendar.DATE,	cal.get(Calendar.DATE) - 14);
			break;
		case 6:
			cal.set(Calendar.MONTH,	cal.get(Calendar.MONTH) - 1);
			return getDateToDay1(cal.getTime());
		case 7:
			cal.set(Calendar.DATE,	cal.get(Calendar.DATE)+1); 
			break;
		default:
			cal.set(Calendar.DATE,	cal.get(Calendar.DATE)); 
			break;
		}
		return dateStr;
	}
	/**
	 * Maps DAY_OF_WEEK (Sunday 1 … Saturday 7) to Monday 1 … Sunday 7, then adds 7 minus that
	 * value. Wednesday is 4 - 1 = 3, so 4 days are added to reach Sunday, and Sunday itself adds
	 * 0. With flag set, " 23:59:59" is appended as an end-of-day bound.
	 */
	public static String getSundayOfThisWeek(boolean flag) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DayFORMAT);
		Calendar cal = Calendar.getInstance();
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;// 周日记为7
		if (day_of_week == 0)
			day_of_week = 7;
		cal.add(Calendar.DATE, -day_of_week + 7);// 本周日的日期
		if (flag) {
			return simpleDateFormat.format(cal.getTime()) + " 23:59:59";
		}
		return simpleDateFormat.format(cal.getTime());
	}
	
	/**
	 * Gives seconds from str1 to str2, negative when str2 is earlier. Integer division truncates
	 * leftover milliseconds. Returns 0 if either string fails to parse.
	 */
	public static long getDistanceTimes(String str1, String str2) {
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT);
		Date one;
		Date two;
		long sec = 0;
		try {
			one = sdf.parse(str1);
			two = sdf.parse(str2);
			long time1 = one.getTime();
			long time2 = two.getTime();
			long diff = time2 - time1;
			sec = diff / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return sec;
	}
	public static String getNextMonday(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(DayFORMAT);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		// Sunday (1) moves +1 day, otherwise 9 - day: Monday (2) moves 7 and Saturday (7) moves 2.
		// The result is therefore always strictly after date.
		int next_day = day_of_week == Calendar.SUNDAY ? 1 : 9 - day_of_week;
		cal.add(Calendar.DATE, next_day);// 下周一的日期
		return sdf.format(cal.getTime());
	}
	public static String getThisWeekMonday(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(DayFORMAT);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// 周日算作上一周的最后一天
		if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK))
			cal.add(Calendar.DATE, -1);
		// Fixes the first day to MONDAY (2) whatever the locale default is, so Saturday (7) gives
		// 2 - 7 = -5 days.
		cal.setFirstDayOfWeek(Calendar.MONDAY);
		int day_of_week = cal.get(Calendar.DAY_OF_WEEK);
		int monday = cal.getFirstDayOfWeek() - day_of_week;
		cal.add(Calendar.DATE, monday);// 本周一的日期
		return sdf.format(cal.getTime());
	}
	/**
	 * True only when end is more than 120000 ms after start. Exactly two minutes, a reversed order
	 * or an unparseable string gives false.
	 */
	public static boolean isMorethanMin(String start,String end){
		Date str1date = formatStr(start);
		Date str2date = formatStr(end);
		if(str1date == null || str2date == null){
			return false;
		}
		long time = str2date.getTime() - str1date.getTime();
		if(time > 2*60*1000){
			return true;
		}
		return false;
	}
	/**
	 * Parses a zone-less "yyyy-MM-dd'T'HH:mm:ss" text in the default zone; DateFormat.parse
	 * ignores trailing text such as fractional seconds or an offset. The Date is then
	 * round-tripped through its toString() with a UK-locale pattern and printed as yyyy-MM-dd
	 * HH:mm:ss, or the empty string on failure.
	 */
	public static String dealDateFormat(String oldDateStr) {
		Date date = null; // 初始日期
		DateFormat dateFormat = null; // 初始日期格式
		try {
			Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(oldDateStr);
			date = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK).parse(d
					.toString());
			dateFormat = new SimpleDateFormat(FORMAT);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date == null ? "" : dateFormat.format(date); // 新的日期字符串
	}
	/**
	 * Same parse path as dealDateFormat, but the output has only the date, as yyyy.MM.dd.
	 */
	public static String dealDateFormat2(String oldDateStr) {
		Date date = null; // 初始日期
		DateFormat dateFormat = null; // 初始日期格式
		try {
			Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(oldDateStr);
			date = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK).parse(d
					.toString());
			dateFormat = new SimpleDateFormat(DayFORMAT1);

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date == null ? "" : dateFormat.format(date); // 新的日期字符串
	}
}
