// Stand-in for the Huawei HMS video editor SDK's sdk.bean.HVEVisibleFormatBean (a host program, not rebuilt
// here): a video's duration and picture size as HVEUtil.getVideoProperty reads them.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEVisibleFormatBean {
    private final long duration;
    private final int width;
    private final int height;

    public HVEVisibleFormatBean(long duration, int width, int height) {
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
