package com.sybemex.forecastsdk.utils;

import android.content.SharedPreferences;

import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Runs once per stored preference entry and stages removal of entries older than the limit through
 * the shared editor.
 */
public final class EditorEntryExpirer implements Consumer {
    public final SharedPreferences.Editor editor;

    public EditorEntryExpirer(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /**
     * Each element must be a Map.Entry; anything else throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        // 75600000 ms = 21 hours
        LastDataUtil.removeExpiredEntry(this.editor, 75600000L, (Map.Entry) obj);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
