/*
 * Keeps OkHttp cookies in memory per host and mirrors them into a private SharedPreferences file
 * named Cookies_Prefs, so they outlive the process. The file holds two kinds of entry: a host
 * mapped to a comma-joined list of cookie keys, and a cookie key mapped to its cookie serialized
 * through SerializableOkHttpCookies and written as uppercase hex. The constructor rebuilds the
 * in-memory map from that file. saveCookie, removeCookie and clearCookies change both the map and
 * the file, while the two getters read only the map. Every public method that touches the map
 * after construction is synchronized on the store.
 */
package com.zalveria.record.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore {
    public static final String PREFS_NAME = "Cookies_Prefs";
    private static final String TAG = "PersistentCookieStore";
    private final SharedPreferences prefs;
    /**
     * Cookie 缓存
     */
    private final Map<String, ConcurrentHashMap<String, Cookie>> cookiesByHost;


    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        cookiesByHost = new ArrayMap<>();
        Map<String, ?> map = prefs.getAll();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            // Every entry's value is cast to String and split on commas as if it were a host list.
            // A listed key with no stored string is skipped, and so is one whose bytes fail to
            // decode.
            String[] cookieKeys = TextUtils.split((String) entry.getValue(), ",");
            for (String cookieKey : cookieKeys) {
                String cookieStr = prefs.getString(cookieKey, null);
                if (cookieStr != null) {
                    Cookie cookie = decodeCookie(cookieStr);
                    if (cookie != null) {
                        // A host gets its inner map only once one of its cookies decodes, so a
                        // host whose cookies all fail is left out.
                        if (!cookiesByHost.containsKey(entry.getKey())) {
                            cookiesByHost.put(entry.getKey(), new ConcurrentHashMap<>());
                        }
                        cookiesByHost.get(entry.getKey()).put(cookieKey, cookie);
                    }
                }
            }
        }
    }

    /**
     * 保存 url 下对应 cookie
     */
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        // The key is name@domain. For example, cookie sid on domain d gives "sid@d". A new cookie
        // with the same key replaces the old one under that host; one that has expired (a session
        // cookie never does) removes it.
        String cookieKey = buildCookieKey(cookie);
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            if (!cookiesByHost.containsKey(url.host())) {
                cookiesByHost.put(url.host(), new ConcurrentHashMap<>());
            }
            cookiesByHost.get(url.host()).put(cookieKey, cookie);
        } else {
            if (cookiesByHost.containsKey(url.host()) && cookiesByHost.get(url.host()) != null) {
                cookiesByHost.get(url.host()).remove(cookieKey);
            }
        }
        // Whenever the host has an inner map, both branches end the same way. The host's key list
        // is rewritten from the map, the cookie's own entry is written from the given cookie, and
        // apply() saves both asynchronously.
        if (cookiesByHost.get(url.host()) != null) {
            SharedPreferences.Editor prefsWriter = prefs.edit();
            prefsWriter.putString(url.host(), TextUtils.join(",", cookiesByHost.get(url.host()).keySet()));
            prefsWriter.putString(cookieKey, encodeCookie(new SerializableOkHttpCookies(cookie)));
            prefsWriter.apply();
        }
    }

    /**
     * 加载 url 下对应 cookie
     */
    public synchronized List<Cookie> getCookiesForUrl(HttpUrl url) {
        // Returns a new list, matching only the exact host string. The list is empty for an
        // unknown host, and its order follows ConcurrentHashMap iteration.
        List<Cookie> ret = new ArrayList<>();
        if (cookiesByHost.containsKey(url.host())) {
            ret.addAll(cookiesByHost.get(url.host()).values());
        }
        return ret;
    }

    /**
     * 移除指定 cookie
     */
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        String cookieKey = buildCookieKey(cookie);
        // Returns true only if the host's map held the key. In that case the cookie entry is
        // dropped and the host list is rewritten in a single apply; otherwise nothing changes.
        if (cookiesByHost.containsKey(url.host())
                && cookiesByHost.get(url.host()).containsKey(cookieKey)) {
            cookiesByHost.get(url.host()).remove(cookieKey);
            SharedPreferences.Editor prefsWriter = prefs.edit();
            if (prefs.contains(cookieKey)) prefsWriter.remove(cookieKey);
            prefsWriter.putString(url.host(),
                    TextUtils.join(",", cookiesByHost.get(url.host()).keySet()));
            prefsWriter.apply();
            return true;
        }
        return false;
    }

    /**
     * 移除全部 cookie
     */
    public synchronized boolean clearCookies() {
        // Clears every entry in the prefs file and then the map, and always returns true.
        SharedPreferences.Editor prefsWriter = prefs.edit();
        prefsWriter.clear();
        prefsWriter.apply();
        cookiesByHost.clear();
        return true;
    }

    /**
     * 创建 Cookie Key
     */
    protected String buildCookieKey(Cookie cookie) {
        // The key ignores the path, so two cookies with the same name and domain but different
        // paths share one slot.
        return cookie.name() + "@" + cookie.domain();
    }

    /**
     * 返回所有 Cookie
     */
    public synchronized List<Cookie> getAllCookies() {
        // Flattens the cookies of every host into one new list.
        List<Cookie> ret = new ArrayList<>();
        for (String key : cookiesByHost.keySet()) {
            ret.addAll(cookiesByHost.get(key).values());
        }

        return ret;
    }

    /**
     * 16进制字符串转byte数组
     */
    protected byte[] hexToBytes(String hexString) {
        // Each pair of hex digits becomes one byte, high digit first; for example "0AFF" gives
        // {0x0A, (byte) 0xFF}.
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }

        return data;
    }

    /**
     * byte数组转16进制字符串
     */
    protected String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            // Masking with 0xff maps a negative byte into 0..255, so (byte) -1 becomes 255 and
            // prints as "ff". Values below 16 get a leading zero, so 5 prints as "05". The whole
            // string is uppercased at the end.
            int v = element & 0xff;
            if (v < 16) {
                sb.append('0');
            }

            sb.append(Integer.toHexString(v));
        }

        return sb.toString().toUpperCase(Locale.US);
    }

    /**
     * cookieStr 转 Cookie
     */
    protected Cookie decodeCookie(String cookieStr) {
        byte[] bytes = hexToBytes(cookieStr);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        Cookie cookie = null;
        // Any IOException or ClassNotFoundException leaves cookie null, and callers skip null
        // cookies.
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            cookie = ((SerializableOkHttpCookies) objectInputStream.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException e) {
        }

        return cookie;
    }

    /**
     * Cookie 转 cookieStr
     */
    protected String encodeCookie(SerializableOkHttpCookies cookie) {
        // Returns null for a null wrapper or when writing fails; otherwise returns the serialized
        // bytes as hex.
        if (cookie == null) return null;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (IOException e) {
            return null;
        }

        return bytesToHex(os.toByteArray());
    }
}
