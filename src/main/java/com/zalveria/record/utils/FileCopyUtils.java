package com.zalveria.record.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileCopyUtils {

    /**
     * Returns false when the source is missing, not a regular file or unreadable, and on any I/O
     * error. dest is created or truncated.
     */
    public static boolean copyFile(String source, String dest) {
        try {
            // 判断原文件是否存在
            File sourceFile = new File(source);
            if (!sourceFile.exists()) return false;

            // 判断源文件是否是合法的文件
            if (!sourceFile.isFile()) return false;

            if (!sourceFile.canRead()) return false;

            // 复制文件
            try (FileInputStream fileInputStream = new FileInputStream(source);
                 FileOutputStream fileOutputStream = new FileOutputStream(dest)) {
                byte[] bytes = new byte[1024];
                int bytesRead;
                while ((bytesRead = fileInputStream.read(bytes)) != -1) {
                    // Only the bytesRead bytes just read are written, since the last read usually fills
                    // less than the 1024-byte buffer.
                    fileOutputStream.write(bytes, 0, bytesRead);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
