package com.zalveria.record.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.zalveria.record.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The event bus as BaseActivity and BaseFragment register the app's screens on it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenEventsTest {
    static final List<String> received = new ArrayList<>();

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

    public static class EventsFragment extends BaseFragment {
        @Override
        protected Object getContentLayout() {
            return new FrameLayout(requireContext());
        }

        @Override
        public void receiveEvent(BaseEvent event) {
            received.add("fragment " + event.getType() + ":" + event.getData());
        }
    }

    @Test
    public void screensGetEventsFromTheirStartUntilTheyAreDestroyed() {
        received.clear();
        ActivityController<EventsActivity> host = Robolectric.buildActivity(EventsActivity.class).setup();
        assertEquals(Color.TRANSPARENT, host.get().getWindow().getStatusBarColor());
        FragmentManager fm = host.get().getSupportFragmentManager();
        EventsFragment fragment = new EventsFragment();
        fm.beginTransaction().add(android.R.id.custom, fragment).commitNow();

        EventBusUtils.sendEvent(new BaseEvent<>(4001));
        // A new view registers again on its first resume: the bus must keep one registration.
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        EventBusUtils.sendEvent(new BaseEvent<>(4004, "saved.mp4"));
        host.pause().stop().destroy();
        EventBusUtils.sendEvent(new BaseEvent<>(4003));

        assertEquals(Arrays.asList("activity 4001", "fragment 4001:null",
                "activity 4004", "fragment 4004:saved.mp4"), received);
    }
}
