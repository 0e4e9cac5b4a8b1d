/*
 * Exercises FileBeanHelper against each test's own database while listening on the event bus for
 * what each write posts. setUp clears the singleton so that getInstance opens a helper on the
 * current application. It then seeds the app's last inserted id from that helper, as the main
 * screen does. Every insert, update and delete is expected to post one event of type 3001,
 * collected in order in events. bean builds a row whose path and time both come from the given
 * time string.
 */
package com.zalveria.record.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.zalveria.record.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The recordings database: default names, paging by state newest first, update, delete, refresh 3001. */
@RunWith(RobolectricTestRunner.class)
public class FileBeanHelperTest {

    /**
     * Event types in arrival order; the list starts empty for each test because JUnit makes a new
     * instance per test.
     */
    private final List<Integer> events = new ArrayList<>();

    /**
     * EventBus calls this for every posted BaseEvent once setUp has registered the instance.
     */
    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        events.add(event.getType());
    }

    @Before
    public void setUp() {
        // each test's application opens its own database; the helper is made once per process
        ReflectionHelpers.setStaticField(FileBeanHelper.class, "fileBeanHelper", null);
        // as MainActivity.initData does on start
        MyApplication.appData.setInsertDataId(FileBeanHelper.getInstance().getInsertDataId());
        // Unregistered again in tearDown, so an instance from an earlier test does not keep
        // collecting.
        EventBusUtils.register(this);
    }

    @After
    public void tearDown() {
        EventBusUtils.unregister(this);
    }

    /**
     * The name passed here is replaced on insert, as the first test shows.
     */
    private static FileBean bean(String time, int type, int state) {
        return new FileBean("x", "/sdcard/" + time, "1KB", time, type, state);
    }

    @Test
    public void insertNamesEachKindAfterTheLastIdAndRefreshesTheList() {
        FileBeanHelper helper = FileBeanHelper.getInstance();
        FileBean video = bean("2024-01-01 10:00:00", 1, 0);
        FileBean shot = bean("2024-01-01 10:00:01", 2, 1);
        FileBean edited = bean("2024-01-01 10:00:02", 1, 2);

        // Each insert takes the next id and gets a default name from its type and state with that
        // id appended: the type-1 state-0 row gets 1, the type-2 row gets 2 and the type-1 state-2
        // row gets 3.
        helper.insertFileBean(video);
        helper.insertFileBean(shot);
        helper.insertFileBean(edited);

        assertEquals("新建录屏1", video.getName());
        assertEquals("新建截图2", shot.getName());
        assertEquals("编辑录屏3", edited.getName());
        assertEquals(3, edited.getId());
        // The helper also advances the app's stored last id, which reaches 3 after three inserts.
        assertEquals(3, MyApplication.appData.getInsertDataId());
        assertEquals(List.of(3001, 3001, 3001), events);
    }

    @Test
    public void pagesByStateNewestFirst() {
        FileBeanHelper helper = FileBeanHelper.getInstance();
        helper.insertFileBean(bean("2024-01-01 10:00:00", 1, 0));
        helper.insertFileBean(bean("2024-03-01 10:00:00", 1, 0));
        helper.insertFileBean(bean("2024-02-01 10:00:00", 2, 1));
        helper.insertFileBean(bean("2024-02-01 10:00:00", 1, 0));

        List<String> page1 = new ArrayList<>();
        // The arguments read as state, 1-based page and page size. The three state-0 rows sort
        // newest first; page 1 of size 2 takes the two newest and page 2 the one left over.
        for (FileBean f : helper.findFileList(0, 1, 2)) page1.add(f.getTime());
        List<FileBean> page2 = helper.findFileList(0, 2, 2);
        List<FileBean> shots = helper.findFileList(1, 1, 20);

        assertEquals(List.of("2024-03-01 10:00:00", "2024-02-01 10:00:00"), page1);
        assertEquals(1, page2.size());
        assertEquals("2024-01-01 10:00:00", page2.get(0).getTime());
        assertEquals(1, shots.size());
        assertEquals(2, shots.get(0).getType());
        // No row has state 2, so its page is an empty list rather than null.
        assertTrue(helper.findFileList(2, 1, 20).isEmpty());
    }

    @Test
    public void updateRenamesAndDeleteRemoves() {
        FileBeanHelper helper = FileBeanHelper.getInstance();
        FileBean video = bean("2024-01-01 10:00:00", 1, 0);
        helper.insertFileBean(video);

        video.setName("会议");
        helper.updateFileBean(video);
        // The update matches the row by the id the insert set, so the new name comes back from the
        // list.
        assertEquals("会议", helper.findFileList(0, 1, 20).get(0).getName());

        helper.deleteFileBean(video);
        assertTrue(helper.findFileList(0, 1, 20).isEmpty());
        // Insert, update and delete each posted exactly one 3001 event.
        assertEquals(List.of(3001, 3001, 3001), events);
    }
}
