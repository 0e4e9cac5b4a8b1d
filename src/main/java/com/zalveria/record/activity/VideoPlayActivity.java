/*
 * Plays one video whose path and title come from the starting intent's extras. initView reads the
 * extras and sets the header title. initData, which needs those fields, passes them to the player
 * view, starts playback and turns looping off. onPause, onResume and onDestroy forward to the
 * shared player manager so that playback follows the activity's lifecycle.
 */
package com.zalveria.record.activity;

import android.os.Bundle;

import com.video.player.lib.manager.VideoPlayerManager;
import com.video.player.lib.view.VideoPlayerTrackView;
import com.zalveria.record.R;
import com.zalveria.record.utils.DeviceUtils;
import com.zalveria.record.view.HeaderLayout;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(value = R.layout.activity_video_play)
public class VideoPlayActivity extends BaseActivity {

    @ViewInject(R.id.header_layout)
    HeaderLayout headerLayout;
    @ViewInject(R.id.videoView)
    VideoPlayerTrackView videoView;
    String videoPath;
    String videoTitle;

    @Override
    protected void initData() {
        VideoPlayerManager.getInstance().setVideoDisplayType(2);
        videoView.setGlobaEnable(true);
        // videoPath and videoTitle must already have been read from the extras by initView.
        videoView.setDataSource(videoPath, videoTitle);
        videoView.startPlayVideo();
        VideoPlayerManager.getInstance().setLoop(false);
    }

    @Override
    protected void initEvent() {
        headerLayout.setOnLeftImageViewClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.getInstance().onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoPlayerManager.getInstance().onResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The starting intent must carry extras with the keys path and title.
        videoPath = getIntent().getExtras().getString("path");
        videoTitle = getIntent().getExtras().getString("title");
        // The header text changes only when DeviceUtils.isNotEmpty accepts the title; otherwise
        // the header keeps its layout text.
        if (DeviceUtils.isNotEmpty(videoTitle)) {
            headerLayout.setMidText(videoTitle);
        }
    }

}
