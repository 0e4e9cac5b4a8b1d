/*
 * Turns a path into a readable size. getFileSize sums every file under a directory through
 * getFileSizes, or measures a single file through getFileBytes. formatSize then scales the byte
 * total by powers of 1024 and shows two decimals.
 */
package com.zalveria.record.utils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class FileSizeUtils {

    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        String wrongSize = "0B";
        if (size == 0) {
            return wrongSize;
        }
        // The thresholds are 1024, 1024² and 1024³. For example, 1536 bytes gives 1536 / 1024 =
        // 1.5, which "#.00" formats as "1.50KB", and 512 bytes gives "512.00B".
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 调用此方法自动计算指定文件或指定文件夹的大小并进行单位换算
     *
     * @param filePath 需要计算的文件或文件夹的路径
     * @return 计算好的带B、KB、MB或GB单位的大小(保留两位小数)
     */
    public static String getFileSize(String filePath) {
        File file = new File(filePath);
        long totalBytes = 0;
        // Any failure while measuring leaves totalBytes at 0, so the result is "0B".
        try {
            if (file.isDirectory()) {
                totalBytes = getFileSizes(file);
            } else {
                totalBytes = getFileBytes(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatSize(totalBytes);
    }


    private static long getFileBytes(File file) throws Exception {
        long size = 0;
        // A missing path is created as an empty file and reported as 0 bytes.
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                // The size comes from the channel of an open stream, so the file has to be
                // readable.
                size = fis.getChannel().size();
            }
        } else {
            file.createNewFile();
        }
        return size;
    }

    /**
     * This recursively sums every file under dir, including nested directories.
     */
    private static long getFileSizes(File dir) throws Exception {
        long size = 0;
        // listFiles returns null for an unreadable directory. The exception that follows ends the
        // whole walk, and getFileSize then reports "0B".
        File children[] = dir.listFiles();
        for (int i = 0; i < children.length; i++) {
            if (children[i].isDirectory()) {
                size = size + getFileSizes(children[i]);
            } else {
                size = size + getFileBytes(children[i]);
            }
        }
        return size;
    }

}
