package com.selmenix.electriccars.util2;

import android.util.Log;

/**
 * 日志输出。Every message goes to logcat under one tag; a null message is printed as "null".
 */
public final class Logger {

    private static final String TAG = "electriccars";

    private Logger() {
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
