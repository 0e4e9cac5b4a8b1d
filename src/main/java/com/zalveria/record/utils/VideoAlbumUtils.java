/*
 * Puts recorded MP4 files into the device's shared video collection. saveVideoToAlbum, the public
 * entry point, copies the file byte for byte into DCIM under a folder named after the package,
 * then asks the media scanner to index the copy. The two ContentValues builders describe a media
 * store row: the legacy form points at the file's absolute path, while the scoped form names a
 * relative DCIM folder. insertVideoToMediaStore and saveVideoScoped insert such a row and then
 * broadcast a scan request for the returned URI. saveVideoScoped first streams the bytes into the
 * row through copyToScopedUri.
 */
package com.zalveria.record.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class VideoAlbumUtils {
    private static void copyToScopedUri(Context context, ContentResolver contentResolver, File file, Uri contentUri) throws IOException {
        // Acts only when both the device and the app's target SDK are Android 10 (Q) or later;
        // otherwise nothing is written and the source file stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            // 把文件内容写入媒体库条目，然后删除原文件
            OutputStream outputStream = contentResolver.openOutputStream(contentUri);
            Files.copy(file.toPath(), outputStream);
            outputStream.close();
            // The source is deleted only after the copy and close finished without an exception.
            file.delete();
        }
    }

    /**
     * All three date fields get the one timestamp passed in, and SIZE is the file length at the
     * moment of the call.
     */
    public static ContentValues buildLegacyVideoValues(Context context, File file, long timestamp) {
        ContentValues result = new ContentValues();
        result.put(MediaStore.Video.Media.TITLE, file.getName());
        result.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        result.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        result.put(MediaStore.Video.Media.DATE_TAKEN, timestamp);
        result.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp);
        result.put(MediaStore.Video.Media.DATE_ADDED, timestamp);
        // DATA ties the row to the file's current path; the file itself is neither moved nor
        // copied.
        result.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        result.put(MediaStore.Video.Media.SIZE, file.length());
        return result;
    }

    public static ContentValues buildScopedVideoValues(Context context, File file, long timestamp) {
        ContentValues result = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the row is placed in DCIM/<package name>; older versions get
            // no folder column at all.
            result.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        }
        result.put(MediaStore.Video.Media.TITLE, file.getName());
        result.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        result.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        result.put(MediaStore.Video.Media.DATE_TAKEN, timestamp);
        result.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp);
        result.put(MediaStore.Video.Media.DATE_ADDED, timestamp);
        result.put(MediaStore.Video.Media.SIZE, file.length());
        return result;
    }


    public static String getFileName(String filePath) {
        String[] strings = filePath.split("/");
        // Returns the text after the last slash: "dir/" gives "dir", and "/" splits to an empty
        // array, so "/" itself comes back.
        return strings.length > 0 ? strings[strings.length - 1] : filePath;
    }


    public static void insertVideoToMediaStore(Context context, File file) {
        ContentResolver contentResolver = context.getContentResolver();

        ContentValues contentValues = buildLegacyVideoValues(context, file, System.currentTimeMillis());
        // The URI of the inserted row, which may be null, becomes the data of the scan broadcast.
        Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);

        context.sendBroadcast(mediaScanIntent);
    }

    public static boolean saveVideoToAlbum(Context context, String videoFile) {
        // Always takes the stream-copy path below, never the scoped insert.
        return copyVideoToAlbum(context, videoFile);
    }





    private static boolean saveVideoScoped(Context context, String videoFile) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            File file = new File(videoFile);
            ContentValues values = buildScopedVideoValues(context, file, System.currentTimeMillis());
            Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Uri insertedUri = contentResolver.insert(collection, values);
            copyToScopedUri(context, contentResolver, file, insertedUri);


            // Reuses the same values object for a second, separate update that only sets
            // IS_PENDING to 0.
            values.clear();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(insertedUri, values, null, null);

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(insertedUri);

            context.sendBroadcast(mediaScanIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the insert, the copy, the update or the broadcast ends here with
            // false.
            return false;
        }

    }

    private static boolean copyVideoToAlbum(Context context, String videoFile) {
        // Writes to DCIM/<package name>/<source name> in shared storage. The package folder is
        // created here when it does not exist yet.
        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File result = null;

        File origin = new File(videoFile);
        // The copy keeps the source's file name, so saving two files with the same name overwrites
        // the earlier copy.
        result = new File(dcimDir, context.getPackageName() + File.separator + origin.getName());
        result.getParentFile().mkdirs();
        BufferedOutputStream bos = null;
        FileInputStream fis = null;
        try {
            // 使用文件流将视频数据复制文件
            fis = new FileInputStream(origin);
            bos = new BufferedOutputStream(new FileOutputStream(result));
            int len = 0;
            byte[] buf = new byte[1024];
            // read returns -1 at the end of the file, which stops the loop; each pass moves at
            // most 1 KB.
            while ((len = fis.read(buf)) > 0) {
                bos.write(buf, 0, len);
            }
            // Closing flushes the last bytes before the scan; a failed flush is a failed save.
            bos.close();
            // 通知相册更新
            MediaScannerConnection.scanFile(context, new String[]{result.getAbsolutePath()}, new String[]{"video/*"},
                    (path, uri) -> {
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Failures such as a missing source file return false; a partly written copy is left
            // where it is.
            return false;
        } finally {
            // 关流
            try {
                // After a copy the buffered stream is closed already; a second close does nothing.
                if (fis != null) {
                    fis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached after a successful copy, and the source file is kept. The scan started above
        // runs asynchronously with an empty callback, so true does not mean the album has indexed
        // the copy yet.
        return true;
    }

}
