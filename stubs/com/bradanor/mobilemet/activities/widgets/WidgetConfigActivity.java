// Temporary stand-in, until the widgets area brings the real
// src/main/java/com/bradanor/mobilemet/activities/widgets/WidgetConfigActivity.java into the build
// (delete this file then): only the members v_2 uses, so that v_2 compiles before that area.
package com.bradanor.mobilemet.activities.widgets;

import android.app.Activity;
import android.support.v4.media.v_2;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.Timer;

public class WidgetConfigActivity extends Activity {
    public Timer timer;
    public int widgetId;

    /** Without a map renderer there is no snapshot: the setup finishes without a bitmap. */
    public static void buildMapSnapshot(WidgetConfigActivity activity, v_2 adapter, Source source, Layer layer) {
        adapter.f(null);
    }
}
