// Stand-in for the Huawei HMS video editor SDK's sdk.util.HVEUtil (a host program, not rebuilt here):
// reads a video file's duration and picture size with android.media.MediaMetadataRetriever.
package com.huawei.hms.videoeditor.sdk.util;

import android.media.MediaMetadataRetriever;

import com.huawei.hms.videoeditor.sdk.bean.HVEVisibleFormatBean;

public class HVEUtil {

    /** The file's properties, or null when it can't be read as a video. */
    public static HVEVisibleFormatBean getVideoProperty(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (duration == null || width == null || height == null) {
                return null;
            }
            return new HVEVisibleFormatBean(Long.parseLong(duration), Integer.parseInt(width), Integer.parseInt(height));
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
