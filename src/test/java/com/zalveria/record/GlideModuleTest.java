/*
 * Fetches a file through Glide from a local mock server and checks that the request carries the
 * asked-for path and a fixed Referer header, then that the download completes. tearDown resets
 * Glide and stops the server, so no later test reuses either one.
 */
package com.zalveria.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideModuleTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Clearing the Glide singleton makes the next test's application build its own Glide.
        Glide.tearDown();
        server.shutdown();
    }

    @Test
    public void glideLoadsGoThroughTheModulesClientWithReferer() throws Exception {
        // downloadOnly stores the raw bytes without decoding them, so a body that is not an image
        // still completes the load.
        server.enqueue(new MockResponse().setBody("not an image"));
        FutureTarget<File> file = Glide.with(RuntimeEnvironment.getApplication()).downloadOnly()
                .load(server.url("/a.png").toString()).submit();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        assertEquals("/a.png", request.getPath());
        assertEquals("http://app-api.example", request.getHeader("Referer"));
        // FutureTarget.get must not run on the main thread, which is the test's thread here, so it
        // waits on a pool thread with a ten-second limit.
        assertNotNull(ForkJoinPool.commonPool().submit(() -> file.get()).get(10, TimeUnit.SECONDS));
    }
}
