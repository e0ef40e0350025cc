/*
 * Checks Logger's two outputs: logcat, captured here by ShadowLog, and a file in the app's files
 * directory whose name starts with Logger.kLoggingFileNameRoot. The test polls for the file
 * because its text may appear after the log call returns. allowLogging and logToFile are static
 * switches, so restore turns both back on after each test to stop one test's settings leaking into
 * the next.
 */
package com.sybemex.forecastsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @After
    public void restore() {
        Logger.allowLogging = true;
        Logger.logToFile = true;
    }

    private static String logFileText(Context context) throws Exception {
        // Polls up to 100 times, 50 ms apart (about 5 s). It accepts only a single non-empty
        // matching file and returns "" if none appears.
        for (int i = 0; i < 100; i++) {
            File[] files = context.getFilesDir().listFiles((dir, name) -> name.startsWith(Logger.kLoggingFileNameRoot));
            if (files != null && files.length == 1 && files[0].length() > 0) {
                return new String(Files.readAllBytes(files[0].toPath()));
            }
            Thread.sleep(50);
        }
        return "";
    }

    @Test
    public void logsToLogcatAndAppendsToItsFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Logger.dLog("Header", "first", context);
        Logger.eLog("Header", "second", new IllegalStateException("boom"), context);

        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("Header").get(0).type);
        assertEquals("first", ShadowLog.getLogsForTag("Header").get(0).msg);
        String text = logFileText(context);
        // The file may hold "first" before "second" is written, so it is polled again until
        // "second" shows up or 5 s pass.
        for (int i = 0; i < 100 && !text.contains("second"); i++) {
            Thread.sleep(50);
            text = logFileText(context);
        }
        assertTrue(text, text.contains("[Header] -  first\n"));
        // The error line adds "... EXCEPTION: " and the throwable's message after the text.
        assertTrue(text, text.contains("[Header] -  second... EXCEPTION: boom\n"));
    }

    @Test
    public void switchedOffLogsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With allowLogging off nothing is logged anywhere; with only logToFile off, the message
        // goes to logcat alone.
        Logger.allowLogging = false;
        Logger.wLog("Quiet", "hidden", context);
        Logger.allowLogging = true;
        Logger.logToFile = false;
        Logger.iLog("Quiet", "logcat only", context);
        // Leaves time for any file write to happen, so the empty-file check below means something.
        Thread.sleep(200);

        // Only one "Quiet" entry, the logcat-only one, proves the switched-off call wrote nothing.
        assertEquals(1, ShadowLog.getLogsForTag("Quiet").size());
        assertEquals("logcat only", ShadowLog.getLogsForTag("Quiet").get(0).msg);
        assertEquals("", logFileText(context));
    }
}
