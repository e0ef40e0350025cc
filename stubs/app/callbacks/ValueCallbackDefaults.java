// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package app.callbacks;

import com.braze.events.IValueCallback;

public class ValueCallbackDefaults {
    public static void onError(IValueCallback a) { }
}
