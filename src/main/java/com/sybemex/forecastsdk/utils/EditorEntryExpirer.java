/*
 * Adapts LastDataUtil.expireEntry to a Consumer: each entry passed to accept is cast to Map.Entry
 * and handed over with the held editor and a fixed age limit.
 */
package com.sybemex.forecastsdk.utils;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.function.Consumer;

public final class EditorEntryExpirer implements Consumer {
    public final SharedPreferences.Editor editor;

    public EditorEntryExpirer(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void accept(Object entry) {
        // 75600000 ms = 21 hours
        LastDataUtil.expireEntry(this.editor, 75600000L, (Map.Entry) entry);
    }
}
