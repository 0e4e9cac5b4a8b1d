package com.zalveria.record.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The event bus as FrameworkFragment registers its screens on it. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkFragmentEventsTest {

    public static class EventsFragment extends FrameworkFragment {
        final List<Object> received = new ArrayList<>();

        @Override
        protected Object getContentLayout() {
            return new FrameLayout(requireContext());
        }

        @Override
        protected void initView(View rootView) {
        }

        @Override
        protected boolean shouldRegisterEventBus() {
            return true;
        }

        @Override
        public void receiveEvent(BaseEvent event) {
            received.add(event.getType() + ":" + event.getData());
        }
    }

    @Test
    public void aScreenGetsEventsFromItsFirstResumeUntilItIsDestroyed() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentManager fm = host.get().getSupportFragmentManager();
        EventsFragment fragment = new EventsFragment();
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow();

        EventBusUtils.sendEvent(new BaseEvent<>(4001));
        // A new view registers again on its first resume: the bus must keep one registration.
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        EventBusUtils.sendEvent(new BaseEvent<>(4004, "saved.mp4"));
        host.pause().stop().destroy();
        EventBusUtils.sendEvent(new BaseEvent<>(4003));

        assertEquals(Arrays.asList("4001:null", "4004:saved.mp4"), fragment.received);
    }
}
