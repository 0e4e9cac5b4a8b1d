// Stand-in: the app's event object as the Huawei video-editor UI module's eventbus package names it
// (that class is not in Huawei's published module). A type code and an optional payload, posted
// through EventBusUtils over org.greenrobot EventBus.
package com.huawei.hms.videoeditor.ui.common.eventbus;

public class BaseEvent<T> {
    private final int type;
    private final T data;

    public BaseEvent(int type) {
        this(type, null);
    }

    public BaseEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
