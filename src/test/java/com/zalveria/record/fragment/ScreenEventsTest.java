/*
 * Hosts a minimal BaseActivity subclass with one BaseFragment subclass under Robolectric and
 * checks what the two base classes do with the app's event bus and with fragment work. Both
 * screens append every event they receive to one static list, so the first test reads the exact
 * order and count of deliveries across a fragment's view being rebuilt and the activity being
 * destroyed. The second test checks that recreating the fragment's view disposes an open
 * subscription while a new one still delivers, and that updateLoadMoreState ends load-more for a
 * short staggered list.
 */
package com.zalveria.record.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.zalveria.record.activity.BaseActivity;
import com.zalveria.record.activity.ResultObserver;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The event bus as BaseActivity and BaseFragment register the app's screens on it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenEventsTest {
    /**
     * Static so the nested screen classes can write to it without a reference to the test; the
     * first test clears it before use.
     */
    static final List<String> received = new ArrayList<>();

    /**
     * Its content is a FrameLayout with id android.R.id.custom, the container both tests add the
     * fragment to.
     */
    public static class EventsActivity extends BaseActivity {
        @Override
        protected void initView(Bundle savedInstanceState) {
            FrameLayout content = new FrameLayout(this);
            content.setId(android.R.id.custom);
            setContentView(content);
        }

        @Override
        protected void initData() {
        }

        @Override
        public void receiveEvent(BaseEvent baseEvent) {
            received.add("activity " + baseEvent.getType());
        }
    }

    /**
     * getContentLayout returns an Object, so this fragment hands back a ready view instead of a
     * layout id.
     */
    public static class EventsFragment extends BaseFragment {
        @Override
        protected Object getContentLayout() {
            return new FrameLayout(requireContext());
        }

        @Override
        public void receiveEvent(BaseEvent event) {
            // Appends the event's data, which prints as "null" for an event sent without data.
            received.add("fragment " + event.getType() + ":" + event.getData());
        }
    }

    @Test
    public void screensGetEventsFromTheirStartUntilTheyAreDestroyed() {
        received.clear();
        ActivityController<EventsActivity> host = Robolectric.buildActivity(EventsActivity.class).setup();
        // BaseActivity leaves the status bar transparent.
        assertEquals(Color.TRANSPARENT, host.get().getWindow().getStatusBarColor());
        FragmentManager fm = host.get().getSupportFragmentManager();
        EventsFragment fragment = new EventsFragment();
        fm.beginTransaction().add(android.R.id.custom, fragment).commitNow();

        EventBusUtils.sendEvent(new BaseEvent<>(4001));
        // A new view registers again on its first resume: the bus must keep one registration.
        fm.beginTransaction().detach(fragment).commitNow();
        // Detaching destroys the fragment's view and attaching builds a new one.
        fm.beginTransaction().attach(fragment).commitNow();
        EventBusUtils.sendEvent(new BaseEvent<>(4004, "saved.mp4"));
        // After destroy, event 4003 reaches neither screen.
        host.pause().stop().destroy();
        EventBusUtils.sendEvent(new BaseEvent<>(4003));

        // Each event reaches the activity before the fragment, and 4004 reaches the fragment only
        // once after its view was rebuilt.
        assertEquals(Arrays.asList("activity 4001", "fragment 4001:null",
                "activity 4004", "fragment 4004:saved.mp4"), received);
    }

    @Test
    public void aFragmentsNextViewGetsItsResultsAndAFewStaggeredItemsNeedNoLoadMore() throws InterruptedException {
        ActivityController<EventsActivity> host = Robolectric.buildActivity(EventsActivity.class).setup();
        FragmentManager fm = host.get().getSupportFragmentManager();
        EventsFragment fragment = new EventsFragment();
        fm.beginTransaction().add(android.R.id.custom, fragment).commitNow();
        List<String> got = new ArrayList<>();
        ResultObserver<String> first = new ResultObserver<String>(null) {
            @Override public void onSuccess(String response) { }
            @Override public void onFailure(int code, String error) { }
        };
        // Observable.never() never completes, so only disposal can end this subscription; the
        // check after reattaching shows the view's rebuild disposed it.
        fragment.subscribe(Observable.never(), first);
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        assertTrue(first.isDisposed());
        // The new view's subscription still delivers its result to onSuccess.
        fragment.subscribe(Observable.just("result"), new ResultObserver<String>(null) {
            @Override public void onSuccess(String response) { got.add(response); }
            @Override public void onFailure(int code, String error) { got.add(error); }
        });
        // two items in three spans: all of them show
        RecyclerView list = new RecyclerView(host.get());
        list.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, Arrays.asList("a", "b")) {
            @Override protected void convert(BaseViewHolder helper, String item) { }
            // Records the flag instead of ending load-more, so the test sees what
            // updateLoadMoreState asked for.
            @Override public void loadMoreEnd(boolean gone) { got.add("end, gone " + gone); }
        };
        list.setAdapter(adapter);
        ((FrameLayout) host.get().findViewById(android.R.id.custom)).addView(list);
        // Two items in three spans all fit on screen, so updateLoadMoreState is expected to call
        // loadMoreEnd(true).
        fragment.updateLoadMoreState(list, adapter);
        // Polls up to 200 rounds, each a real 5 ms sleep and 10 ms of looper time, until both
        // entries arrive; the real sleep leaves time for work running off the main thread.
        for (int i = 0; i < 200 && got.size() < 2; i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        // Sorted because the two entries can arrive in either order.
        Collections.sort(got);
        assertEquals(Arrays.asList("end, gone true", "result"), got);
    }
}
