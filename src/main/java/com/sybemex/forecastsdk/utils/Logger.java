/*
 * Sends each message to logcat at the matching level and, when file logging is on, queues a
 * timestamped entry to be appended to a private app file. Every level method checks allowLogging
 * first, then logToFile, and the overloads without a header use kLogTag. File writes run one at a
 * time on a single-thread executor created on first use, so entries are appended in the order they
 * were queued and callers do not wait for disk I/O. The file name is built on the first write from
 * the current date and reused for every later write in the process.
 */
package com.sybemex.forecastsdk.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Logs SDK messages to logcat and, optionally, appends them to a file in app storage.
 */

public class Logger {
    public static String kLogTag = "ForecastSDK";
    /**
     * Master switch: when false, every level method returns without writing to logcat or the file.
     */
    public static boolean allowLogging = true;
    /**
     * Checked only when allowLogging is true; false keeps logcat output but skips the file.
     */
    public static boolean logToFile = true;
    /**
     * Empty until the first queued write builds the name. It is read and written only inside tasks
     * on the single executor thread, so the name stays fixed once set.
     */
    private static String kLoggingFileName = "";
    /**
     * Prefix for the log file name; a change affects the name only if it is made before the first
     * write.
     */
    public static String kLoggingFileNameRoot = "BaronForecastLog";

    public static void dLog(String message, Context context) {
        dLog(kLogTag, message, context);
    }

    public static void dLog(String header, String message, Context applicationContext) {
        if (allowLogging) {
            Log.d(header, message);

            if (logToFile) {
                BaronLogEntry entry = new BaronLogEntry(header, message);
                writeEntryToFile(entry, applicationContext);
            }
        }
    }

    public static void eLog(String message, Context context) {
        eLog(kLogTag, message, context);
    }

    public static void eLog(String header, String message, Context applicationContext) {
        if (allowLogging) {
            Log.e(header, message);

            if (logToFile) {
                BaronLogEntry entry = new BaronLogEntry(header, message);
                writeEntryToFile(entry, applicationContext);
            }
        }
    }

    /**
     * Works like the two-argument form, but also passes the exception to logcat and stores it in
     * the entry. The file line then carries the exception's localized message.
     */
    public static void eLog(String header, String message, Exception exception, Context applicationContext) {
        if (allowLogging) {
            Log.e(header, message, exception);

            if (logToFile) {
                BaronLogEntry entry = new BaronLogEntry(header, message, exception);
                writeEntryToFile(entry, applicationContext);
            }
        }
    }

    public static void iLog(String message, Context context) {
        iLog(kLogTag, message, context);
    }

    public static void iLog(String header, String message, Context applicationContext) {
        if (allowLogging) {
            Log.i(header, message);

            if (logToFile) {
                BaronLogEntry entry = new BaronLogEntry(header, message);
                writeEntryToFile(entry, applicationContext);
            }
        }
    }

    public static void vLog(String message, Context context) {
        vLog(kLogTag, message, context);
    }

    public static void vLog(String header, String message, Context applicationContext) {
        if (allowLogging) {
            Log.v(header, message);

            if (logToFile) {
                BaronLogEntry entry = new BaronLogEntry(header, message);
                writeEntryToFile(entry, applicationContext);
            }
        }
    }

    public static void wLog(String message, Context context) {
        wLog(kLogTag, message, context);
    }

    public static void wLog(String header, String message, Context applicationContext) {
        if (allowLogging) {
            Log.w(header, message);

            if (logToFile) {
                BaronLogEntry entry = new BaronLogEntry(header, message);
                writeEntryToFile(entry, applicationContext);
            }
        }
    }

    /**
     * Created on the first write and kept afterward; having one thread means appends cannot
     * interleave.
     */
    private static ExecutorService executorService;

    /**
     * synchronized guards the lazy creation of executorService, so concurrent callers cannot
     * create two executors. A null context drops the file write silently, because openFileOutput
     * needs it.
     */
    private static synchronized void writeEntryToFile(@NonNull final BaronLogEntry entry, final Context applicationContext) {
        if (applicationContext == null) {
            return;
        }

        try {
            if (executorService == null) {
                executorService = Executors.newSingleThreadExecutor();
            }
            executorService.execute(() -> {
                try {
                    if (kLoggingFileName.isEmpty()) {
                        // Whitespace is stripped from Date.toString so the name contains no
                        // spaces; the colons of the time part remain.
                        String normalizedDateString = new Date().toString().replaceAll("\\s+", "");
                        kLoggingFileName = kLoggingFileNameRoot + normalizedDateString + ".txt";
                    }

                    // MODE_APPEND adds to the existing file instead of truncating it.
                    // try-with-resources closes the writer and the stream even when the write
                    // throws.
                    try (FileOutputStream fos = applicationContext.openFileOutput(kLoggingFileName, Context.MODE_PRIVATE | Context.MODE_APPEND);
                         OutputStreamWriter fileWriter = new OutputStreamWriter(fos)) {
                        fileWriter.write(entry.toString());

                        fileWriter.flush();
                    } catch (Exception ex) {
                        // Reported straight to logcat rather than through eLog, so a failed file
                        // write cannot queue another file write.
                        Log.e(kLogTag, "Write Entry To File EXCEP", ex);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
        } catch (OutOfMemoryError | Exception oom) {
            // Catches failures in creating the executor or submitting the task, such as a rejected
            // task, so logging never throws to the caller.
            oom.printStackTrace();
        }
    }

    /**
     * Immutable record of one log line, stamped with the time it is created rather than the time
     * it is written.
     */
    public static class BaronLogEntry {
        private final Date entryDate;
        private final String header;
        private final String message;
        private final Exception exception;

        public BaronLogEntry(String header, String message) {
            this.header = header;
            this.message = message;
            exception = null;
            entryDate = new Date();
        }

        public BaronLogEntry(@NonNull String header, @NonNull String message, @NonNull Exception exception) {
            this.header = header;
            this.message = message;
            this.exception = exception;
            entryDate = new Date();
        }

        /**
         * The header becomes an empty string, not null, so toString still uses the bracketed form,
         * with empty brackets.
         */
        public BaronLogEntry(String message) {
            this.header = "";
            this.message = message;
            exception = null;
            entryDate = new Date();
        }

        @NonNull
        @Override
        public String toString() {
            // Picks the format by field: an exception comes first, then a non-null header. Only a
            // null header passed to the two-argument constructor reaches the plain form. Each form
            // ends with a newline, so appended entries stay one per line.
            if (exception != null) {
                return entryDate.toString() + ":  [" + header + "] -  " + message + "... EXCEPTION: " + exception.getLocalizedMessage() + "\n";
            } else if (header != null) {
                return entryDate.toString() + ":  [" + header + "] -  " + message + "\n";
            } else {
                return entryDate.toString() + ": " + message + "\n";
            }
        }
    }
}
