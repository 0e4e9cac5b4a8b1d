// Stand-in for TinyHung's VideoPlayer library (com.video.player.lib, not served): the manager that owns the
// one android.media.MediaPlayer, plays the track view's file on its surface and follows the host's lifecycle.
package com.video.player.lib.manager;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

public class VideoPlayerManager {
    private static final String TAG = "VideoPlayerManager";
    private static VideoPlayerManager instance;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private int displayType;
    private boolean loop;
    private boolean pausedByHost;

    public static synchronized VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    /** How the picture is scaled into the view (the library's VideoConstants display types). */
    public void setVideoDisplayType(int displayType) {
        // The type is only stored and never applied in this stub, so the picture always stretches
        // to fill the whole TextureView. The library scales the picture by this type.
        this.displayType = displayType;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    /** Starts the file from the beginning, asynchronously prepared; it plays once prepared. */
    public void startVideoPlayer(String dataSource) {
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.setLooping(loop);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.e(TAG, "play error " + what + "/" + extra + ": " + dataSource);
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + dataSource, e);
            release();
        }
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void onPause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            pausedByHost = true;
        }
    }

    public void onResume() {
        if (pausedByHost && mediaPlayer != null) {
            mediaPlayer.start();
        }
        pausedByHost = false;
    }

    public void onDestroy() {
        release();
        surface = null;
    }

    private void release() {
        pausedByHost = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
