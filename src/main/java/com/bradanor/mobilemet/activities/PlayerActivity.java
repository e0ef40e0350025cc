/*
 * onCreate builds one ExoPlayer whose media source factory takes its ads from the single adsLoader
 * and its ad views from ActivityAdViewProvider. The kind given to that provider comes from
 * adViewKind, which subclasses can override. The player and the ads loader are released together
 * in onDestroy. Picture-in-picture is requested when the user leaves the screen.
 */
package com.bradanor.mobilemet.activities;

import android.app.PictureInPictureParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.ui.PlayerView;

import com.bradanor.mobilemet.R;
import com.sybemex.forecastsdk.core.BaseActivity;

import ads.StandInAdsLoader;
import app.listeners.ActivityAdViewProvider;
import app.listeners.SystemApiUtils;

/**
 * Plays the video whose address the "url" extra gives. With an "adTagUrl" extra, the ads loader
 * places its ads over playerView. Leaving the screen continues in picture-in-picture.
 */
public class PlayerActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_AD_TAG_URL = "adTagUrl";

    public PlayerView playerView;
    public ExoPlayer player;
    public AdsLoader adsLoader;

    /** The ActivityAdViewProvider kind that reads this class's playerView. */
    protected int adViewKind() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        playerView = findViewById(R.id.playerView);
        // Created before the factory because the lambda below returns this field.
        adsLoader = new StandInAdsLoader();
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(this)
                .setLocalAdInsertionComponents(configuration -> adsLoader, new ActivityAdViewProvider(this, adViewKind()));
        player = new ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build();
        // The loader is given the player before any media item is prepared, which media3 requires
        // before ads can be loaded.
        adsLoader.setPlayer(player);
        playerView.setPlayer(player);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without a url the player is left idle with no media.
        if (url != null) {
            MediaItem.Builder item = new MediaItem.Builder().setUri(url);
            String adTagUrl = getIntent().getStringExtra(EXTRA_AD_TAG_URL);
            if (adTagUrl != null) {
                // The ad tag is attached only when the extra is present; without it the item plays
                // without ads.
                item.setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(adTagUrl)).build());
            }
            player.setMediaItem(item.build());
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // The picture-in-picture API exists only from Android O, so older devices simply leave the
        // screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemApiUtils.enterPictureInPicture(this, new PictureInPictureParams.Builder().build());
        }
    }

    @Override
    protected void onDestroy() {
        // The loader is detached from the player before both are released, and the player is
        // released last.
        adsLoader.setPlayer(null);
        adsLoader.release();
        player.release();
        super.onDestroy();
    }
}
