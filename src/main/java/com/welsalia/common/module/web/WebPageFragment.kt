/*
 * Opens a web page as a fragment screen and tells one listener when the page finishes loading.
 * startUrl and startLocal pack the URL and display options under keys that onCreateView reads back
 * from the fragment's arguments. A listener travels through the static pendingListener: set it
 * with setPageListener just before starting, and the new fragment takes it and clears it in
 * onCreate. finishReading then calls it once, after the first load finishes.
 */
package com.welsalia.common.module.web

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter

/**
 * A web page with a title bar, shown in its own screen. A [PageListener] set before the page opens
 * hears when the page has been read (loaded).
 */
class WebPageFragment : Fragment() {

    interface PageListener {
        fun onCountdown(seconds: Int)
        fun onFinish()
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"
        private const val HIDE_TITLE_BAR = "hide_title_bar"
        private const val SHOW_PROGRESS = "show_progress"
        private const val JAVA_SCRIPT = "java_script"
        private const val ASSET_PREFIX = "file:///android_asset/"

        /**
         * Shared by all instances and held until some page's onCreate takes it, so a listener set
         * with no page following goes to whichever page opens next.
         */
        private var pendingListener: PageListener? = null

        /** The listener of the next page that opens. */
        @JvmStatic
        fun setPageListener(listener: PageListener?) {
            pendingListener = listener
        }

        /** Opens [url]. [countdown] is not read: every caller passes null. */
        @JvmStatic
        fun startUrl(context: Context, url: String, title: String, hideTitleBar: Boolean, countdown: Int?,
                     showProgress: Boolean, javaScriptEnabled: Boolean) {
            IntentStarter.create(context)
                .withData(URL, url)
                .withData(TITLE, title)
                .withData(HIDE_TITLE_BAR, hideTitleBar)
                .withData(SHOW_PROGRESS, showProgress)
                .withData(JAVA_SCRIPT, javaScriptEnabled)
                .startFragment(WebPageFragment::class.java)
        }

        /** Opens the page [path] that the app carries in its assets. */
        @JvmStatic
        fun startLocal(context: Context, path: String, title: String, hideTitleBar: Boolean, countdown: Int?,
                       showProgress: Boolean, javaScriptEnabled: Boolean) {
            // Adds the asset URL prefix, so "help.html" loads the file help.html from the app's
            // assets.
            startUrl(context, ASSET_PREFIX + path, title, hideTitleBar, countdown, showProgress, javaScriptEnabled)
        }
    }

    private var listener: PageListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared at once so that only this page gets the listener; a page recreated later finds
        // it null.
        listener = pendingListener
        pendingListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        val page = LinearLayout(context)
        page.orientation = LinearLayout.VERTICAL
        // getBoolean defaults to false, so the title bar shows unless hiding was asked for.
        if (!args.getBoolean(HIDE_TITLE_BAR)) {
            val title = TextView(context)
            title.text = args.getString(TITLE)
            title.textSize = 17f
            title.gravity = Gravity.CENTER
            // The bar is 48 dp tall, converted to pixels: 144 px at density 3.0.
            page.addView(title, LinearLayout.LayoutParams.MATCH_PARENT,
                (48 * resources.displayMetrics.density).toInt())
        }
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        // With the key missing, getBoolean gives false and the bar stays hidden.
        progress.visibility = if (args.getBoolean(SHOW_PROGRESS)) View.VISIBLE else View.GONE
        page.addView(progress, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val webView = WebView(context)
        webView.settings.javaScriptEnabled = args.getBoolean(JAVA_SCRIPT)
        webView.webViewClient = object : WebViewClient() {
            // Also hides the progress bar; this can run for every finished load, including
            // redirects and later navigation.
            override fun onPageFinished(view: WebView, url: String) {
                progress.visibility = View.GONE
                finishReading()
            }
        }
        // A height of 0 with weight 1 makes the WebView fill all the height left below the title
        // and progress bars.
        page.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, 0)
        (webView.layoutParams as LinearLayout.LayoutParams).weight = 1f
        // A missing URL loads the empty string.
        webView.loadUrl(args.getString(URL) ?: "")
        return page
    }

    /**
     * Clearing the listener after the call makes onFinish fire at most once per page, even though
     * onPageFinished fires on every load.
     */
    private fun finishReading() {
        listener?.onFinish()
        listener = null
    }
}
