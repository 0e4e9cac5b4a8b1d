/*
 * Wraps one OkHttp Cookie so it can pass through Java serialization. The cookie sits in transient
 * fields and is written by hand, field by field. On reading, those fields are rebuilt into a new
 * Cookie. getCookies returns the rebuilt cookie after deserialization and the wrapped one
 * otherwise.
 */
package com.zalveria.record.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {
    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    /**
     * The write order must match readObject exactly: name, value, expiresAt, domain and path, then
     * the secure, httpOnly, hostOnly and persistent flags.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        // expiresAt makes a cookie persistent, so a session cookie is built without it.
        builder = persistent ? builder.expiresAt(expiresAt) : builder;
        // hostOnlyDomain keeps the rebuilt cookie matching only its exact host, as the original
        // did.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }

    public Cookie getCookies() {
        // Deserialization runs no constructor of this class, so the final field cookies stays null
        // and the rebuilt clientCookies is returned instead.
        Cookie bestCookies = cookies;
        if (clientCookies != null) bestCookies = clientCookies;
        return bestCookies;
    }
}
