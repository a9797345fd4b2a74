/*
 * Carries two strings, name and downloadurl, both null until set and never checked.
 */
package com.alvevel.main.myjson;

//版本信息
public class GetvistionJson {
    private String name;
    private String downloadurl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }
}
