// A stand-in for the Hyphenate chat SDK (com.hyphenate), which no registry serves as a jar.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
