/*
 * Holds a clock and the component name of WorkManager's system job service, both fixed at
 * construction.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final Clock clock;
    public final ComponentName componentName;


    public  SystemJobInfoConverter(Context context, Clock clock) {
        this.clock = clock;
        // The name is built from the application context, so it carries the app's package
        // whichever context the caller passes.
        Context appContext = context.getApplicationContext();
        this.componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
