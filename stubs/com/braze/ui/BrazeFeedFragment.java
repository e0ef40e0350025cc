// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import com.braze.events.FeedUpdatedEvent;

public class BrazeFeedFragment {
    public Object last;
    public static boolean j(MotionEvent a, View b) { return b != null && b.getVisibility() == View.VISIBLE; }
    public static void l(ListView a, FeedUpdatedEvent b, BrazeFeedFragment c) { c.last = b; }
}
