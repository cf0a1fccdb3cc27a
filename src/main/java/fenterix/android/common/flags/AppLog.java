/*
 * Sends messages to the Android log when the tag's level is loggable and, if file logging is on,
 * copies each such record to a shared static PrintWriter. The four public level methods follow one
 * pattern: check Log.isLoggable, write to the Android log, then call writeToFile with a one-letter
 * type. File output needs both fileLoggingEnabled set and a non-null writer.
 */
package fenterix.android.common.flags;

import android.util.Log;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * App logger that writes to the Android log and, if file logging is enabled, to a writer.
 */
public final class AppLog {
  
  /**
   * Date format for time stamping file log records.
   */
  private static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
  static {
    // UTC keeps the literal Z in the pattern truthful; without it, local times would be labelled
    // as UTC.
    timestampFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }
  /** Optional writer for writing the log to file. */
  private static PrintWriter writer;
  private static boolean fileLoggingEnabled;
  public static boolean verboseLogging = false;

  public static void error(String tag, String message, Throwable exception) {
    if (Log.isLoggable(tag, Log.ERROR)) {
      Log.e(tag, message, exception);
      if (fileLoggingEnabled) {
        writeToFile('E', tag, message, exception);
      }
    }
  }

  /**
   * Information log.
   */
  public static void info(String tag, String message) {
    if (Log.isLoggable(tag, Log.INFO)) {
      Log.i(tag, message);
      if (fileLoggingEnabled) {
        writeToFile('I', tag, message, null);
      }
    }
  }

  public static boolean isVerboseLoggable(String tag) {
    return Log.isLoggable(tag, Log.VERBOSE);
  }
  
  public static void warn(String tag, String message) {
    if (Log.isLoggable(tag, Log.WARN)) {
      Log.w(tag, message);
      if (fileLoggingEnabled) {
        writeToFile('W', tag, message, null);
      }
    }
  }

  public static void warnWithThrowable(String tag, String message, Throwable throwable) {
    if (Log.isLoggable(tag, Log.WARN)) {
      Log.w(tag, message, throwable);
      if (fileLoggingEnabled) {
        writeToFile('W', tag, message, throwable);
      }
    }
  }

  private static void writeToFile(char logType, String tag, String message, Throwable throwable) {
    // Records with a null message are skipped for the file only; the Android log has already
    // received them.
    if (message == null) {
      return;
    }
    if (writer != null) {
      writer.print(timestampFormat.format(new Date()));
      writer.print(' ');
      writer.print(logType);
      writer.print(": ");
      writer.print(tag);
      writer.print(" ");
      writer.println(message);
      if (throwable != null) {
        throwable.printStackTrace(writer);
      }
      // Flushing after each record pushes it out at once rather than leaving it in the writer's
      // buffer.
      writer.flush();
    }
  }
}
