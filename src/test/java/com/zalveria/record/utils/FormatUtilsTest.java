/*
 * Checks small app utilities: duration formatting with and without an hours part, a file's size
 * read from disk, copying a video into the DCIM folder named after the package, and URL decoding
 * that keeps a bare percent sign.
 */
package com.zalveria.record.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilsTest {

    @Test
    public void durationsShowHoursOnlyWhenThereAreAny() {
        // 59,999 ms is 59.999 s and shows as "00:59" with no hours part; 3,605,000 ms is 1 h 0 min
        // 5 s, so hours appear.
        assertEquals("00:59", DateTimeUtils.formatDurationAuto(59_999));
        assertEquals("01:00:05", DateTimeUtils.formatDurationAuto(3_605_000));
        // 90,000,000 ms is 25 hours, and formatDurationHms does not wrap hours at 24.
        assertEquals("25:00:00", DateTimeUtils.formatDurationHms(90_000_000));
    }

    @Test
    public void fileSizeIsReadFromTheFile() throws Exception {
        File file = File.createTempFile("segment", ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        // Comparing with formatSize(2048) only checks that getFileSize uses the file's byte
        // length; the next line fixes the format, 2048 / 1024 = 2 shown as "2.00KB".
        assertEquals(FileSizeUtils.formatSize(2048), FileSizeUtils.getFileSize(file.getPath()));
        assertEquals("2.00KB", FileSizeUtils.formatSize(2048));
    }

    @Test
    public void theFirstVideoSavedToTheAlbumMakesItsFolder() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File video = File.createTempFile("clip", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // The copy lands in DCIM/<package name>/ under the temp file's own name, with the same
        // bytes.
        assertTrue(VideoAlbumUtils.saveVideoToAlbum(app, video.getPath()));
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                app.getPackageName() + "/" + video.getName());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(album.toPath()));
    }

    @Test
    public void aUrlWithABarePercentSignIsDecodedByItsKnownEscapes() {
        // The escaped characters are decoded and the trailing bare "%" is kept as it is.
        assertEquals("https://a.example/?off=50%", CommonUtils.decodeUrl("https%3A%2F%2Fa.example%2F%3Foff%3D50%"));
    }
}
