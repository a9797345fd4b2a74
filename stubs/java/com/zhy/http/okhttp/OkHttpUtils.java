// A stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: the members RequestData calls.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {
    /** A form POST, sent multipart when a file is added. */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
