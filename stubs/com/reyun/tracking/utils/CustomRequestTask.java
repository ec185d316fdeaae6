/*
 * Each run makes one request: HTTPS connections get the trust manager from trustManager(), a
 * non-null body is written as UTF-8 JSON, a non-2xx code or any exception goes to onError, and a
 * 2xx reply goes to onResult as parsed JSON, or as an empty object when blank.
 */
package com.reyun.tracking.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import org.json.JSONObject;

/** Stands for ReYun TrackingIO's request task: sends [body] to [spec] with [method] (POST when null) and hands the JSON answer to the listener. */
public class CustomRequestTask implements Runnable {
    final String spec;
    final String method;
    final String body;
    final int index;
    final ResultListener listener;

    public CustomRequestTask(String spec, String method, String body, ResultListener listener) {
        this(spec, method, body, 0, listener);
    }

    public CustomRequestTask(String spec, String method, String body, int index, ResultListener listener) {
        this.spec = spec;
        this.method = method;
        this.body = body;
        this.index = index;
        this.listener = listener;
    }

    protected TrustManager trustManager() {
        return new RequestTrustManager(this);
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(spec).openConnection();
            if (conn instanceof HttpsURLConnection) {
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, new TrustManager[]{trustManager()}, null);
                ((HttpsURLConnection) conn).setSSLSocketFactory(ssl.getSocketFactory());
            }
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod(method == null ? (body == null ? "GET" : "POST") : method);
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                listener.onError(null, "http " + code);
                return;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            String text = buf.toString("UTF-8").trim();
            listener.onResult(code, text.isEmpty() ? new JSONObject() : new JSONObject(text));
        } catch (Exception e) {
            listener.onError(e, String.valueOf(e.getMessage()));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
