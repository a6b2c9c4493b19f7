/*
 * Keeps the app's log in two internal-storage files, a current file and one backup, and reports
 * their size and content. setContext must come first, because it stores the Context the other
 * methods read and it creates both files. After free drops that Context, most methods do nothing
 * or return null, false, an empty string or "0KB". logToInternalStorage appends and rotates the
 * current file into the backup once it passes 10 MiB, and clearLog empties both files. Both are
 * synchronized on the class, so a rotation and a clear cannot interleave.
 */
package com.bellavio.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;

public class FileUtil
{
	/**
	 * Current file that new entries are appended to.
	 */
	public static final String LOG_FILE_NAME = "bellavioAndroid.log";
	/**
	 * Backup holding the segment moved out at the last rotation.
	 */
	public static final String LOG_FILE_NAME_01 = "bellavioAndroid_01.log";
	/**
	 * Static, so one Context serves the whole process until free clears it.
	 */
	private static Context context;

	private static void clearLogFile(String filename)
	{
		FileOutputStream fos = null;
		if (context != null)
		{
			try
			{
				// Opening without MODE_APPEND truncates the file; the empty write adds nothing.
				fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
				fos.write("".getBytes());
			}
			catch (Exception e)
			{
				Logger.debug("FileUtil", "unable to clear log due to reason: " + e.getMessage());
			}
			finally
			{
				if (fos != null)
				{
					try
					{
						fos.close();
					}
					catch (IOException e)
					{
						Logger.debug("FileUtil", "unable to close log file due to reason: " + e.getMessage());
					}
				}
			}
		}
	}

	private static void copyFile(File fromFile, File toFile)
	{
		FileInputStream fis = null;
		FileOutputStream fos = null;
		FileChannel channelIn = null;
		FileChannel channelOut = null;
		try
		{
			fis = new FileInputStream(fromFile);
			fos = new FileOutputStream(toFile);
			channelIn = fis.getChannel();
			channelOut = fos.getChannel();
			// Copies the whole source in one transferTo call; the destination stream is opened
			// without append, so it is overwritten.
			channelIn.transferTo(0, channelIn.size(), channelOut);
		}
		catch (IOException e)
		{
			Logger.error("FileUtil", e);
		}
		finally
		{
			try
			{
				fis.close();
				channelIn.close();
				fos.close();
				channelOut.close();
			}
			catch (IOException e)
			{
				Logger.error("FileUtil", e);
			}
		}
	}

	private static void createLogFiles()
	{
		FileOutputStream fos = null;
		try
		{
			// Opening without MODE_APPEND creates each file if it is absent but also truncates an
			// existing one, so each setContext call empties both logs.
			fos = context.openFileOutput(LOG_FILE_NAME, Context.MODE_PRIVATE);
		}
		catch (Exception e)
		{
			Logger.debug("FileUtil", "unable to open file due to reason: " + e.getMessage());
		}
		finally
		{
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch (IOException e)
				{
					Logger.debug("FileUtil", "unable to close log file due to reason: " + e.getMessage());
				}
			}
		}
		
		try
		{
			fos = context.openFileOutput(LOG_FILE_NAME_01, Context.MODE_PRIVATE);
		}
		catch (Exception e)
		{
			Logger.debug("FileUtil", "unable to open file due to reason: " + e.getMessage());
		}
		finally
		{
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch (IOException e)
				{
					Logger.debug("FileUtil", "unable to close log file due to reason: " + e.getMessage());
				}
			}
		}
	}

	private static int getBackupLogFileSize()
	{
		int result = -1;
		FileInputStream fis = null;
		if (context != null)
		{
			try
			{
				fis = context.openFileInput(LOG_FILE_NAME_01);
				// For a freshly opened local file, available() gives the unread bytes, which here
				// is the full length.
				result = fis.available();
			}
			catch (Exception e)
			{
				Logger.error("FileUtil", e);
				// A failure counts as 0, while a missing context leaves -1.
				result = 0;
			}
			finally
			{
				if (fis != null)
				{
					try
					{
						fis.close();
					}
					catch (IOException e)
					{
						Logger.error("FileUtil", e);
					}
				}
			}
		}
		return result;
	}

	public static String getLogSizeInStringFormat()
	{
		int fileSize = 0;
		fileSize = getLogFileSize() + getBackupLogFileSize();
		// With no context both sizes are -1, and the sum of -2 also shows as "0KB".
		if (fileSize <= 0)
		{
			return "0KB";
		}
		
		// Integer division picks the unit, so anything under 1,048,576 bytes stays in KB. Example:
		// 5,000 bytes is 4.8828 KB, shown as "4.88KB" after rounding half up to two places.
		if (fileSize / 1024 < 1024)
		{
			// Division happens in floating point before BigDecimal, so the fraction is kept. For
			// example, 1,572,864 bytes gives 1.5 and shows "1.5MB".
			return new BigDecimal(fileSize / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "KB"; // KB
		}
		else
		{
			// From 1,073,741,824 bytes on, the value is shown in GB.
			if (fileSize / 1024 / 1024 < 1024)
			{
				return new BigDecimal(fileSize / 1024.0 / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "MB"; // MB
			}
			else
			{
				return new BigDecimal(fileSize / 1024.0 / 1024.0 / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "GB"; // GB
			}
		}
	}
	
	private static int getLogFileSize()
	{
		int result = -1;
		FileInputStream fis = null;
		if (context != null)
		{
			try
			{
				fis = context.openFileInput(LOG_FILE_NAME);
				result = fis.available();
			}
			catch (Exception e)
			{
				Logger.error("FileUtil", e);
				result = 0;
			}
			finally
			{
				if (fis != null)
				{
					try
					{
						fis.close();
					}
					catch (IOException e)
					{
						Logger.error("FileUtil", e);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Holds the class lock, so it cannot run between the steps of a rotation in
	 * logToInternalStorage.
	 */
	public static synchronized void clearLog()
	{
		clearLogFile(LOG_FILE_NAME);
		clearLogFile(LOG_FILE_NAME_01);
	}

	public static void free()
	{
		context = null;
	}

	/**
	 * 获取日志文件的所有内容
	 */
	public static String getLogFromInternalStorage()
	{
		String logFileContent = readLogFile(LOG_FILE_NAME); //自运行app后最近的日志
		if (logFileContent == null) logFileContent = "";
		Logger.debug("FileUtil", "========> current file size: " + logFileContent.length());
		
		String backupLogFileContent_01 = readLogFile(LOG_FILE_NAME_01); //bellavioAndroid_01.log文件中是jutaikeAndroid.log的前一部分
		if (backupLogFileContent_01 == null) backupLogFileContent_01 = "";
		Logger.debug("FileUtil", "========> current file size: " + logFileContent.length());
		
		// The newer current file comes first and the older backup after it, so the text is not in
		// time order.
		return logFileContent + backupLogFileContent_01; //将所有内容以字符串的形式返回
	}

	/**
	 * False when no context is set.
	 */
	public static boolean isFileExisted(String filename)
	{
		return context == null ? false : context.getFileStreamPath(filename).exists();
	}

	public static synchronized void logToInternalStorage(String log)
	{
		if (context != null)
		{
			// 10 * 1024 * 1024 is 10,485,760 bytes, and the check runs before the append, so the
			// file can exceed this by one entry before it rotates. Order matters: the backup is
			// emptied, the current file is copied into it and then emptied, so the entry that
			// triggered rotation starts a fresh file and the previous backup content is replaced.
			if (FileUtil.getLogFileSize() > 10 * 1024 * 1024)
			{
				File f1 = context.getFileStreamPath(LOG_FILE_NAME);
				File f2 = context.getFileStreamPath(LOG_FILE_NAME_01);
				clearLogFile(LOG_FILE_NAME_01);
				copyFile(f1, f2);
				clearLogFile(LOG_FILE_NAME);
			}
			FileOutputStream fos = null;
			try
			{
				// MODE_APPEND keeps earlier entries; the string is encoded with the platform
				// default charset.
				fos = context.openFileOutput(LOG_FILE_NAME, Context.MODE_APPEND);
				fos.write(log.getBytes());
			}
			catch (Exception e)
			{
				Logger.debug("FileUtil", "unable to write log to internal storage due to reason: " + e.getMessage());
			}
			finally
			{
				if (fos != null)
				{
					try
					{
						fos.close();
					}
					catch (IOException e)
					{
						Logger.debug("FileUtil", "unable to close log file due to reason: " + e.getMessage());
					}
				}
			}
		}
	}

	/**
	 * 读取file的内容
	 */
	private static String readLogFile(String file_name)
	{
		String result = null;
		// open file and read log file stored in internal storage
		FileInputStream fis = null;
		if (context != null)
		{
			try
			{
				fis = context.openFileInput(file_name); //读这个文件
				// Reads in a single call sized by available(); the method returns null on any
				// failure or when no context is set.
				byte[] temp = new byte[fis.available()];
				fis.read(temp);
				result = new String(temp);
			}
			catch (Exception e)
			{
				Logger.debug("FileUtil", "unable to write log to internal storage due to reason: " + e.getMessage());
			}
			finally
			{
				if (fis != null) //关掉这个文件
				{
					try
					{
						fis.close();
					}
					catch (IOException e)
					{
						Logger.debug("FileUtil", "unable to close log file due to reason: " + e.getMessage());
					}
				}
			}
		}
		return result;
	}

	public static void setContext(Context context)
	{
		FileUtil.context = context;
		// Must follow the assignment, because createLogFiles reads the field.
		createLogFiles();
	}
}
