/*
 * It overrides only adViewKind, and PlayerActivity.onCreate passes that value to
 * ActivityAdViewProvider.
 */
package com.bradanor.mobilemet.activities;

/**
 * Plays a live stream; the same screen as PlayerActivity, with the ad view provider's live kind.
 */
public class LivestreamPlayerActivity extends PlayerActivity {
    @Override
    protected int adViewKind() {
        return 0;
    }
}
