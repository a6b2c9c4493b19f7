/*
 * Formats, parses and describes the age of millisecond timestamps. Each format or parse call uses
 * a fresh SimpleDateFormat with Locale.CHINA and the default time zone.
 * translateTimeFromLongToString builds on longToString, which round-trips through dateToString and
 * stringToDate.
 */
package com.bellavio.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil
{
	public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";//yyyy-MM-dd HH:mm
	public static final String DATA_FORMAT_M_D = "MM-dd";

	/**
	 * About 365.26 days of 86,400,000 ms; a month is a twelfth of this, 2,629,845,833 ms after
	 * integer division.
	 */
	private static long YEAR_MILLIS = 31558150000L;
	private static long MONTH_MILLIS = YEAR_MILLIS / 12;
	private static long DAY_MILLIS = 24 * 60 * 60 * 1000;
	
	public static long dateToLong(Date date)
	{
		return date.getTime();
	}
	
	public static String dateToString(Date date, String pattern)
	{
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
		return format.format(date);
	}
	
	public static String durationSince(long timeInMillis)
	{
		long durationInMillis = System.currentTimeMillis() - timeInMillis;
		// Example: 400 days (34,560,000,000 ms) gives 1 year, the remainder of 3,001,850,000 gives
		// 1 month, and the remainder of 372,004,167 gives 4 days, so "1年1个月4天". Less than a day,
		// or a time in the future, yields an empty string because every part is zero or negative.
		long year = durationInMillis / YEAR_MILLIS;
		long month = (durationInMillis % YEAR_MILLIS) / MONTH_MILLIS;
		long day = (durationInMillis % YEAR_MILLIS % MONTH_MILLIS) / DAY_MILLIS;
		
		StringBuilder sb = new StringBuilder();
		if (year > 0)
		{
			sb.append(year).append("年");
		}
		if (month > 0)
		{
			sb.append(month).append("个月");
		}
		if (day > 0)
		{
			sb.append(day).append("天");
		}
		
		return sb.toString();
	}
	
	public static String getCurrentTimeInStringFormat()
	{
		Date date = new Date();
		return dateToString(date, "yyyy-MM-dd HH:mm");
	}
	
	public static boolean isCurrentTimeInBetween(int startHour, int endHour)
	{
		if (startHour == endHour)
		{
			return false;
		}
		
		// Boundaries are today at startHour:00 and endHour:00, both inclusive. With 9 and 18,
		// 18:00:00.000 is inside and 18:00:00.001 is not. A start later than the end puts the
		// minimum above the maximum, so a range across midnight returns false.
		Calendar calendarNow = Calendar.getInstance(Locale.CHINA);
		long currentTime = calendarNow.getTimeInMillis();
		
		calendarNow.set(Calendar.MINUTE, 0);
		calendarNow.set(Calendar.SECOND, 0);
		calendarNow.set(Calendar.MILLISECOND, 0);
		calendarNow.set(Calendar.HOUR_OF_DAY, startHour);
		long minCalendarTime = calendarNow.getTimeInMillis();
		
		calendarNow.set(Calendar.HOUR_OF_DAY, endHour);
		long maxCalendarTime = calendarNow.getTimeInMillis();
		
		if (minCalendarTime <= currentTime && currentTime <= maxCalendarTime)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Formatting and then parsing with the same pattern drops every field the pattern lacks; with
	 * "MM-dd" the result falls in 1970.
	 */
	public static Date longToDate(long timeStamp, String dateFormat) throws ParseException
	{
		String timeStampStr = dateToString(new Date(timeStamp), dateFormat);
		return stringToDate(timeStampStr, dateFormat);
	}
	
	public static String longToString(long dateTime, String format)
	{
		// Returned only when parsing throws ParseException.
		String timeInStringFormat = "昨天";
		
		try
		{
			Date date = longToDate(dateTime, format);
            timeInStringFormat = DateUtil.dateToString(date, format);
		}
		catch (ParseException e)
		{
		}
		
		return timeInStringFormat;
	}
	
    public static Date stringToDate(String dateStr, String pattern) throws ParseException
    {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.parse(dateStr);
    }
    
    public static long stringToLong(String dateStr, String pattern) throws ParseException
    {
    	Date date = stringToDate(dateStr, pattern);
    	return date == null ? 0 : dateToLong(date);
    }
    
    public static String translateTimeFromLongToString(long avlTime)
    {
    	String timeState = null;
		Calendar lastCalendar = null;
		Calendar currentCalendar = Calendar.getInstance(Locale.CHINA);
		long currentTime = currentCalendar.getTimeInMillis();
		// Under ten minutes, or any time in the future, gives "刚刚".
		if (currentTime - avlTime < (10 * 60 * 1000)) //10分钟以内
		{
			timeState = "刚刚";
		}
		else //10分钟以后
		{
			lastCalendar = Calendar.getInstance(Locale.CHINA); 
			lastCalendar.setTimeInMillis(avlTime);
			if (lastCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) //今年之内
			{
				// Day-of-year is compared only within the same year, so an entry from 31 December
				// read on 1 January fails the year test and shows as "12-31".
				if (currentCalendar.get(Calendar.DAY_OF_YEAR) - lastCalendar.get(Calendar.DAY_OF_YEAR) <= 2) //前天以内
				{
					if (lastCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR))
					{
						timeState = "今天";
					}
					else if (currentCalendar.get(Calendar.DAY_OF_YEAR) - 1 == lastCalendar.get(Calendar.DAY_OF_YEAR))
					{
						timeState = "昨天";
					}
					else if (currentCalendar.get(Calendar.DAY_OF_YEAR) - 2 == lastCalendar.get(Calendar.DAY_OF_YEAR))
					{
						timeState = "前天";
					}
					else
					{
						// Reached when the timestamp's day is later than today, which makes the
						// difference negative.
						timeState = longToString(avlTime, DATA_FORMAT_M_D);
					}
				}
				else //今年前天之前的日期
				{
					timeState = longToString(avlTime, DATA_FORMAT_M_D);
				}
			}
			else //非今年
			{
				timeState = longToString(avlTime, DATA_FORMAT_M_D);
			}
		}
		
		return timeState;
    }
}
