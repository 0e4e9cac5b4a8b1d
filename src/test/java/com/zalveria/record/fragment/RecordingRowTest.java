/*
 * Seeds the recording database with one video and one screenshot written to the app's save
 * folders, opens the main screen's first tab and drives a row. The tests cover tapping the
 * thumbnail, the more-menu actions, export to the album, and opening the editor and saving from
 * it. Most actions are gated first by login and then by membership, so tests save a user between
 * taps and read the resulting toast or started activity. Work done on worker threads is awaited by
 * polling the main looper, and taps on ClickThrottle-guarded views wait out its interval.
 */
package com.zalveria.record.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.video.player.lib.manager.VideoPlayerManager;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.data.bean.User;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.activity.LoginActivity;
import com.zalveria.record.activity.LookPhotoActvitiy;
import com.zalveria.record.activity.MainActivity;
import com.zalveria.record.activity.VideoPlayActivity;
import com.zalveria.record.adapter.VScreencapListAdapter;
import com.zalveria.record.data.db.FileBean;
import com.zalveria.record.data.db.FileBeanHelper;
import com.zalveria.record.dialog.BaseDialog;
import com.zalveria.record.utils.AppConstants;
import com.zalveria.record.view.HomeTabGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** A recording's row: preview, the menu (rename, delete, share, edit), export and the editor, behind the login and VIP checks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordingRowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The first tab's fragment; its fragments list holds the video page at 0 and the screenshot
     * page at 1.
     */
    private ScreencapManageFragment tab;
    private ActivityController<MainActivity> main;
    private FileBean video;
    private FileBean shot;

    @Before
    public void setUp() throws Exception {
        // Drops the cached helper so this test's database is used, then seeds the app's insert id
        // from it before any rows go in.
        ReflectionHelpers.setStaticField(FileBeanHelper.class, "fileBeanHelper", null);
        MyApplication.appData.setInsertDataId(FileBeanHelper.getInstance().getInsertDataId());
        File clip = new File(AppConstants.getVideoSaveDir(app), "clip.mp4");
        // The export test compares the album copy with these four bytes byte for byte.
        Files.write(clip.toPath(), new byte[]{1, 2, 3, 4});
        File png = new File(AppConstants.getImageSaveDir(app), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8x8 PNG gives the screenshot row a real image, and native graphics mode lets
            // compress produce actual bytes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The video shows on page 0 and the screenshot on page 1.
        video = new FileBean("", clip.getPath(), "4B", "2024-01-01 10:00:00", 1, 0);
        shot = new FileBean("", png.getPath(), "1KB", "2024-01-01 10:00:00", 2, 1);
        FileBeanHelper.getInstance().insertFileBean(video);
        FileBeanHelper.getInstance().insertFileBean(shot);
        // Robolectric's retriever returns no metadata unless it is registered, so duration, width
        // and height are given for the clip's path.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        // Lets the mp4 extension resolve to video/mp4, the type the share test expects on the send
        // intent.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        // Tab 0 holds the recordings list, whose fragment is then found by tag.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((HomeTabGroup) main.get().findViewById(R.id.tab_group_layout)).getTabAt(0).performClick();
        idle();
        tab = (ScreencapManageFragment) main.get().getSupportFragmentManager().findFragmentByTag("ScreencapManageFragment");
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
    }

    private static void idle() {
        // Runs 100 ms of main-looper time, enough for posted UI work and short delays after a tap.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds, for work that a worker thread hands back to it. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 100 ms looper time plus a 20 ms real sleep give background threads
        // time to finish and post back; the final assert fails if the condition never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private Intent next() {
        // Read from the application's shadow, because these tests start activities from several
        // different activities.
        return shadowOf(app).getNextStartedActivity();
    }

    private View row(int page) {
        // The first child of the page's list: the only recording's row, or the empty view once the
        // list is empty, as the delete test expects.
        RecyclerView list = tab.fragments.get(page).getView().findViewById(R.id.recyclerView);
        return list.getChildAt(0);
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps a view that ClickThrottle guards, then waits out the 500 ms in which it ignores taps. */
    private static void tapThrottled(View view) throws InterruptedException {
        tap(view);
        // The wait is a real sleep rather than looper time, with 50 ms of margin over the throttle
        // window.
        Thread.sleep(550);
    }

    private void menu(int page, int item) throws InterruptedException {
        // Opens the row's more menu, then taps the chosen item in the dialog it showed.
        tap(row(page).findViewById(R.id.iv_more));
        tap(ShadowDialog.getLatestDialog().findViewById(item));
    }

    private BaseDialog dialog(int page) {
        List<Fragment> shown = tab.fragments.get(page).getChildFragmentManager().getFragments();
        // The last child fragment of the page is the dialog shown most recently.
        return (BaseDialog) shown.get(shown.size() - 1);
    }

    private void signIn(boolean vip) {
        // A default user with only the membership status set; saving it also signs the user in,
        // which is the first gate the row actions check.
        User user = new User();
        user.setMStatus(vip);
        AhzyLib.INSTANCE.saveUser(app, user);
    }

    /** The latest toast's text, also for utilcode's toasts, which show their text in their own view. */
    private static String toast() {
        // Returns null when no toast has shown.
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        View message = view == null ? null : view.findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void assertStarted(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private static void assertVipPage(Intent intent) {
        // The VIP page is recognised by the fragment's class name appearing in the intent extras.
        assertTrue(intent.getExtras().toString().contains("VipFragment"));
    }

    @Test
    public void tapPlaysAVideoAndShowsAScreenshotWhoseSaveIsGated() throws Exception {
        // Registers the clip's length with the media player shadow so the player can prepare and
        // start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        tap(row(0).findViewById(R.id.iv_record_thumb));
        Intent play = next();
        assertStarted(VideoPlayActivity.class, play);
        assertEquals(video.getPath(), play.getStringExtra("path"));
        assertEquals("新建录屏1", play.getStringExtra("title"));
        Robolectric.buildActivity(VideoPlayActivity.class, play).setup();
        idle();
        assertTrue(VideoPlayerManager.getInstance().isPlaying());

        tab.viewPager.setCurrentItem(1);
        idle();
        tap(row(1).findViewById(R.id.iv_record_thumb));
        Intent look = next();
        assertStarted(LookPhotoActvitiy.class, look);
        Activity photo = Robolectric.buildActivity(LookPhotoActvitiy.class, look).setup().get();
        View save = photo.findViewById(R.id.tv_save_phone);
        // Saving the screenshot walks the gates in order: signed out starts login, a non-VIP gets
        // the VIP page, and a VIP with storage permission saves and gets the success toast.
        tapThrottled(save);
        assertStarted(LoginActivity.class, next());
        signIn(false);
        tapThrottled(save);
        assertVipPage(next());
        signIn(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapThrottled(save);
        await(() -> "保存成功".equals(toast()));
    }

    @Test
    public void menuRenamesRefusingAnEmptyNameAndDeletes() throws Exception {
        menu(0, R.id.tv_select_rename);
        View rename = dialog(0).getView();
        EditText name = rename.findViewById(R.id.edit_content);
        assertEquals("新建录屏1", name.getText().toString());
        // A name of only spaces is refused with a toast, and the stored name stays unchanged.
        name.setText("  ");
        tapThrottled(rename.findViewById(R.id.tv_sure));
        assertEquals("文件名称不能为空~", toast());
        assertEquals("新建录屏1", FileBeanHelper.getInstance().findFileList(0, 1, 10).get(0).getName());
        name.setText("会议");
        tapThrottled(rename.findViewById(R.id.tv_sure));
        assertEquals("会议", FileBeanHelper.getInstance().findFileList(0, 1, 10).get(0).getName());

        menu(0, R.id.tv_btn_delete);
        // Confirming the delete removes the only video, so the list's first child becomes the
        // empty view.
        tapThrottled(dialog(0).getView().findViewById(R.id.tv_sure));
        assertTrue(FileBeanHelper.getInstance().findFileList(0, 1, 10).isEmpty());
        assertNotNull(row(0).findViewById(R.id.tv_empty));
    }

    @Test
    public void shareSendsTheFileThroughTheProviderToTheChosenApp() throws Exception {
        // Share checks only login first: signed out, it starts the login page.
        menu(0, R.id.tv_select_share);
        assertStarted(LoginActivity.class, next());
        signIn(true);
        menu(0, R.id.tv_select_share);
        RecyclerView targets = dialog(0).getView().findViewById(R.id.share_recycler);
        // The share dialog lists three targets, and the first one gives a not-installed toast
        // while its package is absent.
        assertEquals(3, targets.getAdapter().getItemCount());
        tap(targets.getChildAt(0));
        assertTrue(toast().startsWith("未安装微信客户端"));

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The first target only looks for a package with this name, so installing it in the
        // package manager shadow is enough.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        menu(0, R.id.tv_select_share);
        targets = dialog(0).getView().findViewById(R.id.share_recycler);
        tap(targets.getChildAt(0));
        Intent send = next();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The file goes out as an explicit ACTION_SEND to that package's share activity, typed
        // video/mp4 and streamed through the app's provider authority, whose path maps the video
        // folder.
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", send.getComponent().getClassName());
        assertEquals("video/mp4", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zalveria.record.provider", stream.getAuthority());
        assertEquals("/app_dcim/video/clip.mp4", stream.getPath());
    }

    @Test
    public void exportCopiesTheVideoAndSavesTheScreenshotForVipsOnly() throws Exception {
        View download = row(0).findViewById(R.id.iv_download);
        // Export gates: signed out starts login, and a non-VIP gets a recharge toast and the VIP
        // page.
        tap(download);
        assertStarted(LoginActivity.class, next());
        signIn(false);
        tap(download);
        assertEquals("充值会员即可导出哦", toast());
        assertVipPage(next());

        signIn(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(download);
        // A VIP export copies the video into the package's folder under DCIM, and the copy matches
        // the source byte for byte.
        await(() -> "已保存至相册".equals(toast()));
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                app.getPackageName() + "/clip.mp4");
        assertArrayEquals(Files.readAllBytes(new File(video.getPath()).toPath()), Files.readAllBytes(album.toPath()));

        tab.viewPager.setCurrentItem(1);
        idle();
        // Exporting a screenshot saves through its own path and reports with a different toast.
        tap(row(1).findViewById(R.id.iv_download));
        await(() -> "已成功保存至相册".equals(toast()));
    }

    @Test
    public void editOpensTheEditorWithTheClipWhoseSaveIsStoredAsAnEditedVideo() throws Exception {
        signIn(false);
        // Signed in but not VIP, the crop icon gives a toast and the VIP page.
        tap(row(0).findViewById(R.id.iv_crop));
        assertEquals("充值会员即可剪辑哦", toast());
        assertVipPage(next());

        signIn(true);
        menu(0, R.id.tv_select_edit);
        Intent edit = next();
        assertStarted(VideoClipsActivity.class, edit);
        // The crop icon and the menu's edit item start the same editor component.
        tap(row(0).findViewById(R.id.iv_crop));
        assertEquals(edit.getComponent(), next().getComponent());
        // The editor receives the clip as the first MediaData of the select_result list.
        ArrayList<MediaData> clips = edit.getParcelableArrayListExtra("select_result");
        assertEquals(video.getPath(), clips.get(0).getPath());

        VideoClipsActivity editor = Robolectric.buildActivity(VideoClipsActivity.class, edit).setup().get();
        // The test taps the second child of the editor's root view to save.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        tap(root.getChildAt(1));
        // the main screen stores the edited file (event 3) and the list turns to the edited videos (4006)
        List<FileBean> edited = FileBeanHelper.getInstance().findFileList(2, 1, 10);
        assertEquals(1, edited.size());
        assertTrue(new File(edited.get(0).getPath()).exists());
        RecyclerView list = tab.fragments.get(0).getView().findViewById(R.id.recyclerView);
        assertEquals(edited.get(0).getId(), ((VScreencapListAdapter) list.getAdapter()).getData().get(0).getId());
    }
}
