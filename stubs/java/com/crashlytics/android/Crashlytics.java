// Stand-in for Crashlytics (com.crashlytics.android), the crash-reporting service, which is not
// served. It keeps what it is handed (log lines, exceptions, user data and keys), writes each log
// line and exception to the Android log under the tag "Crashlytics", and sends nothing anywhere.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";
    // like the service's own log, only the latest lines are kept
    private static final int MAX_LOGS = 500;

    private static final List<String> logs = new ArrayList<>();
    private static final List<Throwable> exceptions = new ArrayList<>();
    private static final Map<String, String> keys = new LinkedHashMap<>();
    private static String userIdentifier;
    private static String userEmail;
    private static String userName;

    @Override
    protected void onStart(Context context) {
        Log.i(TAG, "crash reporting started (kept on the device)");
    }

    /**
     * At most 500 lines are kept here, and the oldest line is dropped first; the service itself
     * bounds its log by size (64 kB), not by a count of lines.
     */
    private static void keep(String line) {
        logs.add(line);
        if (logs.size() > MAX_LOGS) {
            logs.remove(0);
        }
    }

    public static synchronized void log(String message) {
        keep(message);
        // This stub also writes the one-argument log to the Android log, unlike Crashlytics, which
        // keeps such a line for the crash report only.
        Log.d(TAG, String.valueOf(message));
    }

    public static synchronized void log(int priority, String tag, String message) {
        keep(tag + ": " + message);
        Log.println(priority, tag == null ? TAG : tag, String.valueOf(message));
    }

    public static synchronized void logException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "logException called with null");
            return;
        }
        exceptions.add(throwable);
        Log.w(TAG, "logged exception", throwable);
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized void setUserEmail(String email) {
        userEmail = email;
    }

    public static synchronized void setUserName(String name) {
        userName = name;
    }

    public static synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public static synchronized void setInt(String key, int value) {
        keys.put(key, Integer.toString(value));
    }

    public static synchronized void setLong(String key, long value) {
        keys.put(key, Long.toString(value));
    }

    public static synchronized void setBool(String key, boolean value) {
        keys.put(key, Boolean.toString(value));
    }

    public static synchronized List<String> getLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    public static synchronized List<Throwable> getExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    public static synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(keys));
    }

    public static synchronized String getUserIdentifier() {
        return userIdentifier;
    }

    public static synchronized String getUserEmail() {
        return userEmail;
    }

    public static synchronized String getUserName() {
        return userName;
    }
}
