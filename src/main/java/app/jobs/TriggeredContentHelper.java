/*
 * Reads which content authorities and URIs triggered a JobScheduler job, each in its own method
 * marked not to be inlined; either array can be null when content changes did not trigger the job.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.net.Uri;

import androidx.annotation.DoNotInline;

public abstract class TriggeredContentHelper {
    @DoNotInline
    public static String[] getTriggeredContentAuthorities(JobParameters parameters) {
        return parameters.getTriggeredContentAuthorities();
    }

    @DoNotInline
    public static Uri[] getTriggeredContentUris(JobParameters parameters) {
        return parameters.getTriggeredContentUris();
    }
}
