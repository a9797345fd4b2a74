// A stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: the members RequestData calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Collects a POST's fields, files and headers; with no file the fields are sent url-encoded. */
public class PostFormBuilder {
    private final Request.Builder request = new Request.Builder();
    private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private final FormBody.Builder form = new FormBody.Builder();
    private boolean hasFile;

    public PostFormBuilder addFile(String name, String filename, File file) {
        multipart.addFormDataPart(name, filename, RequestBody.create(MediaType.parse("application/octet-stream"), file));
        hasFile = true;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        multipart.addFormDataPart(key, value);
        form.add(key, value);
        return this;
    }

    public PostFormBuilder url(String url) {
        request.url(url);
        return this;
    }

    public PostFormBuilder addHeader(String key, String value) {
        request.addHeader(key, value);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(request.post(hasFile ? multipart.build() : form.build()).build());
    }
}
