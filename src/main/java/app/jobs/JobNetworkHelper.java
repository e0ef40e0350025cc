/*
 * Returns the network a JobScheduler job should use, kept in its own method that is marked not to
 * be inlined.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.net.Network;

import androidx.annotation.DoNotInline;

public abstract class JobNetworkHelper {
    @DoNotInline
    public static Network getNetwork(JobParameters parameters) {
        return parameters.getNetwork();
    }
}
