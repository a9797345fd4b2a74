// A stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the members RequestData calls.
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * One request, run on the thread HttpUtils starts. Query parameters go on the URL; a POST sends the
 * body entity as-is, else the body fields url-encoded, or multipart when a File is among them; a GET
 * sends no body. The reply (a String, or the File written for a download) or the failure is posted
 * to the main thread.
 */
public class HttpHandler<T> implements Runnable {
    private final HttpMethod method;
    private final String url;
    private final RequestParams params;
    private final File target;
    private final boolean autoResume;
    private final String charset;
    private final RequestCallBack<T> callBack;

    public HttpHandler(HttpMethod method, String url, RequestParams params, File target, boolean autoResume,
                       String charset, RequestCallBack<T> callBack) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.target = target;
        this.autoResume = autoResume;
        this.charset = charset;
        this.callBack = callBack;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // This stub only ever calls onSuccess or onFailure. xUtils also calls the callback's
        // onStart before the request and onLoading during the transfer, and neither happens here.
        try {
            String full = params.query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + encode(params.query);
            HttpURLConnection conn = (HttpURLConnection) new URL(full).openConnection();
            conn.setRequestMethod(method.name());
            for (String[] header : params.headers) {
                conn.setRequestProperty(header[0], header[1]);
            }
            if (target != null && autoResume && target.length() > 0) {
                conn.setRequestProperty("Range", "bytes=" + target.length() + "-");
            }
            if (method == HttpMethod.POST) {
                writeBody(conn);
            }
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                // In xUtils the HttpException carries the status code, readable through
                // getExceptionCode(). In this stub the code appears only in the message text, for
                // example "HTTP 404".
                fail(new HttpException("HTTP " + code), conn.getResponseMessage());
                return;
            }
            Object result;
            try (InputStream in = conn.getInputStream()) {
                if (target == null) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    copy(in, bytes);
                    result = bytes.toString(charset);
                } else {
                    try (OutputStream out = new FileOutputStream(target, code == HttpURLConnection.HTTP_PARTIAL)) {
                        copy(in, out);
                    }
                    result = target;
                }
            }
            final ResponseInfo<T> info = new ResponseInfo<T>((T) result);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess(info);
                }
            });
        } catch (IOException e) {
            // Any IOException fails the request at once. This stub never retries, unlike xUtils,
            // which retries a failed request a configured number of times.
            fail(new HttpException(e), e.getMessage());
        }
    }

    private void writeBody(HttpURLConnection conn) throws IOException {
        HttpEntity entity = params.bodyEntity;
        boolean multipart = false;
        for (Object[] field : params.body) {
            multipart |= field[1] instanceof File;
        }
        if (entity == null && params.body.isEmpty()) {
            return;
        }
        conn.setDoOutput(true);
        if (entity != null) {
            String type = params.contentType != null ? params.contentType
                    : entity.getContentType() != null ? entity.getContentType().getValue() : null;
            if (type != null) {
                conn.setRequestProperty("Content-Type", type);
            }
            try (OutputStream out = conn.getOutputStream()) {
                entity.writeTo(out);
            }
        } else if (!multipart) {
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(encode(params.body).getBytes("UTF-8"));
            }
        } else {
            String boundary = "----xutils" + System.nanoTime();
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = conn.getOutputStream()) {
                for (Object[] field : params.body) {
                    String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"";
                    if (field[1] instanceof File) {
                        File file = (File) field[1];
                        out.write((head + "; filename=\"" + file.getName()
                                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                        try (InputStream in = new FileInputStream(file)) {
                            copy(in, out);
                        }
                    } else {
                        out.write((head + "\r\n\r\n" + (field[1] == null ? "" : field[1])).getBytes("UTF-8"));
                    }
                    out.write("\r\n".getBytes("UTF-8"));
                }
                out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
            }
        }
    }

    private void fail(final HttpException error, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, msg);
            }
        });
    }

    private static String encode(List<? extends Object[]> pairs) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Object[] pair : pairs) {
            sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(String.valueOf(pair[0]), "UTF-8"))
                    .append('=').append(URLEncoder.encode(pair[1] == null ? "" : pair[1].toString(), "UTF-8"));
        }
        return sb.toString();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
