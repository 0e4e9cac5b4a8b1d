/*
 * Writes a bitmap as a full-quality JPEG into the app's image directory, then broadcasts a
 * media-scanner request so the file gets indexed. The result is what compress reported, or false
 * when opening, writing or closing the file throws.
 */
package com.zalveria.record.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件存储相关工具类
 */
public class BitmapSaver {

    /**
     * 保存图片
     * @param fileName 图片名称
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        File dir = new File(AppConstants.getImageSaveDir(context));
        if (!dir.exists()) {
            // mkdir creates only the last directory level, so the parent path must already exist.
            dir.mkdir();
        }

        File file = new File(dir, fileName);
        String path = file.getAbsolutePath();

        try {
            FileOutputStream os = new FileOutputStream(path);
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();

            Uri data = Uri.fromFile(file);
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data);
            context.sendBroadcast(scannerIntent);
            return success;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
