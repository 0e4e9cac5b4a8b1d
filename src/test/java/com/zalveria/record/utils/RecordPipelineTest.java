/*
 * Runs the screen recorder from a stored capture grant to saved files. ScreenRecordController
 * binds MyScreenRShotService, builds a MediaProjection from the grant, and drives MediaRecorder
 * segments through pause and resume. On stop it merges them into one file, saves FileBean rows and
 * posts EventBus events, which this class collects. setUp resets the FileBeanHelper and
 * ScreenRecordController singletons and MyApplication.appData, stores a fake grant, and routes
 * bindService to a service made by setupService, so every test starts unbound with an empty
 * database. Queued work runs only when the main looper is idled, so the tests alternate controller
 * calls with idle and then read the service's private fields by reflection.
 */
package com.zalveria.record.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.data.db.FileBean;
import com.zalveria.record.data.db.FileBeanHelper;
import com.zalveria.record.service.MyScreenRShotService;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

/**
 * The recorder from the grant on: controller, bound service, segments, merge, saved rows, events.
 * Robolectric makes no frames and no encoder output, so the test plays the screen (a frame posted to
 * the display's surface) and the encoder (a small MP4 written where the recorder was told to write).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordPipelineTest {

    /** The system's side of a screen-capture grant. */
    public static class SystemProjection extends IMediaProjection.Stub {
        /**
         * Each method gives a fixed answer: the projection is valid, audio and video are allowed,
         * secure video is refused, and virtual display flags come back unchanged. This lets the
         * service's projection calls succeed with no system process behind them.
         */
        public void start(IMediaProjectionCallback callback) { }
        public void stop() { }
        public boolean canProjectAudio() { return true; }
        public boolean canProjectVideo() { return true; }
        public boolean canProjectSecureVideo() { return false; }
        public int applyVirtualDisplayFlags(int flags) { return flags; }
        public void registerCallback(IMediaProjectionCallback callback) { }
        public void unregisterCallback(IMediaProjectionCallback callback) { }
        public ActivityOptions.LaunchCookie getLaunchCookie() { return null; }
        public int getTaskId() { return -1; }
        public void setLaunchCookie(ActivityOptions.LaunchCookie cookie) { }
        public void setTaskId(int taskId) { }
        public boolean isValid() { return true; }
        public void notifyVirtualDisplayCreated(int displayId) { }
    }

    /**
     * Event types in the order the subscriber received them; the tests compare whole lists, so
     * order and repeats both count.
     */
    private final List<Integer> events = new ArrayList<>();
    private Activity activity;
    private MyScreenRShotService service;
    private ScreenRecordController controller;

    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        // Only the type is kept; event payloads are never checked.
        events.add(event.getType());
    }

    @Before
    public void setUp() {
        MyApplication.AppDataHolder appData = MyApplication.appData;
        // each test's application opens its own database; the singletons are made once per process
        ReflectionHelpers.setStaticField(FileBeanHelper.class, "fileBeanHelper", null);
        ReflectionHelpers.setStaticField(ScreenRecordController.class, "instance", null);
        appData.setInsertDataId(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = activity.getApplication();
        // the grant as MainActivity stores it from the consent screen
        appData.setProjectionManager(app.getSystemService(MediaProjectionManager.class));
        appData.setProjectionResultCode(Activity.RESULT_OK);
        // The fake projection's binder travels in the grant intent under EXTRA_MEDIA_PROJECTION,
        // where MediaProjectionManager looks when it builds a projection from a result intent.
        appData.setProjectionIntent(new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, (IBinder) new SystemProjection()));
        // Cleared so that no projection carries over and the controller has to build one from the
        // stored grant; the first test asserts it exists afterwards.
        appData.setMediaProjection(null);
        // Robolectric creates no service on bindService: it hands over this one's binder
        service = Robolectric.setupService(MyScreenRShotService.class);
        // The binder from this service's own onBind is what the controller's connection receives,
        // so the service field is the same instance the controller drives.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyScreenRShotService.class), service.onBind(null));
        controller = ScreenRecordController.getInstance();
        // Registered after setup, so only events posted by the test body are collected; tearDown
        // unregisters it so a finished test's list never grows.
        EventBusUtils.register(this);
    }

    @After
    public void tearDown() {
        EventBusUtils.unregister(this);
    }

    private static void idle(long millis) {
        // idleFor moves the paused main looper's clock forward and runs every task due in that
        // span, including service connection callbacks and delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The visibility of the control notification's pause/resume button (gone in the start layout). */
    private int pauseButton() {
        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        // Re-inflates the latest posted notification on each call, so the result reflects the
        // current state.
        return shadowOf(nm).getNotification(101012).contentView.apply(activity, new FrameLayout(activity))
                .findViewById(R.id.iv_fun_04).getVisibility();
    }

    /** Plays the encoder: writes the segment that the recorder was told to write. */
    private String encode(byte mark, int frames) throws Exception {
        // Reads the service's current recorder; this works only after startRecording has run on a
        // connected service, while a recorder exists.
        MediaRecorder recorder = ReflectionHelpers.getField(service, "mediaRecorder");
        File out = new File(shadowOf(recorder).getOutputPath());
        // Writes an MP4 at the recorder's output path with frames video samples, each starting
        // with mark, so each sample in the merged file can be traced back to its segment.
        return Mp4MergerTest.segment(out.getParentFile(), out.getName(), frames, mark, true);
    }

    @Test
    public void theFirstGrantRecordsAndStopMergesThePausedSegments() throws Exception {
        // MainActivity's 10010 result: all of this before the service is connected
        controller.bind(activity);
        controller.startProjection(MyApplication.appData.getProjectionManager(), Activity.RESULT_OK, MyApplication.appData.getProjectionIntent());
        controller.configureEncoder(RecordConfig.getVideoWidth(), RecordConfig.getVideoHeight(), RecordConfig.getVideoDpi());
        controller.startRecording();
        // Still 0 straight after startRecording because the connection and start are queued;
        // idle(300) lets them run, and then the status reads 1.
        assertEquals(0, controller.getStatus());

        idle(300);
        assertEquals(1, controller.getStatus());
        assertNotNull(MyApplication.appData.getMediaProjection());
        assertNotNull(ReflectionHelpers.getField(service, "virtualDisplay"));
        assertEquals(View.VISIBLE, pauseButton());
        String first = encode((byte) 1, 3);
        assertTrue(first.startsWith(AppConstants.getVideoSaveDir(activity)));
        controller.pauseRecording();
        // Pausing takes effect at once, with no idling needed.
        assertEquals(2, controller.getStatus());

        idle(1000);
        // Calling startRecording in state 2 resumes with a new recorder, which the next encode
        // fills with two frames marked 2.
        controller.startRecording();
        idle(300);
        encode((byte) 2, 2);
        controller.stopRecording();

        // stopRecording returns the status to 0 right away, and the notification goes back to the
        // start layout without iv_fun_04.
        assertEquals(0, controller.getStatus());
        assertEquals(View.GONE, pauseButton());
        // A first argument of 0 returns recordings (row type 1) here, and 1 returns screenshots
        // (row type 2) in the next test.
        List<FileBean> rows = FileBeanHelper.getInstance().findFileList(0, 1, 20);
        // Only one row exists although two segments were written, because stop merges them into
        // one file.
        assertEquals(1, rows.size());
        assertEquals("新建录屏1", rows.get(0).getName());
        assertEquals(1, rows.get(0).getType());
        List<Sample> frames = Mp4MergerTest.trackOf(MovieCreator.build(rows.get(0).getPath()), "vide").getSamples();
        byte[] marks = new byte[frames.size()];
        // The first byte of each video sample is the mark encode wrote, so {1,1,1,2,2} means three
        // frames of the first segment then two of the second, in order.
        for (int i = 0; i < marks.length; i++) marks[i] = frames.get(i).asByteBuffer().get(0);
        assertArrayEquals(new byte[]{1, 1, 1, 2, 2}, marks);
        // The whole list is compared, so any extra, missing or reordered post during start, pause,
        // resume and stop fails the test.
        assertEquals(List.of(4001, 4002, 4001, 3001, 4004, 4003), events);
    }

    @Test
    public void aScreenshotIsSavedAsPngAndRecorded() throws Exception {
        controller.bind(activity);
        // Requested before the service has connected; idle(150) lets the connection and the
        // capture display set up.
        controller.takeScreenshot();
        idle(150);
        VirtualDisplay display = ReflectionHelpers.getField(service, "virtualDisplay");
        // plays the screen: one frame reaches the reader through the display (its pixels stay blank)
        display.getSurface().unlockCanvasAndPost(display.getSurface().lockCanvas(null));
        // This idle lets the image listener turn the frame into a PNG and save its row.
        idle(200);

        List<FileBean> shots = FileBeanHelper.getInstance().findFileList(1, 1, 20);
        assertEquals(1, shots.size());
        assertEquals(2, shots.get(0).getType());
        assertTrue(shots.get(0).getPath().startsWith(AppConstants.getImageSaveDir(activity)));
        byte[] png = Files.readAllBytes(new File(shots.get(0).getPath()).toPath());
        ImageReader reader = ReflectionHelpers.getField(service, "imageReader");
        // The PNG's width matches the reader's width, so row padding did not widen the saved
        // image.
        assertEquals(reader.getWidth(), BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
        idle(300);
        // After more idling the service has released the capture display and set the field to
        // null.
        assertNull(ReflectionHelpers.getField(service, "virtualDisplay"));
    }

    @Test
    public void aPaddedFrameKeepsEveryColumnOfTheScreen() {
        // two pixels a row, white and black (alpha last in either byte order), then two pixels of
        // row padding
        ByteBuffer row = ByteBuffer.allocate(16).putInt(0xFFFFFFFF).putInt(0x000000FF);
        // The two putInt calls left the position at 8; without rewind the buffer would be read
        // from the padding.
        row.rewind();
        Image.Plane plane = new Image.Plane() {
            // A stride of 16 is 2 pixels × 4 bytes plus 8 bytes of padding, so dividing stride by
            // pixel stride would give 4 columns, not 2.
            public int getRowStride() { return 16; }
            public int getPixelStride() { return 4; }
            public ByteBuffer getBuffer() { return row; }
        };
        Image image = new Image() {
            public int getFormat() { return PixelFormat.RGBA_8888; }
            public int getWidth() { return 2; }
            public int getHeight() { return 1; }
            public long getTimestamp() { return 0; }
            public int getTransform() { return 0; }
            public int getScalingMode() { return 0; }
            public Plane[] getPlanes() { return new Plane[]{plane}; }
            public void close() { }
        };
        // imageToBitmap is private and is called by reflection on the hand-built Image above.
        Bitmap shot = ReflectionHelpers.callInstanceMethod(service, "imageToBitmap", ReflectionHelpers.ClassParameter.from(Image.class, image));
        // A width of 2 shows the padding columns were dropped, and the two colours show the pixels
        // kept their order.
        assertEquals(2, shot.getWidth());
        assertEquals(Color.WHITE, shot.getPixel(0, 0));
        assertEquals(Color.BLACK, shot.getPixel(1, 0));
    }

    @Test
    public void unboundAndDestroyedWhileRecordingTheServiceSavesTheRecording() throws Exception {
        controller.bind(activity);
        controller.startRecording();
        idle(300);
        encode((byte) 1, 3);
        // Unbinding while recording stops it at once and sets the status to 0.
        controller.unbindService(activity);
        assertEquals(0, controller.getStatus());
        // A second unbind must not throw, so repeated unbinding is tolerated.
        controller.unbindService(activity);

        // Called directly to stand for the system destroying the unbound service. It must save the
        // recording as one row and set its recorder and display fields to null.
        service.onDestroy();
        assertEquals(1, FileBeanHelper.getInstance().findFileList(0, 1, 20).size());
        assertNull(ReflectionHelpers.getField(service, "mediaRecorder"));
        assertNull(ReflectionHelpers.getField(service, "virtualDisplay"));
    }

    /** A recorder that cannot start, as when the microphone is busy. */
    @Implements(MediaRecorder.class)
    public static class BusyRecorder extends ShadowMediaRecorder {
        @Implementation
        protected void start() {
            // Every start throws, as a real recorder does when it cannot open its source.
            throw new IllegalStateException("busy");
        }
    }

    @Test
    @Config(shadows = BusyRecorder.class)
    public void aRecorderThatCannotStartLeavesTheRecorderIdle() {
        controller.bind(activity);
        controller.startRecording();
        idle(300);
        // After the failed start the status stays 0, the recorder and display are released, and
        // event 4001 is never posted.
        assertEquals(0, controller.getStatus());
        assertNull(ReflectionHelpers.getField(service, "mediaRecorder"));
        assertNull(ReflectionHelpers.getField(service, "virtualDisplay"));
        assertFalse(events.contains(4001));
    }

    @Test
    public void theAudioSettingPicksTheRecorderSource() {
        controller.bind(activity);
        // This short idle lets the bind connect, so each startRecording below creates the recorder
        // immediately and the shadow can be read without further idling.
        idle(10);
        // flag, audio source, audio encoder (3 sets neither: no sound)
        int[][] rows = {{0, MediaRecorder.AudioSource.DEFAULT, MediaRecorder.AudioEncoder.AAC},
                {2, MediaRecorder.AudioSource.MIC, MediaRecorder.AudioEncoder.DEFAULT}, {3, 0, 0}};
        for (int[] row : rows) {
            // The flag is read on each start, so changing it between iterations changes the
            // recorder's source. In the {3, 0, 0} row both reads give 0, the shadow's value when
            // no audio setter is called.
            MySharedPreferencesMgr.setInt("record_audio_flag", row[0]);
            controller.startRecording();
            MediaRecorder recorder = ReflectionHelpers.getField(service, "mediaRecorder");
            assertEquals(row[1], shadowOf(recorder).getAudioSource());
            assertEquals(row[2], shadowOf(recorder).getAudioEncoder());
            controller.stopRecording();
            idle(1000);
        }
    }

    @Test
    public void startRecordRoutesByMode() {
        controller.bind(activity);
        idle(10);
        // Modes 1 and 2 post events 6 and 8 and start nothing; only mode 3 starts recording, which
        // posts 4001. The events list checks all three.
        ScreenRecordUtils.startRecord(activity, 1, false);
        ScreenRecordUtils.startRecord(activity, 2, false);
        assertEquals(0, controller.getStatus());
        ScreenRecordUtils.startRecord(activity, 3, false);
        assertEquals(1, controller.getStatus());
        assertEquals(List.of(6, 8, 4001), events);
    }
}
