/*
 * Wraps the app's HTTP calls, using xUtils HttpUtils for form, query and JSON requests and for
 * file downloads, and OkHttpUtils for multipart uploads. Most calls show the shared
 * mLoadingDialog, add a token header read through SpUtil, and send asynchronously. On completion
 * they close the dialog and parse a JSON envelope shaped like
 * {"header":{"status":..,"msg":..},"data":..}. Status 0 hands the data text to a listener held in
 * a public field; other statuses show header.msg in a toast, and the form-request paths also clear
 * stored preferences and relaunch the app on status 2. Listener fields are read when a callback
 * runs, not when the request starts, so they must be set before the reply arrives.
 */
package com.dalrolio.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.dalrolio.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * One instance holds one listener of each kind and one dialog, so every request made through the
 * same instance reports to the same listener and shares that dialog.
 */
public class RequestData {
    /**
     * Receives results from request, postJson, postJson1, postJson2 and all four UploadFile
     * overloads; it is set through setRequestResult or directly, since the field is public.
     */
    public RequestResult requestResult;
    /**
     * Used only by requestlist, that is, only when getlist is true; no setter exists here, so
     * callers reach it through the public field.
     */
    public RequestResultlist requestResultlist;
    /**
     * Used only by the callbacks of loadfile's download.
     */
    public RequestResultfile requestResultfile;
    /**
     * Only the constructor assigns it, and it defaults to false; requestPost and requestGet read
     * it to choose between requestlist and request.
     */
    boolean getlist;

    public RequestData() {
    }

    /**
     * Pass true when the response header carries an integer count that should reach
     * requestResultlist.result1 alongside the data.
     */
    public RequestData(boolean getlist) {
        this.getlist = getlist;
    }

    /**
     * Builds one RequestParams from up to three maps: map becomes query-string parameters, map1
     * form body fields, and mapfile file parts read from paths, with any null map skipped. For
     * example, map={id=7} with url /x sends POST /x?id=7. Nothing is returned; the outcome arrives
     * later through a listener.
     */
    public void requestPost(Map<String, String> map, Map<String, String> map1, Map<String, String> mapfile, String url, final Context context) {
        RequestParams params = new RequestParams();
        if (map != null) {
            addQueryString(map, params);
        }
        if (map1 != null) {
            addbody(map1, params);
        }
        if (mapfile != null) {
            addfile(mapfile, params);
        }
        // The choice only affects response handling and headers; the parameters are the same
        // either way.
        if (getlist) {
            requestlist(url, params, context, HttpMethod.POST);
        } else {
            request(url, params, context, HttpMethod.POST);
        }

    }

    /**
     * Same assembly as requestPost, but the request is sent with HttpMethod.GET.
     */
    public void requestGet(Map<String, String> map, Map<String, String> map1, Map<String, String> mapfile, String url, final Context context) {
        RequestParams params = new RequestParams();
        if (map != null) {
            addQueryString(map, params);
        }
        if (map1 != null) {
            addbody(map1, params);
        }
        if (mapfile != null) {
            addfile(mapfile, params);
        }
        if (getlist) {
            requestlist(url, params, context, HttpMethod.GET);
        } else {
            request(url, params, context, HttpMethod.GET);
        }

    }

    /**
     * Copies every entry into the query string in the map's iteration order, with values added as
     * given.
     */
    private void addQueryString(Map<String, String> map, RequestParams params) {
        Iterator iteratorTemp = map.entrySet().iterator();
        while (iteratorTemp.hasNext()) {
            Map.Entry entry = (Map.Entry) iteratorTemp.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            params.addQueryStringParameter(key, value);
        }
    }

    /**
     * Same loop as addQueryString, but each entry becomes a form body field instead.
     */
    private void addbody(Map<String, String> map1, RequestParams params) {
        Iterator iteratorTemp = map1.entrySet().iterator();
        while (iteratorTemp.hasNext()) {
            Map.Entry entry = (Map.Entry) iteratorTemp.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            params.addBodyParameter(key, value);
        }
    }

    private void addfile(Map<String, String> mapfile, RequestParams params) {
        Iterator iteratorTemp = mapfile.entrySet().iterator();
        while (iteratorTemp.hasNext()) {
            Map.Entry entry = (Map.Entry) iteratorTemp.next();
            String key = (String) entry.getKey();
            // Each value is read as a local file path, sent under its key as the part name.
            String value = (String) entry.getValue();

            params.addBodyParameter(key,new File(value));
        }
    }

    /**
     * Sends a form request. Status 0 delivers data through requestResult.result1, and a network
     * failure delivers the exception text through result2. Any other status calls neither listener
     * method, so the caller only learns of it through the toast.
     */
    private void request(String url, RequestParams params, final Context context, HttpMethod method) {
        // The dialog is created lazily and bound to the context of the call that creates it.
        // Callbacks null it after closing it, so the next request builds a new one for its own
        // context.
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        // Not cancelable, so a back press cannot dismiss it while waiting; only the callbacks
        // close it.
        mLoadingDialog.setCancelable(false);
        // Avoids a second show when an earlier request on this instance already opened the shared
        // dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        // This path sends two headers, Authentication and access_token, taken from two stored
        // keys, while the other methods send a single token header; a missing key sends an empty
        // string.
        params.addHeader("Authentication", SpUtil.getString(context, SpUtil.TOKEN, ""));
        params.addHeader("access_token", SpUtil.getString(context, SpUtil.HXTOKEN, ""));

        HttpUtils httpUtils = new HttpUtils();
        // A zero cache expiry makes HttpUtils fetch a repeated GET again instead of answering it
        // from its response cache.
        httpUtils.configCurrentHttpCacheExpiry(0);

        // Only POST passes through unchanged; any other method value is sent as GET.
        HttpMethod Method = HttpMethod.GET;
        if (method.equals(HttpMethod.POST)) {
            Method = HttpMethod.POST;
        } else {
            Method = HttpMethod.GET;
        }
        httpUtils.send(Method, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                // Overlapping requests share this one dialog, so the first to finish closes it for
                // all of them.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                try {
                    // Android's org.json getString also accepts an object or array under data and
                    // returns its JSON text, so listeners receive a string in every case.
                    JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                    JSONObject header = jsonObject.getJSONObject("header");
                    // data is read before status is checked, so a reply that lacks data goes to
                    // the catch below even when its status reports an error.
                    String data = jsonObject.getString("data");
                    if (header.getInt("status") == 0) {
                        requestResult.result1(data);
                    } else {
                        Toast.makeText(context, header.getString("msg"), Toast.LENGTH_SHORT).show();
                        // Status 2 clears all stored preferences, including the tokens sent above.
                        // It then restarts the app's launch activity with FLAG_ACTIVITY_CLEAR_TASK
                        // so existing activities in the task are dropped.
                        if (header.getInt("status") == 2) {
                            SpUtil.clear(context);
                            Intent i = context.getPackageManager()
                                    .getLaunchIntentForPackage(context.getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(i);
                        }
                    }

                } catch (Exception e) {
                    // Any parse error, and any exception thrown inside result1 itself, lands here
                    // and shows the data-format toast without calling a listener method.
                    Toast.makeText(context, "数据格式错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Runs for connection and HTTP errors, where no body is parsed.
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                // e + "" produces the exception's toString, its class name followed by its
                // message.
                requestResult.result2(e + "");
            }
        });
    }

    /**
     * Same flow as request, but with a single token header and results through requestResultlist:
     * success passes data and header.count, and a non-zero status passes data to result2 after the
     * toast.
     */
    private void requestlist(String url, RequestParams params, final Context context, HttpMethod method) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        params.addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, ""));
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(0);

        HttpMethod Method = HttpMethod.GET;
        if (method.equals(HttpMethod.POST)) {
            Method = HttpMethod.POST;
        } else {
            Method = HttpMethod.GET;
        }
        httpUtils.send(Method, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                    JSONObject header = jsonObject.getJSONObject("header");
                    String data = jsonObject.getString("data");
                    if (header.getInt("status") == 0) {
                        // count must be an integer inside header; if it is absent, getInt throws
                        // and the catch shows the format toast instead of calling result1.
                        requestResultlist.result1(data, header.getInt("count"));
                    } else {
                        Toast.makeText(context, header.getString("msg"), Toast.LENGTH_SHORT).show();
                        requestResultlist.result2(data);
                        // Status 2 is the logout signal here too. result2 above has already
                        // received "data" before the restart begins.
                        if (header.getInt("status") == 2) {
                            SpUtil.clear(context);
                            Intent i = context.getPackageManager()
                                    .getLaunchIntentForPackage(context.getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(i);
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "数据格式错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                // The failure text goes to the same result2 that receives data on a non-zero
                // status, so the listener cannot tell the two apart by method.
                requestResultlist.result2(e + "");
            }
        });
    }

    public void setRequestResult(RequestResult requestResult) {
        this.requestResult = requestResult;
    }

    /**
     * Shared by every request on this instance; null means no dialog is open, since every
     * completion callback cancels and clears it.
     */
    DialogProgressbar mLoadingDialog;

    /**
     * Downloads url to the external storage directory under OA/Filecache with the given name; for
     * example, name report.pdf targets that directory plus report.pdf. It shows no dialog, sends
     * no token header, and reports through requestResultfile.
     */
    public void loadfile(String url, String name) {
        String filePath = Environment.getExternalStorageDirectory() + "/OA/Filecache/";
        File saveFile = new File(filePath);

        // mkdirs creates the whole directory chain, so the target's parent exists before the
        // download opens the file.
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configCurrentHttpCacheExpiry(0);

        HttpMethod Method = HttpMethod.POST;

        // The two true flags are xUtils' auto-resume and auto-rename options for the download
        // target.
        httpUtils.download(url, filePath + name, true, true, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                requestResultfile.resultfile1(responseInfo);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Receives the library's message string s, not the exception object.
                requestResultfile.resultfile2(s);
            }
        });

    }

    /**
     * Serializes map with Gson as the whole request body, so {name=a, n=1} is sent as
     * {"name":"a","n":1}. Unlike request, a non-zero status calls result2 with header.msg, parse
     * errors call result2 with the exception text, and status 2 gets no special handling.
     */
    public void postJson(String url, Map<String, Object> map, final Context context) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        String jsonStr = new Gson().toJson(map);

        RequestParams params = new RequestParams();
        params.addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, ""));

        try {
            // UTF-8 support is required of every Java platform, so this catch is not expected to
            // run.
            params.setBodyEntity(new StringEntity(jsonStr, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = new HttpUtils();
        http.configResponseTextCharset("UTF_8");
        http.configCurrentHttpCacheExpiry(0);
        // Declares the body as JSON for the server; without it the entity carries no JSON content
        // type.
        params.setContentType("application/json");
        http.send(HttpMethod.POST, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                    JSONObject header = jsonObject.getJSONObject("header");
                    String data = jsonObject.getString("data");
                    if (header.getInt("status") == 0) {
                        requestResult.result1(data);
                    } else {
                        Toast.makeText(context, header.getString("msg"), Toast.LENGTH_SHORT).show();
                        requestResult.result2(header.getString("msg")+"");
                    }
                } catch (Exception e) {
                    // Exceptions thrown inside result1 also land here, so result2 can follow a
                    // result1 call for the same response.
                    requestResult.result2(e + "");
                    Toast.makeText(context, "数据格式错误", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(HttpException e, String s) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                requestResult.result2(e + "");
            }

        });

    }

    /**
     * Same as postJson, plus map1 sent as query-string parameters; for example, map1={page=1} with
     * url /list posts the JSON body to /list?page=1. Unlike requestPost, map1 is iterated without
     * a null check, so it must not be null.
     */
    public void postJson1(String url, Map<String, String> map1, Map<String, Object> map, final Context context) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        String jsonStr = new Gson().toJson(map);

        RequestParams params = new RequestParams();
        params.addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, ""));

        try {
            params.setBodyEntity(new StringEntity(jsonStr, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Query parameters can be added after the body entity because they travel in the URL, not
        // the body.
        Iterator iteratorTemp = map1.entrySet().iterator();
        while (iteratorTemp.hasNext()) {
            Map.Entry entry = (Map.Entry) iteratorTemp.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            params.addQueryStringParameter(key, value);
        }

        HttpUtils http = new HttpUtils();
        http.configResponseTextCharset("UTF_8");
        http.configCurrentHttpCacheExpiry(0);
        params.setContentType("application/json");
        http.send(HttpMethod.POST, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result.toString());

                    JSONObject header = jsonObject.getJSONObject("header");
                    String data = jsonObject.getString("data");
                    if (header.getInt("status") == 0) {
                        requestResult.result1(data);
                    } else {
                        Toast.makeText(context, header.getString("msg"), Toast.LENGTH_SHORT).show();
                        requestResult.result2(header.getString("msg") + "");
                    }
                } catch (Exception e) {
                    requestResult.result2(e + "");
                    Toast.makeText(context, "数据格式错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                requestResult.result2(e + "");
            }
        });

    }

    /**
     * Same as postJson, but the list is serialized as a JSON array, so a list of "a" and "b" is
     * sent as ["a","b"].
     */
    public void postJson2(String url, List<?> map, final Context context) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        String jsonStr = new Gson().toJson(map);

        RequestParams params = new RequestParams();
        params.addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, ""));

        try {
            params.setBodyEntity(new StringEntity(jsonStr, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = new HttpUtils();
        http.configResponseTextCharset("UTF_8");
        http.configCurrentHttpCacheExpiry(0);
        params.setContentType("application/json");
        http.send(HttpMethod.POST, url, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                    JSONObject header = jsonObject.getJSONObject("header");
                    String data = jsonObject.getString("data");
                    if (header.getInt("status") == 0) {
                        requestResult.result1(data);
                    } else {
                        Toast.makeText(context, header.getString("msg"), Toast.LENGTH_SHORT).show();
                        requestResult.result2(header.getString("msg") + "");
                    }
                } catch (Exception e) {
                    requestResult.result2(e + "");
                    Toast.makeText(context, "数据格式错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                    mLoadingDialog = null;
                }
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                requestResult.result2(e + "");
            }
        });

    }
    //图片上传单个
    public void UploadFile(String path, String url, final Context context){
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        // OkHttpUtils.post returns a multipart form builder; the file becomes one part named file.
        PostFormBuilder getBuilder = OkHttpUtils.post();
            // The part's file name is the current millisecond count plus .png, whatever the real
            // file type is.
            String name = System.currentTimeMillis() + ".png";
            getBuilder.addFile("file", name, new File(path));

        // Only a token header is sent. execute runs the request asynchronously, and one of the two
        // StringCallback methods runs when it finishes.
        getBuilder.url(url)
                .addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.cancel();
                            mLoadingDialog = null;
                        }
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                        // Success passes data to result1, and a non-zero status only shows the
                        // toast; a parse error also shows only the format toast.
                        requestResult.result2(e+"");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.cancel();
                            mLoadingDialog = null;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject header = jsonObject.getJSONObject("header");
                            String data = jsonObject.getString("data");
                            if (header.getInt("status") == 0) {
                                requestResult.result1(data);
                            } else {
                                Toast.makeText(context, header.getString("msg"), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            Toast.makeText(context, "数据格式错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    //图片上传多个
    public void UploadFile(List<String> listpath, String url, final Context context){

        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        // Every path is added as its own part under the same part name file, in list order.
        PostFormBuilder getBuilder = OkHttpUtils.post();
        for (int i = 0; i < listpath.size(); i++) {
            // Names come from the clock, so parts added within the same millisecond carry the same
            // file name; an empty list sends a form with no file part.
            String name = System.currentTimeMillis() + ".png";
            getBuilder.addFile("file", name, new File(listpath.get(i)));
        }


        getBuilder.url(url)
                .addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.cancel();
                            mLoadingDialog = null;
                        }
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                        requestResult.result2(e+"");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.cancel();
                            mLoadingDialog = null;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject header = jsonObject.getJSONObject("header");
                            String data = jsonObject.getString("data");
                            if (header.getInt("status") == 0) {
                                requestResult.result1(data);
                            } else {
                                Toast.makeText(context, header.getString("msg"), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            Toast.makeText(context, "数据格式错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    //文件加参数上传
    public void UploadFile(Map<String, String> map, Map<String, String> mapfile, String url, final Context context) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        // map values become plain form fields, and each mapfile entry becomes a part named by its
        // key. The part's file name is the path's last segment, so /sdcard/doc/a.jpg gives a.jpg.
        // Both maps are iterated without null checks.
        PostFormBuilder getBuilder = OkHttpUtils.post();
        Iterator iteratorTemp = map.entrySet().iterator();
        while (iteratorTemp.hasNext()) {
            Map.Entry entry = (Map.Entry) iteratorTemp.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();

            getBuilder.addParams(key, value);
        }

        Iterator iteratorTemp1 = mapfile.entrySet().iterator();
        while (iteratorTemp1.hasNext()) {
            Map.Entry entry = (Map.Entry) iteratorTemp1.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();

            getBuilder.addFile(key, new File(value).getName(), new File(value));
        }

        getBuilder.url(url)
                .addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.cancel();
                            mLoadingDialog = null;
                        }
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                        requestResult.result2(e+"");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.cancel();
                            mLoadingDialog = null;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject header = jsonObject.getJSONObject("header");
                            String data = jsonObject.getString("data");
                            if (header.getInt("status") == 0) {
                                requestResult.result1(data);
                            } else {
                                Toast.makeText(context, header.getString("msg"), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Unlike the first two upload overloads, a parse failure passes the
                            // raw response text to result2 and shows no toast.
                            requestResult.result2(s);
                        }
                    }
                });
    }
    //一个图片 多个图片
    public void UploadFile(Map<String, String> map,String path, List<String> list,String url, final Context context) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new DialogProgressbar(context, R.style.lodingDialog);
        }
        mLoadingDialog.setCancelable(false);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        // Form fields from map come first, then each list path as a part named imgs, and finally
        // path as a single part named img; the parts keep that order in the body.
        PostFormBuilder getBuilder = OkHttpUtils.post();
        Iterator iteratorTemp = map.entrySet().iterator();
        while (iteratorTemp.hasNext()) {
            Map.Entry entry = (Map.Entry) iteratorTemp.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();

            getBuilder.addParams(key, value);
        }

            // An empty list adds no imgs parts, but the img part is still added and needs a
            // readable path.
            for (int i = 0; i < list.size(); i++) {
                getBuilder.addFile("imgs", new File(list.get(i)).getName(), new File(list.get(i)));
            }

        getBuilder.addFile("img", new File(path).getName(), new File(path));

        getBuilder.url(url)
                .addHeader("token", SpUtil.getString(context, SpUtil.TOKEN, ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.cancel();
                            mLoadingDialog = null;
                        }
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                        requestResult.result2(e+"");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.cancel();
                            mLoadingDialog = null;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject header = jsonObject.getJSONObject("header");
                            String data = jsonObject.getString("data");
                            if (header.getInt("status") == 0) {
                                requestResult.result1(data);
                            } else {
                                Toast.makeText(context, header.getString("msg"), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // As in the previous overload, the raw body goes to result2 when
                            // parsing fails or result1 throws.
                            requestResult.result2(s);
                        }
                    }
                });
    }

    /**
     * Single-result callback. result1 gets the text of data on status 0, and result2 gets failure
     * text whose form depends on the caller: the exception string, header.msg, or the raw body.
     */
    public interface RequestResult {
        void result1(String s);

        void result2(String s);
    }

    /**
     * resultfile1 receives xUtils' ResponseInfo, whose result is the downloaded File, and
     * resultfile2 receives the library's failure message.
     */
    public interface RequestResultfile {
        void resultfile1(ResponseInfo<File> s);

        void resultfile2(String s);
    }

    /**
     * result1 also receives header.count; result2 receives data on a non-zero status, or the
     * exception text on a network failure.
     */
    public interface RequestResultlist {
        void result1(String s, int count);

        void result2(String s);
    }
}
