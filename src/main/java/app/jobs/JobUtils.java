/*
 * Static helpers for job scheduling and futures: one builds a content-trigger URI from a URI and
 * flags, one does nothing, and one fails a future with an HTTP error.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class JobUtils {
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static void noOp() {
    }

    public static void completeWithError(CompletableFuture future, HttpException httpException) {
        future.completeExceptionally(httpException);
    }

}
