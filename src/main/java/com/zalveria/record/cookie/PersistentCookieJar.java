/*
 * Connects PersistentCookieStore to OkHttp's CookieJar. Each cookie from a response is saved under
 * the request URL's host, and each request gets whatever the store holds for that host.
 */
package com.zalveria.record.cookie;

import android.content.Context;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    private final PersistentCookieStore cookieStore;

    public PersistentCookieJar(Context context) {
        this.cookieStore = new PersistentCookieStore(context);
    }

    /**
     * Uses the given store as it is, so cookies changed through that store are the ones this jar
     * loads.
     */
    public PersistentCookieJar(PersistentCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    /**
     * 保存 url 对应所有 Cookie
     */
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // An empty list writes nothing.
        if (cookies.size() > 0) {
            for (Cookie item : cookies) {
                cookieStore.saveCookie(url, item);
            }
        }
    }

    /**
     * 加载 url 的 Cookie
     */
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.getCookiesForUrl(url);
    }
}
