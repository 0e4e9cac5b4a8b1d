/*
 * Drives SplashActivity under Robolectric through the consent dialog and the timed hand-over. The
 * main looper is idled by hand, so delayed posts run only when a test moves the clock forward.
 * start builds and resumes a splash and drains pending posts, and shownDialog reports the latest
 * dialog only while it is still showing. Consent given once carries over to later starts in the
 * same test, which is why the second start shows no dialog, while a refusal is not stored. The
 * last test follows the policy link into the page host and finds its WebView by walking the view
 * tree.
 */
package com.zalveria.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.welsalia.base.util.FragmentHostActivity;
import com.welsalia.common.R;
import com.welsalia.common.net.Url;
import com.zalveria.record.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start: the privacy dialog on a first start, then the splash until its ad closes and it
 * hands over.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    /**
     * Idling after setup lets posted work, such as showing the consent dialog, run before the
     * caller looks for it.
     */
    private static SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /**
     * ShadowDialog keeps returning the last dialog even after it is dismissed, so the isShowing
     * check is what lets callers assert that a dialog has gone.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void firstStartAsksConsentThenTheSplashHandsOverWhenItsAdCloses() {
        Context app = RuntimeEnvironment.getApplication();
        // Checks that application setup ran before any activity: the app data holds a database
        // manager, and Koin hands out the same application context.
        assertNotNull(MyApplication.appData.getDbManager());
        assertSame(app, KoinJavaComponent.get(Context.class));

        SplashActivity splash = start();
        Dialog dialog = shownDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shownDialog());

        // The hand-over comes between four and five seconds after consent: at 4 s nothing has
        // started, and one more second starts MainActivity and finishes the splash.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.zalveria.record.activity.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // agreed once, the next start goes straight to the splash
        ShadowDialog.reset();
        // After the shadow reset, shownDialog can only see a dialog this second start shows.
        SplashActivity again = start();
        assertNull(shownDialog());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNotNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void disagreeClosesTheAppAndTheNextStartAsksAgain() {
        SplashActivity splash = start();
        // Disagreeing finishes the splash, and even after five seconds of looper time it has
        // started nothing.
        shownDialog().findViewById(R.id.tv_disagree).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowDialog.reset();
        // The refusal was not stored, so a fresh start shows the dialog again.
        start();
        assertNotNull(shownDialog());
    }

    @Test
    public void aClosedSplashStopsItsProgressTimer() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Tearing the activity down should stop its progress updates. The real sleep gives any
        // background timer time to run, and the progress read before and after must match.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        int progress = splash.get().getProgressBar().getProgress();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(progress, splash.get().getProgressBar().getProgress());
    }

    @Test
    public void theTwoLinksOpenTheAgreementAndThePolicy() {
        SplashActivity splash = start();
        TextView message = shownDialog().findViewById(R.id.tv_message);
        Spanned text = (Spanned) message.getText();
        // The message holds exactly two clickable spans, and the first one covers the agreement
        // title.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // Each span starts a page whose "url" extra is the matching address from Url.
        links[0].onClick(message);
        assertEquals(Url.INSTANCE.getUserUrl(), shadowOf(splash).getNextStartedActivity().getStringExtra("url"));
        links[1].onClick(message);
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertEquals(Url.INSTANCE.getPrivacyUrl(), policy.getStringExtra("url"));
        assertEquals("《隐私政策》", policy.getStringExtra("title"));
        // Following a link opens a page over the splash without finishing it.
        assertFalse(splash.isFinishing());

        // Building the host from the policy intent shows that its extras alone make it load the
        // policy address into a WebView.
        Activity page = Robolectric.buildActivity(FragmentHostActivity.class, policy).setup().get();
        WebView web = findWebView(page.getWindow().getDecorView());
        assertEquals(Url.INSTANCE.getPrivacyUrl(), shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search of the view tree that returns the first WebView it meets, or null when
     * there is none, so the page can be reached without knowing its view ids.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
