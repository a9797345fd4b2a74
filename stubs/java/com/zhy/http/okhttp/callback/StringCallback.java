// A stand-in for okhttputils (com.zhy.http.okhttp), which no registry serves: the members RequestData calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/** Hands the reply body over as a String. */
public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
