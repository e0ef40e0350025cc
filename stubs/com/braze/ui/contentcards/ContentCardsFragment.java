// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.contentcards;

import com.braze.events.ContentCardsUpdatedEvent;

public class ContentCardsFragment {
    public static String k(ContentCardsUpdatedEvent a) { return "ContentCardsFragment.k " + a; }
}
