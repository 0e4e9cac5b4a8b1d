/*
 * Concatenates MP4 files end to end into one file at outputPath. Each input is parsed, and its
 * audio and video tracks are collected in input order. Each kind is joined into one AppendTrack,
 * and the result is written through a file channel.
 */
package com.zalveria.record.utils;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Mp4Merger {
    public static String merge(List<String> fileNames, String outputPath) {
        try {
            // 1. 读取文件
            List<Movie> movies = new ArrayList<>();
            for (String fileName : fileNames) {
                movies.add(MovieCreator.build(fileName));
            }

            // 2. 合并轨道
            List<Track> videoTracks = new LinkedList<>();
            List<Track> audioTracks = new LinkedList<>();
            // Only tracks with handler soun or vide are kept. Two inputs with one audio and one
            // video track each give [a1, a2] and [v1, v2]. The output then has one audio and one
            // video track, playing file one and then file two.
            for (Movie m : movies) {
                for (Track t : m.getTracks()) {
                    if ("soun".equals(t.getHandler())) {
                        audioTracks.add(t);
                    }
                    if ("vide".equals(t.getHandler())) {
                        videoTracks.add(t);
                    }
                }
            }

            Movie result = new Movie();
            if (!audioTracks.isEmpty()) {
                result.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
            }
            if (!videoTracks.isEmpty()) {
                result.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
            }

            // 3. 导出
            Container out = new DefaultMp4Builder().build(result);

            try (FileChannel fc = new RandomAccessFile(String.format(outputPath), "rw").getChannel()) {
                out.writeContainer(fc);
            }

            return outputPath;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
