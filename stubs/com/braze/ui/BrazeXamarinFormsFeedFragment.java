// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import com.braze.events.FeedUpdatedEvent;

public class BrazeXamarinFormsFeedFragment {
    public Object last;
    public static boolean b(MotionEvent a, View b) { return b != null && b.getVisibility() == View.VISIBLE; }
    public static void e(ListView a, FeedUpdatedEvent b, BrazeXamarinFormsFeedFragment c) { c.last = b; }
}
