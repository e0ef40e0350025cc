/*
 * Builds each video player activity through create, start and resume, then checks that an
 * ActivityAdViewProvider made over it returns that activity's own playerView. For the recorded
 * player it also simulates the user leaving and expects picture-in-picture mode.
 */
package com.bradanor.mobilemet.activities;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.listeners.ActivityAdViewProvider;

/** The ad view provider returns each player's view; leaving a player enters picture-in-picture. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAdViewTest {
    @Test
    public void providerReturnsEachPlayersView() {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        PlayerActivity player = controller.get();
        // assertSame compares identity, so the provider must hand back the exact view object the
        // activity holds, not an equal one.
        assertSame(player.playerView, new ActivityAdViewProvider(player, 1).getAdViewGroup());
        // userLeaving delivers the user-leave hint through the controller, which is why the
        // controller is kept rather than only the activity.
        controller.userLeaving();
        assertTrue(player.isInPictureInPictureMode());

        LivestreamPlayerActivity live = Robolectric.buildActivity(LivestreamPlayerActivity.class).setup().get();
        assertSame(live.playerView, new ActivityAdViewProvider(live, 0).getAdViewGroup());
    }
}
