// A stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the members RequestData calls.
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Each call runs one request through HttpURLConnection on its own thread; the callback runs on the
 * main thread. Nothing is cached, so every call reaches the server.
 */
public class HttpUtils {
    private String charset = "UTF-8";

    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        return this;
    }

    /** The charset the reply text is read with; a name Java does not know (e.g. "UTF_8") keeps UTF-8. */
    public HttpUtils configResponseTextCharset(String charset) {
        try {
            if (Charset.isSupported(charset)) {
                this.charset = charset;
            }
        } catch (IllegalArgumentException ignored) {
        }
        return this;
    }

    /** result is the reply body as a String. */
    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        return start(new HttpHandler<T>(method, url, params, null, false, charset, callBack));
    }

    /** A GET whose body is written to target; result is that File. autoResume continues a partial file. */
    public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename, RequestCallBack<File> callBack) {
        return start(new HttpHandler<File>(HttpMethod.GET, url, new RequestParams(), new File(target), autoResume, charset, callBack));
    }

    private static <T> HttpHandler<T> start(HttpHandler<T> handler) {
        new Thread(handler).start();
        return handler;
    }
}
