/*
 * Touch listener whose kind is fixed at construction and routes every touch event to one of two
 * static feed-fragment helpers; it passes the event before the view and returns that helper's
 * boolean as the consumed flag.
 */
package app.braze;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

public final  class FeedTouchListener implements View.OnTouchListener {
    public final  int kind;


    public FeedTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return BrazeFeedFragment.j(motionEvent, view);
            default:
                return BrazeXamarinFormsFeedFragment.b(motionEvent, view);
        }
    }
}
