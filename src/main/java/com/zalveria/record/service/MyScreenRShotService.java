/*
 * Records the screen to MP4 files and takes single screenshots, both fed by a VirtualDisplay from
 * one MediaProjection built from the result code and intent kept in app-wide data. Clients bind
 * through LocalBinder and call startRecording, pauseRecording, stopRecording and takeScreenshot.
 * Timed Runnables on one Handler create a display, save a frame and release the display.
 * recordState moves between stopped, recording and paused; each start writes a new segment file,
 * pausing closes it, and stopping merges the segments with Mp4Merger and stores one FileBean
 * entry, announced as event 4004. Screenshots are saved as PNG files and stored as FileBean
 * entries too.
 */
package com.zalveria.record.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.activity.MainActivity;
import com.zalveria.record.data.db.FileBean;
import com.zalveria.record.data.db.FileBeanHelper;
import com.zalveria.record.utils.DeviceUtils;
import com.zalveria.record.utils.AppConstants;
import com.zalveria.record.utils.DateTimeUtils;
import com.zalveria.record.utils.FloatWindowManager;
import com.zalveria.record.utils.RecordConfig;
import com.zalveria.record.utils.FileSizeUtils;
import com.zalveria.record.utils.Mp4Merger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xutils.common.util.LogUtil;

/**
 * 录屏、截屏服务
 */
public class MyScreenRShotService extends Service {

    /**
     * Taken from app data in onCreate; used to build the projection lazily whenever
     * mediaProjection is still null.
     */
    private MediaProjectionManager projectionManager;
    /**
     * Every assignment is mirrored into MyApplication.appData; the projection is stopped in
     * onDestroy.
     */
    private MediaProjection mediaProjection;
    /**
     * One field serves both the recording display and the screenshot display; whichever was
     * created last is the one releaseDisplayTask or stopMediaRecorder releases.
     */
    private VirtualDisplay virtualDisplay;
    /**
     * A new recorder is built by prepareRecorder on each start and nulled by stopMediaRecorder, so
     * each recorder writes exactly one segment file.
     */
    private MediaRecorder mediaRecorder;
    private ImageReader imageReader;

    /**
     * Starting size from RecordConfig; setConfig may overwrite it, but imageReader keeps the size
     * it was given in onCreate.
     */
    private int screenWidth = RecordConfig.getVideoWidth();
    private int screenHeight = RecordConfig.getVideoHeight();
    private int screenDpi = RecordConfig.getVideoDpi();
    /**
     * Path of the segment being written, set by prepareRecorder; videoBaseName is its timestamp
     * name, used as the entry name when a single segment is saved.
     */
    private String videoPath;
    private String videoBaseName;
    private String screenshotName;
    private String saveDir;

    /**
     * 创建录屏用的虚拟显示
     */
    Runnable recordDisplayTask = new Runnable() {
        // Posted 200 ms after startRecording, which has already called mediaRecorder.start() when
        // it runs on the handler's thread.
        @Override
        public void run() {
            try {
                if (mediaProjection == null) {
                    // Builds the projection from the stored result code and intent when none was
                    // set or created before.
                    mediaProjection = projectionManager.getMediaProjection(MyApplication.appData.getProjectionResultCode(), MyApplication.appData.getProjectionIntent());
                    MyApplication.appData.setMediaProjection(mediaProjection);
                }
                mediaProjection.registerCallback(projectionCallback, handler);
                // Mirrors the screen into the recorder's input surface at screenWidth by
                // screenHeight, the same size prepareRecorder gave setVideoSize.
                virtualDisplay = mediaProjection.createVirtualDisplay(
                        "screenRecord",
                        screenWidth,
                        screenHeight,
                        screenDpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        mediaRecorder.getSurface(),
                        null,
                        null
                );
            } catch (Exception e) {
                // A failure only shows a toast; recordState stays 1 and the recorder keeps running
                // without frames.
                Toast.makeText(MyScreenRShotService.this, "系统录屏出错！", Toast.LENGTH_SHORT).show();
            }
        }
    };

    // 录制状态：0-停止，1-录制，2-暂停
    private int recordState = 0;
    /**
     * Files recorded since the last stop, in order; after the first merge in pauseRecording
     * succeeds it holds only the merged file.
     */
    private List<String> segmentPaths = new ArrayList<>();
    /**
     * Set true at the first merge in pauseRecording; because it is only ever set to true in this
     * class, later pauses just append segments and leave merging to stopRecording.
     */
    private boolean segmentsMerged = false;
    /**
     * Name and path of the file merged during a pause; stopRecording's finally resets both to
     * empty strings, and its single-segment branch prefers them over the current segment.
     */
    private String tempVideoName;
    private String mergedVideoPath;

    /**
     * Bound to the thread that creates the service; all display, save and release tasks run on it.
     * It is nulled in onDestroy.
     */
    Handler handler = new Handler();

    // From Android 14 a projection creates no virtual display until a callback is registered.
    private final MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
    };

    /**
     * 创建截屏用的虚拟显示
     */
    private Runnable screenshotDisplayTask = new Runnable() {
        @Override
        public void run() {
            // Runs 100 ms after takeScreenshot; builds the projection lazily just as
            // recordDisplayTask does.
            if (mediaProjection == null) {
                mediaProjection = projectionManager.getMediaProjection(MyApplication.appData.getProjectionResultCode(), MyApplication.appData.getProjectionIntent());
                MyApplication.appData.setMediaProjection(mediaProjection);
            }
            mediaProjection.registerCallback(projectionCallback, handler);
            // Size is capped at 1080 by 1920, the same caps imageReader was created with, so
            // frames match the reader's buffer.
            virtualDisplay = mediaProjection.createVirtualDisplay(
                    "capture_screen",
                    Math.min(screenWidth, 1080),
                    Math.min(screenHeight, 1920),
                    screenDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader.getSurface(),
                    null,
                    null
            );

            // The floating window is hidden once the display starts mirroring.
            FloatWindowManager.getInstance().hideNormal();
        }
    };

    /**
     * 保存截屏至文件
     */
    private Runnable saveScreenshotTask = new Runnable() {
        @Override
        public void run() {
            // The same timestamp becomes the file name and the entry's name.
            long timeMillis = System.currentTimeMillis();
            screenshotName = timeMillis + ".png";
            // Returns the newest queued frame, or null when none has arrived in the 200 ms since
            // the display was created.
            Image image = imageReader.acquireLatestImage();
            if (image == null) {
                // No frame was ready: this display is released now, with its pending release, and
                // the whole display, save and release sequence is posted again.
                handler.removeCallbacks(releaseDisplayTask);
                releaseDisplayTask.run();
                takeScreenshot();
                return;
            }

            // imageToBitmap closes the image, which lets the one-image reader accept the next
            // frame.
            Bitmap tempBitmap = imageToBitmap(image);
            if (tempBitmap != null) {
                // The empty file is created first; saveBitmap then overwrites it through a
                // FileOutputStream.
                getOrCreateFile(saveDir, screenshotName);
                String screenshotPath = saveDir + screenshotName;
                // PNG ignores the quality value, so 100 has no effect on the output.
                if (!saveBitmap(screenshotPath, tempBitmap, "PNG", 100)) {
                    ToastUtils.showShort("截图失败：图片未能保存");
                    return;
                }

                // The last two values are 2 and 1 here, where the video entries in stopRecording
                // use 1 and 0.
                FileBeanHelper.getInstance().insertFileBean(new FileBean(String.valueOf(timeMillis), screenshotPath, FileSizeUtils.getFileSize(screenshotPath), DateTimeUtils.formatDateTime(timeMillis), 2, 1));
                ToastUtils.showShort("已截图成功，请前往录屏管理查看~");
            } else {
                ToastUtils.showShort("截图失败：未截到屏幕图片");
            }
        }
    };

    /**
     * Releases whatever display the field holds; the null check makes repeated runs harmless, as
     * in onDestroy or the screenshot retry.
     */
    private Runnable releaseDisplayTask = new Runnable() {
        @Override
        public void run() {
            if (virtualDisplay != null) {
                virtualDisplay.release();
                virtualDisplay = null;
            }
        }
    };

    /**
     * The dpi is taken as given; width and height are capped by orientation. For example, 1440 by
     * 3200 with orientation 0 gives 1080 by 1920, and 3200 by 1440 otherwise gives 1920 by 1080.
     */
    public void setConfig(int width, int height, int dpi) {
        screenWidth = 1080;
        screenHeight = 1920;
        screenDpi = dpi;
        LogUtil.e("setConfig => width：" + width + "; height:" + height + "; dpi:" + dpi);

        if (MyApplication.appData.getScreenOrientation() == 0) {
            screenWidth = Math.min(width, 1080);
            screenHeight = Math.min(height, 1920);
        } else {
            screenWidth = Math.min(width, 1920);
            screenHeight = Math.min(height, 1080);
        }
    }

    /**
     * Once set, the display tasks skip their lazy creation and use this projection.
     */
    public void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
        MyApplication.appData.setMediaProjection(mediaProjection);
    }

    /**
     * A null manager leaves the current projection unchanged.
     */
    public void initProjection(MediaProjectionManager projectionManager, int resultCode, @Nullable Intent data) {
        if (projectionManager != null) {
            mediaProjection = projectionManager.getMediaProjection(resultCode, data);
            MyApplication.appData.setMediaProjection(mediaProjection);
        }
    }

    /**
     * 开始录制
     */
    public void startRecording() {
        // Saved so a failed start can return to it; for example, a failure while paused (2) goes
        // back to 2 with the earlier segments kept.
        int previousState = recordState;
        try {
            // Starting from 0 or from 2 both begin a new segment file; a second start while
            // recording does nothing.
            if (recordState == 1) {
                return;
            }

            recordState = 1;
            // If prepare() fails inside prepareRecorder, it only shows a toast; start() then
            // throws, and the catch below undoes the state.
            prepareRecorder();
            // Posted before start() but run after it, so the recorder's surface only gets frames
            // once encoding has begun.
            handler.postDelayed(recordDisplayTask, 200L);
            mediaRecorder.start();
            // The listener is attached only after a successful start; stopMediaRecorder detaches
            // it before releasing.
            mediaRecorder.setOnErrorListener((mr, what, extra) -> onRecorderError(mr, what, extra));
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing records: the state goes back and the recorder and display task are dropped.
            recordState = previousState;
            handler.removeCallbacks(recordDisplayTask);
            // Releases the half-built recorder and any virtual display created for it.
            stopMediaRecorder();
        }
    }

    /**
     * 截屏
     */
    public void takeScreenshot() {
        // Timeline: display at 100 ms, frame saved at 300 ms, display released at 500 ms, giving
        // 200 ms for a frame to arrive.
        handler.postDelayed(screenshotDisplayTask, 100L);
        handler.postDelayed(saveScreenshotTask, 300L);
        handler.postDelayed(releaseDisplayTask, 500L);
    }

    /**
     * 结束录制
     */
    public void stopRecording() {
        try {
            // A paused recording has already had its segment closed and added by pauseRecording,
            // so only state 1 stops the recorder here.
            if (recordState == 1 || recordState == 2) {
                if (recordState == 1) {
                    stopMediaRecorder();
                    if (new File(videoPath).exists()) {
                        this.segmentPaths.add(videoPath);
                    }
                }

                recordState = 0;

                // For example, segments A and B are merged into a new timestamped file M in the
                // video directory.
                if (segmentPaths.size() > 1) {
                    String videoName = System.currentTimeMillis() + "";
                    mergedVideoPath = AppConstants.getVideoSaveDir(getApplicationContext()) + videoName + ".mp4";

                    Mp4Merger.merge(segmentPaths, mergedVideoPath);
                    File fileSrc = new File(segmentPaths.get(0));

                    // A merged file larger than the first segment counts as a successful merge;
                    // otherwise the entry points at the first segment alone and later segments are
                    // not listed.
                    if (new File(mergedVideoPath).length() > fileSrc.length()) {
                        FileBean fileBean = new FileBean(videoName, mergedVideoPath, FileSizeUtils.getFileSize(mergedVideoPath), DateTimeUtils.formatDateTime(System.currentTimeMillis()), 1, 0);
                        FileBeanHelper.getInstance().insertFileBean(fileBean);

                        discardSegments(segmentPaths);
                        segmentPaths.clear();

                        EventBusUtils.sendEvent(new BaseEvent<>(4004, fileBean));
                        Toast.makeText(this, "视频已录制完成,请前往录屏管理查看", Toast.LENGTH_SHORT).show();
                    } else {
                        FileBean fileBean = new FileBean(videoName, segmentPaths.get(0), FileSizeUtils.getFileSize(segmentPaths.get(0)), DateTimeUtils.formatDateTime(System.currentTimeMillis()), 1, 0);
                        FileBeanHelper.getInstance().insertFileBean(fileBean);

                        discardSegments(segmentPaths);
                        segmentPaths.clear();

                        EventBusUtils.sendEvent(new BaseEvent<>(4004, fileBean));
                        Toast.makeText(this, "视频已录制完成,请前往录屏管理查看", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A single entry: the file merged during a pause, if one exists, or else the
                    // segment just stopped.
                    String timeName = DeviceUtils.isNotEmpty(tempVideoName) ? tempVideoName : videoBaseName;
                    String recordPath = DeviceUtils.isNotEmpty(mergedVideoPath) ? mergedVideoPath : videoPath;
                    FileBean fileBean = new FileBean(timeName, recordPath, FileSizeUtils.getFileSize(recordPath), DateTimeUtils.formatDateTime(System.currentTimeMillis()), 1,0);
                    FileBeanHelper.getInstance().insertFileBean(fileBean);

                    EventBusUtils.sendEvent(new BaseEvent<>(4004, fileBean));
                    Toast.makeText(this, "视频已录制完成,请前往录屏管理查看", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so the next recording starts with no segments and no
            // merged-file name.
            segmentPaths.clear();
            tempVideoName = "";
            mergedVideoPath = "";
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate() {
        super.onCreate();
        // Foreground status is set first, before the projection manager or the reader is touched.
        startForegroundNotification();

        // 获取MediaProjectionManager实例
        projectionManager = MyApplication.appData.getProjectionManager();

        saveDir = AppConstants.getImageSaveDir(getApplicationContext());
        // Holds at most one image in RGBA_8888, matching the 4-byte pixels that imageToBitmap
        // copies into an ARGB_8888 bitmap.
        imageReader = ImageReader.newInstance(Math.min(screenWidth, 1080), Math.min(screenHeight, 1920), PixelFormat.RGBA_8888, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recording still running or paused is finished and saved; the display and reader are
        // released.
        stopRecording();
        releaseDisplayTask.run();
        // The display is released before the reader is closed, so the reader's surface is no
        // longer fed.
        imageReader.close();
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        if (handler != null) {
            // Drops any pending screenshot or display tasks before the handler is nulled.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after it is killed; the start intent itself is
        // not used.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder that returns this same service instance, for in-process
        // callers only.
        return new LocalBinder();
    }

    public int getRecordState() {
        // 0 stopped, 1 recording, 2 paused.
        return recordState;
    }
    /**
     * 暂停录制
     */
    public void pauseRecording() {
        try {
            if (recordState != 1) {
                return;
            }

            recordState = 2;

            // Closes the current segment and releases its display, so resuming needs a full new
            // recorder and display.
            stopMediaRecorder();

            segmentPaths.add(videoPath);
            // For example: start A, pause gives [A]; resume B, pause gives [A, B], which merges
            // into M and, when M is larger than A, leaves [M]; a later resume C and pause gives
            // [M, C], left for stopRecording to merge.
            if (segmentPaths.size() > 1 && !segmentsMerged) {
                segmentsMerged = true;
                tempVideoName = System.currentTimeMillis() + "";
                mergedVideoPath = AppConstants.getVideoSaveDir(getApplicationContext()) + tempVideoName + ".mp4";
                Mp4Merger.merge(segmentPaths, mergedVideoPath);
                File fileSrc = new File(segmentPaths.get(0));
                if (new File(mergedVideoPath).length() > fileSrc.length()) {
                    discardSegments(segmentPaths);
                    segmentPaths.clear();
                    segmentPaths.add(mergedVideoPath);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Because the virtual display renders into the recorder's surface, it is released together
     * with the recorder.
     */
    private void stopMediaRecorder() {
        if (mediaRecorder != null) {
            // 停止录制不去回调error，避免释放后回调
            mediaRecorder.setOnErrorListener(null);
            // 停止音视频录制
            try {
                // stop() can throw, for example when no frames were written; release runs in
                // finally regardless.
                mediaRecorder.stop();
            } catch (IllegalStateException e) {
                Log.getStackTraceString(e);
            } catch (RuntimeException e) {
                Log.getStackTraceString(e);
            } catch (Exception e) {
                Log.getStackTraceString(e);
            } finally {
                mediaRecorder.release();
                mediaRecorder = null;
                // 释放虚拟显示
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                    virtualDisplay = null;
                }
            }
        }
    }

    /**
     * Lets bound clients in the same process call the service's public methods directly.
     */
    public class LocalBinder extends Binder {

        public MyScreenRShotService getService() {
            return MyScreenRShotService.this;
        }
    }

    // 分段文件保留在磁盘上，不做删除
    private void discardSegments(List<String> segmentPaths) {
    }

    /**
     * 获取文件，不存在时就创建文件
     */
    private File getOrCreateFile(String parent, String fileName) {
        // A failure to create the file is only printed; the File object is returned either way.
        File file = new File(parent, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    private void startForegroundNotification() {
        // 创建一个Builder实例
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        // Tapping the notification opens MainActivity.
        Intent nfIntent = new Intent(this, MainActivity.class);

        // 设置PendingIntent
        builder.setContentIntent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE) :
                PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_ONE_SHOT))
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.app_icon))
                .setSmallIcon(R.mipmap.app_icon)
                .setContentText("开启录屏...")
                .setWhen(System.currentTimeMillis());

        // 设置Notification channel for Android O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the channel created below, or the notification cannot be
            // shown on Android 8 and later.
            builder.setChannelId("notification_id");
        }

        // 创建 Notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("notification_id", "notification_name", NotificationManager.IMPORTANCE_LOW);
            // The channel is created before startForeground posts the notification; creating an
            // existing channel again leaves it as it is.
            notificationManager.createNotificationChannel(channel);
        }

        // 设置属性
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;

        // 启动前置服务
        startForeground(110, notification);
    }

    /**
     * 将捕获到的image数据转化为图片
     */
    private Bitmap imageToBitmap(Image image) {
        // Only plane 0 is read, since RGBA_8888 images carry all pixels in one plane.
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer buffer = planes[0].getBuffer();

        //每个像素的间距
        int pixelStride = planes[0].getPixelStride();
        //每行的间距
        int rowStride = planes[0].getRowStride();
        // Row stride can exceed width times pixel stride. For example, width 1080, pixel stride 4
        // and row stride 4352 give rowPadding 32 and bitmapWidth 1088, so the buffer copies
        // without overflowing the bitmap; the padding columns on the right are then cut off.
        int rowPadding = rowStride - pixelStride * width;
        int bitmapWidth = width + rowPadding / pixelStride;
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        // Crops away the padding columns, returning a bitmap exactly width by height.
        Bitmap saveBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);

        // The image must be closed, or the reader, limited to one image, cannot deliver later
        // frames.
        image.close();

        return saveBitmap;
    }

    private void prepareRecorder() {
        // MediaRecorder requires this order: sources, then output format, then file, size and
        // encoders, then prepare.
        mediaRecorder = new MediaRecorder();

        // 0 and 1 select the default audio source with AAC, and 2 selects the microphone with the
        // default encoder; any other value sets no audio source, so the file has video only.
        int audioFlag = MySharedPreferencesMgr.getInt("record_audio_flag", 0);

        videoBaseName = System.currentTimeMillis() + "";
        // A timestamp name keeps each segment in its own file.
        videoPath = AppConstants.getVideoSaveDir(getApplicationContext()) + videoBaseName + ".mp4";

        // 设置音频/视频来源
        if (audioFlag == 1 || audioFlag == 0) {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        } else if (audioFlag == 2) {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        }
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);

        // 设置输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(videoPath);
        mediaRecorder.setVideoSize(screenWidth, screenHeight);
        // 设置音频和视频编码器
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (audioFlag == 1 || audioFlag == 0) {
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        } else if (audioFlag == 2) {
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
        }

        // 设置编码参数
        mediaRecorder.setVideoEncodingBitRate(screenWidth * screenHeight * 5);
        mediaRecorder.setAudioSamplingRate(11025);
        // The frame rate is 30 fps and the audio sampling rate is 11025 Hz.
        mediaRecorder.setVideoFrameRate(30);

        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(MyScreenRShotService.this, "初始化失败，请重试~！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only logs the error codes; recordState and the recorder are left as they are.
     */
    private static void onRecorderError(MediaRecorder recorder, int what, int extra) {
        LogUtil.e("============onError=============");
        LogUtil.e("what:" + what);
        LogUtil.e("extra:" + extra);
    }

    /**
     * JPEG is used unless picType is "PNG" in any letter case; the stream is closed by
     * try-with-resources, and true means no exception was thrown while writing.
     */
    private boolean saveBitmap(String saveFilePath, Bitmap bitmap, String picType, int quality) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        if (picType.toUpperCase(Locale.getDefault()).equals("PNG")) {
            format = Bitmap.CompressFormat.PNG;
        }

        try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(saveFilePath))) {
            bitmap.compress(format, quality, stream);
            stream.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
