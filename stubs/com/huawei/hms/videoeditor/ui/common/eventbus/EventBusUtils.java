// Stand-in: the event-bus helper of the Huawei video-editor UI module's eventbus package (not in
// Huawei's published module), written over org.greenrobot EventBus's default bus.
package com.huawei.hms.videoeditor.ui.common.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    /** Registers once; a second call for the same subscriber is ignored. */
    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public static void sendEvent(BaseEvent event) {
        EventBus.getDefault().post(event);
    }
}
