package com.zalveria.record.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

    @Test
    public void durationsShowHoursOnlyWhenThereAreAny() {
        assertEquals("00:59", DateTimeUtils.formatDurationAuto(59_999));
        assertEquals("01:00:05", DateTimeUtils.formatDurationAuto(3_605_000));
        assertEquals("25:00:00", DateTimeUtils.formatDurationHms(90_000_000));
    }

    @Test
    public void fileSizeIsReadFromTheFile() throws Exception {
        File file = File.createTempFile("segment", ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        assertEquals(FileSizeUtils.formatSize(2048), FileSizeUtils.getFileSize(file.getPath()));
        assertEquals("2.00KB", FileSizeUtils.formatSize(2048));
    }
}
