// Stand-in for TinyHung's VideoPlayer library (com.video.player.lib, not served): the player view. It shows
// the title over a TextureView whose surface the VideoPlayerManager renders the file into.
package com.video.player.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.video.player.lib.manager.VideoPlayerManager;

public class VideoPlayerTrackView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final TextView titleView;
    private String dataSource;
    private boolean globaEnable;

    public VideoPlayerTrackView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's view, this stub has no play button, progress bar or full-screen
     * control, so playback starts only through startPlayVideo.
     */
    public VideoPlayerTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /** The library's switch for its floating-window entry; this stand-in has no floating window. */
    public void setGlobaEnable(boolean enable) {
        this.globaEnable = enable;
    }

    public void setDataSource(String path, String title) {
        this.dataSource = path;
        titleView.setText(title);
    }

    public void startPlayVideo() {
        VideoPlayerManager.getInstance().startVideoPlayer(dataSource);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        VideoPlayerManager.getInstance().setSurface(new Surface(surfaceTexture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        VideoPlayerManager.getInstance().setSurface(null);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
