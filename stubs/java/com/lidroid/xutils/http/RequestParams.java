// A stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the members RequestData calls.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** What HttpHandler sends: query parameters, headers, and a body (fields and files, or one entity). */
public class RequestParams {
    final List<String[]> query = new ArrayList<String[]>();
    final List<String[]> headers = new ArrayList<String[]>();
    /** name and value pairs; a File value makes the body multipart. */
    final List<Object[]> body = new ArrayList<Object[]>();
    HttpEntity bodyEntity;
    String contentType;

    public void addQueryStringParameter(String name, String value) {
        query.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        body.add(new Object[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        body.add(new Object[]{name, file});
    }

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    /** Sent as-is in place of the body fields. */
    public void setBodyEntity(HttpEntity bodyEntity) {
        this.bodyEntity = bodyEntity;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
