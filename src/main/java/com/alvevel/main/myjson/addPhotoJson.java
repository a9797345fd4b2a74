/*
 * Holds one photo attachment as three strings: a local path, a name and the path returned after
 * upload, each null until set and stored without checks; it is Serializable so it can travel
 * inside PostPingjiaJson.
 */
package com.alvevel.main.myjson;

import java.io.Serializable;

//添加图片的模型

public class addPhotoJson implements Serializable {
    private String phonepath;//本地图片的路径

    private String phonename;

    private String urlpath; //上传后返回的路径

    public String getPhonepath() {
        return phonepath;
    }

    public void setPhonepath(String phonepath) {
        this.phonepath = phonepath;
    }

    public String getPhonename() {
        return phonename;
    }

    public void setPhonename(String phonename) {
        this.phonename = phonename;
    }

    public String getUrlpath() {
        return urlpath;
    }

    public void setUrlpath(String urlpath) {
        this.urlpath = urlpath;
    }
}
