package com.zalveria.record.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.video.player.lib.manager.VideoPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    @Test
    public void videoPlays() {
        String path = "/sdcard/a.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("path", path).putExtra("title", "t");
        ActivityController<VideoPlayActivity> c = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(VideoPlayerManager.getInstance().isPlaying());
        c.pause();
        assertFalse(VideoPlayerManager.getInstance().isPlaying());
        c.resume();
        assertTrue(VideoPlayerManager.getInstance().isPlaying());
    }
}
