// A stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the members RequestData calls.
package com.lidroid.xutils.http;

/** A successful reply: the body String for send, the written File for download. */
public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
