/*
 * Builds real MP4 segments from synthetic tracks with mp4parser, joins them with Mp4Merger and
 * reads the result back with MovieCreator, as plain JUnit tests without Robolectric. Every sample
 * is 16 bytes all set to one mark byte, so the first byte of a merged sample shows which segment
 * it came from. Each test writes its segments and output into a fresh temporary folder.
 */
package com.zalveria.record.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.sampleentry.AudioSampleEntry;
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.SampleImpl;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The pause/stop merge: real MP4 segments, written by mp4parser here, joined by Mp4Merger. */
public class Mp4MergerTest {

    /**
     * JUnit makes a new folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A track of {@code count} samples, each filled with {@code mark}. */
    public static Track track(String handler, int count, byte mark) {
        SampleDescriptionBox stsd = new SampleDescriptionBox();
        // One sample entry without codec configuration: "avc1" for a "vide" track, "mp4a" for any
        // other handler.
        stsd.addBox(handler.equals("vide") ? new VisualSampleEntry("avc1") : new AudioSampleEntry("mp4a"));
        List<Sample> samples = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            byte[] data = new byte[16];
            Arrays.fill(data, mark);
            samples.add(new SampleImpl(ByteBuffer.wrap(data)));
        }
        long[] durations = new long[count];
        // Every sample lasts 1000 ticks at a timescale of 30000, so a three-sample track runs 3000
        // ticks.
        Arrays.fill(durations, 1000);
        TrackMetaData meta = new TrackMetaData();
        meta.setTimescale(30000);
        return new AbstractTrack(handler) {
            public SampleDescriptionBox getSampleDescriptionBox() { return stsd; }
            public long[] getSampleDurations() { return durations; }
            public TrackMetaData getTrackMetaData() { return meta; }
            public String getHandler() { return handler; }
            public List<Sample> getSamples() { return samples; }
            public void close() { }
        };
    }

    /** Writes a small MP4 segment with a video track and, if {@code audio}, an audio track. */
    public static String segment(File dir, String name, int frames, byte mark, boolean audio) throws Exception {
        Movie movie = new Movie();
        movie.addTrack(track("vide", frames, mark));
        if (audio) {
            // The audio track gets the same sample count and mark as the video.
            movie.addTrack(track("soun", frames, mark));
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // DefaultMp4Builder lays out the movie's boxes and writes them through the file's
            // channel, which try-with-resources closes.
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        return file.getPath();
    }

    /**
     * Returns the first track with the given handler, or null when there is none.
     */
    public static Track trackOf(Movie movie, String handler) {
        for (Track t : movie.getTracks()) {
            if (handler.equals(t.getHandler())) return t;
        }
        return null;
    }

    @Test
    public void segmentsAreJoinedInListOrderPerKind() throws Exception {
        String a = segment(tmp.getRoot(), "a.mp4", 3, (byte) 1, true);
        String b = segment(tmp.getRoot(), "b.mp4", 2, (byte) 2, true);
        String out = new File(tmp.getRoot(), "out.mp4").getPath();

        // On success merge returns the output path it was given.
        assertEquals(out, Mp4Merger.merge(Arrays.asList(a, b), out));

        Movie merged = MovieCreator.build(out);
        assertEquals(2, merged.getTracks().size());
        for (String handler : new String[]{"vide", "soun"}) {
            List<Sample> samples = trackOf(merged, handler).getSamples();
            byte[] marks = new byte[samples.size()];
            for (int i = 0; i < marks.length; i++) marks[i] = samples.get(i).asByteBuffer().get(0);
            // For each kind, segment a's three samples come before segment b's two.
            assertArrayEquals(new byte[]{1, 1, 1, 2, 2}, marks);
            // Five samples of 1000 ticks each give 5000 in the track's timescale.
            assertEquals(5000, trackOf(merged, handler).getDuration());
        }
    }

    @Test
    public void silentSegmentsGiveAVideoOnlyFile() throws Exception {
        String a = segment(tmp.getRoot(), "a.mp4", 2, (byte) 1, false);
        String b = segment(tmp.getRoot(), "b.mp4", 2, (byte) 2, false);
        String out = new File(tmp.getRoot(), "out.mp4").getPath();

        Mp4Merger.merge(Arrays.asList(a, b), out);

        Movie merged = MovieCreator.build(out);
        // With no audio in any input the output has only its video track, holding the 2 + 2
        // samples.
        assertEquals(1, merged.getTracks().size());
        assertEquals(4, trackOf(merged, "vide").getSamples().size());
    }

    @Test
    public void aMissingSegmentGivesAnEmptyPath() throws Exception {
        String a = segment(tmp.getRoot(), "a.mp4", 2, (byte) 1, false);
        String out = new File(tmp.getRoot(), "out.mp4").getPath();

        // When a listed segment is missing, merge returns an empty path and writes no output file.
        assertEquals("", Mp4Merger.merge(Arrays.asList(a, tmp.getRoot() + "/gone.mp4"), out));
        assertFalse(new File(out).exists());
    }
}
