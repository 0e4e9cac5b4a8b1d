/*
 * Checks the two ways the app opens its web page screen: the search fragment, hosted through
 * ScreenHost, and the two links in the agreement dialog. Search refuses an empty box with a toast.
 * Otherwise it trims the query, percent-encodes it onto the end of the link and starts
 * WebViewActivity, which loads whatever its "link" extra holds. The dialog's two spans each start
 * a page titled with the name inside the brackets they cover.
 */
package com.zalveria.record.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welsalia.common.R;
import com.zalveria.record.ScreenHost;
import com.zalveria.record.dialog.AgreementDialog;
import com.zalveria.record.fragment.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The web page screen as the search box and the agreement dialog open it. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void searchOpensTheQueryAndRefusesAnEmptyOne() throws InterruptedException {
        // ScreenHost.host gives back the activity, cast to FragmentActivity, that holds the search
        // fragment.
        FragmentActivity activity = (FragmentActivity) ScreenHost.host(SearchFragment.class);
        // With the box empty, the click only shows a toast and starts nothing.
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("搜索内容不能为空!~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.edit_search_text)).setText(" 录屏 ");
        Thread.sleep(600); // the search click is throttled to one per 500 ms
        activity.findViewById(R.id.tv_search).performClick();
        // The query is trimmed before encoding, because the link ends with the encoded word alone
        // and not with an encoded trailing space.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("搜索", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("link").endsWith(Uri.encode("录屏")));
        ((EditText) activity.findViewById(R.id.edit_search_text)).setText("R&B #1 100%");
        Thread.sleep(600);
        activity.findViewById(R.id.tv_search).performClick();
        // Reserved characters are percent-encoded ('&' as %26, space as %20, '#' as %23, '%' as
        // %25), so the query cannot change the link's structure.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("link").endsWith("R%26B%20%231%20100%25"));

        // Replacing the "link" extra on the same intent shows that WebViewActivity loads exactly
        // that value into its webView.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                page.putExtra("link", "https://example.com/q")).setup().get();
        assertEquals("https://example.com/q", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void agreementLinksSitOnTheTwoTitlesAndOpenTheirPages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AgreementDialog.create().showDialog(activity.getSupportFragmentManager());
        // Idling runs the dialog fragment's pending transaction so its view exists for
        // requireView.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tv_show_agree_01);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        String[] titles = {"《用户协议》", "《隐私政策》"};
        // Span order is not assumed. For each span, characters 1 to 4 of the six-character text it
        // covers, the name between the brackets, must equal the title of the page it opens.
        for (ClickableSpan span : spans) {
            String covered = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
            span.onClick(text);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(covered.substring(1, 5), page.getStringExtra("title"));
            assertTrue(covered.equals(titles[0]) || covered.equals(titles[1]));
        }
    }
}
