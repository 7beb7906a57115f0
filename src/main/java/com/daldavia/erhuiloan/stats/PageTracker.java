/*
 * Logs to Logcat only. onResume and onPause log the class name of the context. trackPageStart
 * queues a start time and trackPageEnd takes the oldest queued one and logs the elapsed
 * milliseconds, so starts and ends pair in first-in, first-out order: starts at 1000 and 1500,
 * then an end at 2000, log 1000 ms.
 */
package com.daldavia.erhuiloan.stats;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Page and activity statistics. No statistics service is linked to this app: this records to the
 * log which activity resumes and pauses, and how long each page was shown.
 */
public class PageTracker {
    private static final String TAG = "PageTracker";
    /**
     * Shared by all callers; the two synchronized methods guard it.
     */
    private static final Deque<Long> pageStarts = new ArrayDeque<>();

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getName());
    }

    public static synchronized void trackPageStart() {
        // elapsedRealtime does not move when the wall clock is changed, so a duration cannot go
        // negative for that reason.
        pageStarts.add(SystemClock.elapsedRealtime());
    }

    public static synchronized void trackPageEnd() {
        Long start = pageStarts.poll();
        // An end with no start queued logs nothing.
        if (start != null) {
            Log.i(TAG, "page shown for " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
