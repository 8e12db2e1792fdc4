/*
 * Plays the local video file named by the "downPath" extra full screen and in a loop, then hands
 * over to MainActivity. A still frame taken from the same file covers the video view until the
 * player reports that rendering has started. Both the skip button and a playback error leave the
 * same way: start MainActivity and finish this activity. onPause and onResume save and restore the
 * playback position.
 */
package com.lanretor.userclient.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.widget.FullScreenVideoView;

public class VideoViewActivity extends BaseActivity {

    @BindView(R.id.video_view)
    FullScreenVideoView videoView;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.tiaoguo)
    TextView tiaoguo;

    /**
     * Path of the video file, read from the intent before playVideo, which needs it for both the
     * still frame and the player.
     */
    private String downPath;
    /**
     * Position in milliseconds saved in onPause; 0 means there is nothing to restore.
     */
    private int playProgress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview);
        ButterKnife.bind(this);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        downPath = getIntent().getStringExtra("downPath");

        playVideo();
    }

    private void playVideo() {
        // 获取本地第一帧
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(downPath);
        // getFrameAtTime takes microseconds, so 1L asks for the sync frame nearest the very start;
        // it is shown in imageView as a placeholder.
        Bitmap bitmap = media.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        imageView.setImageBitmap(bitmap);
        try {
            media.release();
        } catch (java.io.IOException e) {
            // Since Android 10 release() declares an IOException; the frame is already taken.
            e.printStackTrace();
        }

        videoView.setVideoPath(downPath);   //指定视频文件的路径
        videoView.start();

        //设置循环播放
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set on the MediaPlayer handed over once it is prepared, so the video
                // restarts at the end instead of stopping.
                mp.setLooping(true);
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // The cover frame is hidden only when the first video frame is drawn, so
                        // no blank view shows between the still image and playback.
                        switch (what) {
                            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:// 视频真正开始播放
                                imageView.setVisibility(View.GONE);
                                return true;
                        }
                        return false;
                    }
                });
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Any playback error leaves for MainActivity, the same way as the skip button.
                Intent intent = new Intent(VideoViewActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
        // Read after pausing, for example 4500 ms, so that onResume can seek back to 4500.
        playProgress = videoView.getCurrentPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume after onCreate, where playProgress is still 0 and playVideo
        // has already started playback; a saved position of exactly 0 is never restored either.
        if (playProgress != 0) {
            videoView.seekTo(playProgress);
            videoView.start();
        }
    }

    @OnClick(R.id.tiaoguo)
    public void onViewClicked() {
        Intent intent = new Intent(VideoViewActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
