// A stand-in for the project's Aliyun OSS upload helper, whose OSS SDK no registry serves as a jar: it
// PUTs the file to the bucket's URL (the backend stand-in keeps it) and answers on the main thread with
// the file's URL, or the error.
package com.mytools;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AliUploadFile {
    public RequestResult requestResult;

    public interface RequestResult {
        void result1(String url);

        void result2(String err);
    }

    /** Uploads in the background, so requestResult may be set after this returns. */
    public void uploadfile(final String localPath, final String objectKey) {
        new Thread(() -> {
            String url = null, err;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("http://oss-bucket.example/" + objectKey).openConnection();
                c.setRequestMethod("PUT");
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(Files.readAllBytes(Paths.get(localPath)));
                }
                err = "HTTP " + c.getResponseCode();
                if (c.getResponseCode() / 100 == 2) {
                    url = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                            .getAsJsonObject().getAsJsonObject("data").get("url").getAsString();
                }
            } catch (Exception e) {
                err = e.toString();
            }
            final String u = url, e = err;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (requestResult == null) return;
                if (u != null) requestResult.result1(u);
                else requestResult.result2(e);
            });
        }).start();
    }
}
